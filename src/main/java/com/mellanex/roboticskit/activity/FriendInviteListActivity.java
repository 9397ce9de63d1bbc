/*
 * Shows the player's pending friend invites, fetching them from the server each time the activity
 * resumes. onResume sends the request, onResponse passes the reply on, and inviteResponse puts the
 * reply's requests into a FriendInviteAdapter on the friend_list view.
 */
package com.mellanex.roboticskit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.adapters.FriendInviteAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendInviteListRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendInviteListResponse;
import com.mellanex.roboticskit.transmission.ResponseListener;

public class FriendInviteListActivity extends Activity implements ResponseListener<R2FriendInviteListRequest, R2FriendInviteListResponse> {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.r2_invite_list);
  }

  @Override
  public void onBackPressed() {
    // Back is handed to the app's tab manager instead of finishing this activity.
    MobApplication.get().getTabManager().onBackPressed();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Fetching in onResume rather than onCreate refreshes the list whenever the activity returns
    // to the foreground.
    MobApplication.get().getCrimeApi().getInvites(new R2FriendInviteListRequest(), this, null).withProgressDialog(this, "Retrieving invites...");
  }

  private void inviteResponse(R2FriendInviteListResponse response) {
    ListView inviteList = (ListView) findViewById(R.id.friend_list);
    // A new adapter is built for each reply, so the list's old contents are replaced entirely.
    FriendInviteAdapter adapter = new FriendInviteAdapter(this, R.layout.friend_invite_item, response.getRequestsList());
    inviteList.setAdapter(adapter);
  }

  public void onResponse(R2FriendInviteListRequest request, R2FriendInviteListResponse response) {
    inviteResponse(response);
  }
}
