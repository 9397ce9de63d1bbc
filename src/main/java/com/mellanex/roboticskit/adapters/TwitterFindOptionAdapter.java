/*
 * Lists accounts found through Twitter, each with a checkbox, and keeps the set of checked R2 ids
 * in friendsToInvite. checkAll adds every id, and the checkbox listeners add or remove single ids.
 * getView rebuilds each box's state from the set, so checks survive row recycling.
 */
package com.mellanex.roboticskit.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindResponse.R2TwitterPair;
import com.mellanex.lifeiscrime.util.MobUtil;

import java.util.HashSet;
import java.util.List;

public class TwitterFindOptionAdapter extends
    ArrayAdapter<R2TwitterPair> {

  /**
   * This is the selection itself. getFriendsToInvite returns this same object, so the caller sees
   * later changes and can change it too.
   */
  HashSet<Integer> friendsToInvite = new HashSet<Integer>();

  public TwitterFindOptionAdapter(Context context, int textViewResourceId,
      List<R2TwitterPair> friendsList) {
    super(context, textViewResourceId, friendsList);
  }

  public HashSet<Integer> getFriendsToInvite() {
    return this.friendsToInvite;
  }

  /**
   * Adds every row's id, then asks the list to redraw so that the visible boxes pick up the new
   * state in getView.
   */
  public void checkAll() {
    for (int i = 0; i < getCount(); i++) {
      friendsToInvite.add(getItem(i).getR2Id());
    }
    notifyDataSetChanged();
  }

  public HashSet<Integer> getAllFriendsFound() {
    HashSet<Integer> allFriendsFound = new HashSet<Integer>();
    for (int i = 0; i < getCount(); i++) {
      allFriendsFound.add(getItem(i).getR2Id());
    }
    return allFriendsFound;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = MobUtil.inflate(getContext(), R.layout.r2_find_item, parent);
    }
    R2TwitterPair item = getItem(position);
    final String friendName = item.getName();
    final Integer friendId = item.getR2Id();

    TextView name = (TextView) convertView.findViewById(R.id.find_name);
    final CheckBox inviteToggle = (CheckBox) convertView.findViewById(R.id.find_checkbox);

    // The listener is replaced before setChecked below. setChecked can fire the listener, so a
    // recycled row's old listener would otherwise add or remove the previous row's id. With this
    // row's listener, the call only re-adds or re-removes an id that is already in the matching
    // state.
    inviteToggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          friendsToInvite.add(friendId);
        } else {
          friendsToInvite.remove(friendId);
        }
      }
    });

    name.setText(friendName);

    // The box state comes only from the set, so scrolling a row out and back shows its stored
    // choice.
    if (friendsToInvite.contains(friendId)) {
      inviteToggle.setChecked(true);
    } else {
      inviteToggle.setChecked(false);
    }
    return convertView;
  }
}
