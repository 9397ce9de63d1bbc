/*
 * Hands the equipped items, sex flag and a mirror flag to the AvatarImageView at avatar_view; a
 * null Equipped leaves it unchanged.
 */
package com.mellanex.lifeiscrime.binders;

import android.view.ViewGroup;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.widget.AvatarImageView;

public class FightEquipmentViewBinder {
    
    public void bind(ViewGroup view, CrimeApiProtos.Equipped equipped, boolean avatarMale, boolean isReversed) {
        if(equipped != null) {
            AvatarImageView avatarImageView = (AvatarImageView)view.findViewById(R.id.avatar_view);
            // isReversed goes straight to the widget, for example to draw the opponent facing the
            // other way.
            avatarImageView.setEquipped(equipped, avatarMale, isReversed);
        }
        
    }
}
