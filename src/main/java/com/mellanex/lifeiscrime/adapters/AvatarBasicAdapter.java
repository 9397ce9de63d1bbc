/*
 * Binds avatar summaries to list rows showing level, reputation, name and an icon whose border
 * marks dead avatars. Tapping a row asks the application's tab manager to pop up that avatar's
 * card. avatarBasicComparator gives the order these rows are meant to be sorted in.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarBasicProto;
import com.mellanex.lifeiscrime.fragments.AvatarCardFragment;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.AvatarIconWebImageView;

import java.util.Comparator;

public class AvatarBasicAdapter extends ArrayAdapter<AvatarBasicProto> {

	public AvatarBasicAdapter(Context context) {
		super(context, R.layout.avatar_basic_item);
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       // Declared final so the click listener created below can capture this row's avatar.
       final  AvatarBasicProto avatar = getItem(position);
        
        if(convertView == null) {
            convertView = MobUtil.inflate(getContext(), R.layout.avatar_basic_item, parent);
        }
        
        // Level and reputation are optional in the proto; an absent field clears its text view.
        if(avatar.hasLevel())
        	((TextView)convertView.findViewById(R.id.avatar_level)).setText(""+avatar.getLevel());
        else
        	((TextView)convertView.findViewById(R.id.avatar_level)).setText("");
        // Both branches write the view, so a recycled row never keeps the previous avatar's
        // values.
        if(avatar.hasReputation())
        	((TextView)convertView.findViewById(R.id.reputation)).setText(""+avatar.getReputation());
        else
        	((TextView)convertView.findViewById(R.id.reputation)).setText("");
        
        AvatarIconWebImageView icon = (AvatarIconWebImageView)convertView.findViewById(R.id.avatar_icon);
        
        icon.setImagePath(avatar.getIconPath());
        // The border is set in both cases, because a recycled icon may still carry the dead border
        // from another avatar.
        if(avatar.getDead()){
        	icon.setBorderToDead();
        }else{
        	icon.setBorderToSilver();
        }

        ((TextView)convertView.findViewById(R.id.avatar_name)).setText(avatar.getName());
        
        // A fresh listener is set on each bind and replaces the old one, so a recycled row opens
        // the card for the avatar it now shows.
        convertView.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
			      MobApplication.get().getTabManager().popupFragment(AvatarCardFragment.create(avatar.getId()));
				
			}});
        
        return convertView;
    }
    

    // higher reputation first, then higher level; falls back to ascending id
    public final Comparator<AvatarBasicProto> avatarBasicComparator = new Comparator<AvatarBasicProto>() {
        @Override
        public int compare(AvatarBasicProto ab1, AvatarBasicProto ab2) {

            // Avatars with reputation sort before those without.
            int comp = Boolean.valueOf(ab2.hasReputation()).compareTo(ab1.hasReputation());
        	
        	// When comp is 0 here, both avatars agree on having reputation, so checking ab1 alone
        	// is enough.
        	if(comp == 0 && ab1.hasReputation()){
        		// Negation makes the order descending: reputations 50 and 20 compare as 1, which
        		// becomes -1, so 50 comes first.
        		comp = -Integer.valueOf(ab1.getReputation()).compareTo(ab2.getReputation());      
        	}
        	
            // On a reputation tie, avatars with a level sort first, then higher level, then id.
            if(comp == 0){
            	comp = Boolean.valueOf(ab2.hasLevel()).compareTo(ab1.hasLevel());
            }
            if(comp == 0 && ab1.hasLevel()){
            	comp = -Integer.valueOf(ab1.getLevel()).compareTo(ab2.getLevel());
            }
            if(comp == 0){
            	// Ids break every remaining tie, so avatars with distinct ids always get a fixed
            	// order.
            	comp = Integer.valueOf(ab1.getId()).compareTo(ab2.getId());
            }
            
            return comp;
        }
    };

}
