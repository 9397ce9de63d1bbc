/*
 * Shows a share dialog for one Shareable: its message text, a header picked by the item's source,
 * and Facebook and Twitter toggles. The Shareable sits in a static field that the create factories
 * set, so every instance reads the most recent one. initializeViewBinders finds the views and
 * wires each toggle to write its state to Config. bindViews and onResume then check the toggles
 * from connection state and Config. Tapping the share button runs attemptShare, which copies the
 * text into the Shareable, checks connections and the Twitter length limit, posts to each checked
 * service and dismisses the dialog.
 */
package com.mellanex.lifeiscrime.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.flurry.android.FlurryAgent;
import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.SharingUtil;
import com.mellanex.roboticskit.FacebookConnect;
import com.mellanex.roboticskit.activity.TwitterActivity;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.widget.WebImageView;

public class ShareDialogFragment extends RobotFragment {
	
	/**
	 * Static, so all instances share it; each factory overwrites it, and attemptShare writes the
	 * edited message back into it.
	 */
	static CrimeApiProtos.Shareable details;
	
	private ToggleButton facebookShare;
	private ToggleButton twitterShare;
	/**
	 * True only when built by createNews; it makes the Facebook share use shareNewsToFacebook
	 * instead of shareEventToFacebook.
	 */
	private boolean isNews;
	private boolean isEditable = false;
	private ImageView shareButton;
	
	/**
	 * Returns false if any checked toggle belongs to a service that is not connected; unchecked
	 * toggles are ignored, so with both unchecked it returns true.
	 */
	private boolean sharingOptionsSelectedAreSetUp() {
		boolean theyAre = true;
		if (facebookShare.isChecked() && !FacebookConnect.isFacebookConnected()) {
			theyAre = false;
		}
		
		if (twitterShare.isChecked() && !TwitterActivity.isTwitterOAuthAuthorized()) {
			theyAre = false;
		}
		
		return theyAre;
	}
	
	/**
	 * Looks at connection state only, not at the toggles. For example, with Facebook checked and
	 * unconnected and Twitter unchecked and unconnected, the prompt reads "Twitter or Facebook".
	 * attemptShare calls this only after a check failed, so at least one service is unconnected
	 * and the empty-string case is not reached from there.
	 */
	private String getServicesNeedingSetup() {
		boolean facebookConnected = FacebookConnect.isFacebookConnected();
		boolean twitterConnected = TwitterActivity.isTwitterOAuthAuthorized();
		return !facebookConnected && !twitterConnected ? "Twitter or Facebook" :
			   !facebookConnected ? "Facebook" :
			   !twitterConnected ? "Twitter" :
			   "";
	}
	
	final OnClickListener sharingListener = new OnClickListener(){
        public void onClick(View myButton) {
        	attemptShare();
        }
    };
	
	private void attemptShare() {
		TextView shareBody = (TextView) contentView.findViewById(R.id.share_content);
		// The text replaces the Shareable's message before any check, so edits reach the setup
		// wizard and the Twitter length check.
		details.setMessage(shareBody.getText().toString());
		
		if (twitterShare.isChecked() || facebookShare.isChecked()) {
			if (!sharingOptionsSelectedAreSetUp()) {
				// The OK button opens SharingSetupWizardFragment with the same Shareable through
				// the tab manager; the share itself is not retried here.
				CustomDialog cd = new CustomDialog.Builder(getActivity())
				.enableDismissButton()
				.setTitle("Get Connected?")
				.setMessage("You're not set-up for sharing on " + getServicesNeedingSetup() + "! Go to the sharing setup wizard?")
				.setPositiveButton("ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface popup, int which) {
						MobApplication.get().getTabManager().switchFragment(SharingSetupWizardFragment.create(details), 
								                                            true, true);						
						popup.dismiss();
					}
				})
				.create();
				cd.show();
			} else {
				if (twitterShare.isChecked()) {
					// A message that is too long stops the whole share, Facebook included; the
					// follow-up dialog can rerun it for Facebook alone.
					if (!SharingUtil.fitsTwitterLengthLimit(details)) {
						triedToShareSomethingTooLongToTwitter();
						return;
					}
					// If shareToTwitter throws InterruptedException, it is only logged, and the
					// Facebook share, dismissal and toast still follow.
					try {
						FlurryAgent.logEvent("Twitter Share Executed from Share Dialog");
						SharingUtil.shareToTwitter(details);
					} catch (InterruptedException e) {
						RobotLog.wtf("AsyncTwitter fail", e);
				    }
				}
				if (facebookShare.isChecked()){
					FlurryAgent.logEvent("Facebook Share Executed from Share Dialog");
					if (true == isNews){
						SharingUtil.shareNewsToFacebook(details);
					}
					else
					{
						SharingUtil.shareEventToFacebook(details);
					}
				}
				// The dialog closes and the thank-you toast shows as soon as the share calls
				// return; no result from them is checked.
				dismiss();
				MobApplication.get().showToast(getActivity(),"Thanks!",
						"Thanks for sharing!",
						"icons/success_icon.png");
			}
		} else {
			// Reached when both toggles are off; the dialog stays open so the user can pick a
			// service.
			MobApplication.get().showAlertDialog(getActivity(),
					"Can't share...", 
					"when no sharing options are selected!",
					"icons/error_icon.png");
		}
	}
	
	/**
	 * Offers a Facebook-only share when the tweet is too long; the question is added to the
	 * message only if Facebook is checked, and otherwise OK just closes the popup.
	 */
	private void triedToShareSomethingTooLongToTwitter() {
		CustomDialog cd = new CustomDialog.Builder(getActivity())
		.enableDismissButton()
		.setTitle("Lengthy Tweet...")
		.setMessage("This message is too long to share on Twitter!" + (facebookShare.isChecked() ? " Share to Facebook only?" : ""))
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface popup, int which) {
				// Force share to Facebook only if both destinations are checked.
				if (facebookShare.isChecked()) {
					// Temporarily disable Twitter, do the share, then re-enable.
					twitterShare.setChecked(false);
			        // Unchecking fires the Twitter toggle listener, so Config.SHARE_TO_TWITTER is
			        // written false and then true again by the re-check below. In between,
			        // attemptShare takes the Facebook-only path and dismisses the fragment.
			        attemptShare();
					twitterShare.setChecked(true);
				}
				popup.dismiss();
			}
		})
		.create();
		
		cd.show();
	}
	
	/**
	 * Sets the shared static Shareable and returns a dialog that is neither editable nor news.
	 */
	public static ShareDialogFragment create(CrimeApiProtos.Shareable sh) {
		details = sh;
		ShareDialogFragment sdf = new ShareDialogFragment();
		sdf.isNews = false;
		return sdf;
	}
	
	/**
	 * Same as create, but also sets whether the message text can be edited; the result is returned
	 * as a RobotFragment.
	 */
	public static RobotFragment create(CrimeApiProtos.Shareable sh, boolean editable) {
		details = sh;
		ShareDialogFragment sdf = new ShareDialogFragment();
		sdf.isNews = false;
		sdf.isEditable = editable;
		return sdf;
	}
	
	/**
	 * Builds the news variant, whose Facebook share goes through shareNewsToFacebook.
	 */
	public static ShareDialogFragment createNews(CrimeApiProtos.Shareable sh) {
		details = sh;
		ShareDialogFragment sdf = new ShareDialogFragment();
		sdf.isNews = true;
		return sdf;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, 0);
		
		SharedPreferences	prefs;
		prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// The share_by_default preference is read from the default SharedPreferences and is only
		// logged here.
		boolean	shareByDefault =  prefs.getBoolean("share_by_default",false);
		RobotLog.e("Share by Default set to " + shareByDefault);
		
		FlurryAgent.logEvent("Share Dialog Shown to User");
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.r2_share_dialog;
	}

	@Override
	protected boolean isContentLoaded() {
		return true;
	}
	
	/**
	 * A toggle is checked only when its service is connected and its Config flag is set; for
	 * example, Twitter authorized but SHARE_TO_TWITTER false leaves it unchecked. Once the Config
	 * listeners are attached, any state change made here is also written back to Config.
	 */
	protected void setShareButtons() {
		facebookShare.setChecked(FacebookConnect.isFacebookConnected() && Config.SHARE_TO_FACEBOOK.get());
		twitterShare.setChecked(TwitterActivity.isTwitterOAuthAuthorized() && Config.SHARE_TO_TWITTER.get());
	}
	
	protected void setShareButtonListener() {
		shareButton.setOnClickListener(sharingListener);
	}

	@Override
	protected void initializeViewBinders() {
		// Reads the static Shareable, so a create factory must have run before this.
		String myDialogStatus = details.getMessage();
		ImageView dismissButton = (ImageView) contentView.findViewById(R.id.dismiss_dialog_button);
		EditText share_body = (EditText) contentView.findViewById(R.id.share_content);
		facebookShare = (ToggleButton) contentView.findViewById(R.id.facebook_button);
		twitterShare = (ToggleButton) contentView.findViewById(R.id.twitter_button);
		shareButton = (ImageView) contentView.findViewById(R.id.positiveButton);
		
		share_body.setText(myDialogStatus);
		// The text can be edited only in fragments built with create(sh, true).
		if (isEditable)
			share_body.setEnabled(true);
		else
			share_body.setEnabled(false);
		
		dismissButton.setOnClickListener(new OnClickListener(){
            public void onClick(View myButton) {
            	ShareDialogFragment.this.dismiss();
            }
        });
		
		CompoundButton.OnCheckedChangeListener shareFacebookToggleListener = new ToggleButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Every change, whether from the user or from code, is saved to Config, so
				// setShareButtons uses it as the default for the next dialog.
				Config.SHARE_TO_FACEBOOK.put(facebookShare.isChecked());
			}
		};
		facebookShare.setOnCheckedChangeListener(shareFacebookToggleListener);

		CompoundButton.OnCheckedChangeListener shareTwitterToggleListener = new ToggleButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Config.SHARE_TO_TWITTER.put(twitterShare.isChecked());
			}
		};
		twitterShare.setOnCheckedChangeListener(shareTwitterToggleListener);
	}

	@Override
	public void onActivityResult (int requestCode, int resultCode, Intent data) {
		RobotLog.d("ShareDialogFragment::onActivityResult " + resultCode);
	}
	
	@Override
	protected void bindViews() {
		WebImageView headerBG = (WebImageView) getView().findViewById(R.id.header_bg);
		// Source 1 (or none) uses the newspaper header, 2 and 3 have their own headers.
		if (details.hasSource() && details.getSource() != 1) {
			if (details.getSource() == 2) {
				headerBG.setImagePath("brick_header.png");
				WebImageView icon = (WebImageView) getView().findViewById(R.id.icon);
				icon.setImagePath(details.getIconUrl());
			}
			else if (details.getSource() == 3)
				headerBG.setImagePath("shareable_levelup.png");
		}
		else
			headerBG.setImagePath("newspaper_header.png");
		
		setShareButtons();
		((TextView) getView().findViewById(R.id.title)).setText(details.getTitle());
		((TextView) getView().findViewById(R.id.title)).setShadowLayer(5, 0, 0, Color.parseColor("#ef1f10"));
	}
	
	@Override
	public void onResume() {
		super.onResume();
		setShareButtons();
		setShareButtonListener();
	}
	
	@Override
	protected void loadContent() {
	}
}
