/*
 * Lists friend entries, each a numeric id string key and a display-name value, sorted
 * case-insensitively by name, with checkboxes and a letter index. The constructor sorts, maps each
 * initial letter to its first position and builds an ordered section array for the index.
 * Selections are held as parsed long ids, so checkAll, getAllFriendsFound and getView all parse
 * the key. Every key must be a valid long, or Long.parseLong throws NumberFormatException.
 */
package com.mellanex.roboticskit.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.util.MobUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FacebookInviteOptionAdapter extends ArrayAdapter<Map.Entry<String,String>> implements SectionIndexer
{
	/**
	 * Orders by upper-cased name only; keys play no part in the ordering.
	 */
	public final Comparator<Map.Entry<String,String>> facebookInviteOptionComparator = new Comparator<Map.Entry<String,String>>()
	{
		@Override
		public int compare(Map.Entry<String,String> entry1, Map.Entry<String,String> entry2)
		{
			return entry1.getValue().toUpperCase().compareTo(entry2.getValue().toUpperCase());
		}
	};
	
	String sections[];
	HashMap<String, Integer> alphaIndexer;
	HashSet<Long> friendsToInvite;
    
	public FacebookInviteOptionAdapter(Context context, int textViewResourceId, List<Map.Entry<String,String>> facebookNameList) {
		super(context, textViewResourceId, facebookNameList);
		sort(facebookInviteOptionComparator);
		
		// Example: names ["Al", "ann", "Ben"] give A→0 and B→2, and "ann" joins A because of the
		// upper-casing. Each name must be non-empty, since substring(0, 1) throws
		// StringIndexOutOfBoundsException on an empty string.
		alphaIndexer = new HashMap<String, Integer>();
		int size = facebookNameList.size();
		for (int x = 0; x < size; x++) 
		{			
			Map.Entry<String,String> n = facebookNameList.get(x);
			String ch = n.getValue().substring(0, 1);
			ch = ch.toUpperCase();
			if (!alphaIndexer.containsKey(ch))
				alphaIndexer.put(ch, x);
		}
		
		Set<String> sectionLetters = alphaIndexer.keySet();
		ArrayList<String> sectionList = new ArrayList<String>(sectionLetters);
		Collections.sort(sectionList);
		sections = new String[sectionList.size()];
		sectionList.toArray(sections);
		
		friendsToInvite = new HashSet<Long>();
	}

	public void checkAll(){
		for(int i=0; i<getCount(); i++){
			friendsToInvite.add(Long.parseLong(getItem(i).getKey()));
		}
		notifyDataSetChanged();
	}
	
	public HashSet<Long> getFriendsToInvite(){
		return friendsToInvite;
	}
	
	public HashSet<Long> getAllFriendsFound() {
		HashSet<Long> allFriends = new HashSet<Long>();
		for(int i=0; i<getCount(); i++){
			allFriends.add(Long.parseLong(getItem(i).getKey()));
		}
		return allFriends;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = MobUtil.inflate(getContext(), R.layout.r2_invite_item, parent);
		}

		Map.Entry<String,String> item = getItem(position);

		// Parsed once and captured by the listener below, so a toggle acts on the id this row was
		// bound to.
		final long friendId = Long.parseLong(item.getKey()); 
		String friendName = item.getValue();
		
		TextView name = (TextView)convertView.findViewById(R.id.invite_name);
		final CheckBox checked = (CheckBox)convertView.findViewById(R.id.invite_checkbox);
		
		// Installed before setChecked so the callback setChecked fires updates this row's id
		// rather than the id a recycled view was previously bound to.
		checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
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
			checked.setChecked(true);
		}
		else{
			checked.setChecked(false);
		}
				
		return convertView;
	}

	@Override
	public int getPositionForSection(int index) {
		// Gives the first position whose name starts with that section's letter; every section is
		// a key of alphaIndexer because sections came from its key set.
		return alphaIndexer.get(sections[index]);
	}

	@Override
	public int getSectionForPosition(int position) {
		return 1;
	}

	@Override
	public Object[] getSections() {
		return sections;
	}
}
