/*
 * Runs Facebook login as an activity of its own and reports back through its result. On create it
 * loads the stored token into its session; if that session is valid it finishes at once with
 * RESULT_OK, otherwise it opens the login dialog. A completed login stores the token, fetches the
 * profile on a background thread, saves name and id, sends them to the server and then finishes
 * with RESULT_OK. Errors and cancels finish without setting a result, and onActivityResult hands
 * the login answer back to the session so the dialog listener fires.
 */
package com.mellanex.roboticskit.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.util.RobotLog;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookConnectActivity extends Activity {
    /**
     * The session below is built from this id, not from R2Consts.API_KEY.
     */
    public static String API_KEY = "YOUR_FACEBOOK_APP_ID";

    /**
     * A new session for each activity instance rather than the shared one in FacebookConnect, so a
     * token set here carries over only through Config.
     */
    Facebook facebook = new Facebook(API_KEY);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	RobotLog.d("FacebookConnectActivity:onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook);
        if (Config.FACEBOOK_ACCESS_TOKEN.exists()) {
        	facebook.setAccessToken(Config.FACEBOOK_ACCESS_TOKEN.get());
        }
        // Connected means a non-empty stored token and a valid session; if either is missing,
        // login starts.
        if (!"".equals(Config.FACEBOOK_ACCESS_TOKEN.get()) && facebook.isSessionValid()) {
        	setResult(RESULT_OK);
        	finish();
        } else {
        	authorize();
        }
    }
    
    public void authorize() {
    	RobotLog.d("FacebookConnectActivity:authorize");
    	// Asks for the publish and offline permissions only, without the photo permission that
    	// FacebookConnect.authorize requests.
    	facebook.authorize(
    		this,
    		new String[]{"publish_stream","offline_access"},
    		new Facebook.DialogListener() {
				
				@Override
				public void onComplete(Bundle values) {
					RobotLog.d("FacebookConnectActivity:authorize:DialogListener:onComplete");
					// Saved before the profile request, so the token is kept even if that request
					// fails.
					Config.FACEBOOK_ACCESS_TOKEN.put(values.getString("access_token"));

                    // Synchronize name and id now
                    Config.SHARE_TO_FACEBOOK.put(true);
					// The profile is fetched on a thread of its own, as a network call on the UI
					// thread throws. The server request and the result go back to the UI thread.
					new Thread() {
						public void run() {
							try {
								String me_str = facebook.request("me");
								try {
									JSONObject me = new JSONObject(me_str);
									String fb_id = me.getString("id");
									String fb_name = me.getString("name");
									Config.FACEBOOK_LABEL.put(fb_name);
									Config.FACEBOOK_ID.put(fb_id);
									final CrimeApiProtos.R2FacebookSetupRequest request = new CrimeApiProtos.R2FacebookSetupRequest();
									request.setId(fb_id);
									request.setName(fb_name);
									runOnUiThread(new Runnable() {
										public void run() {
											MobApplication.get().getCrimeApi().facebookSetupRequest(
													request,
													null,
													null
													);
										}
									});
								} catch (JSONException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								Log.e("Facebook IOException", e.toString());
							}
							// Posted after success and after either caught error, so in each of
							// these cases a completed login ends with RESULT_OK even when the
							// profile could not be read.
							runOnUiThread(new Runnable() {
								public void run() {
									setResult(RESULT_OK);
									finish();
								}
							});
						}
					}.start();
				}
	
				@Override
				public void onFacebookError(FacebookError error) {
					RobotLog.d("FacebookConnectActivity:authorize:DialogListener:onFacebookError");
					// Finishing without setResult leaves the default canceled result for the
					// caller.
					finish();
				}
	
				@Override
				public void onError(DialogError e) {
					RobotLog.d("FacebookConnectActivity:authorize:DialogListener:onError");
					finish();
				}
	
				@Override
				public void onCancel() {
					RobotLog.d("FacebookConnectActivity:authorize:DialogListener:onCancel");
					finish();
				}
			},
			new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					RobotLog.d("FacebookConnectActivity:authorize:OnCancelListener:onCancel");
					finish();
				}
			}
		);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	RobotLog.d("FacebookConnectActivity:onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        
        // When login is handled by another app, its answer arrives here, and authorizeCallback
        // turns it into the dialog listener callbacks above.
        facebook.authorizeCallback(requestCode, resultCode, data);
    }
}
