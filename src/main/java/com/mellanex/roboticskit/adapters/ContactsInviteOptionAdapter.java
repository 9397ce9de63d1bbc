/*
 * Lists contact strings, which serve as both the row text and the selection value, sorted
 * case-insensitively with checkboxes and a letter index for fast scrolling. The constructor sorts,
 * maps each initial letter to the first position starting with it, and stores those letters in
 * order as sections. getPositionForSection reads that map. Selected strings live in
 * friendsToInvite, and getView restores each checkbox from that set.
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
import java.util.Set;

public class ContactsInviteOptionAdapter extends ArrayAdapter<String> implements SectionIndexer
{
	/**
	 * Compares upper-cased copies, so "amy" and "Amy" compare equal and "ann" sorts before "Bob".
	 */
	public final Comparator<String> contactsInviteOptionComparator = new Comparator<String>()
	{
		@Override
		public int compare(String entry1, String entry2)
		{
			return entry1.toUpperCase().compareTo(entry2.toUpperCase());
		}
	};
	
	String sections[];
	HashMap<String, Integer> alphaIndexer;
	HashSet<String> friendsToInvite;
    
	public ContactsInviteOptionAdapter(Context context, int textViewResourceId, List<String> contactsNameList) {
		super(context, textViewResourceId, contactsNameList);
		sort(contactsInviteOptionComparator);
		
		// Example: for ["Amy", "ann", "bob"] the loop records A→0 and B→2. Upper-casing puts "ann"
		// under A, and the containsKey check keeps the first position for each letter. Empty
		// strings are skipped and get no section.
		alphaIndexer = new HashMap<String, Integer>();
		int size = contactsNameList.size();
		for (int x = 0; x < size; x++) 
		{			
			String s = contactsNameList.get(x);
			if(s.length() == 0){
				continue;
			}
			
			String ch = s.substring(0, 1);
			ch = ch.toUpperCase();
			if (!alphaIndexer.containsKey(ch))
				alphaIndexer.put(ch, x);
		}
		
		Set<String> sectionLetters = alphaIndexer.keySet();
		ArrayList<String> sectionList = new ArrayList<String>(sectionLetters);
		// Natural String order, which is also the order getSections hands to the index.
		Collections.sort(sectionList);
		sections = new String[sectionList.size()];
		sectionList.toArray(sections);

		friendsToInvite = new HashSet<String>();
	}
	
	public void checkAll(){
		for(int i=0; i<getCount(); i++){
			friendsToInvite.add(getItem(i));
		}
		notifyDataSetChanged();
	}
	
	public HashSet<String> getFriendsToInvite(){
		return friendsToInvite;
	}
	
	public HashSet<String> getAllFriendsFound(){
		HashSet<String> allFriends = new HashSet<String>();
		for(int i=0; i<getCount(); i++){
			allFriends.add(getItem(i));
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

		final String email = getItem(position);
		
		TextView name = (TextView)convertView.findViewById(R.id.invite_name);
		CheckBox checked = (CheckBox)convertView.findViewById(R.id.invite_checkbox);
		
		// Set before setChecked so the callback setChecked fires belongs to this row's string, not
		// to the one the recycled view showed before.
		checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if(isChecked){
					friendsToInvite.add(email);
				}
				else{
					friendsToInvite.remove(email);
				}
			}
		});
		
		name.setText(email);
		if(friendsToInvite.contains(email)){
			checked.setChecked(true);
		}
		else{
			checked.setChecked(false);
		}
				
		return convertView;
	}

	@Override
	public int getPositionForSection(int index) {
		// Every entry in sections is a key of alphaIndexer, since sections was built from its key
		// set; the index itself must be within sections.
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
