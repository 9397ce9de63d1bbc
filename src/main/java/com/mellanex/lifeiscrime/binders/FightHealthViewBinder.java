/*
 * Shows both fighters' health as "current/max" text and as progress bars scaled to 0–100. The
 * enemy text is replaced by a red "Wounded" when the enemy is marked killed or has zero health.
 * Every view and both protos must be present, since none are checked for null.
 */
package com.mellanex.lifeiscrime.binders;

import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;

public class FightHealthViewBinder {
    public void bind(ViewGroup view, CrimeApiProtos.AvatarProto myStats, CrimeApiProtos.AvatarProto enemyStats, boolean enemyKilled) {
        TextView myHealthText = (TextView)view.findViewById(R.id.my_health_text);
        myHealthText.setText(String.format("%d/%d", myStats.getStats().getHealth(), myStats.getStats().getMaxHealth()));

        ProgressBar myHealthBar = (ProgressBar)view.findViewById(R.id.my_health_bar);
        Double myCurrentHealth = (double) myStats.getStats().getHealth();
        Double myMaxHealth = (double) myStats.getStats().getMaxHealth();
        // The percentage is truncated, e.g. 45 of 60 gives 0.75 * 100 = 75. With 0 of 0, 0.0/0.0
        // is NaN, which the int cast turns into 0.
        myHealthBar.setProgress((int)((myCurrentHealth / myMaxHealth) * 100));
        // Progress is set here before the max, whereas the enemy bar below sets its max of 100
        // first.
        myHealthBar.setMax(100);

        TextView enemyHealthText = (TextView)view.findViewById(R.id.enemy_health_text);
        // Both wounded branches show the same red text; the flag covers a kill that is reported
        // before the health reaches 0.
        if(enemyKilled) {
            enemyHealthText.setText("Wounded");
            enemyHealthText.setTextColor(android.graphics.Color.RED);
        }
        else if(enemyStats.getStats().getHealth() == 0) {
            enemyHealthText.setTextColor(android.graphics.Color.RED);
            enemyHealthText.setText("Wounded");
        }
        else {
            // The color is reset to white explicitly, so a view left red by an earlier bind does
            // not stay red.
            enemyHealthText.setTextColor(android.graphics.Color.WHITE);
            enemyHealthText.setText(String.format("%d/%d", enemyStats.getStats().getHealth(), enemyStats.getStats().getMaxHealth()));
        }

        ProgressBar enemyHealthBar = (ProgressBar)view.findViewById(R.id.enemy_health_bar);
        enemyHealthBar.setMax(100);
        Double enemyCurrentHealth = (double) enemyStats.getStats().getHealth();
        Double enemyMaxHealth = (double) enemyStats.getStats().getMaxHealth();
        enemyHealthBar.setProgress((int)((enemyCurrentHealth / enemyMaxHealth) * 100));
    }

    public void onDetach() {

    }
}
