/*
 * Lists the player's friends sorted by name and opens an avatar card for the friend the player
 * taps. Each resume requests the friend list. onResponse wraps the reply in a FriendListAdapter,
 * sorts it with friendComparator, enables fast scroll and wires taps to popupFragment with the
 * account's ID.
 */
package com.mellanex.roboticskit.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2AccountBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendListRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendListResponse;
import com.mellanex.lifeiscrime.fragments.AvatarCardFragment;
import com.mellanex.roboticskit.adapters.FriendListAdapter;
import com.mellanex.roboticskit.transmission.ResponseListener;

import java.util.Comparator;

public class FriendListActivity extends FragmentActivity implements ResponseListener<R2FriendListRequest, R2FriendListResponse> {

  /**
   * Compares upper-cased copies so case is ignored. For alice and Bob it compares ALICE with BOB
   * and puts alice first, whereas a plain compareTo would put Bob first because upper-case letters
   * sort before lower-case ones.
   */
  public final static Comparator<R2AccountBasicProto> friendComparator = new Comparator<R2AccountBasicProto>() {
    public int compare(R2AccountBasicProto left,
        R2AccountBasicProto right) {
      return left.getName().toUpperCase().compareTo(right.getName().toUpperCase());
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.r2_friend_list);
  }

  @Override
  public void onBackPressed() {
    MobApplication.get().getTabManager().onBackPressed();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Requesting in onResume reloads the list every time the activity comes back.
    MobApplication.get().getCrimeApi().getFriends(new R2FriendListRequest(), this, null).withProgressDialog(this, "Retrieving friends...");
  }

  public void onResponse(R2FriendListRequest request,
      R2FriendListResponse response) {
    ListView friendList = (ListView) findViewById(R.id.friend_list);
    friendList.setFastScrollEnabled(true);
    FriendListAdapter adapter = new FriendListAdapter(this, R.layout.r2_friend_list, response.getFriendsList());
    // Sorting before the adapter is attached means the list first appears already in order.
    adapter.sort(friendComparator);
    friendList.setOnItemClickListener(new OnItemClickListener() {
      public void onItemClick(AdapterView<?> parent, View item, int position, long id){
        // getItemAtPosition reads from the sorted adapter, so the position matches the row the
        // player tapped.
        R2AccountBasicProto selectedAccount = (R2AccountBasicProto) parent.getItemAtPosition(position);
        MobApplication.get().getTabManager().popupFragment(AvatarCardFragment.create(selectedAccount.getId()));
      }
    });
    friendList.setAdapter(adapter);
  }
}
