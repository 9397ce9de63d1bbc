/*
 * Shows friends found through the service as name-and-checkbox rows, keeping the chosen ones as a
 * set of R2 ids. Because getView sets every checkbox from friendsToInvite, recycled rows show the
 * right state. checkAll selects every listed id and refreshes the list. getFriendsToInvite returns
 * the live selection, while getAllFriendsFound builds a new set of every listed id on each call.
 */
package com.mellanex.roboticskit.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.MobUtil;

import java.util.HashSet;
import java.util.List;

public class FacebookFindOptionAdapter extends ArrayAdapter<CrimeApiProtos.R2FacebookFindResponse.R2FacebookPair>
{
	/**
	 * Chosen R2 ids; the set ignores duplicate adds and is returned directly by
	 * getFriendsToInvite.
	 */
	HashSet<Integer> friendsToInvite = new HashSet<Integer>();

	public FacebookFindOptionAdapter(Context context, int textViewResourceId,
			List<CrimeApiProtos.R2FacebookFindResponse.R2FacebookPair> friendsList) {
		super(context, textViewResourceId, friendsList);
	}

	public HashSet<Integer> getFriendsToInvite() {
		return friendsToInvite;
	}
	
	public HashSet<Integer> getAllFriendsFound() {
		HashSet<Integer> allFriendsFound = new HashSet<Integer>();
		for(int i=0; i<getCount(); i++){
			allFriendsFound.add(getItem(i).getR2Id());
		}
		return allFriendsFound;
	}

	public void checkAll(){
		for(int i=0; i<getCount(); i++){
			friendsToInvite.add(getItem(i).getR2Id());
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = MobUtil.inflate(getContext(), R.layout.r2_find_item, parent);
		}
		
		CrimeApiProtos.R2FacebookFindResponse.R2FacebookPair p = getItem(position);

		String friendName = p.getName();
		final Integer friendId = p.getR2Id(); 
		
		TextView name = (TextView)convertView.findViewById(R.id.find_name);
		final CheckBox inviteToggle = (CheckBox)convertView.findViewById(R.id.find_checkbox);
		
		// Replacing the listener before setChecked means the callback triggered on a recycled row
		// toggles this row's id, which already matches the set; otherwise the old row's listener
		// would fire and change the wrong id.
		inviteToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if(isChecked){
					friendsToInvite.add(friendId);
				}
				else{
					friendsToInvite.remove(friendId);
				}
			}
		});
		
		name.setText(friendName);

		if(friendsToInvite.contains(friendId)){
			inviteToggle.setChecked(true);
		}
		else{
			inviteToggle.setChecked(false);
		}
				
		return convertView;
	}
}
