/*
 * Writes an avatar's name and reputation into status_label as two lines. A rank title, chosen from
 * fixed 50-point reputation bands, is appended after the number.
 */
package com.mellanex.lifeiscrime.binders;

import android.view.ViewGroup;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;

/**
 * Binder to setup avatar header view. Shows name and reputation.
 */
public class AvatarHeaderViewBinder {

    public AvatarHeaderViewBinder() {}

    //Bind a view
    public void bind(ViewGroup view, CrimeApiProtos.AvatarProto avatar) { 
        TextView avatarText = (TextView)view.findViewById(R.id.status_label);
        
        String name = avatar.getName();
        int reputation_text = avatar.getStats().getReputation();
        String repStr = " (" + getReputationString(avatar.getStats().getReputation()) + ")";
        
        // For example, reputation 120 yields the second line "Reputation: 120 (Thug)".
        avatarText.setText("Name: " + name + "\n" + "Reputation: " + reputation_text + repStr);
    }
    
    public void onDetach() {
        
    }
    
    /**
     * Bands are checked from the lowest upward, so the first upper bound the value is under wins:
     * 49 gives Newbie, 150 gives Boss, and anything 350 or above gives Kickass. Negative values
     * fall into Newbie.
     */
    private String getReputationString(int rep) {
        if (rep < 50) {
            return "Newbie";
        } else if (rep < 100) {
            return "Clown";
        } else if (rep < 150) {
            return "Thug";
        } else if (rep < 200) {
            return "Boss";
        } else if (rep < 250) {
            return "Big Boss";
        } else if (rep < 300) {
            return "Badass";
        } else if (rep < 350) {
            return "Fearless";
        } else {
            return "Kickass";
        }
    }
}
