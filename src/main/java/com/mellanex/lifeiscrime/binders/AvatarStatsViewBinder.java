/*
 * Copies avatar stats into the stat text views of a layout, where each view is optional and
 * skipped if absent. Attack, defense, critical and dodge are shown in cyan when the matching
 * modifier is positive. Locations and the kill/death pair are never highlighted.
 */
package com.mellanex.lifeiscrime.binders;

import android.view.ViewGroup;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;

/**
 * Binder for binding stats to avatar stats layout view.
 */
public class AvatarStatsViewBinder {

    //Bind within given view
    public void bind(ViewGroup view, CrimeApiProtos.AvatarStatsProto stats, CrimeApiProtos.AvatarStatModsProto mods) {
        // A null stats proto leaves the layout untouched; a null mods proto just means no
        // highlighting.
        if(stats != null) {
            
            TextView attack = (TextView)view.findViewById(R.id.avatar_attack);
            // The color is only ever set to cyan, never reset, so a reused view keeps whatever
            // color it already had when the modifier is zero or negative.
            if(attack != null && mods!=null && mods.getAttackLow() > 0)
            	attack.setTextColor(android.graphics.Color.CYAN);
            if(attack != null)
                attack.setText(String.format("%d", stats.getAttackLow()));
            
            TextView defense = (TextView)view.findViewById(R.id.avatar_defense);
            if(defense != null && mods!=null && mods.getDefense() > 0)
            	defense.setTextColor(android.graphics.Color.CYAN);
            if(defense != null)
                defense.setText(String.format("%d", stats.getDefense()));
            
            TextView critical = (TextView)view.findViewById(R.id.avatar_critical);
            if(critical != null && mods!=null && mods.getCritical() > 0){
            	critical.setTextColor(android.graphics.Color.CYAN);
            }
            if(critical != null)
                critical.setText(String.format("%d", stats.getCritical()));
            
            TextView dodge = (TextView)view.findViewById(R.id.avatar_dodge);
            if(dodge != null && mods!=null && mods.getDodge() > 0)
            	dodge.setTextColor(android.graphics.Color.CYAN);
            if(dodge != null)
                dodge.setText(String.format("%d", stats.getDodge()));
            
            TextView locations = (TextView)view.findViewById(R.id.avatar_locations);
            if(locations != null)
                locations.setText(String.format("%d", stats.getLocations()));
            
            TextView kd = (TextView)view.findViewById(R.id.avatar_kd);
            if(kd != null)
                kd.setText(String.format("%d/%d", stats.getKills(), stats.getDeaths()));
            
        }
    }
    
    public void onDetach() {
        
    }
}
