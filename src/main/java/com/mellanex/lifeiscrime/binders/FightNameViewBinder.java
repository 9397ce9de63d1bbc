/*
 * Writes the player's and the enemy's names in upper case into my_name and enemy_name. Both protos
 * and both views must be non-null.
 */
package com.mellanex.lifeiscrime.binders;

import android.view.ViewGroup;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;

public class FightNameViewBinder {
    
    public void bind(ViewGroup view, CrimeApiProtos.AvatarProto player, CrimeApiProtos.AvatarProto enemy) {
            TextView name = (TextView)view.findViewById(R.id.my_name);
            name.setText(player.getName().toUpperCase()); 
            
            TextView enemyName = (TextView)view.findViewById(R.id.enemy_name);
            enemyName.setText(enemy.getName().toUpperCase());
    }
    
    public void onDetach() {
        
    }
}
