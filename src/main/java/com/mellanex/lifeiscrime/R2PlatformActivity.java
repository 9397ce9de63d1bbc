/*
 * Shows a full-screen, portrait list of R2 account settings. On creation it asks the crime API for
 * the account. A successful response copies the account fields into Config, and setMenu then
 * rebuilds the rows from those Config values. Tapping a row either opens an editor activity for a
 * result or shows a dialog to unhook a social account. Returning from an editor, or resuming after
 * a pause, rebuilds the rows so that Config changes show up.
 */
package com.mellanex.lifeiscrime;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2AccountRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2AccountResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FacebookSetupRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterSetupRequest;
import com.mellanex.roboticskit.activity.EmailUpdateActivity;
import com.mellanex.roboticskit.activity.PasswordUpdateActivity;
import com.mellanex.roboticskit.activity.RoboiconUpdateActivity;
import com.mellanex.roboticskit.activity.RobotagUpdateActivity;
import com.mellanex.roboticskit.activity.TwitterActivity;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.RobotLog;

import java.util.ArrayList;

public class R2PlatformActivity extends ListActivity implements
ResponseListener<R2AccountRequest, R2AccountResponse>, ErrorListener{

	/**
	 * Set in onPause so the next onResume rebuilds the rows. It starts false, so the first resume
	 * after onCreate builds nothing, and the list stays empty until onResponse calls setMenu.
	 */
	private boolean menuDirty = false;
	/**
	 * Backing list shared with the adapter. A row's index here is the position passed to
	 * onListItemClick.
	 */
	private final ArrayList<menuItem> menuItems = new ArrayList<menuItem>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		RobotLog.d("R2PlatformActivity:onCreate");
		super.onCreate(savedInstanceState);


		// Must run before setListAdapter, because ListActivity installs its content view at that
		// point, and window features cannot be requested after that.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
	    // This activity is both the response listener and the error listener, so exactly one of
	    // onResponse or onError follows this call.
	    R2AccountRequest request = new R2AccountRequest();
	    request.setId(MobApplication.get().getR2Id());
		MobApplication.get().getCrimeApi().getR2Account(request, this, this)
		.withProgressDialog(this,"Retrieving Account Details...");
		
		
		// Binds the still-empty list, so no rows appear until the response fills it.
		setListAdapter(new ArrayAdapter<menuItem>(this,android.R.layout.simple_list_item_1, menuItems));
	}

	/**
	 * An empty string in Config means "not set" for every label below. Rows are added in a fixed
	 * order: Robotag 0, icon 1, password 2, friends 3, email 4. Facebook takes 5 only when
	 * connected, and Twitter comes last.
	 */
	private void setMenu() {
		RobotLog.d("R2PlatformActivity:setMenu");
		
		if(!menuItems.isEmpty()){
			menuItems.clear();
		}

		//Robotag
		String robotag_label="Robotag";
		if(!"".equals(Config.R2_ROBOTAG.get())){
			robotag_label = "Robotag: " +Config.R2_ROBOTAG.get();
		}
		menuItems.add(new menuItem(robotag_label, RobotagUpdateActivity.class));

		//Roboicon
		String roboicon_label="Profile Icon";
		// All three values are needed to show the name. For example, an icon id of 0 keeps the
		// plain "Profile Icon" label even when a name is stored.
		if(Config.R2_ROBOICON_ID.get()!=0 && !"".equals(Config.R2_ROBOICON_PATH.get()) && !"".equals(Config.R2_ROBOICON_NAME.get())){
			roboicon_label = "Profile Icon: " + Config.R2_ROBOICON_NAME.get();
		}
		menuItems.add(new menuItem(roboicon_label, RoboiconUpdateActivity.class));

		//Password
		String password_label = "Set Password";
		if(!"".equals(Config.R2_PASSWORD.get())){
			password_label = "Change Password";
		}
		menuItems.add(new menuItem(password_label, PasswordUpdateActivity.class));
		
		//R2Friends
		String friends_label = "R2 Friends";
		// This row has neither an activity nor a dialog, so tapping it shows the disabled alert.
		menuItems.add(new menuItem(friends_label));

		//Email
		String email_label = "Enter Email Address";
		if(!"".equals(Config.EMAIL_ADDRESS.get())){
			email_label = "EM: " +Config.EMAIL_ADDRESS.get();
		}
		menuItems.add(new menuItem(email_label, EmailUpdateActivity.class));
		
		// check for Facebook, enabled?
		if (!"".equals(Config.FACEBOOK_ACCESS_TOKEN.get()) && !"".equals(Config.FACEBOOK_LABEL.get())) {
			String facebook_label = "FB: " + Config.FACEBOOK_LABEL.get();
			menuItems.add(new menuItem(facebook_label,
					removeSocialAccountDialog("Facebook")));
			
		}
		
		// check for Twitter, enabled?
		String twitter_label = "Connect to Twitter";
		// Twitter counts as connected on its label alone. A connected row offers the unhook
		// dialog; otherwise the row opens TwitterActivity.
		if (!"".equals(Config.TWITTER_LABEL.get())) {
			twitter_label = "Tw: " + Config.TWITTER_LABEL.get();
			menuItems.add(new menuItem(twitter_label,
					removeSocialAccountDialog("Twitter")));
			
		} else {
			menuItems.add(new menuItem(twitter_label,
					TwitterActivity.class));
		}
		// A new adapter over the same list makes the view redraw with the refilled rows.
		setListAdapter(new ArrayAdapter<menuItem>(this,android.R.layout.simple_list_item_1, menuItems));
	}

	@SuppressWarnings("unused")
	private AlertDialog removeSocialAccountDialog(final String socialService) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Do you want to unhook from " + socialService + "?")
		.setCancelable(false)
		.setPositiveButton("Yes, unhook.", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// The lowercased name matches the "Facebook" and "Twitter" strings passed in from
				// setMenu.
				if ("facebook".equals(socialService.toLowerCase())) { //clear out Facebook info
					Config.FACEBOOK_ACCESS_TOKEN.put("");
					Config.FACEBOOK_LABEL.put("");
					Config.FACEBOOK_ID.put("");	
					
					R2FacebookSetupRequest request = new R2FacebookSetupRequest();
					request.setId("");
					request.setName("");
					// The menu is rebuilt before the request is sent, so the row changes at once.
					// The null listeners mean the server's reply is not handled here.
					setMenu();
			    	MobApplication.get().getCrimeApi().facebookSetupRequest(request, null, null)
					.withProgressDialog(R2PlatformActivity.this,"Updating server...");
				} else if ("twitter".equals(socialService.toLowerCase())) { //clear out Twitter info
					Config.TWITTER_SECRET_TOKEN.put("");
					Config.TWITTER_ACCESS_TOKEN.put("");
					Config.TWITTER_LABEL.put("");
					// The Twitter id is stored as a long, so it is reset with 0L rather than an
					// empty string.
					Config.TWITTER_ID.put(0L);
					
					R2TwitterSetupRequest request = new R2TwitterSetupRequest();
					request.setId("");
					request.setName("");
					setMenu();
			    	MobApplication.get().getCrimeApi().twitterSetupRequest(request, null, null)
					.withProgressDialog(R2PlatformActivity.this,"Updating server...");
				}
			}

		})
		.setNegativeButton("No, cancel.", new DialogInterface.OnClickListener() {
			// Nothing happens beyond the dialog closing.
			public void onClick(DialogInterface dialog, int id) {

			}
		});
		AlertDialog removeAccountDialog = builder.create();
		return removeAccountDialog;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id){ 
		RobotLog.d("R2PlatformActivity:onListItemClick");
		super.onListItemClick(l,v,position,id);
		// Looks up the row by its list position, which works because the adapter shows menuItems
		// in the same order.
		menuItems.get(position).onClick(position);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		RobotLog.d("R2PlatformActivity:onActivityResult");
		super.onActivityResult(requestCode, resultCode, data);
		// The request and result codes are ignored. Any return from an editor rebuilds the rows,
		// since the editor may have changed Config.
		setMenu();
	}

	@Override
	public void onResponse(R2AccountRequest request, R2AccountResponse response) {
		RobotLog.d("R2PlatformActivity:onResponse");
		if(Config.R2_ACCOUNT_ID.exists());{
			// Stores the server's account id in Config.
			Config.R2_ACCOUNT_ID.put(response.getAccount().getId());
		}
		if(Config.R2_ROBOTAG.exists()){
			
		}
		Config.R2_ROBOTAG.put(response.getAccount().getRobotag());
		if(Config.R2_ROBOICON_NAME.exists() && Config.R2_ROBOICON_PATH.exists() && Config.R2_ROBOICON_ID.exists()){
			
		}
		// Name, path and id are written together, matching the three-part check in setMenu.
		Config.R2_ROBOICON_NAME.put(response.getAccount().getIcon().getName());
		Config.R2_ROBOICON_PATH.put(response.getAccount().getIcon().getIconPath());
		Config.R2_ROBOICON_ID.put(response.getAccount().getIcon().getId());
		if(Config.R2_PASSWORD.exists()){
			
		}
		if(Config.EMAIL_ADDRESS.exists());
		// Written only when the response carries an address, so a locally stored one is kept
		// otherwise.
		if(response.getAccount().hasEmailAddress()){
			Config.EMAIL_ADDRESS.put(response.getAccount().getEmailAddress());
		}
		
		
		if (Config.FACEBOOK_ACCESS_TOKEN.exists() && Config.FACEBOOK_LABEL.exists()) {
			
		}
		
		if (Config.TWITTER_ACCESS_TOKEN.exists() && Config.TWITTER_SECRET_TOKEN.exists() && Config.TWITTER_LABEL.exists()) {
				
		}
	
		
		// This is the first point where the list is filled after onCreate.
		setMenu();
		
	}

	@Override
	public void onError(ErrorReason reason, String message) {
		RobotLog.d("R2PlatformActivity:onError");
        // On failure the user sees an alert, and the list stays as it was, which is empty on the
        // first load.
        MobApplication.get().showAlertDialog(this,
            "R2 Account Error",
            message,
            "icons/error_icon.png");
        
	}
	@Override
	public void onStart() {
		RobotLog.d("R2PlatformActivity:onStart");
		super.onStart();
		
	}
	@Override
	public void onPause() {
		RobotLog.d("R2PlatformActivity:onPause");
		// Editors opened from this screen may change Config while it is paused.
		menuDirty=true;
		super.onPause();
	}

	@Override
	public void onResume() {
		RobotLog.d("R2PlatformActivity:onResume");
		if(menuDirty){
			setMenu();
		}
		super.onResume();
	}

	/**
	 * One row of the list. Its toString gives the text that ArrayAdapter draws with
	 * simple_list_item_1.
	 */
	private class menuItem {
		private final String label;
		private final boolean enabled = true;

		/**
		 * Activity to launch when clicking the menu item, must extend Activity
		 */
		private Class<? extends Activity> activity = null;
		/**
		 * Each constructor sets at most one of activity or removeAccountDialog; the
		 * single-argument one sets neither.
		 */
		private AlertDialog removeAccountDialog = null;

		public menuItem(String myLabel) {
			
			RobotLog.d("R2PlatformActivity:menuItem " + myLabel);
			
			label=myLabel;
		}
		
		public menuItem(String myLabel, AlertDialog myDialog) {
			RobotLog.d("R2PlatformActivity:menuItem dialog " + myLabel);
			label=myLabel;
			removeAccountDialog = myDialog;
		}

		public menuItem(String myLabel, Class<? extends Activity> myActivity) {
			RobotLog.d("R2PlatformActivity:menuItem activity " + myLabel);
			label=myLabel;
			activity = myActivity;
		}

		/**
		 * An activity row starts for a result, using its position as the request code. Dialog rows
		 * show their dialog, and rows with neither get the disabled alert.
		 */
		public void onClick(int position){
			if(isDisabled() 
					|| (activity == null && removeAccountDialog == null)){
				disabledAlert();
			}else{
				if(activity != null) {
					Intent intent = new Intent(R2PlatformActivity.this, activity);
					R2PlatformActivity.this.startActivityForResult(intent, position);
				} else if (removeAccountDialog != null) {
					removeAccountDialog.show();
				} else {
					// Reached only when activity and removeAccountDialog are both null, which the
					// first test already sends to disabledAlert.
					MobApplication.get().showAlertDialog(R2PlatformActivity.this,
							label,
							"This menu item was incorrectly initialized.",
							"icons/error_icon.png");
				}
			}
		}
			
		@Override
		public String toString(){
			if(isDisabled()){
				return label + " (Disabled)";
			}
			return label;
		}
		public boolean isDisabled(){
			return false;
		}
		private void disabledAlert(){
	        MobApplication.get().showAlertDialog(R2PlatformActivity.this,
	            label,
	            "This item is currently disabled.",
	            "icons/error_icon.png");
		}
	}
}
