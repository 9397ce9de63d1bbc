/*
 * Lists the venues around a map point given when the fragment is created, leaving out billboards
 * and sorting the rest by distance from the device's current location. loadContent only registers
 * for a location callback. onLocationChange then builds a VenueBasicAdapter from that fix and
 * sends a MapDataRequest for the stored point and radius. Replies, and on a resume the copy kept
 * in LocalStorage, go through loadResponse. It gathers the distinct venue kinds and asks
 * VenueKindProtoCache for their details before calling notifyContentLoaded. bindViews fills the
 * adapter from this data, and notifyVenuePromoted records a promotion locally and binds again.
 */
package com.mellanex.lifeiscrime.fragments;

import android.location.Location;
import android.os.Bundle;

import com.markupartist.android.widget.PullToRefreshListView;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.adapters.PromoteVenueInterface;
import com.mellanex.lifeiscrime.adapters.VenueBasicAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MapDataRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MapDataResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueKindProto;
import com.mellanex.lifeiscrime.local.VenueKindProtoCache;
import com.mellanex.lifeiscrime.util.VenueUtil;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.LocalStorage;
import com.mellanex.roboticskit.util.TypedBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.mapsforge.android.maps.GeoPoint;

public class NearbyVenuesFragment extends RobotFragment implements ResponseListener<MapDataRequest, MapDataResponse>, MobApplication.OnLocationChangeListener, PromoteVenueInterface {

    /**
     * Venues from the last reply. This and venueKindMap must both be set before isContentLoaded
     * reports true.
     */
    private List<VenueBasicProto> venuesNearby;
    /**
     * Maps a venue kind number to its details. It is used to filter out billboards and is also
     * handed to the adapter.
     */
    private Map<Integer, VenueKindProto> venueKindMap;

    private VenueBasicAdapter venueBasicAdapter;

    private VenueKindProtoCache venueKindProtoCache;

    public static class ArgumentsBundle extends TypedBundle {

        public Value<Double> latitude = doubleValue("latitude", 0.0);
        public Value<Double> longitude = doubleValue("longitude", 0.0);
        public Value<Double> radius = doubleValue("radius", 0.0);

        private ArgumentsBundle(Bundle bundle) {
            super(bundle);
        }
    }

    public static NearbyVenuesFragment create(GeoPoint lastLocation) {
        ArgumentsBundle args = new ArgumentsBundle(new Bundle());
        args.latitude.set(lastLocation.getLatitude());
        args.longitude.set(lastLocation.getLongitude());

        // The radius is fixed here, so callers of create cannot choose it.
        args.radius.set(0.02);

        NearbyVenuesFragment f = new NearbyVenuesFragment();
        f.setArguments(args.bundle);
        return f;
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new cache is made on each start. loadResponse uses it, so it has to exist before the
        // stored reply below is loaded.
        venueKindProtoCache = new VenueKindProtoCache();

        // The stored reply is reused only on a resume, otherwise both data fields stay as they
        // are.
        if (isResuming()) {
            MapDataResponse lastResponse = LocalStorage.get(MapDataResponse.class, "lastNearbyVenuesResponse");
            if (lastResponse != null) {
                loadResponse(lastResponse);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops location callbacks while paused. loadContent registers this fragment again.
        MobApplication.get().removeOnLocationChangeListener(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.list_fragment;
    }

    @Override
    protected boolean isContentLoaded() {
        return venuesNearby != null && venueKindMap != null;
    }

    @Override
    protected void initializeViewBinders() {

    }

    @Override
    protected void bindViews() {
        // The adapter is only created in onLocationChange, so binding waits until a location
        // callback has happened.
        if (venueBasicAdapter == null) {
            return;
        }
        venueBasicAdapter.clear();

        for (VenueBasicProto venue : venuesNearby) {
            // Each venue's kind was looked up in loadResponse from this same reply, so the map is
            // expected to hold it.
            if (!VenueUtil.isBillboard(venueKindMap.get(venue.getKind())))
            venueBasicAdapter.add(venue);
        }

        // Distance is measured to the device position the adapter received in onLocationChange,
        // not to the argument point.
        venueBasicAdapter.sort(venueBasicAdapter.venueToUserDistComparator);

        venueBasicAdapter.setVenueKindMap(venueKindMap);


        PullToRefreshListView listView = (PullToRefreshListView) contentView.findViewById(R.id.list_container);
        listView.setAdapter(venueBasicAdapter);
        // Ends any running pull-to-refresh animation. The listener is set again on every bind.
        listView.onRefreshComplete();
        listView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadContent();
            }
        });
    }

    @Override
    protected void loadContent() {
        //Grab current location and listen for next callback
        MobApplication.get().addOnLocationChangeListener(this);

    }

    @Override
    public void onResponse(MapDataRequest request, MapDataResponse response) {
        if (isAdded() && isVisible()) {
            LocalStorage.put(MapDataResponse.class, "lastNearbyVenuesResponse", response);
            loadResponse(response);
        }
    }

    private void loadResponse(MapDataResponse response) {
        // Collects each kind once. For venues of kinds 3, 5 and 3 the list holds 3 and 5.
        List<Integer> venueKindList = new ArrayList<Integer>();
        for (VenueBasicProto venue : response.getVenuesList()) {
            if (!venueKindList.contains(venue.getKind())) {
                venueKindList.add(venue.getKind());
            }
        }

        // This is set before the kind lookup, so isContentLoaded turns true only when venueKindMap
        // also arrives in the callback below.
        venuesNearby = response.getVenuesList();

        //Load venue kind map information
        venueKindProtoCache.get(venueKindList, new ResponseListener<Void, Map<Integer, VenueKindProto>>() {
            @Override
            public void onResponse(Void request, Map<Integer, VenueKindProto> response) {
                // Replaces any earlier map with the kinds for this reply only.
                venueKindMap = response;
                notifyContentLoaded();
            }
        }, this);
    }

    @Override
    public void onLocationChange(Location location) {
        // A new adapter is made on each fix and carries the latest device position for distance
        // sorting. The request itself still uses the stored argument point, not this fix.
        venueBasicAdapter = new VenueBasicAdapter(getActivity(), location.getLatitude(), location.getLongitude(), this);

        ArgumentsBundle args = new ArgumentsBundle(getArguments());
        MapDataRequest request = new MapDataRequest();
        request.setLatitude(args.latitude.get().doubleValue());
        request.setLongitude(args.longitude.get().doubleValue());
        request.setRadius(args.radius.get().doubleValue());
        request.setWriteFix(false);
        request.setIncludeVenues(true);
        request.setIncludeUnpromotedVenues(true);

        MobApplication.get().getCrimeApi().mapData(request, this, this);
    }

    @Override
    public void onNoProviderEnabled() {

    }

    @Override
    public void notifyVenuePromoted(VenueBasicProto venueBasic, int trickId, boolean requested) {

        // Stores the trick and the requested flag locally, then binds again so the list shows them
        // without a new request. If no location callback has created the adapter yet, bindViews
        // does nothing.
        VenueUtil.putLocalVenueInfo(venueBasic, trickId);
        VenueUtil.putLocalVenueRequested(venueBasic, requested);

        bindViews();

    }
}
