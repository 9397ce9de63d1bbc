/*
 * Shows the game map. It follows the device location, asks the server for venues around a point,
 * and draws avatars, venue icons, venue shadows and a tap callout in layered overlays. Data moves
 * from requestMapData to onResponse, then populateAdapterFromMapData, then an asynchronous
 * venue-kind lookup, and finally refreshMap. refreshMap fills overlayTemp, copies it into overlay
 * and fetches remote icons, whose bitmaps are shared through bitmapCache. onResume builds the
 * adapter, overlays and caches, and onPause destroys them, so late callbacks check for nulls and
 * visibility before touching them. Tile cache hits and downloads are counted per zoom level, and
 * each onStop sends them in a report.
 */
package com.mellanex.lifeiscrime.fragments;

import static com.mellanex.lifeiscrime.map.MapForgeOverlayLayer.MapForgeOverlayLayerId.AVATAR_LAYER;
import static com.mellanex.lifeiscrime.map.MapForgeOverlayLayer.MapForgeOverlayLayerId.VENUE_CALLOUT_LAYER;
import static com.mellanex.lifeiscrime.map.MapForgeOverlayLayer.MapForgeOverlayLayerId.VENUE_ICON_LAYER;
import static com.mellanex.lifeiscrime.map.MapForgeOverlayLayer.MapForgeOverlayLayerId.VENUE_SHADOW_LAYER;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobApplication.OnLocationChangeListener;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.Tutorial;
import com.mellanex.lifeiscrime.Tutorial.TutorialStep;
import com.mellanex.lifeiscrime.adapters.MapDataAdapter;
import com.mellanex.lifeiscrime.adapters.MapDataAdapter.AvatarOverlayCollection;
import com.mellanex.lifeiscrime.adapters.MapDataAdapter.VenueOverlayCollection;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest.MapDownloadProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAvatarRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAvatarResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MapDataRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MapDataResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto.ZoomLevelOverride;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueKindProto;
import com.mellanex.lifeiscrime.local.VenueKindProtoCache;
import com.mellanex.lifeiscrime.map.MapForgeItemizedOverlay;
import com.mellanex.lifeiscrime.map.MapForgeOverlayItem;
import com.mellanex.lifeiscrime.map.MapForgeOverlayItem.OverlayOnTapListener;
import com.mellanex.lifeiscrime.map.MapForgeOverlayLayerCollection;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.util.VenueUtil;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ErrorListener.ErrorReason;
import com.mellanex.roboticskit.transmission.ImageTransmission;
import com.mellanex.roboticskit.transmission.ImageTransmission.ImageRequest;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.transmission.TransmissionQueue;
import com.mellanex.roboticskit.util.DeviceIdGenerator;
import com.mellanex.roboticskit.util.LocalStorage;
import com.mellanex.roboticskit.util.MainThreadUtil;
import com.mellanex.roboticskit.util.RefCountedBitmap;
import com.mellanex.roboticskit.util.RobotLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.mapsforge.android.maps.GeoPoint;
import org.mapsforge.android.maps.MapView;

/**
 * Listens for its own map-data responses, handles errors for every request it issues, and receives
 * location changes once finishMapInit registers it.
 */
public class MapFragment extends MapForgeFragment implements
		ResponseListener<MapDataRequest, MapDataResponse>, ErrorListener,
		OnLocationChangeListener {
	protected static int numloads = 0;

	/**
	 * At or above this zoom, refreshMap draws every venue. The center button zooms here, and it is
	 * one of the zoom steps passed to initMapView.
	 */
	private static final byte MIN_STREET_VIEW_ZOOM = 17;
	/**
	 * Avatars are added only when the zoom is strictly greater than this, so from 15 upward.
	 */
	private static final int MIN_LANDMARK_VIEW_ZOOM = 14;
	/**
	 * Added to the size offset of remote venue icons and shadows at zoom 12 or below. For example,
	 * an item with offset 1 at zoom 11 is drawn with offset 3.
	 */
	private static final int LANDMARK_ZOOM_LEVEL_INCREASE_AMOUNT = 2;
	private static final int LANDMARK_ZOOM_LEVEL_INCREASE_THRESHHOLD = 12;

	/**
	 * Map style handed to initMapView in addMapViews.
	 */
	private static final int CLOUDMADE_STYLE_PAVEMENT = 38245;
	private static final int CLOUDMADE_STYLE_TCOMMANDER = 37161;
	private static final int CLOUDMADE_STYLE_MIDNIGHT = 999;

	/**
	 * Length of each per-zoom counter array. The tile callbacks index these arrays by zoom, so
	 * zooms 0 to 19 can be counted.
	 */
	private final int numberOfZoomLevels = 20;
	private int[] biTileDownloadCount = new int[numberOfZoomLevels];
	private int[] biTileCacheHitCount = new int[numberOfZoomLevels];
	private int[] biTileRamCacheHitCount = new int[numberOfZoomLevels];
	/**
	 * Start of the current counting period. sendBIMapDataToServer sends it as the report timestamp
	 * and then resets it.
	 */
	private long biTileCountStart = System.currentTimeMillis();

	/**
	 * Overlay actually attached to the map view. It is created in onResume and removed, destroyed
	 * and nulled in onPause.
	 */
	private MapForgeItemizedOverlay<MapForgeOverlayItem> overlay;
	/**
	 * Staging layers that refreshMap fills and then copies into overlay, so the attached overlay
	 * is replaced in one step instead of piece by piece.
	 */
	private MapForgeOverlayLayerCollection<MapForgeOverlayItem> overlayTemp;
	private VenueKindProtoCache venueKindProtoCache;

	/**
	 * Last server response, restored from LocalStorage in onResume. The first location fix draws
	 * it at once, before any new request returns.
	 */
	private MapDataResponse lastMapDataResponse;

	private MapDataAdapter mapAdapter;

	/**
	 * Player avatar. loadAvatar sets it before finishMapInit runs, and populateAdapterFromMapData
	 * adds it to the adapter.
	 */
	private AvatarProto playerAvatar = null;
	/**
	 * Venue kind details keyed by kind id, filled asynchronously through venueKindProtoCache.
	 * refreshMap does nothing while this is null.
	 */
	private Map<Integer, VenueKindProto> venueKindMap;

	private long requestStartTime;
	private long startLoadTime;

	/**
	 * Most recently tapped overlay item. A second tap on the same venue while the callout layer is
	 * visible opens that venue, and a long press on the list button acts on it.
	 */
	protected MapForgeOverlayItem lastTappedItem;

	/**
	 * Latest device location from onLocationChange. It is null until the first fix, and until then
	 * the center button does nothing.
	 */
	private GeoPoint lastLocation;
	/**
	 * Point of the most recent map data request. refreshMap moves avatar items here, and the list
	 * and combat buttons prefer it over lastLocation. It is not cleared in onPause, so it survives
	 * across resumes.
	 */
	private GeoPoint lastMapDataRequestPoint;

	/**
	 * True once a location fix or an argument point has been applied. onPause resets it, so the
	 * first fix after the next resume runs the first-fix setup again.
	 */
	private boolean foundLocation = false;

	/**
	 * Zoom level seen last. The zoom listener refreshes only when the level differs from it, and
	 * centerMap re-centers at this zoom.
	 */
	private byte oldZoomLevel = -1;

	/**
	 * Maps each fetched RefCountedBitmap to its bitmap, so the bitmap is taken once and released
	 * once in clearRefCountedBitmaps. It is null while paused.
	 */
	private HashMap<RefCountedBitmap, Bitmap> bitmapCache = null;
	/**
	 * Tile cache size read in onPause and sent in the next statistics report.
	 */
	private int tileCacheSize = 0;

	/**
	 * Venue most recently opened through launchVenueFragment. On the next first fix it suppresses
	 * re-centering, then it is cleared.
	 */
	private VenueBasicProto activatedVenue = null;

	/**
	 * tempReloadOnResume is set in onStart when a tutorial overlay is shown, and onPause copies it
	 * into reloadOnResume. reloadOnResume forces a re-center and a request on the next first fix,
	 * and is then cleared.
	 */
	private boolean tempReloadOnResume;
	private boolean reloadOnResume = false;

	/**
	 * Creates the fragment with empty arguments, so the map centers on the device location when
	 * the first fix arrives.
	 */
	public static MapFragment create() {
		Bundle args = new Bundle();

		MapFragment fragment = new MapFragment();
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Stores the point as integer E6 latitude and longitude. finishMapInit reads them back and
	 * shows map data around that point instead of around the device.
	 */
	public static MapFragment create(GeoPoint geoPoint) {
		Bundle args = new Bundle();

		MapFragment fragment = new MapFragment();
		args.putInt("lat", geoPoint.getLatitudeE6());
		args.putInt("long", geoPoint.getLongitudeE6());
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Stores the filter string in the arguments under the key venue_filter.
	 */
	public static MapFragment createWithFilter(String venueFilter) {
		Bundle args = new Bundle();

		MapFragment fragment = new MapFragment();
		args.putString("venue_filter", venueFilter);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Wires up the buttons and the tutorial overlay, and shows the spinner. The spinner stays
	 * visible until the first location fix, a map response or an error hides it.
	 */
	@Override
	public void onStart() {
		super.onStart();

		startLoadTime = System.currentTimeMillis();

		MobApplication.get().printMemoryUsage(
				"Map onStart 1 @ " + System.currentTimeMillis());

		tempReloadOnResume = false;

		final View mapOverlay = getActivity().findViewById(R.id.map_overlay);
		// If either tutorial map step is still due, the overlay stays up and tempReloadOnResume is
		// set. The next resume then re-centers and reloads on its first fix.
		if (!Tutorial.shouldShowFirstTimeMap()
				&& !Tutorial.shouldShowSecondTimeMap()) {
			mapOverlay.setVisibility(View.GONE);
		} else {
			// Attach the tutorial overlay's click handler after 500ms.
			MainThreadUtil.postDelayedOnUiThread(new Runnable() {
				public void run() {
					if (mapOverlay != null) {
						mapOverlay.setOnClickListener(new OnClickListener() {
							public void onClick(View v) {
								// A single tap shows the first-time step if it is still due,
								// otherwise the second-time step, and then hides the overlay.
								if (Tutorial.shouldShowFirstTimeMap()) {
									Tutorial.showFirstTimeMap();
								} else {
									Tutorial.showSecondTimeMap();
								}
								mapOverlay.setVisibility(View.GONE);
							}
						});
					}
				}
			}, 500);

			tempReloadOnResume = true;
		}

		// Show spinner
		final ImageButton centerButton = (ImageButton) getView()
				.findViewById(R.id.map_center_button);
		final ProgressBar progressBar = (ProgressBar) getView().findViewById(
				R.id.map_progress_spinner);
		progressBar.setVisibility(View.VISIBLE);
		centerButton.setVisibility(View.GONE);
		centerButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Before any location fix there is no point to center on.
				if (lastLocation == null) {
					return;
				}
				// Clearing the override returns the map to following the device location.
				overrideLocation = null;
				getMapView().getController().setZoom(MIN_STREET_VIEW_ZOOM);
				centerMap(new GeoPoint(lastLocation.getLatitude(), lastLocation
						.getLongitude()));
				requestMapData(new GeoPoint(lastLocation.getLatitude(),
						lastLocation.getLongitude()));
			}
		});

		final ImageButton venueListButton = (ImageButton) getView()
				.findViewById(R.id.map_list_button);
		venueListButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Ignored until a location is known. Venues are listed around the last requested
				// point, falling back to the device location if nothing has been requested yet.
				if (foundLocation) {
					// Get center of map
					if (lastMapDataRequestPoint != null) {
						MobApplication.get().getTabManager()
								.switchFragment(NearbyVenuesFragment
										.create(lastMapDataRequestPoint));
					} else if (lastLocation != null) {
						MobApplication
								.get()
								.getTabManager()
								.switchFragment(
										NearbyVenuesFragment.create(lastLocation),
										true);
					}
				}
			}
		});
		venueListButton.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				// A long press acts only while a venue callout is showing. It sends
				// requestVenueDelete for the tapped venue's id around the current map center and
				// consumes the event.
				if (lastTappedItem != null && lastTappedItem.isVenue()
						&& overlay
								.layerIsVisible(VENUE_CALLOUT_LAYER)) {
					requestVenueDelete(getMapView().getMapCenter(),
							lastTappedItem.getVenue().getId());
					return true;
				}
				return false;
			}
		});

		final ImageButton combatButton = (ImageButton) getView().findViewById(
				R.id.map_combat_button);
		// Same fallback as the venue list button, but for nearby opponents.
		combatButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (foundLocation) {
					// Get center of map
					if (lastMapDataRequestPoint != null) {
						MobApplication
								.get()
								.getTabManager()
								.switchFragment(
										NearbyOpponentsFragment
												.create(lastMapDataRequestPoint));
					} else if (lastLocation != null) {
						MobApplication.get().getTabManager()
								.switchFragment(
										NearbyOpponentsFragment.create(lastLocation),
										true);
					}
				}
			}
		});

		final ImageButton phoneButton = (ImageButton) getView().findViewById(
				R.id.map_phone_button);
		phoneButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				MobApplication.get().getSoundManager().playSound(R.raw.phone);
				MobApplication.get().getTabManager()
						.switchFragment(PhoneFragment.create());
			}
		});

		// During the landmark tutorial step, the center, phone and combat buttons are hidden.
		if (Tutorial.isStarted()
				&& Tutorial.onTutorialStep(TutorialStep.TUTORIAL_LANDMARK)) {
			centerButton.setVisibility(View.GONE);
			phoneButton.setVisibility(View.GONE);
			combatButton.setVisibility(View.GONE);
		}

		MobApplication.get().printMemoryUsage(
				"Map onStart 2 @ " + System.currentTimeMillis());
	}

	/**
	 * Rebuilds everything onPause tore down: venue kind cache, adapter, bitmap cache, both overlay
	 * collections and the stored last response. It then loads the avatar, which finishes the
	 * setup.
	 */
	@Override
	public void onResume() {
		super.onResume();

		MobApplication.get().printMemoryUsage(
				"Map onResume 1 @ " + System.currentTimeMillis());

		venueKindProtoCache = new VenueKindProtoCache();

		mapAdapter = new MapDataAdapter();

		MobApplication.get().printMemoryUsage(
				"Map onResume 2 @ " + System.currentTimeMillis());

		mapAdapter.onResume(getActivity());

		MobApplication.get().printMemoryUsage(
				"Map onResume 3 @ " + System.currentTimeMillis());

		bitmapCache = new HashMap<RefCountedBitmap, Bitmap>();

		MobApplication.get().printMemoryUsage(
				"Map onResume 4 @ " + System.currentTimeMillis());

		lastMapDataResponse = LocalStorage.get(MapDataResponse.class,
				"lastMapDataResponse");

		MobApplication.get().printMemoryUsage(
				"Map onResume 5 @ " + System.currentTimeMillis());

		// Remember the current zoom level
		oldZoomLevel = getMapView().getZoomLevel();

		// The attached overlay gets the adapter and joins the map view's overlays. overlayTemp
		// stays detached and only stages layers.
		overlay = new MapForgeItemizedOverlay<MapForgeOverlayItem>();
		overlay.setAdapter(mapAdapter);
		overlayTemp = new MapForgeOverlayLayerCollection<MapForgeOverlayItem>();
		getMapView().getOverlays().add(overlay);

		// See if we have a briefcase receipt to glow for...
		ImageView handle = (ImageView) getView().findViewById(
				R.id.briefcase_button);
		// Shows the glowing handle while the user has product receipts. A briefcase click clears
		// that flag.
		if (MobApplication.get().userHasProductReceipts) {
			handle.setImageResource(R.drawable.briefcase_handle_glow);
		} else {
			handle.setImageResource(R.drawable.briefcase_handle);
		}

		MobApplication.get().printMemoryUsage(
				"Map onResume 7 @ " + System.currentTimeMillis());

		// Load player data
		loadAvatar();
	}

	/**
	 * Uses the avatar the application already holds, if any. Otherwise it fetches the current
	 * user's avatar behind a progress dialog and takes the first avatar in the response. Either
	 * way, finishMapInit runs only after playerAvatar is set, and request errors go to onError.
	 */
	protected void loadAvatar() {
		if (MobApplication.get().getLastAvatar() == null) {
			int userId = MobApplication.get().getUserId();

			MobApplication
					.get()
					.getCrimeApi()
					.getAvatar(
							new GetAvatarRequest().addAvatarId(userId),
							new ResponseListener<GetAvatarRequest, GetAvatarResponse>() {
								public void onResponse(GetAvatarRequest request,
										GetAvatarResponse response) {
									playerAvatar = response.getAvatar(0);

									finishMapInit();
								};
							}, this).withProgressDialog(getActivity(),
							"Getting Player...");
		} else {
			playerAvatar = MobApplication.get().getLastAvatar();

			finishMapInit();
		}
	}

	/**
	 * Fades out the black cover and installs the zoom listener. It then applies any lat and long
	 * arguments and only after that registers for location changes.
	 */
	private void finishMapInit() {
		// Fade in map
		final View blackOverlay = (View) getView().findViewById(R.id.fade_view);
		Animation fadeOut = AnimationUtils.loadAnimation(getActivity(),
				android.R.anim.fade_out);
		fadeOut.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				// Fade in complete, hide view
				blackOverlay.setVisibility(View.GONE);
			}
		});
		blackOverlay.startAnimation(fadeOut);

		// Set change zoom listener which refreshes map
		getMapView().setOnZoomListener(new MapView.OnMapZoomListener() {
			public void onZoomChange(byte zoomLevel) {
				// Reports of the same zoom skip the rebuild. The refresh runs before oldZoomLevel
				// is updated.
				if (zoomLevel != oldZoomLevel) {
					refreshMap();
					oldZoomLevel = zoomLevel;
				}

				RobotLog.i("ZoomLevel change to: " + zoomLevel);
			}
		});

		MobApplication.get().printMemoryUsage(
				"Map onResume 6 @ " + System.currentTimeMillis());

		// If there were arguments around the fragment
		if (getArguments() != null) {
			// Setting foundLocation here means onLocationChange only records lastLocation and
			// skips its first-fix setup. The map therefore stays on the argument point.
			if (getArguments().containsKey("lat")
					&& getArguments().containsKey("long")) {
				foundLocation = true;
				overrideLocation = new GeoPoint(getArguments().getInt("lat"),
						getArguments().getInt("long"));
				overrideMapData(overrideLocation);
			}
		}

		// Registered only now, when playerAvatar is set, because location callbacks can build the
		// adapter with the avatar.
		MobApplication.get().addOnLocationChangeListener(this);

	}

	/**
	 * Creates the map view with the given style and zoom steps 10, 12, 14, 16, 17 and 18. It adds
	 * the view to its container and reports the content as loaded.
	 */
	protected void addMapViews() {
		initMapView(CLOUDMADE_STYLE_PAVEMENT, new byte[] { 10, 12, 14, 16,
				MIN_STREET_VIEW_ZOOM, 18 });

		((ViewGroup) getView().findViewById(R.id.mapview_container))
				.addView(getMapView());

		notifyContentLoaded();
	}

	/**
	 * Empties the container that addMapViews filled.
	 */
	protected void removeMapViews() {
		((ViewGroup) getView().findViewById(R.id.mapview_container))
				.removeAllViews();
	}

	/**
	 * Fades in the black cover, detaches the overlay and frees the overlays, adapter, caches and
	 * bitmaps, and stops location updates. The overlay is removed and the tile cache size read
	 * before super.onPause. Bitmaps are released before bitmapCache is nulled. Responses arriving
	 * afterward find null fields and do nothing.
	 */
	@Override
	public void onPause() {
		// Fade out map
		final View blackOverlay = (View) getView().findViewById(R.id.fade_view);
		blackOverlay.setVisibility(View.VISIBLE);
		Animation fadeOut = AnimationUtils.loadAnimation(getActivity(),
				android.R.anim.fade_in);
		fadeOut.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				// Fade out complete, hide view
				blackOverlay.setVisibility(View.GONE);
			}
		});
		blackOverlay.startAnimation(fadeOut);

		// Remove our overlay
		getMapView().getOverlays().remove(overlay);
		tileCacheSize = getMapView().getTileCacheSize();

		super.onPause();

		MobApplication.get().removeOnLocationChangeListener(this);

		// Ensures the first fix after the next resume re-centers and reruns the setup.
		foundLocation = false;

		mapAdapter.onPause();

		clearRefCountedBitmaps();
		bitmapCache = null;

		overlay.destroyLayers();
		overlay = null;

		overlayTemp.destroyLayers();
		overlayTemp = null;

		mapAdapter = null;

		lastTappedItem = null;

		venueKindProtoCache = null;
		venueKindMap = null;

		MobApplication.get().printMemoryUsage("Map onPause");

		lastMapDataResponse = null;

		// Carries the tutorial flag set in onStart over to the first fix of the next resume.
		reloadOnResume = tempReloadOnResume;
	}

	/**
	 * Sends the tile statistics for the period just ended each time the fragment stops.
	 */
	public void onStop() {
		super.onStop();

		MobApplication.get().printMemoryUsage("Map onStop");

		sendBIMapDataToServer();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		ImageView button = (ImageView) ((ViewGroup) view)
				.findViewById(R.id.briefcase_button);
		// Clears the receipt flag, then switches to the briefcase only after the fade-in animation
		// ends.
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				MobApplication.get().userHasProductReceipts = false;

				// Fade out before opening the briefcase
				final View blackOverlay = (View) getView().findViewById(
						R.id.fade_view);
				Animation fadeIn = AnimationUtils.loadAnimation(getActivity(),
						android.R.anim.fade_in);
				fadeIn.setAnimationListener(new AnimationListener() {
					public void onAnimationStart(Animation animation) {
					}

					public void onAnimationRepeat(Animation animation) {
					}

					public void onAnimationEnd(Animation animation) {
						MobApplication.get()
								.getTabManager()
								.switchFragment(BriefcaseFragment.create());
					}
				});
				blackOverlay.startAnimation(fadeIn);
			}
		});

		return view;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.map;
	}

	@Override
	protected void initializeViewBinders() {
		// unused
	}

	@Override
	protected boolean isContentLoaded() {
		return true;
	}

	@Override
	protected void switchToLoading(String loadText) {
		// unused
	}

	@Override
	protected void bindViews() {
		// unused
	}

	@Override
	protected void loadContent() {
		// unused
	}

	/**
	 * Shows the spinner, records the point and asks for venues around it at the current zoom.
	 * Responses arrive in onResponse and failures in onError. Nothing is sent while the fragment
	 * is detached or hidden.
	 */
	private void requestMapData(GeoPoint geoPoint) {
		if (!isAdded() || !isVisible()) {
			// Do nothing if we're not visible or not added to our parent
			// activity
			return;
		}

		requestStartTime = System.currentTimeMillis();

		MobApplication.get().printMemoryUsage(
				"Map startRequestMapData" + System.currentTimeMillis());

		// Show spinner
		final ImageButton centerButton = (ImageButton) getView()
				.findViewById(R.id.map_center_button);
		final ProgressBar progressBar = (ProgressBar) getView().findViewById(
				R.id.map_progress_spinner);
		progressBar.setVisibility(View.VISIBLE);
		centerButton.setVisibility(View.GONE);

		// Recorded before sending, because onResponse places the avatar at this point rather than
		// at the point in the request.
		lastMapDataRequestPoint = geoPoint;

		// Make request
		MapDataRequest mapDataRequest = new MapDataRequest();
		mapDataRequest.setIncludeVenues(true);
		mapDataRequest.setWriteFix(true);
		mapDataRequest.setZoom(getMapView().getZoomLevel());
		mapDataRequest.setLatitude(geoPoint.getLatitude());
		mapDataRequest.setLongitude(geoPoint.getLongitude());
		// The radius is the distance from the top-left screen pixel to the map center, measured in
		// MobUtil.getDistance's units. That is half the screen diagonal. If the projection gives
		// no point yet, 1000.0 is used.
		GeoPoint leftTop = getMapView().getProjection().fromPixels(0, 0);
		if (leftTop != null) {
			mapDataRequest.setRadius(MobUtil
					.getDistance(leftTop.getLatitude(), leftTop.getLongitude(),
							getMapView().getMapCenter().getLatitude(),
							getMapView().getMapCenter().getLongitude()));

		} else {
			mapDataRequest.setRadius(1000.0);
		}

		MobApplication.get().getCrimeApi()
				.mapData(mapDataRequest, this, this);
	}

	/**
	 * Rebuilds the adapter from the response at lastMapDataRequestPoint. It keeps the response in
	 * memory and in LocalStorage for the next resume, then swaps the spinner back for the center
	 * button. Responses that arrive while paused are dropped, since mapAdapter is null then.
	 */
	public void onResponse(MapDataRequest request, MapDataResponse response) {
		if (!isAdded() || !isVisible() || mapAdapter == null) {
			// Do nothing if we're not visible, not added to our parent activity,
			// or our map adapter is null
			return;
		}
		MobApplication.get().printMemoryUsage(
				"Loading map data 1 @ " + System.currentTimeMillis());

		MobApplication.get().printMemoryUsage(
				"Loading map data 2 @ " + System.currentTimeMillis());

		// This also calls: mapAdapter.build();
		populateAdapterFromMapData(response, lastMapDataRequestPoint);

		lastMapDataResponse = response;

		// Save this off
		LocalStorage.put(MapDataResponse.class, "lastMapDataResponse", response);

		MobApplication.get().printMemoryUsage(
				"Loading map data 3 @ " + System.currentTimeMillis());

		// Hide spinner
		final ImageButton centerButton = (ImageButton) getView()
				.findViewById(R.id.map_center_button);
		ProgressBar progressBar = (ProgressBar) getView().findViewById(
				R.id.map_progress_spinner);
		centerButton.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);

		MobApplication
				.get()
				.printMemoryUsage(
						"Finish Loading map data at"
								+ System.currentTimeMillis() + " duration: "
								+ (System.currentTimeMillis() - requestStartTime));
	}

	/**
	 * Shared failure path for map data, avatar and venue kind requests. It hides the spinner and
	 * shows an alert with the message.
	 */
	public void onError(ErrorReason errorReason, String errorMessage) {
		if (!isAdded() || !isVisible()) {
			// Do nothing if we're not visible or not added to our parent
			// activity
			return;
		}
		// Hide spinner
		final ImageButton centerButton = (ImageButton) getView()
				.findViewById(R.id.map_center_button);
		ProgressBar progressBar = (ProgressBar) getView().findViewById(
				R.id.map_progress_spinner);
		centerButton.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);

		MobApplication.get().showAlertDialog(
				getActivity(),
				"Error Loading Map Data",
				"An error occurred while trying to load map data: "
						+ errorMessage, "icons/error_icon.png");
	}

	/**
	 * Clears the adapter, adds each venue and the player avatar at geoPoint, and collects the
	 * distinct venue kinds. The contains check keeps duplicates out, so kinds 3, 5, 3 give [3, 5].
	 * Building and drawing wait for the kind lookup, and its callback checks mapAdapter because
	 * onPause may have run in between.
	 */
	private void populateAdapterFromMapData(MapDataResponse response,
			GeoPoint geoPoint) {
		mapAdapter.clear();

		// Create list of unique venue types for which we need details (icon path, etc.)
		List<Integer> actualVenueKindList = new ArrayList<Integer>();

		for (VenueBasicProto venue : response.getVenuesList()) {
			mapAdapter.addVenue(venue);

			if (!actualVenueKindList.contains(venue.getKind())) {
				actualVenueKindList.add(venue.getKind());
			}
		}

		mapAdapter.addAvatar(playerAvatar, geoPoint);

		// Get details of actual venues on map
		venueKindProtoCache.get(actualVenueKindList,
				new ResponseListener<Void, Map<Integer, VenueKindProto>>() {
					public void onResponse(Void request,
							Map<Integer, VenueKindProto> response) {
						// Set venue kind map and rebuild overlays
						venueKindMap = response;

						if (mapAdapter != null) {
							mapAdapter.setVenueKindMap(venueKindMap);
							mapAdapter.build();

							refreshMap();
						}
					};
				}, this);
	}

	/**
	 * Rebuilds the attached overlay from the adapter for the current zoom. Without venueKindMap
	 * nothing is drawn, so no drawing happens before the kinds are loaded.
	 */
	protected void refreshMap() {
		if (getMapView() == null || mapAdapter == null || venueKindMap == null
				|| !isAdded() || !isVisible()) {
			// Do nothing if we're not visible or not added to our parent
			// activity
			return;
		}

		AvatarOverlayCollection avatarOverlays = mapAdapter
				.getAvatarOverlayItems();
		VenueOverlayCollection venueOverlays = mapAdapter
				.getVenueOverlayItems(getMapView().getZoomLevel());		
		
		// Gives the tap listener only to venues that VenueUtil reports as visible at this zoom.
		for (int i = 0; i < venueOverlays.venueItems.size(); i++) {
			MapForgeOverlayItem venueItem = venueOverlays.venueItems
					.get(i);

			if (venueItem.isVenue()) {
				boolean shouldDraw = VenueUtil.isVisibleAtZoomLevel(venueItem.getVenue(), venueItem.getVenueKind(), getMapView().getZoomLevel());

				if (shouldDraw) {
					venueItem
							.setOnTapListener(venueTapListener);
				}
			}
		}

		// Only draw avatars when the zoom level is above the minimum landmark
		// level.
		if (getMapView().getZoomLevel() > MIN_LANDMARK_VIEW_ZOOM) {
			// Every avatar item is moved to the last requested point, not to the device location.
			for (MapForgeOverlayItem avatarItem : avatarOverlays.allItems) {
				avatarItem.setPoint(lastMapDataRequestPoint);
			}

			overlayTemp
					.addItemsToLayer(
							AVATAR_LAYER,
							avatarOverlays.allItems);
		}

		// Add the shadow and icon of every venue that should be drawn at the
		// current zoom level
		for (int i = 0; i < venueOverlays.venueItems.size(); i++) {
			// venueItems and venueShadowItems are parallel lists: index i pairs a venue with its
			// shadow, so both must be the same size.
			MapForgeOverlayItem venueItem = venueOverlays.venueItems
					.get(i);
			MapForgeOverlayItem venueShadowItem = venueOverlays.venueShadowItems
					.get(i);
			
			boolean shouldDraw = false;
			
			// At street zoom and above, draw every venue
			if (getMapView().getZoomLevel() >= MIN_STREET_VIEW_ZOOM) {
				shouldDraw = true;
			// Otherwise draw only venues visible at this zoom level
			} else {				
				shouldDraw = VenueUtil.isVisibleAtZoomLevel(venueItem.getVenue(), venueItem.getVenueKind(), getMapView().getZoomLevel());
			}			
			
			// An override whose zoom equals the current zoom forces drawing, even if VenueUtil
			// hides the venue. It can also set the size offset and position of both icon and
			// shadow. For example, at zoom 15 an override for 15 with a latitude and longitude
			// moves both items to that point.
			if (venueItem.getVenue().getZoomLevelCount() > 0) {
				for (ZoomLevelOverride override : venueItem.getVenue()
						.getZoomLevelList()) {
					if (override.getZoomLevel() == getMapView()
							.getZoomLevel()) {
						shouldDraw = true;
						
						if (override.hasSizeOffset()) {
							venueItem.setSizeOffset(override.getSizeOffset());
							venueShadowItem.setSizeOffset(override.getSizeOffset());
						}
						
						if (override.hasLatitude()
								&& override.hasLongitude()) {
							venueItem.setPoint(new GeoPoint(override
									.getLatitude(), override
									.getLongitude()));
							venueShadowItem.setPoint(new GeoPoint(override
									.getLatitude(), override
									.getLongitude()));
						}						
					}
				}
			}		
			
			if (shouldDraw) {
				overlayTemp.addItemToLayer(
						VENUE_SHADOW_LAYER,
						venueShadowItem);
				
				overlayTemp.addItemToLayer(
						VENUE_ICON_LAYER,
						venueItem);
			}
		}

		// Copy over selected layers
		overlay.clearLayers();
		overlayTemp.copyLayersToOverlay(overlay);
		overlayTemp.clearLayers();

		// Now that map data has been loaded, also load remote images
		for (Entry<String, List<MapForgeOverlayItem>> entry : venueOverlays.venueIconPaths.entrySet()) {
			// Icons are fetched once per path, so a single download serves every item that shares
			// that path.
			setVenueRemoteDrawable(entry.getKey(), entry.getValue());
		}		

		for (Entry<String, List<MapForgeOverlayItem>> entry : venueOverlays.venueShadowIconPaths.entrySet()) {
			setVenueShadowRemoteDrawable(entry.getKey(), entry.getValue());
		}		
		
		for (Entry<String, List<MapForgeOverlayItem>> entry : avatarOverlays.avatarIconPaths.entrySet()) {
			setAvatarRemoteDrawable(entry.getKey(), entry.getValue());
		}
		
		// Invalidate map
		invalidateMapView();
	}

	/**
	 * Fetches the icon from the static server address plus the path and applies it to every avatar
	 * item that shares it. The callback rechecks visibility and that the overlay, adapter and map
	 * view still exist. getRefCountedBitmap returns null while paused.
	 */
	private void setAvatarRemoteDrawable(String avatarIconPath,
			final List<MapForgeOverlayItem> avatars) {
		final String avatarIconUrl = Config.STATIC_SERVER_ADDRESS.get() + "/"
				+ avatarIconPath;
		TransmissionQueue.getInstance().add(
				new ImageTransmission(avatarIconUrl),
				new ResponseListener<ImageRequest, RefCountedBitmap>() {
					public void onResponse(ImageRequest request,
							RefCountedBitmap response) {
						if (isVisible()) {
							Bitmap bitmap = getRefCountedBitmap(response);

							// Ensure we have everything we need
							if (bitmap != null && overlay != null
									&& mapAdapter != null && getMapView() != null) {
								for (MapForgeOverlayItem overlayItem : avatars) {
									overlay.updateAvatarDrawable(overlayItem,
											bitmap);
								}

								// Redraw
								overlay.requestRedraw();
							}
						}
					};
				}, null);
	}

	/**
	 * Works like the venue icon fetch, except the size offset is worked out before the visibility
	 * check. For example, offset 1 at zoom 12 becomes 3, while at zoom 13 it stays 1. Items
	 * without an offset start from 0.
	 */
	private void setVenueShadowRemoteDrawable(String venueShadowIconPath,
			final List<MapForgeOverlayItem> venueShadows) {
		final String venueShadowIconUrl = Config.STATIC_SERVER_ADDRESS.get()
				+ "/" + venueShadowIconPath;
		TransmissionQueue.getInstance().add(
				new ImageTransmission(venueShadowIconUrl),
				new ResponseListener<ImageRequest, RefCountedBitmap>() {
					public void onResponse(ImageRequest request,
							RefCountedBitmap response) {
						if (isVisible()) {
							Bitmap bitmap = getRefCountedBitmap(response);

							// Ensure we have everything we need
							if (bitmap != null && overlay != null
									&& mapAdapter != null && getMapView() != null) {
								for (MapForgeOverlayItem overlayItem : venueShadows) {
									boolean shouldDraw = VenueUtil.isVisibleAtZoomLevel(overlayItem.getVenue(), overlayItem.getVenueKind(), getMapView().getZoomLevel());

									int sizeOffset = 0;
									
									if (overlayItem.hasSizeOffset()) {
										sizeOffset = overlayItem.getSizeOffset();										
									}
									
									if (getMapView().getZoomLevel() <= LANDMARK_ZOOM_LEVEL_INCREASE_THRESHHOLD) {
										sizeOffset = sizeOffset + LANDMARK_ZOOM_LEVEL_INCREASE_AMOUNT; 
									}
									
									if (shouldDraw) {
										overlay.updateVenueShadowDrawable(overlayItem, bitmap, getMapView().getZoomLevel(), sizeOffset);
									}
								}

								// Redraw
								overlay.requestRedraw();
							}
						}
					};
				}, null);
	}

	/**
	 * Updates only items that VenueUtil shows at the zoom current when the bitmap arrives, adding
	 * the landmark increase at zoom 12 or below. Items drawn only because of an override are not
	 * updated here.
	 */
	private void setVenueRemoteDrawable(String venueIconPath,
			final List<MapForgeOverlayItem> venueList) {
		final String venueIconUrl = Config.STATIC_SERVER_ADDRESS.get() + "/"
				+ venueIconPath;

		TransmissionQueue.getInstance().add(
				new ImageTransmission(venueIconUrl),
				new ResponseListener<ImageRequest, RefCountedBitmap>() {
					public void onResponse(ImageRequest request,
							RefCountedBitmap response) {
						if (isVisible()) {
							Bitmap bitmap = getRefCountedBitmap(response);

							// Ensure we have everything we need
							if (bitmap != null && overlay != null
									&& mapAdapter != null && getMapView() != null) {
								for (MapForgeOverlayItem overlayItem : venueList) {
									boolean shouldDraw = VenueUtil.isVisibleAtZoomLevel(overlayItem.getVenue(), overlayItem.getVenueKind(), getMapView().getZoomLevel());

									if (shouldDraw) {
										int sizeOffset = 0;

										if (overlayItem.hasSizeOffset()) {
											sizeOffset = overlayItem
													.getSizeOffset();										
										}
										
										if (getMapView().getZoomLevel() <= LANDMARK_ZOOM_LEVEL_INCREASE_THRESHHOLD) {
											sizeOffset = sizeOffset + LANDMARK_ZOOM_LEVEL_INCREASE_AMOUNT; 
										}

										overlay.updateVenueDrawable(
												overlayItem, bitmap,
												getMapView().getZoomLevel(),
												sizeOffset);
									}
								}

								// Redraw
								overlay.requestRedraw();
							}
						}
					};
				}, null);
	}

	/**
	 * The bitmap is taken from a RefCountedBitmap only the first time that key is seen, then
	 * remembered. Later equal responses reuse it, and clearRefCountedBitmaps releases it once.
	 * Returns null while paused, when bitmapCache is null.
	 */
	private Bitmap getRefCountedBitmap(RefCountedBitmap response) {
		Bitmap bitmap = null;

		if (bitmapCache != null) {
			if (bitmapCache.containsKey(response)) {
				RobotLog.i("Found bitmap: " + response.getUrl() + " count: "
						+ response.getRefCount());
				bitmap = bitmapCache.get(response);
			} else {
				bitmap = response.getBitmap();
				RobotLog.i("Getting bitmap: " + response.getUrl() + " count: "
						+ response.getRefCount());
				bitmapCache.put(response, bitmap);
			}
		}

		return bitmap;
	}

	/**
	 * Requires bitmapCache to be non-null. It is called from onPause, after onResume created the
	 * cache.
	 */
	private void clearRefCountedBitmaps() {
		// Loop over cache, releasing each bitmap
		for (Entry<RefCountedBitmap, Bitmap> entry : bitmapCache.entrySet()) {
			entry.getKey().releaseBitmap();
			RobotLog.i("Releasing bitmap: " + entry.getKey().getUrl()
					+ " count: " + entry.getKey().getRefCount());
		}

		bitmapCache.clear();
	}

	/**
	 * Always records lastLocation. The rest runs only on the first fix per resume: set pan bounds,
	 * hide the spinner, draw the cached response, then decide whether to re-center and request.
	 */
	public void onLocationChange(Location location) {
		MobApplication.get().printMemoryUsage(
				"Map onLocChange 1 @ " + System.currentTimeMillis());
		lastLocation = new GeoPoint(location.getLatitude(),
				location.getLongitude());

		if (!foundLocation) {
			setBounds(lastLocation);

			foundLocation = true;

			// Hide spinner
			ProgressBar progressBar = (ProgressBar) getView().findViewById(
					R.id.map_progress_spinner);
			progressBar.setVisibility(View.GONE);
			final ImageButton centerButton = (ImageButton) getView()
					.findViewById(R.id.map_center_button);
			centerButton.setVisibility(View.VISIBLE);

			MobApplication.get().printMemoryUsage(
					"Map onLocChange 2 @ " + System.currentTimeMillis());

			// See if we have last map data to use
			if (lastMapDataResponse != null) {
				populateAdapterFromMapData(lastMapDataResponse, lastLocation);
			}

			MobApplication
					.get()
					.printMemoryUsage(
							"Finish Loading map at "
									+ System.currentTimeMillis() + " duration: "
									+ (System.currentTimeMillis() - startLoadTime));

			MobApplication.get().printMemoryUsage(
					"Map onLocChange 3 @ " + System.currentTimeMillis());

			// Re-centers and requests when no venue was just opened and either the tutorial
			// flagged a reload or nothing has been requested yet. Returning from a venue keeps the
			// previous view: with activatedVenue set and lastMapDataRequestPoint non-null, no
			// request is sent and activatedVenue is cleared.
			if (activatedVenue == null
					&& (reloadOnResume || lastMapDataRequestPoint == null)) {
				MobApplication.get().printMemoryUsage(
						"Map onLocChange 4 @ " + System.currentTimeMillis());
				centerMap(new GeoPoint(location.getLatitude(), location
						.getLongitude()));
				MobApplication.get().printMemoryUsage(
						"Map onLocChange 5 @ " + System.currentTimeMillis());
				requestMapData(new GeoPoint(location.getLatitude(), location
						.getLongitude()));
				MobApplication.get().printMemoryUsage(
						"Map onLocChange 6 @ " + System.currentTimeMillis());
			} else {
				// only reload data on location change if no data has been
				// loaded
				if (lastMapDataRequestPoint == null) {
					MobApplication.get().printMemoryUsage(
							"Map onLocChange 4 @ " + System.currentTimeMillis());
					centerMap(new GeoPoint(location.getLatitude(), location
							.getLongitude()));
					MobApplication.get().printMemoryUsage(
							"Map onLocChange 5 @ " + System.currentTimeMillis());
					requestMapData(new GeoPoint(location.getLatitude(), location
							.getLongitude()));
					MobApplication.get().printMemoryUsage(
							"Map onLocChange 6 @ " + System.currentTimeMillis());
				}
				activatedVenue = null;
			}

			// Reload only once per resume
			reloadOnResume = false;
		}
	}

	/**
	 * For example, at 40.0, -74.0 the corner points are 40.5, -74.5 and 39.5, -73.5.
	 */
	private void setBounds(GeoPoint geoPoint) {
		// Limit panning to half a degree around the given point
		getMapView().setPanBounds(
				geoPoint,
				new GeoPoint(geoPoint.getLatitude() + .5, geoPoint
						.getLongitude() - .5),
				new GeoPoint(geoPoint.getLatitude() - .5, geoPoint
						.getLongitude() + .5));
	}

	/**
	 * Does nothing, so the spinner stays until an argument point or a fix arrives.
	 */
	public void onNoProviderEnabled() {
		// Location is prevented
	}

	/**
	 * Point shown instead of the device location. The center button clears it.
	 */
	private GeoPoint overrideLocation = null;

	/**
	 * Records the override, then on the UI thread after 100 ms sets the pan bounds, centers the
	 * map and requests data around the point. requestMapData's isAdded and isVisible check applies
	 * at that later time.
	 */
	public void overrideMapData(final GeoPoint geoPoint) {
		overrideLocation = geoPoint;

		MainThreadUtil.postDelayedOnUiThread(new Runnable() {
			public void run() {
				setBounds(geoPoint);
				centerMap(geoPoint);
				requestMapData(geoPoint);
			}
		}, 100);
	}

	/**
	 * Keeps the last-seen zoom level. It does nothing when there is no map view.
	 */
	private void centerMap(GeoPoint geoPoint) {
		if (getMapView() != null) {
			getMapView().setCenterAndZoom(geoPoint, oldZoomLevel);
		}
	}

	/**
	 * A first tap on a venue replaces the callout layer with a new callout and fetches the
	 * leader's avatar. A second tap on the same venue (same id and coordinates) while the callout
	 * is visible opens it. Non-billboards open VenueFragment, and billboards open their name as a
	 * URL in the browser.
	 */
	private OverlayOnTapListener venueTapListener = new OverlayOnTapListener() {
		public boolean onTap(final MapForgeOverlayItem item) {
			// A second tap on the same venue while its callout is shown opens it
			if (lastTappedItem != null && lastTappedItem.isVenue()
					&& item.isVenue()
					&& lastTappedItem.getVenue().getId() == item.getVenue().getId()
					&& lastTappedItem.getVenue().getLatitude() == item.getVenue().getLatitude()
					&& lastTappedItem.getVenue().getLongitude() == item.getVenue().getLongitude()
					&& overlay.layerIsVisible(VENUE_CALLOUT_LAYER)) {
				// If this is a site,
				if (!VenueUtil.isBillboard(item.getVenueKind())) {
					// Pull up detailed site view
					launchVenueFragment(item.getVenue());
					
					return true;
				} else {
					String urlString = item.getVenue().getName();
	
					if (urlString.length() > 0 && !urlString.equalsIgnoreCase("http://")) {
						// Launch web site or store info
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
						getActivity().startActivity(browserIntent);

						return true;
					}
				}
			}

			lastTappedItem = item;

			// Only one callout exists at a time: the old callout layer is destroyed before the new
			// item is added.
			overlay.destroyLayer(VENUE_CALLOUT_LAYER);

			final MapForgeOverlayItem calloutItem = mapAdapter
					.getVenueCallout(item, lastLocation);
			
			// Tapping the callout does the same as a second venue tap, using the tapped venue
			// captured as item.
			calloutItem.setOnTapListener(new OverlayOnTapListener() {
				public boolean onTap(final MapForgeOverlayItem calloutItem) {
					// If this is a venue callout item
					if (calloutItem.isVenueCallout()
							&& calloutItem.getVenue() != null) {
						// If this is a site,
						if (!VenueUtil.isBillboard(item.getVenueKind())) {
							// Pull up detailed site view
							launchVenueFragment(item.getVenue());
							
							return true;
						} else {
							String urlString = item.getVenue().getName();

							if (urlString.length() > 0 && !urlString.equalsIgnoreCase("http://")) {
								// Launch web site or store info
								Intent browserIntent = new Intent(
										Intent.ACTION_VIEW, Uri.parse(urlString));
								getActivity().startActivity(browserIntent);

								return true;
							}
						}
					}

					return false;
				};
			});

			overlay.addItemToLayer(VENUE_CALLOUT_LAYER,
					calloutItem);
			overlay.enableLayer(VENUE_CALLOUT_LAYER);

			overlay.requestRedraw();

			// We need to get the venue leader's image and add it to this
			// venue callout
			if (isVisible() && calloutItem != null
					&& calloutItem.getCalloutDrawable() != null) {
				if (item.getVenue().hasLeader()) {
					String leaderAvatarIconPath = item.getVenue()
							.getLeader().getAvatar().getIconPath();

					String leaderAvatarIconUrl = Config.STATIC_SERVER_ADDRESS
							.get() + "/" + leaderAvatarIconPath;

					TransmissionQueue.getInstance().add(
							new ImageTransmission(leaderAvatarIconUrl),
							new ResponseListener<ImageRequest, RefCountedBitmap>() {
								public void onResponse(ImageRequest request,
										RefCountedBitmap response) {
									if (isVisible()
											&& calloutItem != null
											&& calloutItem
													.getCalloutDrawable() != null) {
										BitmapDrawable drawable = new BitmapDrawable(
												getRefCountedBitmap(response));

										calloutItem.getCalloutDrawable()
												.setAvatarBitmap(drawable);

										overlay.requestRedraw();
									}
								};
							}, null);
				}
			}
			return true;
		}
	};

	/**
	 * Records activatedVenue so the next first fix does not re-center. It looks up the kind
	 * details from venueKindMap and switches to VenueFragment.
	 */
	private void launchVenueFragment(VenueBasicProto venue) {
		activatedVenue = venue;

		VenueKindProto venueKind = venueKindMap.get(venue.getKind());

		MobApplication
				.get()
				.getTabManager()
				.switchFragment(VenueFragment.create(venue, venueKind, venue.getId()),
						true);
	}

	/**
	 * Sends the same request as requestMapData plus the venue id. It sets no zoom and does not
	 * update lastMapDataRequestPoint. The response still goes through onResponse, which redraws at
	 * the previous request point.
	 */
	private void requestVenueDelete(GeoPoint geoPoint, int venueId) {
		if (!isAdded() || !isVisible()) {
			// Do nothing if we're not visible or not added to our parent
			// activity
			return;
		}

		// Show spinner
		final ImageButton centerButton = (ImageButton) getView()
				.findViewById(R.id.map_center_button);
		final ProgressBar progressBar = (ProgressBar) getView().findViewById(
				R.id.map_progress_spinner);
		progressBar.setVisibility(View.VISIBLE);
		centerButton.setVisibility(View.GONE);

		// Make request
		MapDataRequest mapDataRequest = new MapDataRequest();
		mapDataRequest.setIncludeVenues(true);
		mapDataRequest.setWriteFix(true);
		mapDataRequest.setLatitude(geoPoint.getLatitude());
		mapDataRequest.setLongitude(geoPoint.getLongitude());
		GeoPoint leftTop = getMapView().getProjection().fromPixels(0, 0);
		if (leftTop != null) {
			mapDataRequest.setRadius(MobUtil
					.getDistance(leftTop.getLatitude(), leftTop.getLongitude(),
							getMapView().getMapCenter().getLatitude(),
							getMapView().getMapCenter().getLongitude()));

		} else {
			mapDataRequest.setRadius(1000.0);
		}
		mapDataRequest.setVenueId(venueId);

		MobApplication.get().getCrimeApi()
				.mapData(mapDataRequest, this, this);
	}

	/**
	 * For example, [4, 0, 7] becomes "0:4,1:0,2:7". The array must not be empty, because index 0
	 * is read first.
	 */
	private String stringifyCounterArray(int[] counterArray) {
		String resultString = "0:" + Integer.toString(counterArray[0]);

		for (int i = 1; i < counterArray.length; i++) {
			resultString += "," + Integer.toString(i) + ":"
					+ Integer.toString(counterArray[i]);
		}

		return resultString;
	}

	/**
	 * Builds the report from the three counter strings, the period start, the tile cache size
	 * captured in the last onPause, and the device id. It is sent with null listeners, so no
	 * result or failure comes back here.
	 */
	private void sendBIMapDataToServer() {
		BIDataRequest biReq = new BIDataRequest();
		MapDownloadProto mdp = new MapDownloadProto();

		mdp.setCacheHits(stringifyCounterArray(biTileCacheHitCount));
		mdp.setRamCacheHits(stringifyCounterArray(biTileRamCacheHitCount));
		mdp.setDownloads(stringifyCounterArray(biTileDownloadCount));
		// Whole seconds since counting began; 125400 ms gives 125. biTileCountStart is reset
		// together with the counters below, so each report covers one period.
		mdp.setDuration((System.currentTimeMillis() - biTileCountStart) / 1000L);
		mdp.setTimestamp(biTileCountStart);
		mdp.setCacheSize(tileCacheSize);
		mdp.setDeviceId(DeviceIdGenerator.getDeviceId(getActivity()));

		biReq.setMapDownload(mdp);

		MobApplication.get().getCrimeApi()
				.sendBIData(biReq, null, null);

		// reset the counters for the next go around
		biTileCacheHitCount = new int[numberOfZoomLevels];
		biTileRamCacheHitCount = new int[numberOfZoomLevels];
		biTileDownloadCount = new int[numberOfZoomLevels];
		biTileCountStart = System.currentTimeMillis();
	}

	@Override
	public void onMapTileCacheHit(long x, long y, byte zoom) {
		byte zoomLevel = (byte) zoom;
		biTileCacheHitCount[zoomLevel]++;
	}

	@Override
	public void onMapTileDownload(long x, long y, byte zoom) {
		// Widening the zoom to int gives the same index. Downloads are also logged with the tile
		// coordinates.
		int zoomLevel = (int) zoom;
		biTileDownloadCount[zoomLevel]++;
		RobotLog.i("MAP TILE CACHE: Download tile: " + x + " " + y + " "
				+ zoomLevel);
	}

	@Override
	public void onMapTileRAMCacheHit(long x, long y, byte zoom) {
		byte zoomLevel = (byte) zoom;
		biTileRamCacheHitCount[zoomLevel]++;
	}

}
