/*
 * Connects to Facebook when needed and then prepares a wall post from the body text passed in the
 * launching intent. It reuses the shared session from FacebookConnect and loads the stored token
 * into it; a valid session goes straight to postToWall, otherwise login runs first. After login
 * the token is saved and the profile is fetched on a background thread. Its name is stored and
 * sent to the server, and postToWall is then called on the UI thread.
 */
package com.mellanex.roboticskit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.FacebookConnect;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.RobotLog;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

public class FacebookShareActivity extends Activity implements ResponseListener<CrimeApiProtos.R2FacebookSetupRequest, CrimeApiProtos.R2FacebookSetupResponse>{
    /**
     * Set in onCreate to the shared session, so a token set here is also seen by FacebookConnect.
     */
    Facebook facebook;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook);

        facebook = FacebookConnect.getFacebook();
        if (Config.FACEBOOK_ACCESS_TOKEN.exists()) {
            facebook.setAccessToken(Config.FACEBOOK_ACCESS_TOKEN.get());
        }
        // Only session validity is checked here, not whether the stored token is empty.
        if (!facebook.isSessionValid()) {
            authorize();
        } else
            postToWall();
    }

    public void authorize() {
        // Unlike the other login paths, no permission list and no cancel listener are given.
        facebook.authorize(this, new Facebook.DialogListener() {

            @Override
            public void onComplete(Bundle values) {
                Toast.makeText(FacebookShareActivity.this, "Logged in", Toast.LENGTH_LONG).show();
                // Saved before synchronizeInfo, whose profile request runs on the session the
                // dialog has just filled.
                Config.FACEBOOK_ACCESS_TOKEN.put(values.getString("access_token"));
                synchronizeInfo();
            }

            @Override
            public void onFacebookError(FacebookError error) {
                finish();
            }

            @Override
            public void onError(DialogError e) {
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        }, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        facebook.authorizeCallback(requestCode, resultCode, data);
    }

    public void synchronizeInfo() {
        // The profile is fetched on a thread of its own, as a network call on the UI thread
        // throws. The server request and the post go back to the UI thread.
        new Thread() {
            public void run() {
                try {
                    String me_str = facebook.request("me");
                    try {
                        JSONObject me = new JSONObject(me_str);
                        String fb_id = me.getString("id");
                        String fb_name = me.getString("name");
                        RobotLog.d("fbId: " + fb_id + " fbName: " + fb_name);
                        // Only the label is stored locally here; the id goes to the server but is
                        // not written to Config.
                        Config.FACEBOOK_LABEL.put(fb_name);
                        final CrimeApiProtos.R2FacebookSetupRequest facebookSetupRequest =
                                new CrimeApiProtos.R2FacebookSetupRequest();
                        facebookSetupRequest.setId(fb_id);
                        facebookSetupRequest.setName(fb_name);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                MobApplication.get().getCrimeApi().facebookSetupRequest(
                                        facebookSetupRequest,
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
                // Runs after a parsed profile, a JSON error or a network error, so postToWall is
                // reached even when the profile fetch failed.
                runOnUiThread(new Runnable() {
                    public void run() {
                        postToWall();
                    }
                });
            }
        }.start();
    }

    public void postToWall() {

        // Requires extras holding a body string; getExtras returns null when the intent carries
        // none.
        Bundle details = getIntent().getExtras();

        Bundle params = new Bundle();
        // Strip the HTML markup from the body to get a plain-text message
        params.putString("message", Jsoup.parse(details.getString("body")).text());
    }

    @Override
    public void onResponse(final CrimeApiProtos.R2FacebookSetupRequest request, final CrimeApiProtos.R2FacebookSetupResponse response) {
        // Only an alert in the response is acted on; its other fields are ignored.
        if (response.hasAlert()) {
            MobApplication.get().showAlertDialog(this, response.getAlert());
        }
    }
}
