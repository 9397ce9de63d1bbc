/*
 * Runs a multi-step sharing setup inside one fragment: it connects Facebook, Twitter and e-mail,
 * finds friends who already play on each network, and invites the rest. The current step is an
 * ordinal kept in the argument bundle. bindViews reads that ordinal and sets up the shared header,
 * progress bar and two buttons, then hands off to a per-step binder that fills the content frame
 * and rewires the buttons. Find and invite binders first fetch friend IDs or contact addresses
 * into cached fields, then query the game server and show a checkable list. Advancing goes through
 * goToNextStep, which in full-wizard mode jumps to the next network's connect step and reloads,
 * and in standalone mode backs out of the fragment. The e-mail find and invite steps first ask the
 * server whether the player's address is verified, and the done step records completion and can
 * reopen a share dialog for a stored shareable.
 */
package com.mellanex.lifeiscrime.fragments;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2ContactsFindRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2ContactsFindResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2EmailUpdateRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FacebookFindRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FacebookFindResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendCreateRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendCreateResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2GetEmailRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2GetEmailResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2ProfileUpdateResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2SendFriendInvitesRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2SendFriendInvitesResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.Shareable;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.util.R2Util;
import com.mellanex.lifeiscrime.util.SharingUtil;
import com.mellanex.roboticskit.FacebookConnect;
import com.mellanex.roboticskit.activity.TwitterActivity;
import com.mellanex.roboticskit.adapters.ContactsFindOptionAdapter;
import com.mellanex.roboticskit.adapters.ContactsInviteOptionAdapter;
import com.mellanex.roboticskit.adapters.FacebookFindOptionAdapter;
import com.mellanex.roboticskit.adapters.FacebookInviteOptionAdapter;
import com.mellanex.roboticskit.adapters.TwitterFindOptionAdapter;
import com.mellanex.roboticskit.adapters.TwitterInviteOptionAdapter;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.TypedBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Can also be shown as a full-screen, untitled dialog. All step state lives in args, while fetched
 * friend data sits in fields that the binders fill only when they are empty.
 */
public class SharingSetupWizardFragment extends RobotFragment {

	/**
	 * Typed view over the fragment's argument Bundle. The constructor is private, so instances
	 * come only from the create factories and onCreate, each of which wraps a bundle the fragment
	 * is given.
	 */
	public static class ArgumentsBundle extends TypedBundle
	{
		/**
		 * Optional item to share. When present, the done step reopens the share dialog with it,
		 * and has() reports whether it was set.
		 */
		public final Value<Shareable> shareable = protoValue("shareable", Shareable.class);
		/**
		 * Ordinal of the current SharingSetupStep, defaulting to 0 (FACEBOOK_CONNECT).
		 * Out-of-range values resolve to DONE through SharingSetupStep.valueOf(int).
		 */
		public final Value<Integer> stepIndex = intValue("step_index", 0);
		/**
		 * True walks through every network in turn. False makes goToNextStep leave the fragment
		 * after one step instead of advancing.
		 */
		public final Value<Boolean> fullWizard = booleanValue("full_wizard", true);

		private ArgumentsBundle(Bundle src)
		{
			super(src);
		}
	}
	/**
	 * Built in onCreate from the fragment's arguments and changed as the wizard advances. Every
	 * step decision reads stepIndex from here.
	 */
	ArgumentsBundle args;

	/**
	 * Full wizard from the first step with no shareable: the fresh bundle keeps its defaults,
	 * stepIndex 0 and fullWizard true.
	 */
	public static SharingSetupWizardFragment create()
	{
		SharingSetupWizardFragment setupFragment = new SharingSetupWizardFragment();
		ArgumentsBundle args = new ArgumentsBundle(new Bundle());
		setupFragment.setArguments(args.bundle);

		return setupFragment;
	}
	/**
	 * Builds on create(), wraps that fragment's argument bundle again to add the shareable, then
	 * sets the bundle back so the fragment carries it.
	 */
	public static SharingSetupWizardFragment create(Shareable sh)
	{
		SharingSetupWizardFragment setupFragment = create();
		ArgumentsBundle args = new ArgumentsBundle(setupFragment.getArguments());
		args.shareable.set(sh);
		setupFragment.setArguments(args.bundle);

		return setupFragment;
	}

	/**
	 * Starts at the given step, and standalone true stores fullWizard false. For example,
	 * create(EMAIL_CONNECT, true) opens only the e-mail step, and finishing it backs out rather
	 * than moving on to DONE.
	 */
	public static SharingSetupWizardFragment create(SharingSetupStep step, boolean standalone)
	{
		SharingSetupWizardFragment setupFragment = new SharingSetupWizardFragment();
		ArgumentsBundle args = new ArgumentsBundle(new Bundle());
		args.stepIndex.set(step.ordinal());
		args.fullWizard.set(!standalone);
		setupFragment.setArguments(args.bundle);

		return setupFragment;
	}

	/**
	 * Progress widgets, looked up again on every non-DONE bind.
	 */
	private ProgressBar wizardProgressBar;
	private TextView wizardProgressText;

	/**
	 * Left-hand wizard button whose role changes per step. It is hidden by default, acts as a skip
	 * button on connect steps, and becomes Select All on find and invite steps.
	 */
	private Button contextSensitiveButton;

	/**
	 * Right-hand button. Every bind first points it at goToNextStep, and step binders may then
	 * replace its text and listener.
	 */
	private Button nextButton;
	/**
	 * Latest dialog stored by the fragment, so that onPause can dismiss it. Dialogs held only in
	 * local variables, such as the no-match prompts in the find steps, are not tracked here.
	 */
	private CustomDialog dialog;

	/**
	 * Holds the current step's content view. It is cleared on every non-DONE bind before the step
	 * adds its own view.
	 */
	private FrameLayout shareContentFrame;
	private TextView headerText;

	/**
	 * Keyed by the Facebook IDs sent to the server and filled by
	 * FacebookConnect.getFacebookFriendList. An empty map is taken to mean nothing was fetched, so
	 * an account with no friends is fetched again every time a Facebook find or invite step binds.
	 */
	private HashMap<String, String> facebookNameMap;

	/**
	 * Twitter counterpart of facebookNameMap, filled by TwitterActivity.getTwitterFriendList.
	 * Emptiness likewise triggers a fetch.
	 */
	private HashMap<String, String> twitterNameMap;

	/**
	 * Contact e-mail addresses. The field stays null until the first e-mail find or invite step
	 * replaces it with a new list for R2Util.getContactEmails to fill.
	 */
	private List<String> contactEmails;

	/**
	 * Steps in wizard order, three per network followed by name search and completion. Ordinals
	 * are what stepIndex stores, so reordering the constants changes which step a stored index
	 * means and what nextMajorStep and progress return.
	 */
	public enum SharingSetupStep {

		FACEBOOK_CONNECT,
		FACEBOOK_FIND,
		FACEBOOK_INVITE,
		TWITTER_CONNECT,
		TWITTER_FIND,
		TWITTER_INVITE,
		EMAIL_CONNECT,
		EMAIL_FIND,
		EMAIL_INVITE,
		R2_FIND,
		DONE;
		
		/**
		 * Returns the step right after the given one in declaration order. The step after DONE is
		 * DONE, because valueOf clamps.
		 */
		public static SharingSetupStep nextMinorStep(SharingSetupStep step) {
			return nextMinorStep(step.ordinal());
		}
		
		/**
		 * Example: 1 (FACEBOOK_FIND) gives FACEBOOK_INVITE, and 10 (DONE) gives DONE because 11 is
		 * out of range.
		 */
		public static SharingSetupStep nextMinorStep(int index) {
			return valueOf(index + 1);
		}

		/**
		 * Skips the rest of the current network. Any Facebook step yields TWITTER_CONNECT's
		 * ordinal 3, any Twitter step yields EMAIL_CONNECT's 6, and every e-mail step, R2_FIND and
		 * DONE yield DONE's 10. R2_FIND is never returned, so stepping through the wizard never
		 * lands on it.
		 */
		public static Integer nextMajorStep(Integer stepIndex) {
			switch(valueOf(stepIndex)) {
			case FACEBOOK_CONNECT:
			case FACEBOOK_FIND:
			case FACEBOOK_INVITE:
				return TWITTER_CONNECT.ordinal();
			case TWITTER_CONNECT:
			case TWITTER_FIND:
			case TWITTER_INVITE:
				return EMAIL_CONNECT.ordinal();
			default:
				return DONE.ordinal();
			}
		}

		/**
		 * Bounds-checked lookup by ordinal. Any index below 0 or past the last constant falls back
		 * to DONE instead of throwing, so -1 and 11 both give DONE.
		 */
		public static SharingSetupStep valueOf(int index) {
			SharingSetupStep[] values = values();
			return (index >= 0 && index < values.length) ? values[index] : DONE;
		}
		
		/**
		 * Maps a step to its place in the wizard. Major is the network (1 Facebook, 2 Twitter, 3
		 * e-mail), and minor is connect, find or invite (1 to 3). R2_FIND and any other step
		 * report major 3 and minor 3.
		 */
		public static Pair<Integer, Integer> progress(SharingSetupStep step) {
		
			int stepMajor;
			int stepMinor;
			
		
			switch(step) {
			case FACEBOOK_CONNECT:
				stepMajor = 1;
				stepMinor = 1;
				break;
			case FACEBOOK_FIND:
				stepMajor = 1;
				stepMinor = 2;
				break;
			case FACEBOOK_INVITE:
				stepMajor = 1;
				stepMinor = 3;
				break;
			case TWITTER_CONNECT:
				stepMajor = 2;
				stepMinor = 1;
				break;
			case TWITTER_FIND:
				stepMajor = 2;
				stepMinor = 2;
				break;
			case TWITTER_INVITE:
				stepMajor = 2;
				stepMinor = 3;
				break;	
			case EMAIL_CONNECT:
				stepMajor = 3;
				stepMinor = 1;
				break;
			case EMAIL_FIND:
				stepMajor = 3;
				stepMinor = 2;
				break;	
			case EMAIL_INVITE:
				stepMajor = 3;
				stepMinor = 3;
				break;
			case R2_FIND:
				stepMajor = 3;
				stepMinor = 3;
				break;
			default:
				stepMajor = 3;
				stepMinor = 3;
				break;
			}
		
			// The pair is ordered minor first, major second. bindViews feeds first to the bar and
			// second to the Step text. So TWITTER_FIND gives (2,2), showing bar 2 of 3 and Step
			// 2/3, while EMAIL_CONNECT gives (1,3), showing bar 1 and Step 3/3.
			return new Pair<Integer, Integer>(stepMinor, stepMajor);
		}
	}

	/**
	 * Shared listener used as the default action of both wizard buttons.
	 */
	View.OnClickListener goToNextStep = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			goToNextStep();
		}
	};
		
	/**
	 * Closes whatever dialog the field holds, so it does not stay showing once the fragment
	 * pauses.
	 */
	public void onPause() {
		super.onPause();
		
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * In full-wizard mode this stores the next network's connect step, shows the loading state and
	 * reloads content for the new index. In standalone mode it leaves the fragment through the tab
	 * manager instead.
	 */
	private void goToNextStep() {
		if(args.fullWizard.get()) {
			// Example: from FACEBOOK_FIND (1) this stores 3 (TWITTER_CONNECT), and from any e-mail
			// step it stores 10 (DONE).
			args.stepIndex.set(SharingSetupStep.nextMajorStep(args.stepIndex.get()));
			switchToLoading();
			loadContent();			
		}
		else
		{
			MobApplication.get().getTabManager().onBackPressed();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// args is built from the arguments before delegating to the base class, so it is set
		// before any later hook reads stepIndex.
		args = new ArgumentsBundle(getArguments());
		super.onCreate(savedInstanceState);
		// Drops the title bar when the fragment is shown as a dialog.
		setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Adds nothing to the base class's view creation.
		View inflatedView = super.onCreateView(inflater, container, savedInstanceState);

		return inflatedView;
	}

	@Override 
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);

		// When shown as a dialog, the window goes full screen.
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		return dialog;
	}


	/**
	 * Layout holding the header, progress bar and text, the content frame and both wizard buttons,
	 * all of which bindViews looks up by id.
	 */
	protected int getLayoutId() {
		return R.layout.sharing_setup_wizard;	
	}

	@Override
	protected boolean isContentLoaded() {
		// Always reports content as loaded, whatever the step. The switch has only an empty
		// default and changes nothing, because each step fetches its own data from its binder.
		switch(SharingSetupStep.valueOf(args.stepIndex.get())) {
		default:
		}

		return true;
	}


	@Override
	protected void initializeViewBinders() {

		// Fresh empty maps. Their emptiness is what tells the Facebook and Twitter binders to
		// fetch friend lists.
		facebookNameMap = new HashMap<String, String>();
		twitterNameMap = new HashMap<String, String>();
	}

	@Override
	protected void bindViews() {

		// DONE skips the shared view setup entirely and only shows the completion alert.
		if(SharingSetupStep.valueOf(args.stepIndex.get()) == SharingSetupStep.DONE)
			bindViewsDone();
		else
		{
			// Every listed case falls through to the same setup. Each non-DONE step therefore gets
			// the same header, buttons, progress and cleared frame before the second switch calls
			// its own binder.
			switch (SharingSetupStep.valueOf(args.stepIndex.get()))
			{
			case FACEBOOK_CONNECT:
			case FACEBOOK_FIND:
			case FACEBOOK_INVITE:
			case TWITTER_CONNECT:
			case TWITTER_FIND:
			case TWITTER_INVITE:
			case EMAIL_CONNECT:
			case EMAIL_INVITE:
			case EMAIL_FIND:
			case R2_FIND:
			default:

				shareContentFrame = (FrameLayout) getView().findViewById(R.id.sharing_content);

				headerText = (TextView) getView().findViewById(R.id.header_text);

				contextSensitiveButton = (Button) getView().findViewById(R.id.wizard_button_one);
				// Hidden by default; a step binder shows it when the step needs a second action.
				contextSensitiveButton.setVisibility(View.INVISIBLE);

				nextButton = (Button) getView().findViewById(R.id.wizard_button_two);

				wizardProgressBar = (ProgressBar) getView().findViewById(R.id.wizard_progress);
				wizardProgressText = (TextView) getView().findViewById(R.id.wizard_progress_text);

				Pair<Integer, Integer> progress = SharingSetupStep.progress(SharingSetupStep.valueOf(args.stepIndex.get()));

				// The bar tracks the sub-step within a network, out of three.
				wizardProgressBar.setMax(3);
				wizardProgressBar.setProgress(progress.first);
				wizardProgressBar.invalidate();
				wizardProgressText.setText("Step " + progress.second.toString() + "/" +  "3");
				nextButton.setText("Next");
				// Default action, which step binders may replace.
				nextButton.setOnClickListener(goToNextStep);

				// Clearing here keeps views from an earlier step, or from an earlier bind of the
				// same step, from stacking up in the frame.
				shareContentFrame.removeAllViews();
			}

			switch (SharingSetupStep.valueOf(args.stepIndex.get()))
			{
			case FACEBOOK_CONNECT:
				bindViewsFacebookConnect();
				break;
			case FACEBOOK_FIND:
				bindViewsFacebookFind();
				break;
			case FACEBOOK_INVITE:
				bindViewsFacebookInvite();
				break;
			case TWITTER_CONNECT:
				bindViewsTwitterConnect();
				break;
			case TWITTER_FIND:
				bindViewsTwitterFind();
				break;
			case TWITTER_INVITE:
				bindViewsTwitterInvite();
				break;
			case EMAIL_CONNECT:
				bindViewsEmailConnect();
				break;
			case EMAIL_INVITE:
			case EMAIL_FIND:
				// These two steps bind nothing yet. They wait for the server to say whether the
				// player's e-mail is verified, and getEmailListener then binds the find or invite
				// view or offers verification.
				MobApplication.get().getCrimeApi().getEmail(
					new CrimeApiProtos.R2GetEmailRequest().setId(MobApplication.get().getLastAvatar().getR2Id()),
						getEmailListener, null).
						withProgressDialog(getActivity(), "Checking Email Status...");
						
				break;
			case R2_FIND:
				bindViewsR2Find();
				break;
			default:
				break;			
			}
		}
	}
	/**
	 * Shows a connect button that starts Facebook authorization and a skip button that advances.
	 * Next is enabled only when a stored access token exists, so without one the user has to
	 * connect or skip.
	 */
	private void bindViewsFacebookConnect() {

		headerText.setText("Set Up Facebook");		

		View facebookConnectView = MobUtil.inflate(getActivity(),
				R.layout.facebook_sharing_setup, shareContentFrame);

		shareContentFrame.addView(facebookConnectView);

		final Button facebookConnectButton = (Button) facebookConnectView
				.findViewById(R.id.facebook_connect_button);
		facebookConnectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FacebookConnect.attemptFacebookAuthorize(SharingSetupWizardFragment.this);
			}
		});

		contextSensitiveButton.setVisibility(View.VISIBLE);
		contextSensitiveButton.setEnabled(true);
		contextSensitiveButton.setText("Skip Facebook Integration");
		contextSensitiveButton.setOnClickListener(goToNextStep);

		nextButton.setOnClickListener(goToNextStep);

		// A non-empty stored token is treated as connected: authorization is attempted again, the
		// connect button is locked, Next is enabled and skip is disabled. An empty token gives the
		// reverse.
		if (!Config.FACEBOOK_ACCESS_TOKEN.get().equals(""))
		{
			FacebookConnect.attemptFacebookAuthorize(SharingSetupWizardFragment.this);
			
			facebookConnectButton.setEnabled(false);
			facebookConnectButton.setText("Connected to Facebook");

			nextButton.setEnabled(true);
			contextSensitiveButton.setEnabled(false);
		}
		else
		{
			facebookConnectButton.setEnabled(true);
			facebookConnectButton.setText("Connect to Facebook");

			nextButton.setEnabled(false);
			contextSensitiveButton.setEnabled(true);
		}
	}

	/**
	 * Shown when a Facebook find or invite step opens without a connection. Yes retries
	 * authorization, and No leaves the wizard through the tab manager. The dialog goes into the
	 * field so onPause can dismiss it.
	 */
	private void facebookNotConnected() {		

		DialogInterface.OnClickListener connectToFacebookListener = new DialogInterface.OnClickListener() { 
			@Override 
			public void onClick(DialogInterface v, int i) { 
				v.dismiss();
				FacebookConnect.attemptFacebookAuthorize(SharingSetupWizardFragment.this);
			} 
		}; 

		DialogInterface.OnClickListener dontConnectToFacebookListener = new DialogInterface.OnClickListener() { 
			@Override 
			public void onClick(DialogInterface v, int i) { 
				v.dismiss();
				MobApplication.get().getTabManager().onBackPressed();
			} 
		}; 

		dialog = new CustomDialog.Builder(getActivity()) 
			.setMessage("Connect to Facebook?") 
			.setPositiveButton("Yes", connectToFacebookListener)
			.setNegativeButton("No", dontConnectToFacebookListener)
			.create();
		dialog.show();
	}

	/**
	 * Lists friends who already play so the user can send them friend requests. It needs a
	 * Facebook connection and fetches friend IDs first when the cached map is empty.
	 */
	private void bindViewsFacebookFind() 
	{
		headerText.setText("Facebook Current Players");
		nextButton.setText("Friend");

		contextSensitiveButton.setVisibility(View.VISIBLE);
		contextSensitiveButton.setText("Select All");

		if(!FacebookConnect.isFacebookConnected()) {
			facebookNotConnected();
		}
		else {

			final ListView facebookFindList = new ListView(getActivity());
			facebookFindList.setLayoutParams(new FrameLayout
					.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
							FrameLayout.LayoutParams.FILL_PARENT));
			facebookFindList.setCacheColorHint(Color.parseColor("#181818"));
	
			// Load the friend list first if it hasn't been fetched yet
			if(facebookNameMap.isEmpty())
			{
				ProgressDialog gettingFacebookFriendsDialog = 
					FacebookConnect.getFacebookFriendList(getActivity(), facebookNameMap);

				// The server query is started from this progress dialog's dismissal, so it runs
				// after the fetch's dialog closes rather than immediately.
				gettingFacebookFriendsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialogInterface) {
						fillFacebookFindList(facebookFindList);
					}
				});
			}
			else {
				fillFacebookFindList(facebookFindList);
			}
		}
	}

	/**
	 * Sends every cached Facebook ID to the server, which replies with the friends who already
	 * play. No match offers to jump to the invite step; otherwise a checkable list appears, and
	 * Next sends friend invites for the checked players.
	 */
	private void fillFacebookFindList(final ListView facebookFindList) {

		CrimeApiProtos.R2FacebookFindRequest request = 
				new CrimeApiProtos.R2FacebookFindRequest();

		for (String fbId : facebookNameMap.keySet()) {
			request.addFacebookIds(fbId);
		}

		MobApplication.get().getCrimeApi().facebookFindRequest(
				request, new ResponseListener<R2FacebookFindRequest, R2FacebookFindResponse>() {

				@Override
				public void onResponse(final R2FacebookFindRequest requestData, R2FacebookFindResponse response) {
					// On zero matches, the title, message and button text come from the response
					// when it sets them, and otherwise from the defaults here.
					if(response.getFriendsCount() == 0) {

						String myTitle = "You're the first!";
						if(response.hasTitle())
							myTitle = response.getTitle();

						String myMessage = "None of your Facebook friends were found in Life" +
								" is Crime! Invite them?";
						if(response.hasMessage())
							myMessage = response.getMessage();

						String myButton = "Invite New Players";
						if(response.hasButton())
							myButton = response.getButton();

						CustomDialog dialog = new CustomDialog.Builder(getActivity())
						.enableDismissButton()
						.setTitle(myTitle) 
						.setMessage(myMessage) 
						.setPositiveButton(myButton,
								new DialogInterface.OnClickListener() { 
							@Override 
							public void onClick(DialogInterface dialogInterface, int i) { 
								// Drop the dismiss handler so closing here doesn't skip to the next step
								((CustomDialog)dialogInterface).setOnDismissListener(new DialogInterface.OnDismissListener() {							
									@Override
									public void onDismiss(DialogInterface dialogInterface) {	}
								});
								dialogInterface.dismiss(); 
								// Jumps straight to FACEBOOK_INVITE instead of the next network,
								// reloading this same fragment.
								args.stepIndex.set(SharingSetupStep.FACEBOOK_INVITE.ordinal());
								switchToLoading();
								loadContent(); 
							} 
						})
						.create();
						dialog.show();

						// Any other way of closing the prompt, such as the dismiss button enabled
						// above, calls goToNextStep, which in full-wizard mode moves on to
						// TWITTER_CONNECT.
						dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {							
							@Override
							public void onDismiss(DialogInterface dialog) {
								goToNextStep();
							}
						});
					}
					else {
						final FacebookFindOptionAdapter adapter = 
								new FacebookFindOptionAdapter(getActivity(), -1, response.getFriendsList());

						facebookFindList.setAdapter(adapter);					
						// The list is added to the frame only when there are matches to show.
						shareContentFrame.addView(facebookFindList);

						View.OnClickListener facebookFindInviteSelectedListener = new View.OnClickListener() {
							@Override
							public void onClick(final View buttonView) {
								// With nothing checked, the step advances without calling the
								// server.
								if(adapter.getFriendsToInvite().size() == 0) {
									goToNextStep();	
								}
								else {
									CrimeApiProtos.R2SendFriendInvitesRequest request = 
											new CrimeApiProtos.R2SendFriendInvitesRequest();
									// The request carries the Integer ids the adapter reports for
									// the checked rows, which it built from the find response.
									for (Integer R2id : adapter.getFriendsToInvite()) {
										request.addIds(R2id);
									}

									MobApplication.get().getCrimeApi().
									sendFriendInvites(
											request,
											new ResponseListener<R2SendFriendInvitesRequest, R2SendFriendInvitesResponse>() {

												@Override
												public void onResponse(final R2SendFriendInvitesRequest request,
														R2SendFriendInvitesResponse response) {
													// Both branches advance; an alert in the response is
													// only shown first.
													if(response.hasAlert()){
														MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
														goToNextStep();
													}
													else {
														goToNextStep();
													}
												}}	
											, null).withProgressDialog(getActivity(), "Sending Invites...");	
								}
							}
						};

						nextButton.setOnClickListener(facebookFindInviteSelectedListener);
						nextButton.setEnabled(true);

						// Select All checks every row and sends nothing by itself.
						View.OnClickListener facebookFindInviteAllListener = new View.OnClickListener() {
							@Override
							public void onClick(View buttonView) {
								adapter.checkAll();
							}
						};

						contextSensitiveButton.setVisibility(View.VISIBLE);
						contextSensitiveButton.setEnabled(true);
						contextSensitiveButton.setOnClickListener(facebookFindInviteAllListener);
					}
				}
		}, null).withProgressDialog(getActivity(), "Finding friends...");
	}

	/**
	 * Lists every fetched Facebook friend so invitations can be sent through SharingUtil. The
	 * connection check and the fetch when the map is empty mirror the find step.
	 */
	private void bindViewsFacebookInvite() {

		headerText.setText("Invite Facebook Friends");

		nextButton.setText("Invite");

		contextSensitiveButton.setVisibility(View.VISIBLE);
		contextSensitiveButton.setText("Select All");

		if(!FacebookConnect.isFacebookConnected()) {
			facebookNotConnected();
		}
		else {

			final ListView facebookInviteList = new ListView(getActivity());
			facebookInviteList.setFastScrollEnabled(true);
			facebookInviteList.setCacheColorHint(Color.parseColor("#181818"));
			facebookInviteList.setLayoutParams(new FrameLayout
					.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
							FrameLayout.LayoutParams.FILL_PARENT));

			// Load the friend list first if it hasn't been fetched yet
			if(facebookNameMap.isEmpty())
			{
				ProgressDialog gettingFacebookFriendsDialog =
						FacebookConnect.getFacebookFriendList(getActivity(), facebookNameMap);

				gettingFacebookFriendsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialogInterface) {
						fillFacebookInviteList(facebookInviteList);
					}
				});

			}
			else
			{
				fillFacebookInviteList(facebookInviteList);
			}
		}
	}

	private void fillFacebookInviteList(ListView facebookInviteList) {
		// No friends to invite: shows an alert whose dismissal advances.
		if (facebookNameMap.entrySet().isEmpty()) 
		{
			dialog = MobApplication.get().showAlertDialog(getActivity(), "Whoops!", 
					"No Facebook Friends Found!", "");
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					goToNextStep();
				}
			});
		}
		else {

			// The adapter takes a list, so the map entries are copied. Their order follows the
			// HashMap's iteration, not the names.
			final List<Map.Entry<String, String>> facebookNameList = 
					new ArrayList<Map.Entry<String, String>>();
			for (Map.Entry<String, String> entry : facebookNameMap.entrySet()) {
				facebookNameList.add(entry);
			}

			final FacebookInviteOptionAdapter adapter = 
					new FacebookInviteOptionAdapter(getActivity(), -1, facebookNameList);

			facebookInviteList.setAdapter(adapter);
			shareContentFrame.addView(facebookInviteList);

			View.OnClickListener facebookInviteListener = new View.OnClickListener() {
				@Override
				public void onClick(View clicked) {			
					// Sends invitations for the checked entries, then confirms with a count.
					SharingUtil.inviteFacebookFriends(adapter.getFriendsToInvite());

					// Count example: one checked gives "Invites sent to 1 friend!" and three give
					// "3 friends!". With none checked it still reads "0 friends!" and still
					// advances once closed.
					dialog = MobApplication.get().showAlertDialog(getActivity(), "Swelling the ranks!",
							"Invites sent to " + adapter.getFriendsToInvite().size() + " friend" +
									(adapter.getFriendsToInvite().size() == 1 ? "" : "s") + "!",
									"icons/success_icon.png");

					// The step advances only when the confirmation closes.
					dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialogInterface) {
							goToNextStep();							
						}
					});
				}
			};

			View.OnClickListener facebookInviteAllListener = new View.OnClickListener() {
				@Override
				public void onClick(View clicked) {
					adapter.checkAll();
				}
			};
			nextButton.setOnClickListener(facebookInviteListener);
			nextButton.setEnabled(true);

			contextSensitiveButton.setEnabled(true);
			contextSensitiveButton.setVisibility(View.VISIBLE);
			contextSensitiveButton.setOnClickListener(facebookInviteAllListener);
		}
	}


	/**
	 * Same pattern as the Facebook connect step, except that connecting launches TwitterActivity
	 * and the connection state is read from isTwitterOAuthAuthorized when the step is bound.
	 */
	private void bindViewsTwitterConnect() {

		headerText.setText("Set Up Twitter");		

		View twitterConnectView = MobUtil.inflate(getActivity(),
				R.layout.twitter_sharing_setup, shareContentFrame);

		shareContentFrame.addView(twitterConnectView);

		final Button twitterConnectButton = (Button) twitterConnectView
				.findViewById(R.id.twitter_connect_button);
		twitterConnectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), TwitterActivity.class);
				startActivity(intent);
			}
		});

		contextSensitiveButton.setVisibility(View.VISIBLE);
		contextSensitiveButton.setText("Skip Twitter Integration");
		contextSensitiveButton.setOnClickListener(goToNextStep);

		nextButton.setOnClickListener(goToNextStep);

		// Authorized means Next is enabled and skip is disabled; otherwise the user must connect
		// or skip.
		if (TwitterActivity.isTwitterOAuthAuthorized())
		{
			twitterConnectButton.setEnabled(false);
			twitterConnectButton.setText("Connected to Twitter");
			nextButton.setEnabled(true);
			contextSensitiveButton.setEnabled(false);
		}
		else
		{
			twitterConnectButton.setEnabled(true);
			twitterConnectButton.setText("Connect to Twitter");

			nextButton.setEnabled(false);
			contextSensitiveButton.setEnabled(true);
		}
	}

	/**
	 * Yes opens TwitterActivity to authorize, and No leaves the wizard. The dialog is stored in
	 * the field for onPause.
	 */
	private void twitterNotConnected() {

		DialogInterface.OnClickListener connectToTwitterListener = new DialogInterface.OnClickListener() { 
			@Override 
			public void onClick(DialogInterface v, int i) { 
				v.dismiss();
				Intent intent = new Intent(getActivity(), TwitterActivity.class);
				startActivity(intent);
			} 
		}; 

		DialogInterface.OnClickListener dontConnectToTwitterListener = new DialogInterface.OnClickListener() { 
			@Override 
			public void onClick(DialogInterface v, int i) { 
				v.dismiss();
				MobApplication.get().getTabManager().onBackPressed();
			} 
		}; 

		dialog = new CustomDialog.Builder(getActivity()) 
			.setMessage("Connect to Twitter?") 
			.setPositiveButton("Yes", connectToTwitterListener)
			.setNegativeButton("No", dontConnectToTwitterListener)
			.create();
		dialog.show();
	}

	/**
	 * Twitter counterpart of the Facebook find step. It needs OAuth authorization and fills
	 * twitterNameMap first when it is empty.
	 */
	private void bindViewsTwitterFind() {

		headerText.setText("Twitter Current Players");
		nextButton.setText("Friend");

		contextSensitiveButton.setVisibility(View.VISIBLE);
		contextSensitiveButton.setText("Select All");


		if(!TwitterActivity.isTwitterOAuthAuthorized()) {
			twitterNotConnected();
		}
		else {

			final ListView twitterFindList = new ListView(getActivity());
			twitterFindList.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams
					.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
			twitterFindList.setCacheColorHint(Color.parseColor("#181818"));

			// Load the followee list first if it hasn't been fetched yet
			if (twitterNameMap.isEmpty()) 
			{
				ProgressDialog gettingTwitterFolloweesDialog =
						TwitterActivity.getTwitterFriendList(twitterNameMap);
				gettingTwitterFolloweesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						fillTwitterFindList(twitterFindList);
					}
				});
			}
			else
			{
				fillTwitterFindList(twitterFindList);	
			}
		}
	}

	/**
	 * Sends the cached Twitter IDs to the server and handles the reply like the Facebook find
	 * step. The differences are that the no-match prompt jumps to TWITTER_INVITE and any other
	 * close moves on to EMAIL_CONNECT in full-wizard mode.
	 */
	private void fillTwitterFindList(final ListView twitterFindList) {

		CrimeApiProtos.R2TwitterFindRequest request =
				new CrimeApiProtos.R2TwitterFindRequest();

		for (String twitterId : twitterNameMap.keySet()) {
			request.addTwitterIds(twitterId);
		}

		MobApplication.get().getCrimeApi().twitterFindRequest(
				request, new ResponseListener<R2TwitterFindRequest, R2TwitterFindResponse>() {

				@Override
				public void onResponse(final R2TwitterFindRequest requestData, R2TwitterFindResponse response) {
					if(response.getFriendsCount() == 0) {

						String myTitle = "You're the first!";
						if(response.hasTitle())
							myTitle = response.getTitle();

						String myMessage = "None of your Twitter friends were found in Life" +
								" is Crime! Invite them?";
						if(response.hasMessage())
							myMessage = response.getMessage();

						String myButton = "Invite New Players";
						if(response.hasButton())
							myButton = response.getButton();

						CustomDialog dialog = new CustomDialog.Builder(getActivity())
						.enableDismissButton()
						.setTitle(myTitle) 
						.setMessage(myMessage) 
						.setPositiveButton(myButton, new DialogInterface.OnClickListener() { 
							@Override 
							public void onClick(DialogInterface dialogInterface, int i) { 
								// Drop the dismiss handler so closing here doesn't skip to the next step
								((CustomDialog)dialogInterface).setOnDismissListener(new DialogInterface.OnDismissListener() {							
									@Override
									public void onDismiss(DialogInterface dialogInterface) {	}
								});

								dialogInterface.dismiss();

								args.stepIndex.set(SharingSetupStep.TWITTER_INVITE.ordinal());
								switchToLoading();
								loadContent();
							} 
						})
						.create();
						dialog.show();

						dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {							
							@Override
							public void onDismiss(DialogInterface dialog) {
								goToNextStep();
							}
						});
					}
					else {

						final TwitterFindOptionAdapter adapter = 
								new TwitterFindOptionAdapter(getActivity(), -1, response.getFriendsList());

						twitterFindList.setAdapter(adapter);					
						shareContentFrame.addView(twitterFindList);

						View.OnClickListener twitterFindInviteSelectedListener = new View.OnClickListener() {						
							@Override
							public void onClick(final View buttonView) {
								// With nothing checked, the step advances without a request.
								if(adapter.getFriendsToInvite().size() == 0) {
									goToNextStep();	
								}
								else {
									CrimeApiProtos.R2SendFriendInvitesRequest request = 
											new CrimeApiProtos.R2SendFriendInvitesRequest();
									// The ids come from the adapter built on the server's find
									// response, as in the Facebook step.
									for (Integer R2id : adapter.getFriendsToInvite()) {
										request.addIds(R2id);
									}

									MobApplication.get().getCrimeApi().
									sendFriendInvites(
											request,
											new ResponseListener<R2SendFriendInvitesRequest, R2SendFriendInvitesResponse>() {

												@Override
												public void onResponse(R2SendFriendInvitesRequest request,
														R2SendFriendInvitesResponse response) {
													if(response.hasAlert()){
														MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
														goToNextStep();
													}
													else {
														goToNextStep();
													}
												}}	
											, null).withProgressDialog(getActivity(), "Sending Friend Requests...");	
								}
							}
						};

						nextButton.setOnClickListener(twitterFindInviteSelectedListener);
						nextButton.setEnabled(true);

						View.OnClickListener twitterFindInviteAllListener = new View.OnClickListener() {						
							@Override
							public void onClick(View buttonView) {
								adapter.checkAll();
							}
						};

						contextSensitiveButton.setVisibility(View.VISIBLE);
						contextSensitiveButton.setEnabled(true);
						contextSensitiveButton.setOnClickListener(twitterFindInviteAllListener);
					}
				}
		}, null).withProgressDialog(getActivity(), "Finding friends...");
	}

	/**
	 * Invite list over every fetched followee. The followees are fetched first when twitterNameMap
	 * is empty, and the view is only built after the authorization check passes.
	 */
	private void bindViewsTwitterInvite() {

		headerText.setText("Invite Twitter Friends");

		nextButton.setText("Invite");

		contextSensitiveButton.setVisibility(View.VISIBLE);
		contextSensitiveButton.setText("Select All");


		if(!TwitterActivity.isTwitterOAuthAuthorized()) {
			twitterNotConnected();
		}
		else {

			final ListView twitterInviteList = new ListView(getActivity());
			twitterInviteList.setFastScrollEnabled(true);
			twitterInviteList.setCacheColorHint(Color.parseColor("#181818"));

			// Load the followee list first if it hasn't been fetched yet
			if (twitterNameMap.isEmpty()) 
			{
				ProgressDialog gettingTwitterFolloweesDialog =
						TwitterActivity.getTwitterFriendList(twitterNameMap);
				gettingTwitterFolloweesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						fillTwitterInviteList(twitterInviteList);		
					}
				});
			}
			else
			{
				fillTwitterInviteList(twitterInviteList);	
			}
		}
	}

	private void fillTwitterInviteList(ListView twitterInviteList) {
		// No followees: shows an alert whose dismissal advances.
		if (twitterNameMap.entrySet().isEmpty())
		{
			dialog = MobApplication.get().showAlertDialog(getActivity(), "Whoops!", 
					"No Twitter Friends Found!", "");
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					goToNextStep();
				}
			});
		}
		else
		{
			// Entries are copied into a list for the adapter, in HashMap iteration order.
			final List<Map.Entry<String, String>> twitterNameList = 
					new ArrayList<Map.Entry<String, String>>();
			for (Map.Entry<String, String> entry : twitterNameMap.entrySet()) 
			{
				twitterNameList.add(entry);
			}

			final TwitterInviteOptionAdapter adapter = 
					new TwitterInviteOptionAdapter(getActivity(), -1, twitterNameList);

			twitterInviteList.setAdapter(adapter);
			shareContentFrame.addView(twitterInviteList);

			View.OnClickListener twitterInviteListener = new View.OnClickListener() {
				@Override
				public void onClick(View clicked) {	

					// Invitations go out by handle through getFriendsToInviteHandles, while the
					// confirmation count below comes from getFriendsToInvite.
					SharingUtil.inviteTwitterFriends(adapter.getFriendsToInviteHandles());

					dialog = MobApplication.get().showAlertDialog(getActivity(), "Swelling the ranks!",
							"Invites sent to " + adapter.getFriendsToInvite().size() + " friend" +
									(adapter.getFriendsToInvite().size() == 1 ? "" : "s") + "!",
									"icons/success_icon.png");

					dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialogInterface) {
							goToNextStep();							
						}
					});
				}
			};

			View.OnClickListener twitterInviteAllListener = new View.OnClickListener() {
				@Override
				public void onClick(View clicked) {
					adapter.checkAll();
				}
			};

			nextButton.setOnClickListener(twitterInviteListener);
			nextButton.setEnabled(true);

			contextSensitiveButton.setOnClickListener(twitterInviteAllListener);
			contextSensitiveButton.setEnabled(true);
			contextSensitiveButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Collects an e-mail address, prefilled from a device account that looks like one, and sends
	 * it to the server for the current avatar. The step advances only on a successful reply.
	 */
	private void bindViewsEmailConnect() {

		headerText.setText("Set Up Email");		

		View emailInputView = MobUtil.inflate(getActivity(),
				R.layout.email_input_sharing_setup, shareContentFrame);

		shareContentFrame.addView(emailInputView);

		final EditText emailInput = (EditText) emailInputView.findViewById(R.id.email_input);

		// Prefill with the first device account that looks like an e-mail address
		Account[] accounts = AccountManager.get(MobApplication.get().getTabManager()).getAccounts();
		for (Account account : accounts) {
			String email = account.name;
			Pattern p = Pattern.compile(".+@.+\\.[a-z]+");
			Matcher m = p.matcher(email);
			boolean matchFound = m.matches();
			if (matchFound) {
				emailInput.setText(email);
				break;
			}
		}


		final View.OnClickListener emailConnectNextListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the exact empty string is rejected; input of spaces alone still goes to the
				// server.
				if ( emailInput.getText().toString().equals("")) 
				{
					MobApplication.get().showAlertDialog(getActivity(), "Error" ,
							"Please enter an e-mail address!", "icons/error_icon.png");
				}
				else 
				{
					CrimeApiProtos.R2EmailUpdateRequest request = 
							new CrimeApiProtos.R2EmailUpdateRequest();

					request.setEmailAddress(emailInput.getText().toString());
					// The address is tied to the last avatar's id.
					request.setId(MobApplication.get().getLastAvatar().getR2Id());

					MobApplication.get().getCrimeApi().updateEmail(
							request,
							new ResponseListener<R2EmailUpdateRequest, R2ProfileUpdateResponse>() {

								@Override
								public void onResponse(
										R2EmailUpdateRequest request,
										R2ProfileUpdateResponse response) {										

									// An alert is shown whenever the reply has one. In both
									// branches only a successful reply advances, so a failure
									// leaves the user on this step to try again.
									if(response.hasAlert()) {
										MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
										if(response.getSuccess()) {
											goToNextStep();
										}
									}	
									else if (response.getSuccess()) {
										goToNextStep();
									}
								}
							}		
							, null)
							.withProgressDialog(getActivity(), "Updating Email Address...");
				}
			}
		};

		// Enter on key-down hides the keyboard and submits as if Next were clicked. Other keys,
		// and Enter's key-up, return false so normal typing still works.
		emailInput.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {
				boolean handled = false;
				if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
						(keyCode == KeyEvent.KEYCODE_ENTER))
				{
					InputMethodManager imm = 
						(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

					imm.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);
					emailConnectNextListener.onClick(nextButton);

					handled = true;
				}

				return handled;
			}
		});

		// Skipping moves to the next step without saving any address.
		contextSensitiveButton.setVisibility(View.VISIBLE);
		contextSensitiveButton.setEnabled(true);
		contextSensitiveButton.setText("Skip Email Integration");
		contextSensitiveButton.setOnClickListener(goToNextStep);

		nextButton.setEnabled(true);
		nextButton.setOnClickListener(emailConnectNextListener);
	}

	/**
	 * Asks for contacts access and stores the answer in Config. Yes saves true and rebinds from
	 * scratch, which for the e-mail steps checks verification again before showing the list. No
	 * saves false and leaves the wizard.
	 */
	private void contactsNotAllowed() {

		DialogInterface.OnClickListener allowAccessContactsListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface v, int i) { 
				v.dismiss();
				Config.R2_ALLOW_ACCESS_CONTACTS.put(true);
				bindViews();
			} 
		}; 

		DialogInterface.OnClickListener dontAllowAccessContactsListener = new DialogInterface.OnClickListener() { 
			@Override 
			public void onClick(DialogInterface v, int i) { 
				v.dismiss();
				Config.R2_ALLOW_ACCESS_CONTACTS.put(false);
				MobApplication.get().getTabManager().onBackPressed();
			} 
		}; 

		dialog = new CustomDialog.Builder(getActivity()) 
			.setMessage("Allow Life is Crime to access your phone's contacts?") 
			.setPositiveButton("Yes", allowAccessContactsListener)
			.setNegativeButton("No", dontAllowAccessContactsListener)
			.create();
		dialog.show();
	}

	/**
	 * Yes presses back and then opens a new standalone wizard at EMAIL_CONNECT, which leaves again
	 * once its step finishes. No only presses back.
	 */
	private void emailNotVerified() {

		DialogInterface.OnClickListener goToEmailVerification = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface v, int i) {
				v.dismiss();
				MobApplication.get().getTabManager().onBackPressed();
				MobApplication.get().getTabManager().switchFragment(
					SharingSetupWizardFragment.create(SharingSetupStep.EMAIL_CONNECT, true), true, true, true);
			} 
		};

		DialogInterface.OnClickListener dontGoToEmailVerification = new DialogInterface.OnClickListener() {
			@Override 
			public void onClick(DialogInterface v, int i) { 
				v.dismiss();
				MobApplication.get().getTabManager().onBackPressed();
			} 
		}; 

		dialog = new CustomDialog.Builder(getActivity()) 
			.setTitle("Your email isn't verified!")
			.setMessage("Send yourself a verification email?") 
			.setPositiveButton("Yes", goToEmailVerification)
			.setNegativeButton("No", dontGoToEmailVerification)
			.create();
		dialog.show();
	}

	/**
	 * Called in this file only from getEmailListener, once the address is verified. It needs
	 * contacts access and loads contact addresses when none are cached.
	 */
	private void bindViewsEmailFind() 
	{
		headerText.setText("Contacts Current Players");
		nextButton.setText("Friend");

		contextSensitiveButton.setVisibility(View.VISIBLE);
		contextSensitiveButton.setText("Select All");

		if(!Config.R2_ALLOW_ACCESS_CONTACTS.get())
			contactsNotAllowed();
		else
		{
			final ListView contactsFindList = new ListView(getActivity());
			contactsFindList.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams
					.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
			contactsFindList.setCacheColorHint(Color.parseColor("#181818"));

			// A null or empty list both trigger a load. A new list is stored in the field before
			// loading, because the dismiss callback reads the field and must see the list the
			// loader fills.
			if(contactEmails == null || contactEmails.isEmpty()) {

				contactEmails = new ArrayList<String>();

				ProgressDialog gettingContactsDialog = 
						R2Util.getContactEmails(contactEmails);

				gettingContactsDialog.setOnDismissListener(new 
						DialogInterface.OnDismissListener() {

							@Override
							public void onDismiss(DialogInterface dialog) {

								fillEmailFindList(contactEmails, contactsFindList);
							}


						});
			}
			else
			{
				fillEmailFindList(contactEmails, contactsFindList);
			}
		}
	}

	/**
	 * Contacts version of the find step: the addresses go to the server. The no-match prompt uses
	 * fixed text and jumps to EMAIL_INVITE, while any other close moves to DONE in full-wizard
	 * mode.
	 */
	private void fillEmailFindList(List<String> emails, final ListView contactsFindList) {

		CrimeApiProtos.R2ContactsFindRequest request = 
				new CrimeApiProtos.R2ContactsFindRequest();
		
		for (String contactEmail: emails)
			request.addEmails(contactEmail);

		MobApplication.get().getCrimeApi().contactsFindRequest(
				request, new ResponseListener<R2ContactsFindRequest, R2ContactsFindResponse>() {

				@Override
				public void onResponse(final R2ContactsFindRequest requestData, R2ContactsFindResponse response) {
					if(response.getFriendsCount() == 0) {
						
						CustomDialog dialog = new CustomDialog.Builder(getActivity())
						.enableDismissButton()
						.setTitle("You're the first!")
						.setMessage("None of your Contacts were found in Life is Crime! Invite them?")
						.setPositiveButton("Invite!", new DialogInterface.OnClickListener() { 
							@Override 
							public void onClick(DialogInterface dialogInterface, int i) { 
								// Drop the dismiss handler so closing here doesn't skip to the next step
								((CustomDialog)dialogInterface).setOnDismissListener(new DialogInterface.OnDismissListener() {							
									@Override
									public void onDismiss(DialogInterface dialogInterface) {	}
								});
								dialogInterface.dismiss(); 
								args.stepIndex.set(SharingSetupStep.EMAIL_INVITE.ordinal());
								switchToLoading();
								loadContent(); 
							} 
						})
						.create();
						dialog.show();
						
						dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {
								goToNextStep();
							}
						});
					}
					else {

						final ContactsFindOptionAdapter adapter =
								new ContactsFindOptionAdapter(getActivity(), -1, response
										.getFriendsList());
						contactsFindList.setAdapter(adapter);
						shareContentFrame.addView(contactsFindList);

						View.OnClickListener contactsFindInviteSelectedListener = new View.OnClickListener() {
							@Override
							public void onClick(final View buttonView) {
								// With nothing checked, the step advances without a request.
								if(adapter.getFriendsToInvite().size() == 0) {
									goToNextStep();
								}
								else {
									CrimeApiProtos.R2SendFriendInvitesRequest request = 
											new CrimeApiProtos.R2SendFriendInvitesRequest();
									for (Integer R2id : adapter.getFriendsToInvite()) {
										request.addIds(R2id);
									}

									MobApplication.get().getCrimeApi().
									sendFriendInvites(
											request,
											new ResponseListener<R2SendFriendInvitesRequest, R2SendFriendInvitesResponse>() {

												@Override
												public void onResponse(final R2SendFriendInvitesRequest request,
														R2SendFriendInvitesResponse response) {
													if(response.hasAlert()){
														MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
														goToNextStep();
													}
													else {
														goToNextStep();
													}
												}}	
											, null).withProgressDialog(getActivity(), "Sending Invites...");	
								}
							}
						};

						nextButton.setOnClickListener(contactsFindInviteSelectedListener);
						nextButton.setEnabled(true);

						View.OnClickListener contactsFindInviteAllListener = new View.OnClickListener() {
							@Override
							public void onClick(View buttonView) {
								adapter.checkAll();
							}
						};

						contextSensitiveButton.setVisibility(View.VISIBLE);
						contextSensitiveButton.setEnabled(true);
						contextSensitiveButton.setOnClickListener(contactsFindInviteAllListener);
					}
				}
		}, null).withProgressDialog(getActivity(), "Finding friends...");
	}

	/**
	 * Invite list over the device's contact addresses, loaded once into contactEmails. The
	 * contacts check and loading match the find step.
	 */
	private void bindViewsEmailInvite() {


		headerText.setText("Invite Contacts");
		nextButton.setText("Invite");

		contextSensitiveButton.setVisibility(View.VISIBLE);
		contextSensitiveButton.setText("Select All");

		if(!Config.R2_ALLOW_ACCESS_CONTACTS.get())
			contactsNotAllowed();
		else
		{

			final ListView emailInviteList = new ListView(getActivity());
			emailInviteList.setFastScrollEnabled(true);
			emailInviteList.setCacheColorHint(Color.parseColor("#181818"));


			if(contactEmails == null || contactEmails.isEmpty()) {
				contactEmails = new ArrayList<String>();

				ProgressDialog gettingContactsDialog = 
						R2Util.getContactEmails(contactEmails);

				gettingContactsDialog.setOnDismissListener(
						new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {

								fillContactsInviteList(emailInviteList, contactEmails);
							}
						});
			}
			else
			{
				fillContactsInviteList(emailInviteList, contactEmails);
			}
		}
	}

	/**
	 * Invites by raw e-mail address. An empty address list shows an alert whose dismissal
	 * advances.
	 */
	private void fillContactsInviteList(ListView contactsInviteList,
			List<String> emails) {
		if (emails.isEmpty()) 
		{
			dialog = MobApplication.get().showAlertDialog(getActivity(), "Whoops!", 
					"No Contacts Found!", "");
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					goToNextStep();
				}
			});
		}
		else
		{

			final ContactsInviteOptionAdapter adapter = new ContactsInviteOptionAdapter(
					getActivity(), -1 , emails);

			contactsInviteList.setAdapter(adapter);
			shareContentFrame.addView(contactsInviteList);

			View.OnClickListener contactsInviteListener = new View.OnClickListener() {
				@Override
				public void onClick(View clicked) {
					// Sends the checked addresses through SharingUtil, then confirms with the same
					// singular or plural count as the other invite steps.
					SharingUtil.inviteEmailFriends(adapter.getFriendsToInvite());

					dialog = MobApplication.get().showAlertDialog(getActivity(), "Swelling the ranks!",
							"Invites sent to " + adapter.getFriendsToInvite().size() + " friend" +
									(adapter.getFriendsToInvite().size() == 1 ? "" : "s") + "!",
									"icons/success_icon.png");

					dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialogInterface) {
							goToNextStep();
						}
					});
				}
			};

			View.OnClickListener contactsInviteAllListener = new View.OnClickListener() {
				@Override
				public void onClick(View clicked) {
					adapter.checkAll();
				}
			};

			nextButton.setOnClickListener(contactsInviteListener);
			nextButton.setEnabled(true);

			contextSensitiveButton.setOnClickListener(contactsInviteAllListener);
			contextSensitiveButton.setEnabled(true);
			contextSensitiveButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * True exactly when a shareable was stored, which in this file only create(Shareable) does.
	 */
	private boolean cameFromShareDialog()
	{
		if(args.shareable.has()) {
			return true;
		}
		else
			return false;
	}
	/**
	 * Sends a friend request for a player name typed into the field. Next is rebound to the
	 * request and the skip button stays hidden, so no control in this step moves the wizard on.
	 */
	private void bindViewsR2Find() 
	{
		headerText.setText("Player Invite");
		View robotagInputView = MobUtil.inflate(getActivity(),
				R.layout.robotag_input_sharing, shareContentFrame);

		shareContentFrame.addView(robotagInputView);


		nextButton.setText("Friend");

		final EditText robotagInput = (EditText) robotagInputView
				.findViewById(R.id.r2_input);


		final View.OnClickListener inviteRobotagListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the exact empty string is rejected before sending.
				if ( robotagInput.getText().toString().equals("") )
				{
					MobApplication.get().showAlertDialog(getActivity(), "Error" ,
							"Please enter a player name to search for!", "icons/error_icon.png");
				}
				else 
				{
					CrimeApiProtos.R2FriendCreateRequest request = 
							new CrimeApiProtos.R2FriendCreateRequest();
					request.setName(robotagInput.getText().toString());


					MobApplication.get().getCrimeApi().sendFriendRequest(
							request, 
							new ResponseListener<R2FriendCreateRequest, R2FriendCreateResponse>() {

								@Override
								public void onResponse(final R2FriendCreateRequest request,
										R2FriendCreateResponse response) {
									// The input is cleared only when the reply carries an alert; a
									// reply without one leaves the text in place.
									if(response.hasAlert()){
										MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
										robotagInput.setText("");
									}
								}}	
							, null).withProgressDialog(getActivity(), "Sending Friend Request...");
				}
			}
		};

		// Enter on key-down hides the keyboard and sends the request as if Next were clicked;
		// other key events are left unhandled.
		robotagInput.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {
				boolean handled = false;
				if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
						(keyCode == KeyEvent.KEYCODE_ENTER))
				{
					InputMethodManager imm = 
						(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

					imm.hideSoftInputFromWindow(robotagInput.getWindowToken(), 0);

					inviteRobotagListener.onClick(nextButton);

					handled = true;
				}

				return handled;
			}
		});
		nextButton.setOnClickListener(inviteRobotagListener);
	}
	/**
	 * Marks the wizard complete in Config, then shows a success alert. Closing the alert leaves
	 * the fragment and, if a shareable was passed in, opens the share dialog with it.
	 */
	private void bindViewsDone() {		
		Config.R2_WIZARD_COMPLETED.put(true);
		
		dialog = MobApplication.get().
			showAlertDialog(getActivity(), "Getting Connected!",
				"You've finished the Sharing Setup!", "icons/success_icon.png");

		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() 
		{
			@Override
			public void onDismiss(DialogInterface dismissed) 
			{
				// Back is pressed before the popup is opened.
				MobApplication.get().getTabManager().onBackPressed();
				if(cameFromShareDialog())
				{
					MobApplication.get().getTabManager().popupFragment(
							ShareDialogFragment.create(args.shareable.get()));
				}
			}
		});
	}

	/**
	 * Handles the e-mail status check from bindViews. It reads stepIndex when the reply arrives,
	 * so a verified address opens whichever of the find or invite step is current, and an
	 * unverified one offers verification instead.
	 */
	ResponseListener<R2GetEmailRequest, R2GetEmailResponse> getEmailListener = 
		new ResponseListener<R2GetEmailRequest, R2GetEmailResponse>() 
		{
			@Override
			public void onResponse(R2GetEmailRequest request, R2GetEmailResponse response) {
				if (response.getEmailVerified()) {
					if (args.stepIndex.get() == SharingSetupStep.EMAIL_FIND.ordinal()) {
						bindViewsEmailFind();
					} else if (args.stepIndex.get() == SharingSetupStep.EMAIL_INVITE.ordinal()) {
						bindViewsEmailInvite();
					}
				}
				else
					emailNotVerified();
			}
		}; 
	
	/**
	 * No step preloads anything, because each binder fetches its own data. This only reports that
	 * content is ready.
	 */
	@Override
	protected void loadContent() {
		switch(SharingSetupStep.valueOf(args.stepIndex.get())) {

		default:
			break;
		}

		notifyContentLoaded();
	}

	/**
	 * Leaves result handling entirely to the base class.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}
}
