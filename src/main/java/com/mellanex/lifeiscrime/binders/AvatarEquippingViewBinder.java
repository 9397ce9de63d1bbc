/*
 * Same as the equipment binder, but it feeds a CustomAvatarFrame at avatar_view. It passes the
 * equipment and sex flag, then shows the weapon icon in the optional avatar_weapon image or hides
 * it. A null Equipped leaves the view unchanged.
 */
package com.mellanex.lifeiscrime.binders;

import android.view.View;
import android.view.ViewGroup;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.EquipmentUtil;
import com.mellanex.roboticskit.widget.CustomAvatarFrame;
import com.mellanex.roboticskit.widget.WebImageView;

/**
 * Binder to setup the avatar image to show current armor.
 */
public class AvatarEquippingViewBinder {

    public void bind(ViewGroup view, CrimeApiProtos.Equipped equipped, boolean avatarMale) {
        if(equipped != null) {
            // The layout's avatar_view must really be a CustomAvatarFrame; a different widget type
            // fails the cast, and a missing view fails the setEquipped call.
            CustomAvatarFrame avatarImageView = (CustomAvatarFrame)view.findViewById(R.id.avatar_view);
            
            avatarImageView.setEquipped(equipped, avatarMale);
            
            //Attach weapon if available
            WebImageView weap = (WebImageView)view.findViewById(R.id.avatar_weapon);
            if(weap != null) {
                if(equipped.hasWeapon()) {
                    weap.setVisibility(View.VISIBLE);    
                    weap.setImagePath(EquipmentUtil.getIconPath(equipped.getWeapon(), avatarMale));
                }
                else
                    weap.setVisibility(View.INVISIBLE);
            }
        }
        
    }

}
