/*
 * Lets a new player pick a head, skin tint and gender for the avatar passed in through the
 * arguments, then saves the result. create stores the avatar in the argument bundle, and
 * loadContent reads it back and requests the list of heads. That reply fills bodyPartList, which
 * is what isContentLoaded tests. bindViews wires the gender button, head list, skin slider and
 * save button, which all write into the shared avatar, headId and tint fields. Saving sends those
 * fields in one CreateAvatarRequest; on success the name is stored, the tutorial is marked
 * finished and the next tutorial screen is shown.
 */
package com.mellanex.lifeiscrime.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.adapters.BodyPartListAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BodyPartProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CreateAvatarRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CreateAvatarResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.FinishTutorialRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.FinishTutorialResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.HeadDataRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.HeadDataResponse;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.TypedBundle;
import com.mellanex.roboticskit.widget.CustomAvatarFrame;
import com.mellanex.roboticskit.widget.FontedTextViewGothic;
import com.mellanex.roboticskit.widget.SimpleListView;
import com.mellanex.roboticskit.widget.SimpleListView.OnItemClickListener;

import java.util.List;

public class NUFCreationFragment extends RobotFragment implements OnSeekBarChangeListener, OnItemClickListener, ResponseListener<HeadDataRequest, HeadDataResponse> {

	/**
	 * Lower end of the skin-tint range per colour channel. Slider progress 0 gives exactly these
	 * values, and progress 100 gives the MAX values below.
	 */
	private static final int MIN_RED = 0x77;
	private static final int MIN_GREEN = 0x47;
	private static final int MIN_BLUE = 0x1b;
	private static final int MAX_RED = 0xff;
	private static final int MAX_GREEN = 0xff;
	private static final int MAX_BLUE = 0xff;

	/**
	 * Last tint applied to the body, as an opaque ARGB colour. It is -1 (all bits set, opaque
	 * white) only until bindViews pushes the slider to 50, so a save sends a slider-derived tint.
	 */
	private int tint = -1;

	private BodyPartListAdapter headAdapter;
	private SimpleListView headList;
	private CustomAvatarFrame avatarView;

	/**
	 * Id of the head last tapped in the list. It stays 0 if the player saves without picking one,
	 * and the request then carries that 0.
	 */
	private int headId;

	private List<BodyPartProto> bodyPartList;

	private AvatarProto avatar;

	/**
	 * Handles the save reply; nothing touches the view unless the fragment is still attached and
	 * has a view. The save button is re-enabled in each of those shown cases, so a failed save can
	 * be retried.
	 */
	private final ResponseListener<CreateAvatarRequest, CreateAvatarResponse> createListener = new ResponseListener<CreateAvatarRequest, CreateAvatarResponse>() {
		@Override
		public void onResponse(CreateAvatarRequest request,
				CreateAvatarResponse response) {
			// The screen may be gone when the reply arrives; the saved avatar is still recorded.
			final boolean shown = isAdded() && getView() != null;
			if (shown && response.hasAlert()) {
				MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
			}
			if (shown)
				getView().findViewById(R.id.equip_save_button).setEnabled(true);
			// A reply without a success field counts as success. The returned avatar then updates
			// stats and both stored usernames before the tutorial-finish call, whose reply is
			// ignored.
			if (!response.hasSuccess() || response.getSuccess()) {
			MobApplication.get().notifyStatsChange(response.getAvatar());
			Config.USERNAME.put(response.getAvatar().getName());
			Config.USERNAME_LAST_USED.put(response.getAvatar().getName());
			
			MobApplication.get().getCrimeApi().finishTutorial(new FinishTutorialRequest(), new ResponseListener<FinishTutorialRequest, FinishTutorialResponse>() {
				@Override
				public void onResponse(FinishTutorialRequest request,
						FinishTutorialResponse response) {
				}
			}, null);
			if (shown)
				getFragmentInterface().switchFragment(TutorialLocationBasedFragment.create(), true);
			}
			else if (shown)
			{
				final FrameLayout saveButton = (FrameLayout)getView().findViewById(R.id.equip_save_button);
				saveButton.setEnabled(true);
			}
		}
	};
	
	/**
	 * 
	 * Required empty constructor
	 */
	public NUFCreationFragment() {
	}
	
	/**
	 * Serialises the avatar into the fragment arguments, so it is still there if the fragment is
	 * recreated; loadContent reads it back under the same "avatar" key.
	 */
	public static NUFCreationFragment create(AvatarProto avatar) {
		final NUFCreationFragment fragment = new NUFCreationFragment();
		
		ArgumentsBundle args = new ArgumentsBundle(new Bundle());
		args.avatar.set(avatar);
		
		fragment.setArguments(args.bundle);
		
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the dialog is created, so the dialog is built without a title bar.
		setStyle(STYLE_NO_TITLE, 0);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = super.onCreateDialog(savedInstanceState);
		
		/* Make the dialog window fullscreen */
		final Window window = dialog.getWindow();
		final int fullScreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		// Passing the flag as both value and mask turns fullscreen on without changing any other
		// window flag.
		window.setFlags(fullScreen, fullScreen);
		
		return dialog;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.creation;
	}

	@Override
	protected boolean isContentLoaded() {
		// Content counts as loaded once the head list reply has arrived, even if the list is
		// empty.
		return bodyPartList != null;
	}

	@Override
	protected void initializeViewBinders() {
	}

	@Override
	protected void bindViews() {
		// Nothing is bound while the fragment is detached or hidden, since every lookup below goes
		// through getView().
		if (!isAdded() || !isVisible())
			return;
		final View blackOverlay = getView().findViewById(R.id.black_overlay);
		
		/* Special embedded listener to remove from view hierarchy after its animation */
		final Animation fadeBlack = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
		// Removes the overlay once it has faded, so the invisible view no longer sits over the
		// controls.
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
		
		blackOverlay.startAnimation(fadeBlack);
		
		final FontedTextViewGothic avatarName = (FontedTextViewGothic) getView().findViewById(R.id.avatar_name);
		avatarName.setText(avatar.getName());
		
		this.avatarView = (CustomAvatarFrame) getView().findViewById(R.id.avatar_view);

		avatarView.setMale(avatar.getMale());
		avatarView.setBody("avatar_body/avatar_white", null);
		avatarView.setEquipped(avatar.getEquipped(), avatar.getMale());
		
		final View genderButton = getView().findViewById(R.id.gender_button);
		genderButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// Toggling changes the shared avatar, so the new gender is also what a later save
				// sends.
				avatar.setMale(!avatar.getMale());
				onGenderChange();
			}
		});

		// Set up the head list
		this.headList = (SimpleListView) getView().findViewById(R.id.equip_list);
		headList.setOnItemClickListener(this);
		// The first fill uses tint -1; the slider setup just below rebuilds the list with the real
		// tint.
		populateHeadList(-1);
		
		// Set up the slider
		final SeekBar skinSlider = (SeekBar) getView().findViewById(R.id.skin_slider);
		skinSlider.setOnSeekBarChangeListener(this);
		// Starting at 50 and calling the listeners by hand gives the midpoint tint 0xffbba38d and
		// a tinted head list before the player touches the slider.
		skinSlider.setProgress(50);
		onProgressChanged(skinSlider, 50, false);
		onStopTrackingTouch(skinSlider);
		
		final FrameLayout saveButton = (FrameLayout) getView().findViewById(R.id.equip_save_button);
		saveButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Stays disabled until the save reply or error arrives, so repeated taps don't
				// send duplicate requests.
				saveButton.setEnabled(false);
				final CreateAvatarRequest request = new CreateAvatarRequest();
				request.setId(avatar.getId())
						.setHeadId(headId)
						.setTint(tint)
						.setIsMale(avatar.getMale())
						;
				MobApplication.get()
						.getCrimeApi()
						.createAvatar(request, createListener, new ErrorListener() {
									@Override
									public void onError(ErrorListener.ErrorReason reason,
											String message) 
									{
										// Re-enabled before the attached check, so the button
										// works again even when no alert can be shown.
										saveButton.setEnabled(true);
										if (!isAdded() || !isVisible())
											return;
										MobApplication.get().showAlertDialog(
												getActivity(),
												"Error Saving Character",
												"An error occurred while trying to save character: "
														+ message,
												"icons/error_icon.png");
									}
								}).withProgressDialog(getActivity(), "Saving...");
			}
		});
	}
	
	/**
	 * Redraws the avatar for the new gender and reapplies the current tint. The head list is
	 * rebuilt because its adapter is built for one gender.
	 */
	private void onGenderChange() {
		avatarView.setMale(avatar.getMale());
		avatarView.setBody("avatar_body/avatar_white", null);
		avatarView.setEquipped(avatar.getEquipped(), avatar.getMale());
		
		avatarView.setBodyTint(tint);
		
		populateHeadList(tint);
	}
	
	@Override
	protected void loadContent() {
		final ArgumentsBundle args = new ArgumentsBundle(getArguments());
		this.avatar = args.avatar.get();
		
		final HeadDataRequest request = new HeadDataRequest();
		// This fragment is both the response and the error listener, and the reply lands in
		// onResponse.
		MobApplication.get().getCrimeApi().headData(request, this, this);
	}

	private void populateHeadList(int tint) {
		// A new adapter is made on each call, because gender and tint are passed in at
		// construction.
		headAdapter = new BodyPartListAdapter(getActivity(), bodyPartList, avatar.getMale(), tint);
		headList.setAdapter(headAdapter);
	}

	@Override
	public void onItemClick(ViewGroup listView, View view, int position) {
		// Position indexes bodyPartList directly, which is the list the adapter was built from.
		final BodyPartProto head = bodyPartList.get(position);
		this.headId = head.getId();
		avatarView.setHeadBase(head.getImageBase());
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Interpolate the skin tint between the minimum and maximum colour
		final float percentage = ((float) progress) / 100;
		
		// Linear interpolation per channel. At progress 50: red is round(0.5 × 136) + 119 = 187
		// (0xbb), green is round(0.5 × 184) + 71 = 163 (0xa3), and blue is round(0.5 × 228) + 27 =
		// 141 (0x8d).
		final int redValue = Math.round(percentage * (MAX_RED - MIN_RED)) + MIN_RED;
		final int greenValue = Math.round(percentage * (MAX_GREEN - MIN_GREEN)) + MIN_GREEN;
		final int blueValue = Math.round(percentage * (MAX_BLUE - MIN_BLUE)) + MIN_BLUE;
		
		// The shifted channels don't overlap each other or the alpha byte, so adding them gives
		// the same int as OR-ing them together.
		final int tint = 0xff000000 + (redValue << 16) + (greenValue << 8) + blueValue;

		setAvatarTint(tint);
	}

	private void setAvatarTint(int tint) {

		avatarView.setBodyTint(tint);
		// Kept in the field for the save request and for rebuilding the head list.
		this.tint = tint;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// The head list is rebuilt only when a drag ends, not on every progress step.
		populateHeadList(tint);

	}

	@Override
	public void onResponse(HeadDataRequest request, HeadDataResponse response) {
		// The list is stored first, so isContentLoaded is already true when notifyContentLoaded
		// runs.
		this.bodyPartList = response.getHeadsList();
		notifyContentLoaded();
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
