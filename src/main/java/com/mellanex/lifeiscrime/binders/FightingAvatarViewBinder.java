/*
 * Loads a combatant's image from its icon path into avatar_image. When the proto carries stats, it
 * also fills six labeled text views such as "Def: 12". Without stats, the text views keep whatever
 * they showed before.
 */
package com.mellanex.lifeiscrime.binders;

import android.view.ViewGroup;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.widget.WebImageView;

public class FightingAvatarViewBinder {
    
    public void bind(ViewGroup view, CrimeApiProtos.AvatarProto combatant) {
        // Load avatar image
        WebImageView myAvatarImage = (WebImageView)view.findViewById(R.id.avatar_image);
        myAvatarImage.setImagePath(combatant.getIconPath());

        TextView myAttack = (TextView)view.findViewById(R.id.attack_text);
        TextView myDefense = (TextView)view.findViewById(R.id.defense_text);
        TextView myMob = (TextView)view.findViewById(R.id.mob_text);
        TextView myWins = (TextView)view.findViewById(R.id.wins_text);
        TextView myLosses = (TextView)view.findViewById(R.id.losses_text);
        TextView myReputation = (TextView)view.findViewById(R.id.reputation_text);

        // hasStats guards the stat block; all six views must still exist, since they are used
        // without null checks.
        if(combatant.hasStats()) {
            CrimeApiProtos.AvatarStatsProto stats = combatant.getStats();
            myReputation.setText(statAsString("Rep", stats.getReputation()));
            // Formats the label directly but gives the same "Label: value" shape as statAsString,
            // e.g. "Atk: 7".
            myAttack.setText(String.format("Atk: %d", stats.getAttackLow()));
            myDefense.setText(statAsString("Def", stats.getDefense()));
            myMob.setText(statAsString("Mob", stats.getFollowers()));
            myWins.setText(statAsString("Wins", stats.getWins()));
            myLosses.setText(statAsString("Losses", stats.getLosses()));
        } 
    }
    
    public void onDetach() {
    }
    
    /**
     * Joins the label and the value with a colon and a space, e.g. ("Wins", 5) gives "Wins: 5".
     */
    private String statAsString(String name, int value) {
        return name + ": " + Integer.toString(value);
    }
}
