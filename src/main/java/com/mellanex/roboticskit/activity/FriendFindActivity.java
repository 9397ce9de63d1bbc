/*
 * Lets the player add a friend by name, or find Facebook friends who also have accounts on the
 * server and invite them. The Facebook path runs in stages. facebookSetupComplete reveals the find
 * button, and getFacebookFriendList asks the Graph API for me/friends in the background.
 * FbFriendListListener hands the parsed JSON back on the UI thread to gotFacebookFriendList, which
 * sends the collected IDs to the server. showMatchedFriends then offers the matches in a
 * multi-choice dialog, and the confirmed picks go out as invites. facebookNameMap is written in
 * gotFacebookFriendList and read in showMatchedFriends, so name lookup depends on that order.
 */
package com.mellanex.roboticskit.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.flurry.android.FlurryAgent;
import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FacebookFindRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FacebookFindResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FacebookFindResponse.R2FacebookPair;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendCreateRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendCreateResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2SendFriendInvitesRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2SendFriendInvitesResponse;
import com.mellanex.roboticskit.FacebookConnect;
import com.mellanex.roboticskit.adapters.RobotActivity;
import com.mellanex.roboticskit.transmission.ResponseListener;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendFindActivity extends RobotActivity implements ResponseListener<R2FriendCreateRequest, R2FriendCreateResponse> {
  private Facebook facebook;
  /**
   * Maps Facebook ID to display name for the most recent fetched friend list. It stays null until
   * the first fetch, so showMatchedFriends relies on gotFacebookFriendList having run first.
   */
  private Map<String, String> facebookNameMap;
  /**
   * Receives the server's list of Facebook IDs that belong to accounts and opens the selection
   * dialog with them.
   */
  private ResponseListener<R2FacebookFindRequest, R2FacebookFindResponse> friendFindListener =
          new ResponseListener<R2FacebookFindRequest, R2FacebookFindResponse>() {
            public void onResponse(R2FacebookFindRequest request, R2FacebookFindResponse response) {
              FriendFindActivity.this.showMatchedFriends(response.getFriendsList());
            }
          };
  /**
   * Shows any alert the server attaches to the invite reply; a reply without one produces no
   * feedback.
   */
  private ResponseListener<R2SendFriendInvitesRequest, R2SendFriendInvitesResponse> friendInvitesListener =
  new ResponseListener<R2SendFriendInvitesRequest, CrimeApiProtos.R2SendFriendInvitesResponse>() {
    public void onResponse(R2SendFriendInvitesRequest request, CrimeApiProtos.R2SendFriendInvitesResponse response) {
      if(response.hasAlert()) {
        MobApplication.get().showAlertDialog(FriendFindActivity.this, response.getAlert());
      }
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    facebook = FacebookConnect.getFacebook();
    super.onCreate(savedInstanceState);
    setContentView(R.layout.r2_friend_find);

    Button addFriend = (Button) findViewById(R.id.add_friend_button);
    addFriend.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        CrimeApiProtos.R2FriendCreateRequest request = new CrimeApiProtos.R2FriendCreateRequest();
        EditText name = (EditText) findViewById(R.id.friend_name);
        request.setName(name.getText().toString());
        // The reply arrives in this activity's own onResponse at the bottom of the class; the
        // typed name is sent exactly as entered, including an empty string.
        MobApplication.get().getCrimeApi().sendFriendRequest(request, FriendFindActivity.this, null).withProgressDialog(FriendFindActivity.this, "Sending request...");
      }
    });

    Button facebookSetup = (Button) findViewById(R.id.facebook_setup_button);

    // A stored token is applied before the validity check, so an earlier login can skip setup.
    if(Config.FACEBOOK_ACCESS_TOKEN.exists()) {
      facebook.setAccessToken(Config.FACEBOOK_ACCESS_TOKEN.get());
    }
    // With a valid session the setup button is hidden and the find button is enabled straight
    // away.
    if (facebook.isSessionValid()) {
      facebookSetup.setVisibility(View.GONE);
      this.facebookSetupComplete();
    } else {
      facebookSetup.setOnClickListener(new OnClickListener() {
        public void onClick(View view) {
        }
      });
    }
  }

  @Override
  public void onBackPressed() {
    MobApplication.get().getTabManager().onBackPressed();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Runs for any returned result, whatever its request or result code, and enables the find
    // button.
    facebookSetupComplete();
  }

  private void facebookSetupComplete() {
  // Making this button visible and wiring it here is the only way the Facebook friend search is
  // started in this class.
  Button facebookFind = (Button) findViewById(R.id.facebook_find_button);
  facebookFind.setVisibility(View.VISIBLE);
  facebookFind.setOnClickListener(new OnClickListener() {
    public void onClick(View view) {
      getFacebookFriendList();
    }
  });
}

  private void getFacebookFriendList() {
    // The dialog is closed by gotFacebookFriendList on success, or by requestFailed on a transport
    // or Facebook error.
    showProgressDialog("Syncing...");
    AsyncFacebookRunner facebookAsync = new AsyncFacebookRunner(facebook);
    // AsyncFacebookRunner calls the listener off the UI thread, which is why FbFriendListListener
    // posts its results back with runOnUiThread.
    facebookAsync.request("me/friends", new FbFriendListListener());
  }

  private void gotFacebookFriendList(JSONObject responseObj) {
    hideProgressDialog();
    R2FacebookFindRequest request = new R2FacebookFindRequest();
    try {
      // toString(4) pretty-prints the response with a four-space indent for the log.
      Log.i("FACEBOOK GRAPH API", responseObj.toString(4));
      JSONArray friendArray = responseObj.getJSONArray("data");

      // A fresh map on each fetch drops names from any earlier list.
      facebookNameMap = new java.util.HashMap<String, String>();
      for(int i=0;i<friendArray.length();i++) {
        JSONObject friendObj = friendArray.getJSONObject(i);
        // For data holding ids 1 and 2 named A and B, the request gets IDs 1 and 2 and the map
        // gets 1 to A and 2 to B.
        request.addFacebookIds(friendObj.getString("id"));
        facebookNameMap.put(friendObj.getString("id"), friendObj.getString("name"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    MobApplication.get().getCrimeApi().facebookFindRequest(request, friendFindListener, null).withProgressDialog(this, "Finding friends...");
  }

  private void showMatchedFriends(final List<R2FacebookPair> matched) {
    // nameArray and selectedArray share indices with matched, so checkbox i maps back to
    // matched.get(i) when invites are sent.
    String[] nameArray = new String[matched.size()];
    final boolean[] selectedArray = new boolean[matched.size()];
    int i = 0;
    for (R2FacebookPair fbPair : matched) {
      nameArray[i++] = facebookNameMap.get(fbPair.getFbId());
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("Friends Found");
    // selectedArray starts all false and is also the initial checked state; each toggle is written
    // into it.
    builder.setMultiChoiceItems(nameArray, selectedArray, new DialogInterface.OnMultiChoiceClickListener() {
      public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        selectedArray[which] = isChecked;
      }
    });
    builder.setPositiveButton("Send Invites", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        R2SendFriendInvitesRequest request = new R2SendFriendInvitesRequest();
        int count = 0;
        // With three matches and the first and third checked, count becomes 2 and the R2 IDs of
        // matched entries 0 and 2 are added.
        for (int i = 0; i < selectedArray.length; i++) {
          if (selectedArray[i]) {
            count++;
            request.addIds(matched.get(i).getR2Id());
          }
        }
        // Nothing is sent when no box is checked; a separate message dialog says so instead.
        if (count == 0) {
          AlertDialog.Builder builder = new AlertDialog.Builder(FriendFindActivity.this);
          builder.setMessage("No friends selected.");
          builder.create().show();
        } else {
          MobApplication.get().getCrimeApi().sendFriendInvites(request, friendInvitesListener, null).withProgressDialog(FriendFindActivity.this, "Sending invites...");
          dialog.dismiss();
        }
      }
    });
    builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    AlertDialog alert = builder.create();
    alert.show();
  }

  /**
   * Routes the Graph API result back to the activity. On success it parses the body and forwards
   * it; on IO, file-not-found, malformed-URL and Facebook errors it closes the progress dialog.
   */
  private class FbFriendListListener implements AsyncFacebookRunner.RequestListener {
    public void onComplete(String response, Object state) {
      JSONObject responseObj;
      try {
        // Parsing happens on the callback thread, and only the parsed object crosses over to the
        // UI thread.
        responseObj = new JSONObject(response);
        FriendFindActivity.this.runOnUiThread(new Runnable() {
          public void run() {
            FriendFindActivity.this.gotFacebookFriendList(responseObj);
          }
        });
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    public void onIOException(IOException e, Object state) {
      requestFailed();
    }

    public void onFileNotFoundException(FileNotFoundException e, Object state) {
      requestFailed();
    }

    public void onMalformedURLException(MalformedURLException e, Object state) {
      requestFailed();
    }

    /**
     * The progress dialog must be touched on the UI thread, hence the runOnUiThread post.
     */
    private void requestFailed() {
      FriendFindActivity.this.runOnUiThread(new Runnable() {
        public void run() {
          hideProgressDialog();
        }
      });
    }

    public void onFacebookError(FacebookError e, Object state) {
      // The event name includes the error type when present, for type T giving "Facebook Error:
      // T", and is just "Facebook Error" when the type is null.
      FlurryAgent.logEvent("Facebook Error" + (e.getErrorType() == null ? "" : ": " + e.getErrorType()));
      requestFailed();
    }
  }

  /**
   * Reply to the add-friend-by-name request sent from onCreate; only an attached alert is shown.
   */
  public void onResponse(R2FriendCreateRequest request, R2FriendCreateResponse response) {
    if(response.hasAlert()) {
      MobApplication.get().showAlertDialog(FriendFindActivity.this, response.getAlert());
    }
  }
}
