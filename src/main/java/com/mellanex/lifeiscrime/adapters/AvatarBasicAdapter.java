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
       final  AvatarBasicProto avatar = getItem(position);
        
        if(convertView == null) {
            convertView = MobUtil.inflate(getContext(), R.layout.avatar_basic_item, parent);
        }
        
        // Level and reputation are optional in the proto; an absent field leaves its text view
        // untouched.
        if(avatar.hasLevel())
        	((TextView)convertView.findViewById(R.id.avatar_level)).setText(""+avatar.getLevel());
        if(avatar.hasReputation())
        	((TextView)convertView.findViewById(R.id.reputation)).setText(""+avatar.getReputation());
        
        AvatarIconWebImageView icon = (AvatarIconWebImageView)convertView.findViewById(R.id.avatar_icon);
        
        icon.setImagePath(avatar.getIconPath());
        // Dead avatars get the dead border; every other avatar gets silver.
        if(avatar.getDead()){
        	icon.setBorderToDead();
        }else{
        	icon.setBorderToSilver();
        }

        ((TextView)convertView.findViewById(R.id.avatar_name)).setText(avatar.getName());
        
        // Rebound on every bind so a recycled row opens the card of the avatar it now shows.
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

            int comp = -1;
        	
        	if(ab1.hasReputation() && ab2.hasReputation()){
        		// The minus sign makes it descending: reputation 50 against 30 gives -1, so 50
        		// sorts first.
        		comp = -Integer.valueOf(ab1.getReputation()).compareTo(ab2.getReputation());      

        	}else if(ab1.hasLevel() && ab2.hasLevel()){
        		comp = -Integer.valueOf(ab1.getLevel()).compareTo(ab2.getLevel());
        	}else{
        		// This branch is also taken when only one of the two has reputation or level.
        		return Integer.valueOf(ab1.getId()).compareTo(ab2.getId());
        	}
        	
            // Only a reputation tie reaches here with both levels present; a level tie, or missing
            // levels, leaves 0.
            if(comp == 0){
            	if(ab1.hasLevel() && ab2.hasLevel()){
            		comp = -Integer.valueOf(ab1.getLevel()).compareTo(ab2.getLevel());
            	}
            }
            
            return comp;
        }
    };

}
