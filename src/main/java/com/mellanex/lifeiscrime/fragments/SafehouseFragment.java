/*
 * Shows the player's safehouse screen: avatar, reputation, owned-location count, a payout collect
 * button, friend-invite and gift badges, and a play button that leaves the screen. Content needs
 * two pieces: a SafehouseResponse, passed in through create's arguments or fetched by loadContent,
 * and an avatar that arrives through onStatsChange while the fragment is registered as a stats
 * listener. Both callbacks call notifyContentLoaded, and bindViews reads both fields to fill the
 * views and attach click handlers, several of which make further API calls. Three flags record
 * what the user has already collected or opened, so binding again against the same response does
 * not undo it.
 */
package com.mellanex.lifeiscrime.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.Tutorial;
import com.mellanex.lifeiscrime.adapters.VenueBasicAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.api.MobApiConfig;
import com.mellanex.lifeiscrime.local.VenueKindProtoCache;
import com.mellanex.lifeiscrime.util.CashUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.TypedBundle;
import com.mellanex.roboticskit.widget.AvatarIconWebImageView;
import com.mellanex.roboticskit.widget.StyledTextView;
import com.mellanex.roboticskit.widget.StyledTextViewOpenSans;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SafehouseFragment extends RobotFragment implements MobApplication.OnStatsChangeListener,
    ResponseListener<CrimeApiProtos.SafehouseRequest, CrimeApiProtos.SafehouseResponse> {
	/**
	 * Safehouse summary taken from the arguments or from the safehouse request; bindViews reads
	 * its counts, payout amount and badge numbers.
	 */
	private CrimeApiProtos.SafehouseResponse response;
	/**
	 * Set only in onStatsChange; it and response must both be non-null before isContentLoaded
	 * returns true.
	 */
	private CrimeApiProtos.AvatarProto avatar;
	/**
	 * Set once the user opens gifts or friend invites, so a later bind keeps that badge hidden
	 * even though response still holds the old counts.
	 */
	private boolean giftsChecked;
	private boolean friendInvitesChecked;

	/**
	 * Set after a collection reports a positive amount. response keeps its old cashToCollect, so
	 * this flag is what keeps the button in the collected state when bindViews runs again.
	 */
	private boolean payoutsCollected;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		// The text styles are applied here to the freshly inflated view as well as in bindViews,
		// so the styling is in place before any content is bound.
		StyledTextViewOpenSans reputationText = (StyledTextViewOpenSans) view.findViewById(R.id.reputation);
		StyledTextViewOpenSans buildingCountText = (StyledTextViewOpenSans) view.findViewById(R.id.building_count);
		LinearLayout collectButton = (LinearLayout) view.findViewById(R.id.collect_button);

		reputationText.setStyle(6);
		buildingCountText.setStyle(6);

		StyledTextView collectText = (StyledTextView) collectButton.findViewById(R.id.collect_text);
		StyledTextViewOpenSans collectAmount = (StyledTextViewOpenSans) collectButton
				.findViewById(R.id.collect_amount_text);
		collectText.setStyle(6);
		collectAmount.setStyle(2);

		return view;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.safehouse;
	}

	@Override
	protected boolean isContentLoaded() {
		return response != null && avatar != null;
	}

	@Override
	protected void initializeViewBinders() {
	}

	/**
	 * Packs the response and the account value into typed arguments, which Android keeps across
	 * fragment recreation; createdAccount reads back as 0 when it was never set.
	 */
	public static SafehouseFragment create(CrimeApiProtos.SafehouseResponse response, int createdAccount) {
		ArgumentsBundle args = new ArgumentsBundle(new Bundle());
		args.safehouse.set(response);
		args.createdAccount.set(createdAccount);
		SafehouseFragment fragment = new SafehouseFragment();

		fragment.giftsChecked = false;
		fragment.friendInvitesChecked = false;

		fragment.setArguments(args.bundle);

		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		ArgumentsBundle args = new ArgumentsBundle(getArguments());
		// This is read before super.onActivityCreated. If the base class starts loading from
		// there, loadContent already sees the response and skips the network request.
		if (args != null && args.safehouse.has()) {
			this.response = args.safehouse.get();
		}

		super.onActivityCreated(savedInstanceState);
	}

	@Override
	protected void bindViews() {
		AvatarIconWebImageView imageView = (AvatarIconWebImageView) getView().findViewById(R.id.avatar_image);
		TextView nameText = (TextView) getView().findViewById(R.id.avatar_name);
		imageView.setImagePath(avatar.getIconPath());
		nameText.setText(avatar.getName());

		StyledTextViewOpenSans reputationText = (StyledTextViewOpenSans) getView().findViewById(R.id.reputation);
		StyledTextViewOpenSans buildingCountText = (StyledTextViewOpenSans) getView().findViewById(R.id.building_count);
		final LinearLayout collectButton = (LinearLayout) getView().findViewById(R.id.collect_button);

		reputationText.setText(Integer.toString(avatar.getStats().getReputation()));
		reputationText.setStyle(6);
		buildingCountText.setText(Integer.toString(response.getNumLocations()));
		buildingCountText.setStyle(6);

		final StyledTextView collectText = (StyledTextView) collectButton.findViewById(R.id.collect_text);
		final StyledTextViewOpenSans collectAmount = (StyledTextViewOpenSans) collectButton
				.findViewById(R.id.collect_amount_text);
		collectText.setStyle(6);
		collectAmount.setStyle(2);

		// Example: cashToCollect of 1500 with nothing collected yet shows CashUtil's short form of
		// 1500 and makes the button tappable. A value of 0, or a collection already completed,
		// gives the disabled COLLECTED state instead.
		if (response.getCashToCollect() > 0 && !payoutsCollected) {
			collectAmount.setText(CashUtil.shortPrice(response.getCashToCollect()));
			collectAmount.setVisibility(View.VISIBLE);
			collectButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MobApplication
							.get()
							.getCrimeApi()
							.collectPayouts(new CrimeApiProtos.CollectPayoutsRequest(),
									new ResponseListener<CrimeApiProtos.CollectPayoutsRequest, CrimeApiProtos.CollectPayoutsResponse>() {
										@Override
										public void onResponse(CrimeApiProtos.CollectPayoutsRequest request,
												CrimeApiProtos.CollectPayoutsResponse response) {
											// The new stats are broadcast and the server's alert
											// is shown first. The button is locked only when
											// amountCollected is above 0, so a zero result leaves
											// it tappable for another try.
											MobApplication.get().notifyStatsChange(response.getStats());
											MobApplication.get().showAlertDialog(getActivity(), response.getAlert());

											if (response.getAmountCollected() > 0) {
												payoutsCollected = true;
												collectButton.setEnabled(false);
												collectText.setText("COLLECTED");
												collectAmount.setVisibility(View.GONE);
											}
										}
									}, new ErrorListener() {
										@Override
										public void onError(ErrorReason reason, String message) {
											// A failed collection shows the server message in an
											// alert and leaves the button enabled.
											MobApplication.get().showAlertDialog(getActivity(),
													"Payout Collection Failed", message, "icons/error_icon.png");
										}
									}).withProgressDialog(getActivity(), "Collecting payouts...");
				}
			});
		} else {
			collectButton.setEnabled(false);
			collectText.setText("COLLECTED");
			collectAmount.setVisibility(View.GONE);
		}

		View reputationButton = getView().findViewById(R.id.reputation_button);
		reputationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup URL is the configured server address plus a fixed path, opened in a
				// web dialog through the tab manager.
				WebDialogFragment fragment = WebDialogFragment.create(MobApiConfig.SERVER_ADDRESS.get()
						+ "/web/reputation_popup", "REPUTATION");
				MobApplication.get().getTabManager().popupFragment(fragment);
			}
		});

		// The building button gets a handler only when the player owns at least one location;
		// otherwise no handler is set here.
		if (response.getNumLocations() > 0) {
			View payoutBuilding = getView().findViewById(R.id.building_button);
			// A single cache is created per bind and shared by every tap on the building button
			// from that bind.
			final VenueKindProtoCache venueKindProtoCache = new VenueKindProtoCache();
			payoutBuilding.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MobApplication
							.get()
							.getCrimeApi()
							.getPayoutVenues(new CrimeApiProtos.GetPayoutVenuesRequest(),
									new ResponseListener<CrimeApiProtos.GetPayoutVenuesRequest, CrimeApiProtos.GetPayoutVenuesResponse>() {
										@Override
										public void onResponse(CrimeApiProtos.GetPayoutVenuesRequest request,
												CrimeApiProtos.GetPayoutVenuesResponse response) {
											View container = MobUtil.inflate(getActivity(), R.layout.container_list_view, null);
											final ListView listView = (ListView) container
													.findViewById(R.id.container_list);
											// Kind ids are collected in venue order, duplicates
											// included, for the cache to resolve into a kind map.
											List<Integer> kindIds = new LinkedList<Integer>();
											for (CrimeApiProtos.VenueBasicProto v : response.getVenuesList()) {
												kindIds.add(v.getKind());
											}

											final VenueBasicAdapter adapter = new VenueBasicAdapter(getActivity());
											for (CrimeApiProtos.VenueBasicProto v : response.getVenuesList()) {
												adapter.add(v);
											}
											adapter.setKingpinVenues(response.getKingpinVenuesList());
											listView.setAdapter(adapter);

											// The OK button only dismisses the dialog. Both the
											// venue request and the kind lookup pass null as their
											// error listener.
											final CustomDialog dialog = new CustomDialog.Builder(getActivity())
													.setTitle("Venues that Pay You")
													.enableDismissButton()
													.setPositiveButton(
															"OK",
															new android.content.DialogInterface.OnClickListener() {
																@Override
																public void onClick(DialogInterface dialog, int which) {
																	dialog.dismiss();
																}
															}).setContentView(container).create();

											// the dialog is shown once the venue kinds are known
											venueKindProtoCache.get(
													kindIds,
													new ResponseListener<Void, Map<Integer, CrimeApiProtos.VenueKindProto>>() {

														@Override
														public void onResponse(Void request,
																Map<Integer, CrimeApiProtos.VenueKindProto> response) {
															adapter.setVenueKindMap(response);
															dialog.show();
														}
													}, null);
										}
									}, null).withProgressDialog(getActivity(), "Gathering Locations...");
				}
			});
		}

		final View friendsFrame = getView().findViewById(R.id.jewel_frame_friends);
		// The badge appears only when invites are pending and have not been opened in this
		// fragment instance; the count text is set either way.
		if (!friendInvitesChecked && response.getNumFriendInvites() > 0) {
			friendsFrame.setVisibility(View.VISIBLE);
		}

		TextView friendsTextView = (TextView) getView().findViewById(R.id.jewel_friends);
		friendsTextView.setText(Integer.toString(response.getNumFriendInvites()));

		View friendsButton = getView().findViewById(R.id.friends);
		friendsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View friendsButton) {
				friendInvitesChecked = true;
				// INVISIBLE rather than GONE keeps the badge's space in the layout, and the flag
				// stops a later bind from showing it again.
				friendsFrame.setVisibility(View.INVISIBLE);
				MobApplication.get().showFriendsAcceptDialog(getActivity());

			}
		});

		final View giftsFrame = getView().findViewById(R.id.jewel_frame_gifts);
		if (!giftsChecked && response.getNumGifts() > 0) {
			giftsFrame.setVisibility(View.VISIBLE);
		}

		TextView giftsTextView = (TextView) getView().findViewById(R.id.jewel_gifts);
		giftsTextView.setText(Integer.toString(response.getNumGifts()));

		View giftsButton = getView().findViewById(R.id.gifts);
		giftsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View giftButton) {
				// The badge is cleared and flagged before the request is sent, so it stays hidden
				// even when the request finds nothing.
				giftsFrame.setVisibility(View.INVISIBLE);
				giftsChecked = true;
				MobApplication
						.get()
						.getCrimeApi()
						.getGifts(new CrimeApiProtos.GiftsConsumableGetRequest(),
								new ResponseListener<CrimeApiProtos.GiftsConsumableGetRequest, CrimeApiProtos.GiftsConsumableGetResponse>() {
									@Override
									public void onResponse(CrimeApiProtos.GiftsConsumableGetRequest request,
											CrimeApiProtos.GiftsConsumableGetResponse response) {
										// Example: two pending gifts open the accept dialog with
										// that list of two, while zero shows the "Nothing to
										// Collect" alert.
										if (response.getGiftsCount() > 0) {
											MobApplication.get().showGiftsAcceptDialog(getActivity(),
													response.getGiftsList());
										} else {
											MobApplication.get().showAlertDialog(getActivity(), "Nothing to Collect",
													"Send some gifts, you might get some back!", "");
										}
									}
								}, null).withProgressDialog(getActivity(), "Getting Gifts...");
			}
		});

		Button playButton = (Button) getView().findViewById(R.id.start_button);
		playButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Closes this fragment through the tab manager, turns on the tutorial and its
				// help, and then runs any tutorials that are waiting.
				MobApplication.get().getTabManager().popFragment();
				Tutorial.enableTutorial(true);
				Tutorial.enableTutorialHelp(true);
				Tutorial.processPendingTutorials(getActivity());
			}
		});
	}

	@Override
	protected void loadContent() {
		// Fetches only when no response came in through the arguments, with a progress dialog
		// shown during the request.
		if (response == null) {
			CrimeApiProtos.SafehouseRequest request = new CrimeApiProtos.SafehouseRequest();
			MobApplication.get().getCrimeApi().safehouse(request, this, this)
					.withProgressDialog(getActivity(), "Loading...");
		}

		// Registered in both cases, because the avatar that isContentLoaded needs arrives only
		// through onStatsChange; onDestroy removes it.
		MobApplication.get().addOnStatsRefreshListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the registration in loadContent, so the application does not keep a listener for
		// a destroyed fragment.
		MobApplication.get().removeOnStatsRefreshListener(this);
	}

	@Override
	public void onStatsChange(CrimeApiProtos.AvatarProto avatar) {
		// Each stats change replaces the avatar and signals that content is loaded again.
		this.avatar = avatar;
		notifyContentLoaded();
	}

	@Override
	public void onResponse(CrimeApiProtos.SafehouseRequest request, CrimeApiProtos.SafehouseResponse response) {
		// If the response carries an avatar, it is broadcast as a stats change. Otherwise avatar
		// depends on a separate stats change, and loading is not complete until one arrives.
		this.response = response;
		if (response.hasAvatar()) {
			MobApplication.get().notifyStatsChange(response.getAvatar());
		}
		notifyContentLoaded();
	}

	public static class ArgumentsBundle extends TypedBundle {
		/**
		 * Defines the keys "safehouse", stored as a proto, and "created_account", an int
		 * defaulting to 0. The private constructor means only this class builds these bundles.
		 */
		public Value<CrimeApiProtos.SafehouseResponse> safehouse = protoValue("safehouse",
				CrimeApiProtos.SafehouseResponse.class);
		public Value<Integer> createdAccount = intValue("created_account", 0);

		private ArgumentsBundle(Bundle bundle) {
			super(bundle);
		}
	}
}
