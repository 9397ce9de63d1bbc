/*
 * Shows a fight screen that sets the user's avatar against one opponent, whose id, name, optional
 * venue and rep flag come from the fragment arguments. loadContent asks the server for both
 * avatars and fills myAvatar and enemyAvatar by id, and bindViews then draws health, names, stats,
 * equipment and weapon icons for the two sides. "Fight again" sends a FightRequest whose response
 * either shows the server's alerts or switches to FightActionFragment and later broadcasts the
 * user's new stats. While resumed the fragment also listens for stats changes and redraws the
 * health bars with the broadcast avatar.
 */
package com.mellanex.lifeiscrime.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobApplication.OnStatsChangeListener;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.Tutorial;
import com.mellanex.lifeiscrime.Tutorial.TutorialStep;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.FightRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.FightResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAvatarRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAvatarResponse;
import com.mellanex.lifeiscrime.binders.FightEquipmentViewBinder;
import com.mellanex.lifeiscrime.binders.FightHealthViewBinder;
import com.mellanex.lifeiscrime.binders.FightNameViewBinder;
import com.mellanex.lifeiscrime.binders.FightStatsViewBinder;
import com.mellanex.lifeiscrime.util.EquipmentUtil;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.TypedBundle;
import com.mellanex.roboticskit.widget.WebImageView;

public class FightFragment extends RobotFragment implements
		ResponseListener<FightRequest, FightResponse>, OnStatsChangeListener {

	/**
	 * Sentinel for "no venue"; performFight compares against the literal -1 and the key "venueId",
	 * so both must stay in step with this value.
	 */
	static final int NO_VENUE = -1;

	/**
	 * Filled by the avatar lookup, by fight responses and, for myAvatar, by onStatsChange; both
	 * being non-null is the loaded condition.
	 */
	private AvatarProto myAvatar, enemyAvatar;
	private final boolean enemyKilled = false;
	/**
	 * False until the first allowed fight response; its negation goes to
	 * FightActionFragment.create, so the first fight passes true and every later one false.
	 */
	private boolean hasFought = false;
	/**
	 * Built in initializeViewBinders; onStart, loadContent and bindViews all read it, so it must
	 * exist before any of them runs.
	 */
	private ArgumentsBundle arguments;
	private FightHealthViewBinder healthBinder;
	private FightNameViewBinder nameBinder;
	private FightStatsViewBinder statsBinder;
	private FightEquipmentViewBinder equipmentBinder;

	/**
	 * Typed view over this fragment's argument bundle. The key strings are what create() writes
	 * and initializeViewBinders() reads back.
	 */
	private static class ArgumentsBundle extends TypedBundle {

		/**
		 * Defaults to 0 when the key is absent from the bundle.
		 */
		public Value<Integer> opponentId = intValue("opponentId", 0);
		public Value<String> opponentName = stringValue("opponentName");
		public Value<Integer> venueId = intValue("venueId", NO_VENUE);
		public Value<Boolean> isRepActive = booleanValue("isRepActive", false);

		public ArgumentsBundle(Bundle bundle) {
			super(bundle);
		}

	}

	public FightFragment() {
		// Required empty constructor
	}

	/**
	 * Chains through the overloads, so create(42) ends as create(42, "", NO_VENUE, true).
	 */
	public static FightFragment create(int opponentId) {
		return create(opponentId, "");
	}

	public static FightFragment create(int opponentId,
			String opponentName) {

		return create(opponentId, opponentName, NO_VENUE, true);
	}

	public static FightFragment create(int opponentId,
			String opponentName, int venueId, boolean isRepActive) {

		// Values are written through the typed wrapper into a fresh Bundle, which becomes the
		// fragment arguments and so is restored by the framework when the fragment is recreated.
		ArgumentsBundle args = new ArgumentsBundle(new Bundle());
		args.opponentId.set(opponentId);
		args.opponentName.set(opponentName);
		args.venueId.set(venueId);
		args.isRepActive.set(isRepActive);

		FightFragment fragment = new FightFragment();
		fragment.setArguments(args.bundle);
		return fragment;
	}

	@Override
	public void onStart() {
		super.onStart();

		int myAvatarId = MobApplication.get().getUserId();
		// Fighting your own avatar is refused: a dialog appears and its OK button pops the tab
		// manager's back stack, leaving this screen.
		if (myAvatarId == arguments.opponentId.get()) {
			CustomDialog.Builder alertDialog = new CustomDialog.Builder(
					getActivity());
			alertDialog.setTitle("Hold Up!");
			alertDialog.setIconUrl("icons/error_icon.png");
			alertDialog.setMessage("You can't fight yourself!");
			alertDialog.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Dismiss this dialog and return.
					dialog.dismiss();
					MobApplication.get().getTabManager()
							.getSupportFragmentManager().popBackStack();
				}
			});
			alertDialog.create().show();
		}
	}

	private void performFight(final int opponentId, String opponentName) {
		FightRequest fightRequest = new FightRequest();
		fightRequest.setEnemyId(opponentId);
		// The venue is sent only when one was given; create(7, "x", 3, false) sends venue 3, while
		// create(7) leaves it unset.
		if (getArguments().getInt("venueId", -1) != -1) {
			fightRequest.setVenueId(getArguments().getInt("venueId", -1));
		}
		
		// The progress dialog shows the opponent's name, and this fragment receives the
		// FightResponse.
		MobApplication.get()
				.getCrimeApi()
				.fightOtherAvatar(fightRequest, this, null)
				.withProgressDialog(getActivity(),
						"Fighting " + opponentName + "...");
	}

	@Override
	public void onResponse(FightRequest request, FightResponse response) {
		// The response can arrive after the fragment was detached; then no field or view is
		// touched.
		if (isAdded()) {
			// Each avatar is replaced only when the response carries it, so the previously loaded
			// one stays otherwise.
			if (response.hasAvatar()) {
				myAvatar = response.getAvatar();
			}

			if (response.hasOpponent()) {
				enemyAvatar = response.getOpponent();
			}

			// A refused fight shows each server alert in list order, then broadcasts the user's
			// current avatar and signals content loaded.
			if (!response.getFightAllowed()) {
				// No fight happened, show the server's alerts
				for (AlertDialogProto alert : response.getAlertList()) {
					MobApplication.get().showAlertDialog(getActivity(), alert);
				}
				MobApplication.get().notifyStatsChange(myAvatar);
				notifyContentLoaded();
			} else {
				// The tutorial moves to its end step only when it is running, is on the fight step
				// and the returned avatar's server tutorial step is 9.
				if (Tutorial.isStarted()
						&& Tutorial.onTutorialStep(TutorialStep.TUTORIAL_FIGHT)
						&& response.getAvatar().getServerTutorialStep() == 9) {
					Tutorial.setTutorialStep(TutorialStep.TUTORIAL_FIGHT_END);
				}

				// hasFought is still false on the first allowed fight, so
				// FightActionFragment.create receives true there and false afterwards.
				MobApplication
						.get()
						.getTabManager()
						.switchFragment(
								FightActionFragment.create(response,
										!hasFought), true, true);
				hasFought = true;

				// Dispatch the stats change event after 500ms
				Handler handler = new Handler();
				// The runnable reads myAvatar when it runs, 500 ms later, not when it is posted.
				handler.postDelayed(new Runnable() {
					public void run() {
						MobApplication.get().notifyStatsChange(myAvatar);
						notifyContentLoaded();
					}
				}, 500);
			}
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fight_results;
	}

	@Override
	protected void initializeViewBinders() {
		// Wraps the argument bundle set by create(); every ArgumentsBundle field read later
		// depends on this assignment.
		arguments = new ArgumentsBundle(getArguments());
		equipmentBinder = new FightEquipmentViewBinder();
		healthBinder = new FightHealthViewBinder();
		nameBinder = new FightNameViewBinder();
		statsBinder = new FightStatsViewBinder();
	}

	@Override
	protected boolean isContentLoaded() {
		// bindViews dereferences both avatars without null checks, so both must be set.
		return myAvatar != null && enemyAvatar != null;
	}

	@Override
	public void onResume() {
		// Registered before super.onResume and removed after super.onPause, so stats changes are
		// received only while resumed.
		MobApplication.get().addOnStatsRefreshListener(this);
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();
		MobApplication.get().removeOnStatsRefreshListener(this);
	}

	@Override
	protected void loadContent() {
		ResponseListener<GetAvatarRequest, GetAvatarResponse> responseListener = new ResponseListener<GetAvatarRequest, GetAvatarResponse>() {
			@Override
			public void onResponse(GetAvatarRequest request,
					GetAvatarResponse response) {

				// Avatars are matched by id: the user's id fills myAvatar, the opponent's id fills
				// enemyAvatar, others are ignored; if both ids were equal the first branch wins
				// and enemyAvatar stays null. notifyContentLoaded is called whether or not both
				// were found.
				for (AvatarProto avatar : response.getAvatarList()) {
					if (avatar.getId() == MobApplication.get().getUserId()) {
						myAvatar = avatar;
					} else if (avatar.getId() == arguments.opponentId.get()) {
						enemyAvatar = avatar;
					}
				}

				notifyContentLoaded();
			}

		};

		// One request fetches both the user's and the opponent's avatars.
		GetAvatarRequest request = new GetAvatarRequest()
				.addAvatarId(MobApplication.get().getUserId())
				.addAvatarId(arguments.opponentId.get());

		MobApplication.get().getCrimeApi()
				.getAvatar(request, responseListener, this);
	}

	@Override
	protected void bindViews() {
		healthBinder.bind((ViewGroup) getView(), myAvatar, enemyAvatar, false);
		nameBinder.bind((ViewGroup) getView(), myAvatar, enemyAvatar);
		statsBinder.bind((ViewGroup) getView(), myAvatar, enemyAvatar,
				arguments.isRepActive.get());

		// The loaded enemy name is written back into the arguments, so "Fight again" shows the
		// real name even when create() got "".
		arguments.opponentName.set(enemyAvatar.getName());

		Button fightAgain = (Button) getView().findViewById(R.id.fight_again);
		fightAgain.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				performFight(arguments.opponentId.get(),
						arguments.opponentName.get());
			}
		});

		// "Fight again" is enabled only while the enemy has health left; health 0 disables it.
		if (enemyAvatar.getStats().getHealth() > 0) {
			fightAgain.setEnabled(true);
		} else {
			fightAgain.setEnabled(false);
		}

		Button fightDone = (Button) getView().findViewById(R.id.fight_done);
		fightDone.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobApplication.get().getTabManager().popFragment();
			}
		});

		RelativeLayout leftAvatar = (RelativeLayout) getView().findViewById(
				R.id.fight_avatar_left);
		RelativeLayout rightAvatar = (RelativeLayout) getView().findViewById(
				R.id.fight_avatar_right);

		equipmentBinder.bind(leftAvatar, myAvatar.getEquipped(),
				myAvatar.getMale(), !myAvatar.getMale());

		equipmentBinder.bind(rightAvatar, enemyAvatar.getEquipped(),
				enemyAvatar.getMale(), enemyAvatar.getMale());

		WebImageView leftWeapon = (WebImageView) getView().findViewById(
				R.id.my_avatar_weapon);
		// Weapon icon paths depend on the equipped weapon and the avatar's male flag.
		leftWeapon.setImagePath(EquipmentUtil.getIconPath(
				myAvatar.getEquipped().getWeapon(), myAvatar.getMale()));

		WebImageView rightWeapon = (WebImageView) getView().findViewById(
				R.id.enemy_avatar_weapon);
		rightWeapon.setImagePath(EquipmentUtil.getIconPath(
				enemyAvatar.getEquipped().getWeapon(), enemyAvatar.getMale()));

		// Show weapons and avatars when both sides are hidden
		if (leftWeapon.getVisibility() != WebImageView.VISIBLE
				&& rightWeapon.getVisibility() != WebImageView.VISIBLE) {
			leftWeapon.setVisibility(WebImageView.VISIBLE);
			rightWeapon.setVisibility(WebImageView.VISIBLE);
		}
		if (leftAvatar.getVisibility() != RelativeLayout.VISIBLE
				&& rightAvatar.getVisibility() != RelativeLayout.VISIBLE) {
			leftAvatar.setVisibility(RelativeLayout.VISIBLE);
			rightAvatar.setVisibility(RelativeLayout.VISIBLE);
		}

		ImageView vsIcon = (ImageView) getView().findViewById(R.id.fight_vs_icon);
		vsIcon.setVisibility(View.VISIBLE);
	}

	@Override
	public void onStatsChange(AvatarProto avatar) {
		// Changes are ignored until both avatars are loaded; then only myAvatar is replaced by the
		// broadcast avatar and only the health bars are redrawn.
		if (myAvatar != null && enemyAvatar != null) {
			myAvatar = avatar;
			healthBinder.bind((ViewGroup) getView(), myAvatar, enemyAvatar,
					false);
		}
	}
}
