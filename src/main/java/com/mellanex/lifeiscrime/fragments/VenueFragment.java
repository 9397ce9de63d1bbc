/*
 * Shows one game venue: its header, action and mission buttons, and a content pane that is either
 * two paged leaderboard screens or a list of briefcase search results. loadContent requests the
 * venue, onResponse stores the venue, leaderboard and founder data and resolves the venue kind
 * through a cache when none was passed in, then calls notifyContentLoaded, and bindViews fills the
 * views from those fields. isContentLoaded reports whether that data is all present, and onPause
 * nulls the leaderboard list so a later check fails until a fresh response comes in. toggleSearch
 * swaps the pane at index 1 of the content container and flips inSearchMode, which decides which
 * branch bindViews and isContentLoaded take. Location updates rebind the header and buttons with
 * the distance to the venue, and stats changes rebind the mission button once a location is known.
 */
package com.mellanex.lifeiscrime.fragments;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ysamlan.horizontalpager.HorizontalPager;
import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobApplication.OnLocationChangeListener;
import com.mellanex.lifeiscrime.MobApplication.OnStatsChangeListener;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.Tutorial;
import com.mellanex.lifeiscrime.adapters.SearchResultsAdapter;
import com.mellanex.lifeiscrime.adapters.VenueLeaderboardAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BriefcaseDropProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseSearchRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseSearchResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetVenueRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetVenueResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetVenueResponse.LeaderboardEntry;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductPickupRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductPickupResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueKindProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueProto;
import com.mellanex.lifeiscrime.binders.VenueActionButtonsViewBinder;
import com.mellanex.lifeiscrime.binders.VenueHeaderViewBinder;
import com.mellanex.lifeiscrime.binders.VenueMissionButtonViewBinder;
import com.mellanex.lifeiscrime.local.MobProtos;
import com.mellanex.lifeiscrime.local.VenueKindProtoCache;
import com.mellanex.lifeiscrime.util.CashUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.util.VenueUtil;
import com.mellanex.lifeiscrime.widget.Briefcase;
import com.mellanex.lifeiscrime.widget.BriefcaseOpenListener;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.TypedBundle;
import com.mellanex.roboticskit.util.TypefaceUtil;
import com.mellanex.roboticskit.util.TypefaceUtil.Typefaces;
import com.mellanex.roboticskit.widget.AvatarIconWebImageView;
import com.mellanex.roboticskit.widget.StrokedTextView;
import com.mellanex.roboticskit.widget.StyledTextView;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.mapsforge.android.maps.GeoPoint;

/**
 * Acts as its own listener for the venue response, for errors from the venue request, the kind
 * cache and the search request, and for location, stats and briefcase events.
 */
public class VenueFragment extends RobotFragment
	implements
		ResponseListener<GetVenueRequest, GetVenueResponse>,
		ErrorListener,
		OnLocationChangeListener,
		OnStatsChangeListener,
		BriefcaseOpenListener {

	/**
	 * Stores only the id, so onResume has no venue or kind to bind early, and onResponse must
	 * fetch the kind through the cache before content counts as loaded.
	 */
	public static VenueFragment create(int venueId) {
		ArgumentsBundle args = new ArgumentsBundle(new Bundle());
		args.venueId.set(venueId);

		VenueFragment fragment = new VenueFragment();
		fragment.setArguments(args.bundle);
		return fragment;
	}

	/**
	 * Stores the basic venue and its kind with the id, so onResume can bind the header before the
	 * server answers, and onResponse skips the kind lookup because venueKind is already set.
	 */
	public static VenueFragment create(VenueBasicProto venueBasicProto, VenueKindProto venueKind, int venueId) {
		ArgumentsBundle args = new ArgumentsBundle(new Bundle());
		args.venue.set(venueBasicProto);
		args.kind.set(venueKind);
		args.venueId.set(venueId);

		VenueFragment fragment = new VenueFragment();
		fragment.setArguments(args.bundle);
		return fragment;
	}

	/**
	 * Typed accessors over the fragment's argument Bundle; the constructor is private, so only the
	 * factory methods here and onActivityCreated wrap a bundle with it.
	 */
	public static class ArgumentsBundle extends TypedBundle {

		public TypedBundle.Value<VenueBasicProto> venue;
		public TypedBundle.Value<VenueKindProto> kind;
		public TypedBundle.Value<Integer> venueId;

		private ArgumentsBundle(Bundle bundle) {
			super(bundle);
			kind = protoValue("kind", VenueKindProto.class);
			venue = protoValue("venue", VenueBasicProto.class);
			// A missing id reads back as -1, which loadContent would then send as the venue id.
			venueId = intValue("venueId", -1);
		}
	}

	private Briefcase briefcase;
	private FrameLayout contentContainer;
	private ArgumentsBundle args;

	private VenueBasicProto venueBasic;
	private VenueKindProto venueKind;
	/**
	 * Stays null until the first venue response, and bindViews and onLocationChange read it
	 * without a check.
	 */
	private VenueProto venue;
	/**
	 * Picks the search or leaderboard branch in bindViews and isContentLoaded, and decides whether
	 * toggleSearch enters or leaves search.
	 */
	private boolean inSearchMode = false;

	private VenueHeaderViewBinder venueHeaderBinder;
	private VenueActionButtonsViewBinder venueActionButtonsBinder;
	private VenueMissionButtonViewBinder venueMissionButtonBinder;
	private SearchResultsAdapter searchResultsAdapter;

	/**
	 * Null while a search request is pending, so isContentLoaded returns false in search mode
	 * until results arrive.
	 */
	private List<BriefcaseDropProto> itemsList;
	/**
	 * Set by each venue response and cleared in onPause, which forces a reload before the
	 * leaderboards count as loaded again.
	 */
	private List<LeaderboardEntry> leaderboardEntries;
	private VenueLeaderboardAdapter venueLeaderboardAdapter;
	/**
	 * Holds at most the user's own row, shown in the single-row list under the season leaderboard.
	 */
	private VenueLeaderboardAdapter venueLeaderboardAdapterForUser;
	private VenueLeaderboardAdapter allTimeLeaderboardAdapter;
	private VenueLeaderboardAdapter allTimeLeaderboardAdapterForLeader;
	private LeaderboardEntry allTimeLeaderEntry;
	private LeaderboardEntry userLeaderboardEntry;
	private MobProtos.LocalVenueInfo localVenueInfo;
	private final VenueKindProtoCache venueKindProtoCache = new VenueKindProtoCache();

	private GeoPoint userLocation;
	/**
	 * Boxed so it stays null until the first location fix.
	 */
	private Float distance;

	/**
	 * canDrop and canSearch keep their previous values when a response leaves the matching field
	 * out.
	 */
	private boolean canDrop;
	private boolean canSearch;

	private String founderName;
	private String founderIcon;
	private int founderId;

	public static int numLoads;
	public static float baseMemory;
	public static float memoryLeaked;
	public static float memoryLeakedIncrement;
	public static ArrayList<String> totalLeakStrings;

	/**
	 * setupHorizontalPager reads the pager from index 1 of the content container, so the layout
	 * must place it there.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

		this.briefcase = (Briefcase) view.findViewById(R.id.venue_briefcase);
		this.briefcase.hideHandle();

		this.contentContainer = (FrameLayout) view.findViewById(R.id.venue_content_container);
		setupHorizontalPager(contentContainer);

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Releases the briefcase widget together with the view it belongs to.
		this.briefcase.destroy();
		this.briefcase = null;
	}

	private boolean onTutorial = false;
	/**
	 * Ensures the local visit record is written only on this instance's first venue response, not
	 * on every reload.
	 */
	private boolean visited = false;
	@Override
	protected int getLayoutId() {
		return R.layout.venue;
	}

	/**
	 * Arguments are wrapped before the base call so that the base class and later callbacks such
	 * as onResume and loadContent find this.args set.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		this.args = new ArgumentsBundle(getArguments());

		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Builds the binders and adapters once; the action and mission binders are initialized against
	 * the root view, so this needs getView to be non-null. The full leaderboards take 2 and the
	 * single-row user and leader lists take 1.
	 */
	@Override
	protected void initializeViewBinders() {
		this.venueHeaderBinder = new VenueHeaderViewBinder();
		this.venueLeaderboardAdapter = new VenueLeaderboardAdapter(getActivity(), 2, this);
		this.venueLeaderboardAdapterForUser = new VenueLeaderboardAdapter(getActivity(), 1, this);
		this.allTimeLeaderboardAdapter = new VenueLeaderboardAdapter(getActivity(), 2, this);
		this.allTimeLeaderboardAdapterForLeader = new VenueLeaderboardAdapter(getActivity(), 1, this);

		this.venueActionButtonsBinder = new VenueActionButtonsViewBinder(getActivity(), this);
		this.venueMissionButtonBinder = new VenueMissionButtonViewBinder(
			getActivity(),
			this,
			TypefaceUtil.getTypefaceInstance(this.getActivity(), Typefaces.LeagueGothic),
			TypefaceUtil.getTypefaceInstance(this.getActivity(), Typefaces.CourierNew)
		);
		this.venueActionButtonsBinder.initialize((ViewGroup) getView());
		this.venueMissionButtonBinder.initialize((ViewGroup) getView());

		this.searchResultsAdapter = new SearchResultsAdapter(getActivity(), this);
	}

	@Override
	public void onStart() {
		super.onStart();

		Tutorial.showFirstTimeVenue();
	}

	/**
	 * Binds the header early from the arguments, but only while content is not yet loaded, so
	 * fresher server data is not overwritten by the data passed in.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// Bind known views.
		if (this.args.venue.has() && this.args.kind.has()) {
			this.venueBasic = this.args.venue.get();
			this.venueKind = this.args.kind.get();

			if (!isContentLoaded()) {
				this.venueHeaderBinder.bind((ViewGroup) getView(), this.venueBasic, this.venueKind);
			}
		}
	}

	/**
	 * Leaving search here means the fragment returns in leaderboard mode, and that exit also
	 * starts a new venue request.
	 */
	@Override
	public void onPause() {
		if (this.inSearchMode) {
			toggleSearch((ViewGroup) getView());
		}

		super.onPause();

		MobApplication.get().removeOnLocationChangeListener(this);
		MobApplication.get().removeOnStatsRefreshListener(this);

		// Makes isContentLoaded false, so returning to the fragment waits for fresh leaderboard
		// data.
		this.leaderboardEntries = null;
	}

	@Override
	public void loadContent() {
		// Request venue information.
		MobApplication.get().getCrimeApi().getVenue(
			new GetVenueRequest().setVenueId(this.args.venueId.get()),
			this,
			this
		);

		// The request above is always sent; spinners are touched only while the fragment is
		// attached, visible and showing leaderboards.
		if (this.isAdded() && this.isVisible() && this.inSearchMode == false) {
			getView().findViewById(R.id.season_leaderboard).findViewById(R.id.leaderboard_spinner).startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_indefinitely));
			getView().findViewById(R.id.all_time_stats).findViewById(R.id.leaderboard_spinner).startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_indefinitely));
		}
	}

	/**
	 * Stores everything bindViews needs, then signals loaded either at once or, when the kind is
	 * unknown, after the cache answers.
	 */
	@Override
	public void onResponse(GetVenueRequest request, GetVenueResponse response) {
		this.venue = response.getVenue();
		this.venueBasic = this.venue.getVenueBasic();
		if (!visited) {
			VenueUtil.putLocalVenueInfo(this.venueBasic, this.venueBasic.getId(), System.currentTimeMillis());
			visited = true;
		}
		// Read under the key VenueUtil stores it with, made from the venue's name and position.
		this.localVenueInfo = VenueUtil.getLocalVenueInfo(this.venueBasic);

		if (response.hasDroppableProduct()) this.canDrop = response.getDroppableProduct();
		if (response.hasSearchableProduct()) this.canSearch = response.getSearchableProduct();

		this.leaderboardEntries = response.getVenueXpLeaderboardList();
		this.userLeaderboardEntry = response.getUserEntry();
		this.allTimeLeaderEntry = response.getLeaderEntry();
		this.founderName = this.venueBasic.getFounderName();
		this.founderIcon = this.venueBasic.getFounderIconPath();
		this.founderId = this.venueBasic.getFounderId();

		// venueKind is null only when the fragment was created from an id alone; the cache returns
		// a map keyed by kind id, and notifyContentLoaded runs from its callback.
		if (this.venueKind == null) {
			List<Integer> venueKindList = new ArrayList<>();
			venueKindList.add(this.venueBasic.getKind());
			this.venueKindProtoCache.get(
				venueKindList,
				new ResponseListener<Void, Map<Integer, VenueKindProto>>() {

					@Override
					public void onResponse(Void request, Map<Integer, VenueKindProto> response) {
						VenueFragment.this.venueKind = response.get(VenueFragment.this.venueBasic.getKind());
						notifyContentLoaded();

					}
				},
				this
			);
		} else {
			notifyContentLoaded();
		}
	}

	/**
	 * Outside search mode this needs kind, venue and leaderboard entries. In search mode it also
	 * needs itemsList; for example, just after entering search itemsList is null, so the result is
	 * false even with the venue loaded.
	 */
	@Override
	protected boolean isContentLoaded() {
		boolean isLoaded = true;
		if (this.inSearchMode) {
			if (this.itemsList != null) {
				isLoaded = true;
			} else {
				isLoaded = false;
			}
		}

		if (this.venueKind != null && this.venue != null && this.leaderboardEntries != null && isLoaded)
			return true;
		else
			return false;
	}

	/**
	 * Entering search clears the adapters, swaps in the search layout, shows a spinning header,
	 * fades and disables the search, drop and mission buttons, and requests results. Leaving
	 * search restores the leaderboard layout, rewires its pager buttons and reloads the venue.
	 */
	public void toggleSearch(ViewGroup buttonsGroup) {
		FrameLayout searchButton = (FrameLayout) buttonsGroup.findViewById(R.id.venue_search_button);
		StyledTextView searchButtonText = (StyledTextView) searchButton.findViewById(R.id.venue_search_text);
		FrameLayout dropButton = (FrameLayout) buttonsGroup.findViewById(R.id.venue_drop_button);
		RelativeLayout missionButton = (RelativeLayout) buttonsGroup.findViewById(R.id.venue_mission_button);

		this.searchResultsAdapter.clear();
		this.venueLeaderboardAdapter.clear();
		this.venueLeaderboardAdapterForUser.clear();

		if (inSearchMode == false) {
			// After removing index 1 from a two-child container, addView appends the new pane back
			// at index 1, which is where setupHorizontalPager looks for the pager.
			this.contentContainer.removeViewAt(1);
			this.contentContainer.addView(MobUtil.inflate(getActivity(), R.layout.venue_search, this.contentContainer));
			TextView leaderboardHeaderTitle = (TextView) this.getView().findViewById(R.id.leaderboard_header).findViewById(R.id.leaderboard_header_text);

			leaderboardHeaderTitle.setText("SEARCHING");
			getView().findViewById(R.id.leaderboard_header).findViewById(R.id.leaderboard_spinner).startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_indefinitely));

			this.inSearchMode = true;
			searchButton.setEnabled(false);
			searchButtonText.alphaOut();
			dropButton.setEnabled(false);
			StyledTextView dropButtonText = (StyledTextView) dropButton.findViewById(R.id.venue_drop_text);
			dropButtonText.alphaOut();
			missionButton.setEnabled(false);
			((StrokedTextView) missionButton.findViewById(R.id.venue_mission_button_task)).alphaOut();

			// Cleared before the request so a stale list cannot satisfy isContentLoaded while new
			// results are pending.
			this.itemsList = null;
			MobApplication.get().getCrimeApi().getBriefcaseSearch(
					new GetBriefcaseSearchRequest().setVenueId(this.args.venueId.get()), new ResponseListener<GetBriefcaseSearchRequest, GetBriefcaseSearchResponse>() {
				@Override
				public void onResponse(GetBriefcaseSearchRequest request, GetBriefcaseSearchResponse response) {
					if (response.hasChanceItemDialog() && getActivity() != null) {
						MobApplication.get().showAlertDialog(getActivity(), response.getChanceItemDialog());
					}

					if (response.hasAvatar()) {
						MobApplication.get().notifyStatsChange(response.getAvatar());
					}
					// Stored before the activity check, so the results are kept even if the
					// fragment has already detached.
					itemsList = response.getBriefcaseDropList();

					if (getActivity() == null) {
						return;
					}

					LinearLayout leaderboardHeader = (LinearLayout) getActivity().findViewById(R.id.leaderboard_header);
					leaderboardHeader.findViewById(R.id.leaderboard_spinner).clearAnimation();

					notifyContentLoaded();
				}
			}, this);


		} else {
			// The leaderboard layout is freshly inflated, so the pager's left and right buttons
			// must be wired again.
			this.contentContainer.removeViewAt(1);
			this.contentContainer.addView(MobUtil.inflate(getActivity(), R.layout.venue_leaderboards, this.contentContainer));
			setupHorizontalPager(contentContainer);
			this.inSearchMode = false;
			loadContent();
		}
	}

	/**
	 * Back first closes an open briefcase, then leaves search mode, and only then falls through to
	 * the base handling.
	 */
	@Override
	public boolean onBackPressed() {
		if (this.briefcase.isOpen()) {
			this.briefcase.closeBriefcase();
			return true;
		}

		if (this.inSearchMode) {
			toggleSearch((ViewGroup) getView());
			return true;
		}

		return super.onBackPressed();
	}

	/**
	 * The leaderboard branch binds the header, buttons, both leaderboards, all-time stats and
	 * background, then starts listening for location. The search branch fills the results list and
	 * header text.
	 */
	@Override
	protected void bindViews() {
		if (!inSearchMode) {
			this.venueHeaderBinder.bind((ViewGroup) getView(), this.venue.getVenueBasic(), this.venueKind);
			this.venueActionButtonsBinder.bind((ViewGroup) getView(), this.localVenueInfo, this.venue, this.venueKind);
			this.venueMissionButtonBinder.bind((ViewGroup) getView(), this.venue, this.venueKind);

			// All four adapters are cleared first so a repeated bind does not append the same
			// entries twice.
			this.venueLeaderboardAdapter.clear();
			this.venueLeaderboardAdapterForUser.clear();
			this.allTimeLeaderboardAdapter.clear();
			this.allTimeLeaderboardAdapterForLeader.clear();

			// The user's own entry goes into its own single-row list, marked as the user so the
			// adapter can show it that way.
			if (this.userLeaderboardEntry != null) {
				this.venueLeaderboardAdapterForUser.add(this.userLeaderboardEntry);
				this.venueLeaderboardAdapterForUser.setIsUser(true);
			}

			for (int i = 0; i < leaderboardEntries.size(); i++) {
				LeaderboardEntry entry = leaderboardEntries.get(i);

				this.venueLeaderboardAdapter.add(entry);
			}

			// Stops the spinners loadContent started, and makes tapping either header request the
			// venue again.
			LinearLayout leaderboardHeader = (LinearLayout) getView().findViewById(R.id.all_time_stats).findViewById(R.id.leaderboard_header);
			leaderboardHeader.findViewById(R.id.leaderboard_spinner).clearAnimation();
			leaderboardHeader.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					loadContent();
				}
			});


			LinearLayout leaderboardHeader1 = (LinearLayout) getView().findViewById(R.id.season_leaderboard).findViewById(R.id.leaderboard_header);
			leaderboardHeader1.findViewById(R.id.leaderboard_spinner).clearAnimation();
			leaderboardHeader1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					loadContent();
				}
			});

			ViewGroup venueLeaderboard = (ViewGroup) getView().findViewById(R.id.season_leaderboard).findViewById(R.id.venue_list_group);
			ListView leaderboardList = (ListView) venueLeaderboard.findViewById(R.id.venue_list);
			ListView leaderboardListForLeader = (ListView) venueLeaderboard.findViewById(R.id.venue_leaderboard_for_leader);
			// The search and leaderboard layouts share these list ids; this branch shows the
			// single-row list and the search branch hides it.
			leaderboardListForLeader.setVisibility(View.VISIBLE);
			leaderboardList.setAdapter(venueLeaderboardAdapter);
			leaderboardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					LeaderboardEntry e = (LeaderboardEntry) parent.getAdapter().getItem(position);
					handleLeaderboardClick(e);
				}
			});

			leaderboardListForLeader.setAdapter(venueLeaderboardAdapterForUser);
			leaderboardListForLeader.setEnabled(false);

			ViewGroup venueLeaderboard1 = (ViewGroup) getView().findViewById(R.id.all_time_stats);

			// The founder block appears only when the founder name is non-empty.
			if (this.founderName != null && this.founderName.length() > 0) {
				LinearLayout leaderLayout = (LinearLayout) venueLeaderboard1.findViewById(R.id.founder_layout);
				AvatarIconWebImageView leaderImage = (AvatarIconWebImageView) leaderLayout.findViewById(R.id.leader_image);
				leaderImage.setImagePath(this.founderIcon);
				TextView leaderName = (TextView) leaderLayout.findViewById(R.id.leader_name);
				leaderName.setText(this.founderName);
				leaderLayout.setVisibility(View.VISIBLE);
			}

			if (this.allTimeLeaderEntry != null) {
				LinearLayout leaderLayout = (LinearLayout) venueLeaderboard1.findViewById(R.id.leader_layout);
				AvatarIconWebImageView leaderImage = (AvatarIconWebImageView) leaderLayout.findViewById(R.id.leader_image);
				leaderImage.setImagePath(this.allTimeLeaderEntry.getAvatar().getIconPath());
				TextView leaderName = (TextView) leaderLayout.findViewById(R.id.leader_name);
				leaderName.setText(this.allTimeLeaderEntry.getAvatar().getName());
				TextView leaderPoints = (TextView) leaderLayout.findViewById(R.id.leader_points);
				// For example, a total of 1500 XP reads "1500 Pts.".
				leaderPoints.setText(String.format("%s Pts.", this.allTimeLeaderEntry.getTotalXp()));

				leaderLayout.setVisibility(View.VISIBLE);
			}

			TextView contrabandCash = (TextView) venueLeaderboard1.findViewById(R.id.contraband_cash_text);
			contrabandCash.setText(CashUtil.shortPrice(this.venue.getTotalCashContraband()));

			TextView stolenGoodsCash = (TextView) venueLeaderboard1.findViewById(R.id.stolengoods_cash_text);
			stolenGoodsCash.setText(CashUtil.shortPrice(this.venue.getTotalCashStolenGoods()));

			TextView fightsText = (TextView) venueLeaderboard1.findViewById(R.id.fights_text);
			fightsText.setText(Integer.toString(this.venue.getTotalFights()));

			TextView deathsText = (TextView) venueLeaderboard1.findViewById(R.id.deaths_text);
			deathsText.setText(Integer.toString(this.venue.getTotalKills()));

			// Set venue background.
			WebImageView venueBg = (WebImageView) getView().findViewById(R.id.venue_bg);
			venueBg.setAlpha(100);
			// A venue kind without a background falls back to a fixed brick wall image.
			if (this.venueKind.hasBackground()) {
				venueBg.setImagePath(this.venueKind.getBackground());
			} else {
				venueBg.setImagePath("venues/bg_brick_wall.png");
			}

			// Registered only after venue and venueKind are bound, so onLocationChange can read
			// them.
			MobApplication.get().addOnLocationChangeListener(this);
		} else {
			LinearLayout leaderboardHeader = (LinearLayout) getView().findViewById(R.id.leaderboard_header);
			leaderboardHeader.findViewById(R.id.leaderboard_spinner).clearAnimation();

			this.searchResultsAdapter.clear();
			// The adapter is rebuilt from itemsList, which buyProduct shrinks after each
			// successful pickup.
			for (BriefcaseDropProto cip : this.itemsList) {
				this.searchResultsAdapter.add(cip);
			}


			LinearLayout searchResultsHeader = (LinearLayout) getActivity().findViewById(R.id.leaderboard_header);
			searchResultsHeader.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Setting inSearchMode false before toggleSearch makes it take its entering
					// branch again, so tapping the results header runs a fresh search.
					venueLeaderboardAdapterForUser.clear();
					venueLeaderboardAdapter.clear();

					inSearchMode = false;
					toggleSearch((ViewGroup) getView());


				}
			});

			TextView textView = (TextView) getActivity().findViewById(R.id.leaderboard_header_text);
			int numItems = itemsList.size();
			// Builds the header text from the count: 0 gives "YOU FOUND NO ITEMS", 1 gives "YOU
			// FOUND AN ITEM", 3 gives "YOU FOUND 3 ITEMS".
			StringBuilder foundString = new StringBuilder("YOU FOUND ");
			if (numItems == 0) {
				foundString.append("NO ITEMS");
			} else if (numItems == 1) {
				foundString.append("AN ITEM");
			} else {
				foundString.append(numItems).append(" ITEMS");
			}

			textView.setText(foundString.toString());

			ViewGroup venueSearchResults = (ViewGroup) getActivity().findViewById(R.id.venue_list_group);
			ListView venueSearchResultsList = (ListView) venueSearchResults.findViewById(R.id.venue_list);
			ListView leaderboardListForLeader = (ListView) venueSearchResults.findViewById(R.id.venue_leaderboard_for_leader);
			leaderboardListForLeader.setVisibility(View.GONE);
			venueSearchResultsList.setAdapter(this.searchResultsAdapter);

		}
	}

	/**
	 * Opens the avatar card for the tapped entry as a popup, passing this venue's id with the
	 * avatar's id.
	 */
	public void handleLeaderboardClick(LeaderboardEntry entry) {
		Config.FIGHT_REPUTATION_RADIUS.get().intValue();

		MobApplication.get().getTabManager().popupFragment(
			AvatarCardFragment.create(entry.getAvatar().getId(), this.args.venueId.get()));
	}

	/**
	 * Converts the fix into a point, measures the distance to the venue and its interaction
	 * distance, and rebinds the header and both button groups with them. intValue truncates the
	 * distance, so 152.8 becomes 152.
	 */
	@Override
	public void onLocationChange(Location location) {
		this.userLocation = new GeoPoint(location.getLatitude(), location.getLongitude());
		this.distance = MobUtil.getDistance(
			this.userLocation.getLatitude(),
			this.userLocation.getLongitude(),
			this.venue.getVenueBasic().getLatitude(),
			this.venue.getVenueBasic().getLongitude()
		);

		VenueUtil.InteractionDistance interactionDistance = VenueUtil.getInteractionDistance(
			this.userLocation.getLatitude(),
			this.userLocation.getLongitude(),
			this.venueBasic.getLatitude(),
			this.venueBasic.getLongitude()
		);

		this.venueHeaderBinder.bind((ViewGroup) getView(), this.venue, this.venueKind, this.distance.intValue(), interactionDistance);
		this.venueActionButtonsBinder.bind((ViewGroup) getView(), this.localVenueInfo, this.venue, interactionDistance, this.canDrop, this.canSearch, this.venueKind);
		this.venueMissionButtonBinder.bind((ViewGroup) getView(), this.venue, this.userLocation, interactionDistance, this.venueKind);

		// The stats listener is added only here, so onStatsChange never runs before userLocation
		// is set, and it reads that field.
		MobApplication.get().addOnStatsRefreshListener(this);
		if (!onTutorial) {
		}
	}

	/**
	 * Asks the server to pick up a single drop by its hash. Stats are refreshed on every reply,
	 * but only a successful one removes the drop from itemsList and rebinds the results; the
	 * search results adapter receives errors.
	 */
	public void buyProduct(final BriefcaseDropProto bdp) {
		ProductPickupRequest ppr = new ProductPickupRequest();
		ppr.addHash(bdp.getHash());
		ppr.setVenueId(bdp.getVenueId());

		MobApplication.get().getCrimeApi().pickupProduct(
			ppr,
			new ResponseListener<ProductPickupRequest, ProductPickupResponse>() {
				@Override
				public void onResponse(ProductPickupRequest request, ProductPickupResponse response) {
					MobApplication.get().notifyStatsChange(response.getStats());

					if (response.getSuccess() == false) {
						if (response.hasAlert()) {
							MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
						}
					} else {
						if (response.hasAlert()) {
							MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
						}
						itemsList.remove(bdp);
						switchToLoading();
						notifyContentLoaded();
					}
				}
			},
			this.searchResultsAdapter
		).withProgressDialog(getActivity(), "Picking up...");
	}

	/**
	 * Acts only while attached and visible, and rebinds just the mission button with the new
	 * avatar; in search mode nothing is rebound.
	 */
	@Override
	public void onStatsChange(AvatarProto avatar) {
		if (this.isAdded() && this.isVisible() && this.getView() != null) {
			VenueUtil.InteractionDistance interactionDistance = VenueUtil.getInteractionDistance(
				this.userLocation.getLatitude(),
				this.userLocation.getLongitude(),
				this.venueBasic.getLatitude(),
				this.venueBasic.getLongitude()
			);

			if (!this.inSearchMode) {
				this.venueMissionButtonBinder.bind((ViewGroup) getView(), this.venue, this.venueKind, this.userLocation, interactionDistance, avatar);
			}
		}
	}

	@Override
	public void onNoProviderEnabled() {

	}

	/**
	 * Closing the briefcase reloads the venue so changes from inside it show up in the views.
	 */
	@Override
	public void onBriefcaseClose() {
		loadContent();
	}

	@Override
	public void onBriefcaseOpen() {

	}

	/**
	 * The pager opens on screen 1, the second page, and each page gets buttons that step to its
	 * neighbours.
	 */
	private void setupHorizontalPager(FrameLayout contentContainer) {
		final HorizontalPager leaderboardContainer = (HorizontalPager) contentContainer.getChildAt(1);

		leaderboardContainer.setCurrentScreen(1, false);
		for (int i = 0; i < leaderboardContainer.getChildCount(); i++) {
			final View child = leaderboardContainer.getChildAt(i);
			bindLeftRightButtons(leaderboardContainer, child, i);
		}
	}

	/**
	 * Each page captures its own index, so on page 1 the left button goes to page 0 and the right
	 * button to page 2.
	 */
	private void bindLeftRightButtons(final HorizontalPager pager, View view, final int currentScreen) {
		view.findViewById(R.id.left_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pager.setCurrentScreen(currentScreen - 1, true);
			}
		});
		view.findViewById(R.id.right_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pager.setCurrentScreen(currentScreen + 1, true);
			}
		});
	}

} // end class
