/*
 * Runs the Twitter OAuth sign-in for the app and offers static helpers built on the stored
 * credentials. onCreate builds the callback URL, then either calls authorize() or finishes at once
 * when a token pair is already stored. authorize() gets a request token and opens the
 * authorization page in a browser, and the redirect comes back through onNewIntent. onNewIntent
 * trades the verifier for an access token, saves it in Config and reports the account to the
 * server. isTwitterOAuthAuthorized, getOAuthAuthorizedTwitter, getTwitterFriendList and
 * disconnectTwitter all read or clear that same Config token pair, so after a disconnect the other
 * helpers treat the user as signed out.
 */
package com.mellanex.roboticskit.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.RobotLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import twitter4j.ResponseList;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class TwitterActivity extends Activity {

    public final static String CONSUMER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
    public final static String CONSUMER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";
    /**
     * One shared factory; every caller asks it for a fresh Twitter instance rather than reusing
     * one.
     */
    private static TwitterFactory twitterFactory = new TwitterFactory(); 
    /**
     * Replaced in authorize(); onNewIntent exchanges the verifier on this instance, so it needs
     * the consumer key and secret that authorize() set on it.
     */
    private Twitter twitter = twitterFactory.getInstance();
    private static final String CALLBACKURL_BASE = "mobdroid://twitter";
    /**
     * Static and rebuilt on each onCreate, so it always reflects the path extra of the most recent
     * launch.
     */
    private static String CALLBACKURL;
    /**
     * Static so the token obtained in authorize() is still available when onNewIntent exchanges it
     * for an access token.
     */
    private static RequestToken requestToken;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		RobotLog.d("TwitterActivity:onCreate");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.twitter);
		// Reset to the base first; otherwise a second launch would append its path to the previous
		// one. Example: extra "path" = "share" gives CALLBACKURL_BASE + "/share", while no extras
		// or no "path" key leaves just the base.
		CALLBACKURL = CALLBACKURL_BASE;

		Bundle extras = getIntent().getExtras();
		if(extras != null) {
		 	String path = extras.getString("path");
			if(path != null) {
				CALLBACKURL += "/" + path;
			}
		}
        //flow1: clicked from settings, not authorized - authorize()
        //flow2: clicked from settings, authorized - finish()
        //flow3: returned from twitter authorization - onNewIntent()
		if(!TwitterActivity.isTwitterOAuthAuthorized()) {
			authorize();
		}
		else {
			finish();
		}
	}


	/**
	 * Asks for a request token tied to CALLBACKURL and opens its authentication URL in a browser,
	 * which later redirects to that callback and so reaches onNewIntent. On TwitterException the
	 * error goes to analytics and a toast, and the activity stays open without finishing.
	 */
	public void authorize() {
		RobotLog.d("TwitterActivity:authorize");

		try {
			twitter = twitterFactory.getInstance();
			twitter.setOAuthConsumer(CONSUMER_KEY, CONSUMER_SECRET);
            requestToken = twitter.getOAuthRequestToken(CALLBACKURL);
            String authUrl = requestToken.getAuthenticationURL();
			RobotLog.d("authUrl: " + authUrl);
            // FLAG_ACTIVITY_NO_HISTORY keeps the browser page out of the back stack once the user
            // leaves it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(authUrl)).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY));
		} catch (TwitterException ex) {
	        FlurryAgent.logEvent("Twitter Error" + (ex.getErrorMessage() == null ? "" : ": " + ex.getErrorMessage()));
			Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
			RobotLog.e("in Main.OAuthLogin"+ ex.getMessage());
		}
	}
	
	/**
	 * Handles the callback from the browser. With a usable verifier it exchanges requestToken for
	 * an access token, so the token and the twitter instance must both come from the same
	 * authorize() call. It stores the user id, screen name, token and secret in Config and turns
	 * sharing on. It then sends the id and name to the server with null listeners, so the reply is
	 * not handled here. A missing verifier or the literal text "null" counts as a cancelled
	 * sign-in. Every path, including an exception, ends in finish().
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		RobotLog.d("TwitterActivity:onNewIntent");
		super.onNewIntent(intent);
		Uri uri = intent.getData();
		try {
			String oauth_verifier = uri.getQueryParameter("oauth_verifier");
			if(oauth_verifier != null && !(oauth_verifier.equals("null"))) {
	            AccessToken accesToken = twitter.getOAuthAccessToken(requestToken, oauth_verifier);
	            Config.TWITTER_ID.put(accesToken.getUserId());
	            Config.TWITTER_LABEL.put(accesToken.getScreenName());
	            Config.TWITTER_ACCESS_TOKEN.put(accesToken.getToken());
	            Config.TWITTER_SECRET_TOKEN.put(accesToken.getTokenSecret());
	            Config.SHARE_TO_TWITTER.put(true);
	            CrimeApiProtos.R2TwitterSetupRequest twitterSetupRequest = new CrimeApiProtos.R2TwitterSetupRequest();
        		twitterSetupRequest.setId(String.valueOf(accesToken.getUserId()));
        		twitterSetupRequest.setName(accesToken.getScreenName());
        		MobApplication.get().getCrimeApi().twitterSetupRequest(twitterSetupRequest, null, null);
        		finish();
			}
			else {
				finish();
			}
		} catch (TwitterException ex) {
	        FlurryAgent.logEvent("Twitter Error" + (ex.getErrorMessage() == null ? "" : ": " + ex.getErrorMessage()));
            RobotLog.e("TwitterActivity.onNewIntent " + ex.getMessage());
			Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
			finish();
		}
	}

    /**
     * Collects mutual follows (accounts the user follows that also follow back) on a worker thread
     * and writes id-to-screen-name pairs into twitterNameMap. It must be called on a thread with a
     * Looper, because new Handler() binds to the calling thread and the dismiss is posted there.
     * The returned dialog is dismissed only after the map is written or a TwitterException is
     * caught, so its dismissal marks when the map is final. Example: follows {1,2,3} and followers
     * {2,3,4} give entries for ids 2 and 3.
     */
    public static ProgressDialog getTwitterFriendList(final HashMap<String,String> twitterNameMap){
        final Handler handler = new Handler();
        final ProgressDialog gettingTwitterFriendsDialog = ProgressDialog.show(MobApplication.get().getTabManager(), "", "Getting Twitter Followers...");
        final Runnable finishedGettingFollowees = new Runnable() {
            public void run() {
                gettingTwitterFriendsDialog.dismiss();
            }
         };
         
         Thread t = new Thread() {
             public void run() {
                 try {
                     Twitter twitter = getOAuthAuthorizedTwitter();
                     
                     HashSet<Long> userFollowsIdSet = new HashSet<Long>();
                     // Cursor -1 requests the first page of IDs.
                     for(Long id : twitter.getFriendsIDs(-1).getIDs()){
                         userFollowsIdSet.add(id);
                     }
                     
                     HashSet<Long> userFollowedByIdSet = new HashSet<Long>();
                     for(Long id : twitter.getFollowersIDs(-1).getIDs()){
                         userFollowedByIdSet.add(id);
                     }
                     
                     ArrayList<Long> userFriendIds = new ArrayList<Long>();
                     for(Long id : userFollowsIdSet){
                         if(userFollowedByIdSet.contains(id)){
                             userFriendIds.add(id);
                         }
                     }
                     
                     // lookupUsers takes a primitive long array, so the boxed ids are copied into
                     // one.
                     long[] userFriends = new long[userFriendIds.size()];
                     int i = 0;
                     for(long id : userFriendIds){
                         userFriends[i++] = id;
                     }
                     ResponseList<User> friends = twitter.lookupUsers(userFriends);
       
                     for(User u : friends){
                         twitterNameMap.put(Long.toString(u.getId()), u.getScreenName());
                     }
                     
                 } catch (TwitterException ex) {
                     FlurryAgent.logEvent("Twitter Error" + (ex.getErrorMessage() == null ? "" : ": " + ex.getErrorMessage()));
                     RobotLog.e("TwitterActivity.getTwitterFriendList " + ex.getMessage());
                 }
                 
                 // Posted after the try/catch so the dialog also closes when a Twitter call fails.
                 handler.post(finishedGettingFollowees);
             }
         };

         t.start();
         return gettingTwitterFriendsDialog;
    }
	
	/**
	 * Counts as authorized only when both the stored token and the secret are non-empty;
	 * disconnectTwitter writes empty strings to both, which turns this false.
	 */
	public static boolean isTwitterOAuthAuthorized() {
		return (!"".equals(Config.TWITTER_ACCESS_TOKEN.get()) && !"".equals(Config.TWITTER_SECRET_TOKEN.get()));
	}
	
	/**
	 * Builds a new client from the consumer key and the stored access token pair, or returns null
	 * when isTwitterOAuthAuthorized is false, so callers must handle null rather than get an
	 * unauthenticated client.
	 */
	public static Twitter getOAuthAuthorizedTwitter() {
		Twitter twitterInstance = null;
		
		if(isTwitterOAuthAuthorized()) {
			twitterInstance = twitterFactory.getInstance();
			twitterInstance.setOAuthConsumer(CONSUMER_KEY, CONSUMER_SECRET);
			twitterInstance.setOAuthAccessToken(new AccessToken(Config.TWITTER_ACCESS_TOKEN.get(), Config.TWITTER_SECRET_TOKEN.get()));
		}
		
		return twitterInstance;
	}

	/**
	 * Clears the stored token pair first, so isTwitterOAuthAuthorized turns false immediately,
	 * then sends an empty id and name to the server behind a progress dialog, showing any alert
	 * from the response on the tab manager. TWITTER_ID, TWITTER_LABEL and SHARE_TO_TWITTER are not
	 * touched here.
	 */
	public static void disconnectTwitter() {
		Config.TWITTER_ACCESS_TOKEN.put("");
		Config.TWITTER_SECRET_TOKEN.put("");
        CrimeApiProtos.R2TwitterSetupRequest twitterSetupRequest = new CrimeApiProtos.R2TwitterSetupRequest();
        twitterSetupRequest.setId("");
        twitterSetupRequest.setName("");
        MobApplication.get().getCrimeApi().twitterSetupRequest(twitterSetupRequest, new ResponseListener<CrimeApiProtos.R2TwitterSetupRequest, CrimeApiProtos.R2TwitterSetupResponse>() {
			@Override
			public void onResponse(CrimeApiProtos.R2TwitterSetupRequest request, CrimeApiProtos.R2TwitterSetupResponse response) {
				if(response.hasAlert()) {
					MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(), response.getAlert());
				}
			}
		}, null).withProgressDialog(MobApplication.get().getTabManager(), "Disconnecting Twitter...");
	}
}
