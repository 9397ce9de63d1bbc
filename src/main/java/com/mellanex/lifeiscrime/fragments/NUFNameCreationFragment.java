/*
 * Lets a new player choose a nickname and an avatar icon before moving on to avatar creation.
 * loadContent reads the avatar from the arguments, takes its current icon path and requests the
 * icon list; that reply makes isContentLoaded true. bindViews wires a text watcher that checks
 * each name of three or more characters with the server after a one-second pause, and the status
 * icon tracks the result. Clicks on the icon grid replace the chosen icon path. The next button
 * proceeds only when the status is neither 0 nor 2; it then sends the chosen icon and, on success,
 * replaces this screen with NUFCreationFragment.
 */
package com.mellanex.lifeiscrime.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobNUFActivity;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.adapters.AvatarIconListAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CheckNameRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CheckNameResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ChooseIconRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ChooseIconResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.IconDataRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.IconDataResponse;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.TypedBundle;
import com.mellanex.roboticskit.widget.AvatarIconWebImageView;
import com.mellanex.roboticskit.widget.StatusIcon;
import com.mellanex.roboticskit.widget.StatusIcon.OnStatusChangedListener;

import java.util.List;

public class NUFNameCreationFragment extends RobotFragment  implements OnItemClickListener, OnStatusChangedListener, ResponseListener<IconDataRequest, IconDataResponse> {
	
	/**
	 * Names of one or two characters are marked with status 2 locally, without asking the server.
	 * An empty name is allowed.
	 */
	public static final int            MIN_NAME_LENGTH = 3;
	/**
	 * Each keystroke waits this long before a check is sent, and the check is sent only if the
	 * text hasn't changed in the meantime.
	 */
	public static final int            NAME_CHECK_DELAY = 1000; // millis
	
	private   CrimeApiProtos.AvatarProto    avatar;

	private FrameLayout nextButton;
	private StatusIcon nameStatusIcon;
	private List<String> iconPathList;
	private GridView iconGrid;
	private AvatarIconWebImageView avatarIcon;
	/** This is the path of the currently selected avatar icon. */
	private String iconPath;	
	
	/**
	 * Handles name-check replies. Any alert is shown first. The reply is then dropped if the view
	 * is gone or the field no longer holds the checked name, so a slow reply for "abc" can't mark
	 * "abcd" as valid. Success sets status 1 and enables next; failure sets status 2 and leaves
	 * next disabled, as the watcher left it.
	 */
	ResponseListener<CheckNameRequest, CheckNameResponse> nameListener = new ResponseListener<CheckNameRequest, CheckNameResponse>() {

		@Override
		public void onResponse(CheckNameRequest request,
				CheckNameResponse response) {
			if (response.hasAlert()) {
				MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
			}
			if (getView() == null || !request.getName().equals(
					((EditText) getView().findViewById(R.id.avatar_name_edit)).getText().toString())) {
				return;
			}
			if (response.getSuccess()) {
				nextButton.setEnabled(true);
				nameStatusIcon.setStatus(1);
			}
			else {
				nameStatusIcon.setStatus(2);
			}
		}
	};
	
	/** 
	 * This handles the delay between when the user types a letter and when
	 * the name is checked.
	 */
	private Handler nameCheckHandler = new Handler();

	/**
	 * 
	 * Required empty constructor 
	 */
	public NUFNameCreationFragment() {
	
	}
	
	/**
	 * Passes the avatar through the argument bundle under the "avatar" key, where loadContent
	 * reads it back.
	 */
	public static NUFNameCreationFragment create(AvatarProto avatar) {
		final NUFNameCreationFragment fragment = new NUFNameCreationFragment();
		
		ArgumentsBundle args = new ArgumentsBundle(new Bundle());
		args.avatar.set(avatar);
		
		fragment.setArguments(args.bundle);
		
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before the dialog is built, so it has no title bar.
		setStyle(STYLE_NO_TITLE, 0);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = super.onCreateDialog(savedInstanceState);
		
		/* Make the dialog window fullscreen */
		final Window window = dialog.getWindow();
		final int fullScreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		window.setFlags(fullScreen, fullScreen);
		
		return dialog;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.name_creation;
	}

	@Override
	protected boolean isContentLoaded() {
		// Loaded once the icon list reply arrives.
		return iconPathList != null;
	}

	@Override
	protected void initializeViewBinders() {
	}
	
	private MobNUFActivity getNUFActivity()
	{
		// Throws ClassCastException if the host activity isn't a MobNUFActivity.
		final MobNUFActivity activity = (MobNUFActivity) getActivity();
		return activity;
	}

	/**
	 * Always consumes the back press and asks first. Yes finishes the host with RESULT_CANCELED;
	 * No just closes the prompt.
	 */
	@Override
	public boolean onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("Are you sure you want to exit?")
		       .setCancelable(false)
		       .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                getActivity().setResult(Activity.RESULT_CANCELED);
		                getActivity().finish();
		           }
		       })
		       .setNegativeButton("No", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		           }
		       });
		builder.show();
		
		return true;
	}
	
	/**
	 * Sends only the selected icon path, not the typed nickname. Next is disabled while the
	 * request runs, and either callback re-enables it before checking whether the fragment is
	 * attached.
	 */
	private void chooseIcon() {
		final EditText avatarNameEdit = ((EditText) getView().findViewById(R.id.avatar_name_edit));
		nextButton.setEnabled(false);
		ChooseIconRequest request = new ChooseIconRequest().setIconPath(iconPath);
		MobApplication.get().getCrimeApi().chooseIcon(request, new ResponseListener<ChooseIconRequest, ChooseIconResponse>() {

			@Override
			public void onResponse(ChooseIconRequest request,
					ChooseIconResponse response) {
				nextButton.setEnabled(true);
				if (!isAdded())
					return;
				if (response.hasAlert()) {
						MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
					}
				if (response.getSuccess()) {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(avatarNameEdit.getWindowToken(), 0);
					// Hides the keyboard, then continues with the avatar from the reply if it has
					// one, otherwise with the avatar this screen was given.
					getNUFActivity().switchFragment(NUFCreationFragment.create(response.hasAvatar() ? response.getAvatar() : avatar));
				}
			}}, new ErrorListener() {
				@Override
				public void onError(ErrorListener.ErrorReason reason,
						String message) 
				{
					nextButton.setEnabled(true);
					if (!isAdded() || !isVisible())
						return;	
					MobApplication.get().showAlertDialog(
							getActivity(),
							"Error Creating Character",
							"An error occurred while trying to create character: "
									+ message,
							"icons/error_icon.png");	
				}
		}).withProgressDialog(getActivity(), "Saving...");	
	}
	
	@Override
	protected void bindViews() {
		// Nothing is bound while the fragment is detached or hidden, since all lookups go through
		// getView().
		if(!isAdded() || !isVisible())
			return;
		
		final View blackOverlay = getView().findViewById(R.id.black_overlay);
		
		/* Special embedded listener to remove from view hierarchy after its animation */
		final Animation fadeBlack = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
		
		// Removes the overlay once it has faded, so it doesn't cover the form.
		fadeBlack.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation){/* Do nothing */}
			@Override
			public void onAnimationRepeat(Animation animation){/* Do nothing */}
			@Override
			public void onAnimationEnd(Animation animation){ /* Remove the overlay after animation */
				((ViewGroup)blackOverlay.getParent()).removeView(blackOverlay);
			}
		});
		
		if(blackOverlay!=null)blackOverlay.startAnimation(fadeBlack);
		final TextView avatarName = (TextView) getView().findViewById(R.id.avatar_name);
		avatarName.setText(avatar.getName());
		
		nextButton = (FrameLayout) getView().findViewById(R.id.button_next);
		
		nameStatusIcon = (StatusIcon) getView().findViewById(R.id.edit_text_status_icon);
		final EditText avatarNameEdit = (EditText) getView().findViewById(R.id.avatar_name_edit);
		nextButton.setOnClickListener(new View.OnClickListener() {						
			public void onClick(View v) {
				// Of the statuses this class sets, 0 means a check is pending and 2 means the name
				// was rejected or is too short. So only status 1 lets the player proceed;
				// otherwise a toast explains why.
				if(nameStatusIcon.getStatus() != 2 
				   && nameStatusIcon.getStatus() != 0)
				{
					// An empty field keeps the avatar's existing name, so the player confirms that
					// first. OK then runs the same chooseIcon call as a typed name does.
					if (avatarNameEdit.getText().toString().length() == 0) 
					{
						final CustomDialog.Builder builder = new CustomDialog.Builder(getActivity())
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog, int which) {
								chooseIcon();
								dialog.dismiss();
							}
						})
						.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog, int which) {
								dialog.dismiss();	
							}
						})
						.setMessage(
								"If you don't choose a nickname now, you will be known as "
										+ avatar.getName()
										+ ". Are you okay with this?")	
						.setTitle("JUST A SECOND")
						.setIconUrl("icons/error_icon.png");
						
						final CustomDialog alertDialog = builder.create();									
						alertDialog.show();
					}
					else 
					{
						chooseIcon(); 
					}
				}
				
				else
				{
					MobApplication.get().showToast(getActivity(), "Invalid Nickname", 
							"The nickname you chose is invalid or taken.", 
							"icons/error_icon.png");
				}
			}
		});
				
		nameStatusIcon.setOnStatusChangedListener(this);
		
		avatarNameEdit.addTextChangedListener(new TextWatcher(){

			public void afterTextChanged(Editable s) 
			{
				Log.i("TEXTWATCHER", "afterTextChanged");				
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) 
			{
				Log.i("TEXTWATCHER", "beforeTextChanged");
				
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				final String name = s.toString();
				
				// With three or more characters, the icon is shown, next is disabled, the check is
				// marked pending (0) and a check is scheduled. Earlier scheduled checks aren't
				// removed; each one compares its captured name with the field when it runs and
				// does nothing if they differ. For example, typing "abc" and then "abcd" within a
				// second sends only "abcd".
				if (name.length() >= MIN_NAME_LENGTH) 
				{
					nameStatusIcon.setVisibility(View.VISIBLE);
					nextButton.setEnabled(false);
					nameStatusIcon.setStatus(0);
					
					final Runnable nameRunnable = new Runnable(){

						@Override
						public void run() {
							if (name.equals(avatarNameEdit.getText().toString())) 
							{
								final CheckNameRequest request = new CheckNameRequest()
									.setName(name);
								MobApplication.get().getCrimeApi().checkName(request, nameListener, null);
							}
						}		
					};	
					
					nameCheckHandler.postDelayed(nameRunnable, NAME_CHECK_DELAY);
				}
				else if (name.length() > 0)
				{
					// One or two characters are rejected locally. The next button is left as it
					// was, but its click handler refuses status 2.
					nameStatusIcon.setStatus(2);
									
				}
				else
				{
					// An empty name is accepted here; the default-name prompt handles it when next
					// is tapped.
					nameStatusIcon.setStatus(1);
					nextButton.setEnabled(true);
				}
			}			
		});
		
		avatarIcon = (AvatarIconWebImageView) getView().findViewById(R.id.avatar_icon);
		// Shows the current icon path when one is known. The path comes from the avatar or from an
		// earlier grid click.
		if (iconPath != null) {
			avatarIcon.setImagePath(iconPath);
		}
		
		iconGrid = (GridView) getView().findViewById(R.id.icon_grid);
		iconGrid.setOnItemClickListener(this);
		
		populateIconList();
	}
	
	@Override
	protected void loadContent() 
	{
		final ArgumentsBundle args = new ArgumentsBundle(getArguments());
		avatar   = args.avatar.get();
		
		// Starts from the avatar's existing icon, so next sends a path even if no grid item is
		// tapped.
		iconPath = avatar.getIconPath();
		
		final IconDataRequest iconRequest = new IconDataRequest();
		// This fragment handles both the reply and errors; the reply lands in onResponse.
		MobApplication.get().getCrimeApi().iconData(iconRequest, this, this);
	}

	@Override
	public void onResponse(IconDataRequest request, IconDataResponse response) {
		// The list is stored before notifyContentLoaded, so isContentLoaded is already true when
		// it runs.
		this.iconPathList = response.getIconPathList();
		notifyContentLoaded();
	}
	
	private void populateIconList() {
		AvatarIconListAdapter adapter = new AvatarIconListAdapter(getActivity(), this.iconPathList);
		iconGrid.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> listView, View view, int position,
			long id) {
		// Position indexes iconPathList, the same list the grid adapter shows.
		iconPath = iconPathList.get(position);
		avatarIcon.setImagePath(iconPathList.get(position));
	}

	@Override
	public void onStatusChanged(StatusIcon view, int status) {
		// Status 1 enables next. Other statuses leave it alone, since the watcher and the name
		// listener disable it themselves.
		if (status == 1) {
			nextButton.setEnabled(true);
		}
	}
	
	public static class ArgumentsBundle extends TypedBundle
	{
		/**
		 * The avatar is stored as a proto under the key "avatar". The private constructor means
		 * only this class wraps bundles this way.
		 */
		public Value<AvatarProto> avatar = protoValue("avatar", AvatarProto.class);
		private ArgumentsBundle(Bundle bundle) {
			super(bundle);
		}
	}

}
