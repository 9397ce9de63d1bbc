/*
 * Fills the side-by-side fight stat panel for the player and the enemy. It shows reputation,
 * level, low attack, defense and followers (in the mob field). The player's reputation is struck
 * through when reputation is not active. Attack and defense are colored cyan when the matching
 * modifier is positive. Every view is looked up by id and assumed present.
 */
package com.mellanex.lifeiscrime.binders;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;

public class FightStatsViewBinder {
    public void bind(ViewGroup view, CrimeApiProtos.AvatarProto myStats, CrimeApiProtos.AvatarProto enemyStats, boolean isRepActive) {
        CrimeApiProtos.AvatarStatsProto me = myStats.getStats();
        CrimeApiProtos.AvatarStatModsProto myMods = myStats.getStatMods();
        CrimeApiProtos.AvatarStatsProto enemy = enemyStats.getStats();
        CrimeApiProtos.AvatarStatModsProto enemyMods = enemyStats.getStatMods();
        
        TextView myReputationText = (TextView)view.findViewById(R.id.my_rep_text);
        TextView enemyReputationText = (TextView)view.findViewById(R.id.enemy_rep_text);
        
        // The flag is cleared with & ~ and set with |, so the other paint flags stay as they were.
        // Both directions are needed because an earlier bind may have struck the text.
        if(isRepActive) {
            myReputationText.setPaintFlags(myReputationText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        else {
            myReputationText.setPaintFlags(myReputationText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        
        myReputationText.setText(Integer.toString(me.getReputation()));
        // Only the player's reputation gets the strike-through; the enemy's is always shown plain.
        enemyReputationText.setText(Integer.toString(enemy.getReputation()));

        // Setup default stat text for player
        ((TextView)view.findViewById(R.id.my_level_text)).setText(Integer.toString(me.getLevel()));
        ((TextView)view.findViewById(R.id.my_attack_text)).setText(Integer.toString(me.getAttackLow()));
        // Cyan is applied only when the modifier is above zero and is never cleared here, so a
        // zero modifier leaves the previous color.
        if(myMods!=null && myMods.getAttackLow() > 0)
        	((TextView)view.findViewById(R.id.my_attack_text)).setTextColor(android.graphics.Color.CYAN);
        ((TextView)view.findViewById(R.id.my_defense_text)).setText(Integer.toString(me.getDefense()));
        if(myMods!=null && myMods.getDefense() > 0)
        	((TextView)view.findViewById(R.id.my_defense_text)).setTextColor(android.graphics.Color.CYAN);
        ((TextView)view.findViewById(R.id.my_mob_text)).setText(Integer.toString(me.getFollowers()));

        // Setup default stat text for enemy        
        ((TextView)view.findViewById(R.id.enemy_level_text)).setText(Integer.toString(enemy.getLevel()));
        ((TextView)view.findViewById(R.id.enemy_attack_text)).setText(Integer.toString(enemy.getAttackLow()));
        // The enemy's modifiers are applied by the same rule as the player's: only a positive
        // attack or defense modifier turns the text cyan.
        if(enemyMods!=null && enemyMods.getAttackLow() > 0)
        	((TextView)view.findViewById(R.id.enemy_attack_text)).setTextColor(android.graphics.Color.CYAN);
        ((TextView)view.findViewById(R.id.enemy_defense_text)).setText(Integer.toString(enemy.getDefense()));
        if(enemyMods!=null && enemyMods.getDefense() > 0)
        	((TextView)view.findViewById(R.id.enemy_defense_text)).setTextColor(android.graphics.Color.CYAN);
        ((TextView)view.findViewById(R.id.enemy_mob_text)).setText(Integer.toString(enemy.getFollowers()));
    }
  
    public void onDetach() {
        
    }
}
