/*
 * Keeps one shared Facebook session object and drives connecting, checking, disconnecting and
 * friend syncing around it. The session is created lazily by getFacebook and reused by every
 * method here, and the token saved in Config is copied into it before validity is checked.
 * authorize opens the login dialog on the tab manager; on success it stores the token, fetches the
 * profile on a background thread, stores name and id, and reports them to the server from the UI
 * thread. disconnectFacebook clears the same Config entries and sends an empty id and name to the
 * server. getFacebookFriendList fetches the friend list asynchronously and fills a caller-supplied
 * map on the UI thread.
 */
package com.mellanex.roboticskit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.flurry.android.FlurryAgent;
import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.RobotLog;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookConnect {
	/**
	 * Shared session, created on the first call to getFacebook; the methods below reassign it, but
	 * only ever to that same instance.
	 */
	public static Facebook facebook = null;
	
	/**
	 * The first call builds the session from R2Consts.API_KEY, and later calls return that same
	 * object, so a token set on it is seen by every caller.
	 */
	public static Facebook getFacebook() {
		if (facebook == null) {
			facebook = new Facebook(R2Consts.API_KEY);
		}
		
		return facebook;
	}
	
	/**
	 * Opens the login dialog only when isFacebookConnected reports false; when already connected
	 * it does nothing, and the fragment is not notified.
	 */
	public static void attemptFacebookAuthorize(RobotFragment callingFragment) {
		facebook = FacebookConnect.getFacebook();
        if (!isFacebookConnected()) {
        	authorize(callingFragment, facebook);
        }
	}
	
	/**
	 * Copies the stored token into the session, when one is stored, before asking whether the
	 * session is valid, so calling this overwrites the session's token with the stored one.
	 */
	public static boolean isFacebookConnected() {
		facebook = FacebookConnect.getFacebook();
        if (Config.FACEBOOK_ACCESS_TOKEN.exists()) {
        	facebook.setAccessToken(Config.FACEBOOK_ACCESS_TOKEN.get());
        }
        // Both checks must pass, so the empty string written by disconnectFacebook makes this
        // return false.
        return (!"".equals(Config.FACEBOOK_ACCESS_TOKEN.get()) && facebook.isSessionValid());
	}
	
	/**
	 * Local Config is cleared first, then the server is sent a setup request with an empty id and
	 * name; the local clear stands whatever the server replies.
	 */
	public static void disconnectFacebook() {
		Config.FACEBOOK_ACCESS_TOKEN.put("");
		Config.FACEBOOK_ID.put("");
		Config.FACEBOOK_LABEL.put("");
		Config.SHARE_TO_FACEBOOK.put(false);
		
		CrimeApiProtos.R2FacebookSetupRequest request =
			new CrimeApiProtos.R2FacebookSetupRequest();
		request.setId("");
		request.setName("");
		
		// The listener acts only when the server sends an alert, and a progress dialog on the tab
		// manager covers the request while it runs.
		MobApplication.get()
			.getCrimeApi()
			.facebookSetupRequest(
					request,
					new ResponseListener<
						CrimeApiProtos.R2FacebookSetupRequest,
						CrimeApiProtos.R2FacebookSetupResponse
					>() {
	
						@Override
						public void onResponse(
								CrimeApiProtos.R2FacebookSetupRequest request,
								CrimeApiProtos.R2FacebookSetupResponse response) {
								if (response.hasAlert()) {
									MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(), response.getAlert());
								}
							
						}
						
					},
					null
				)
				.withProgressDialog(MobApplication.get().getTabManager(), "Disconnecting Facebook...");
	}
	
	/**
	 * Builds the dialog listener, starts login with the tab manager as host activity and the
	 * publish, offline and photo permissions, and returns that listener. callingFragment is told
	 * content is loaded after a completed login once the profile step ends, on a dialog error, and
	 * when the cancel listener fires.
	 */
	public static Facebook.DialogListener authorize(
			final RobotFragment callingFragment,
			final Facebook facebook
	) {
		RobotLog.d("FacebookConnectActivity:authorize");
        Facebook.DialogListener facebookAuthorizeListener =
        	new Facebook.DialogListener() {
				
				@Override
				public void onComplete(Bundle values) {
					RobotLog.d("FacebookConnectActivity:authorize:DialogListener:onComplete");
					// The token is read from the dialog's result bundle under the access_token key
					// and saved before the profile request, which runs on the session the dialog
					// has just filled.
					Config.FACEBOOK_ACCESS_TOKEN.put(values.getString("access_token"));
	
					// Synchronize name and id now
					Config.SHARE_TO_FACEBOOK.put(true);
					// The profile is fetched on a thread of its own, as a network call on the UI
					// thread throws. The server request and the fragment go back to the UI thread.
					new Thread() {
						public void run() {
							try {
								// Graph request for the signed-in user's profile; the parse below
								// expects JSON with id and name fields.
								String me_str = facebook.request("me");
								try {
									JSONObject me = new JSONObject(me_str);
									String fb_id = me.getString("id");
									String fb_name = me.getString("name");
									// Label and id are stored before the server request, so Config
									// holds them even if that request fails.
									Config.FACEBOOK_LABEL.put(fb_name);
									Config.FACEBOOK_ID.put(fb_id);
							
									final CrimeApiProtos.R2FacebookSetupRequest request =
										new CrimeApiProtos.R2FacebookSetupRequest();
									request.setId(fb_id);
									request.setName(fb_name);
									// The server request is posted to the UI thread with no
									// listeners, so its response and errors are not handled here.
									MobApplication.get().getTabManager().runOnUiThread(new Runnable() {
										public void run() {
											MobApplication.get()
												.getCrimeApi()
												.facebookSetupRequest(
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
					
							// Reached after success, after a JSON error and after a network error,
							// so in each of these cases the fragment is told its content is
							// loaded.
							MobApplication.get().getTabManager().runOnUiThread(new Runnable() {
								public void run() {
									callingFragment.notifyContentLoaded();
								}
							});
						}
					}.start();
				}
	
				@Override
				public void onFacebookError(FacebookError error) {
					RobotLog.d("FacebookConnectActivity:authorize:DialogListener:onFacebookError");
					// Logs an analytics event named Facebook Error, with ": " and the error type
					// appended when one is present, then shows a generic alert.
					FlurryAgent.logEvent("Facebook Error" + (error.getErrorType() == null ? "" : (": " + error.getErrorType())));
					MobApplication
						.get()
						.showAlertDialog(
								MobApplication.get().getTabManager(),
								"Whoops!",
								"Having trouble connecting to Facebook, please try again later.",
								"icons/error_icon.png"
						);
				}
	
				@Override
				public void onError(DialogError e) {
					RobotLog.d("FacebookConnectActivity:authorize:DialogListener:onError");
					callingFragment.notifyContentLoaded();
				}
	
				@Override
				public void onCancel() {
					RobotLog.d("FacebookConnectActivity:authorize:DialogListener:onCancel");
				}
			};
		
		// The second listener fires when the user dismisses the login dialog itself.
		facebook
			.authorize(
					MobApplication.get().getTabManager(),
					new String[]{"publish_stream","offline_access","user_photos"},
					facebookAuthorizeListener,
					new DialogInterface.OnCancelListener() {
						
						@Override
						public void onCancel(DialogInterface dialog) {
							RobotLog.d("FacebookConnectActivity:authorize:OnCancelListener:onCancel");
							callingFragment.notifyContentLoaded();
						}
					}
			);
		
		return facebookAuthorizeListener;
	}
	
	/**
	 * Fills facebookNameMap with id to name for each friend. It returns the progress dialog it
	 * shows, which is dismissed after a fully parsed response or a network error.
	 */
	public static ProgressDialog getFacebookFriendList(
			final Activity callingActivity,
			final HashMap<String, String> facebookNameMap
	) {
		// The shared session supplies the token for this request, so it relies on a token having
		// been set earlier.
		final Facebook facebook = getFacebook();
		final ProgressDialog syncingDialog =
			ProgressDialog.show(
					callingActivity,
					"",
					"Syncing..."
				);
		// A new runner is made for each call; its request and callbacks run off the UI thread,
		// which is why every change to the dialog or map is posted back to the tab manager.
		AsyncFacebookRunner mAsyncRunner = new AsyncFacebookRunner(facebook);
		mAsyncRunner.request("me/friends", new AsyncFacebookRunner.RequestListener() {

			@Override
			public void onComplete(String response, Object state) {
				try {
					// Parsing happens on the runner's thread, while the map and the dialog are
					// touched only on the UI thread.
					final JSONObject responseObj = new JSONObject(response);
					MobApplication.get().getTabManager().runOnUiThread(new Runnable() {

						@Override
						public void run() {
							try {
								Log.i("FACEBOOK GRAPH API", responseObj.toString(4));
								JSONArray friendArray = responseObj.getJSONArray("data");
								// Each element of data is a friend object, e.g. two entries with
								// ids 1 and 2 add two map entries; a repeated id overwrites the
								// earlier name, and entries already in the map are kept.
								for (int i = 0; i < friendArray.length(); i++) {
									JSONObject friendObj = friendArray.getJSONObject(i);
									facebookNameMap.put(friendObj.getString("id"), friendObj.getString("name"));
								}
								syncingDialog.dismiss();
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						
					});
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onIOException(IOException e, Object state) {
				Log.e("Facebook IOException", e.toString());
				MobApplication.get().getTabManager().runOnUiThread(new Runnable() {

					@Override
					public void run() {
						syncingDialog.dismiss();
					}

				});
				
			}

			@Override
			public void onFileNotFoundException(FileNotFoundException e,
					Object state) {
				// File-not-found errors take the I/O path, so they dismiss the dialog the same
				// way.
				onIOException(e, state);
			}

			@Override
			public void onMalformedURLException(MalformedURLException e,
					Object state) {
				// Malformed-URL errors also take the I/O path and dismiss the dialog.
				onIOException(e, state);
			}

			@Override
			public void onFacebookError(FacebookError e, Object state) {
				// Same analytics event format as in authorize; the dialog is dismissed but no
				// alert is shown.
				FlurryAgent.logEvent("Facebook Error" + (e.getErrorType() == null ? "" : (": " + e.getErrorType())));
				MobApplication.get().getTabManager().runOnUiThread(new Runnable() {

					@Override
					public void run() {
						syncingDialog.dismiss();
					}

				});
			}
			
		});
		
		// Returned at once, before the request finishes, so the caller holds the dialog while the
		// sync runs.
		return syncingDialog;
	}
}
