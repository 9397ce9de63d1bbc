/*
 * Lists Twitter contacts as key/value entries, with a checkbox on each and fast-scroll sections by
 * first letter. Keys must parse as long ids, and values are shown as names. The constructor sorts
 * the entries by value, ignoring case, then records the first position for each uppercase first
 * letter. Checked ids and the matching names are kept in two sets that are updated together by
 * checkAll and the checkbox listeners.
 */
package com.mellanex.roboticskit.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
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

public class TwitterInviteOptionAdapter extends
    ArrayAdapter<Map.Entry<String, String>> implements SectionIndexer {

  /**
   * Maps each uppercase first letter to the first sorted position whose value starts with it.
   */
  HashMap<String, Integer> alphaIndexer;

  /**
   * Holds the checked ids parsed from the keys, while friendsToInviteHandles holds the matching
   * values. Both are changed in the same places, so they stay in step.
   */
  HashSet<Long> friendsToInvite;

  HashSet<String> friendsToInviteHandles;

  String[] sections;

  /**
   * Compares uppercased values, so "alice", "Amy" and "bob" sort in that order.
   */
  public final Comparator<Map.Entry<String, String>> twitterInviteOptionComparator =
      new Comparator<Map.Entry<String, String>>() {

        @Override
        public int compare(Map.Entry<String, String> entry1, Map.Entry<String, String> entry2) {
          return entry1.getValue().toUpperCase().compareTo(entry2.getValue().toUpperCase());
        }
      };

  public TwitterInviteOptionAdapter(Context context, int textViewResourceId,
      List<Map.Entry<String, String>> twitterNameList) {
    super(context, textViewResourceId, twitterNameList);
    // ArrayAdapter sorts the list it was given in place, which is twitterNameList itself. That is
    // why the loop below can read twitterNameList by index and get adapter positions.
    sort(twitterInviteOptionComparator);
    alphaIndexer = new HashMap<String, Integer>();
    int size = twitterNameList.size();

    // The list is sorted, so the first entry seen for a letter is that letter's first position.
    // For example, with "alice", "Amy" and "bob", A maps to 0 and B maps to 2. Each value needs at
    // least one character for substring(0, 1).
    for (int x = 0; x < size; x++) {
      Map.Entry<String, String> n = twitterNameList.get(x);
      String ch = n.getValue().substring(0, 1);
      ch = ch.toUpperCase();

      if (!alphaIndexer.containsKey(ch)) {
        alphaIndexer.put(ch, x);
      }
    }
    // The letters are sorted in natural String order to form the section array, so for the example
    // above the sections are [A, B].
    Set<String> sectionLetters = alphaIndexer.keySet();

    ArrayList<String> sectionList = new ArrayList<String>(sectionLetters);
    Collections.sort(sectionList);
    sections = new String[sectionList.size()];
    sectionList.toArray(sections);
    friendsToInvite = new HashSet<Long>();
    friendsToInviteHandles = new HashSet<String>();
  }

  /**
   * Fills both sets from every entry, then redraws so that getView ticks the boxes. Each key must
   * be a decimal long, or parseLong throws.
   */
  public void checkAll() {
    for (int i = 0; i < getCount(); i++) {
      friendsToInvite.add(Long.parseLong(getItem(i).getKey()));
      friendsToInviteHandles.add(getItem(i).getValue());
    }
    notifyDataSetChanged();
  }

  public HashSet<Long> getFriendsToInvite() {
    return this.friendsToInvite;
  }

  public HashSet<String> getFriendsToInviteHandles() {
    return this.friendsToInviteHandles;
  }

  public HashSet<Long> getAllFriendsFound() {
    HashSet<Long> allFriends = new HashSet<Long>();
    for (int i = 0; i < getCount(); i++) {
      allFriends.add(Long.parseLong(getItem(i).getKey()));
    }
    return allFriends;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = MobUtil.inflate(getContext(), R.layout.r2_invite_item, parent);
    }
    Map.Entry<String, String> item = getItem(position);
    // The id is parsed once here so that the listener and the checked test below use the same long
    // value.
    final long friendId = Long.parseLong(item.getKey());
    final String friendName = item.getValue();

    TextView name = (TextView) convertView.findViewById(R.id.invite_name);
    final CheckBox checked = (CheckBox) convertView.findViewById(R.id.invite_checkbox);

    // The listener is replaced before setChecked. Otherwise a recycled row's old listener, fired
    // by setChecked, would change the previous entry in both sets.
    checked.setOnCheckedChangeListener(new OnCheckedChangeListener() {
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          friendsToInvite.add(friendId);
          friendsToInviteHandles.add(friendName);
        } else {
          friendsToInvite.remove(friendId);
          friendsToInviteHandles.remove(friendName);
        }
      }
    });

    name.setText(friendName);

    if (friendsToInvite.contains(friendId)) {
      checked.setChecked(true);
    } else {
      checked.setChecked(false);
    }
    return convertView;
  }

  @Override
  public int getPositionForSection(int section) {
    // Maps a section index to the first position of its letter. With sections [A, B], section 1
    // returns 2.
    return alphaIndexer.get(sections[section]);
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
