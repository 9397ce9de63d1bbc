/*
 * Shows a pull-to-refresh list of opponent avatars near a map point given when the fragment is
 * created. The point and a search radius are kept in the fragment arguments through
 * ArgumentsBundle, and loadContent turns them into a NearbyOpponentsRequest. onResponse stores the
 * reply in LocalStorage, keeps its avatar list and calls notifyContentLoaded. bindViews then
 * copies that list into the adapter, sorts it and sets a refresh listener that leads back to
 * loadContent. On a resumed start the stored reply is read back, so the list can be filled before
 * any new request is answered.
 */
package com.mellanex.lifeiscrime.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.markupartist.android.widget.PullToRefreshListView;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.adapters.AvatarBasicAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.NearbyOpponentsRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.NearbyOpponentsResponse;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.LocalStorage;
import com.mellanex.roboticskit.util.TypedBundle;

import java.util.List;

import org.mapsforge.android.maps.GeoPoint;

public class NearbyOpponentsFragment extends RobotFragment implements ResponseListener<NearbyOpponentsRequest, NearbyOpponentsResponse> {

    /**
     * Avatars from the last reply. While this is null, isContentLoaded reports false, and onStop
     * sets it back to null.
     */
    private List<AvatarBasicProto> avatarsNearby;

    private AvatarBasicAdapter avatarBasicAdapter;


    /**
     * Typed view over the fragment's argument Bundle with keys latitude, longitude and radius,
     * each declared with a default of 0.0.
     */
    public static class ArgumentsBundle extends TypedBundle {

        public Value<Double> latitude = doubleValue("latitude", 0.0);
        public Value<Double> longitude = doubleValue("longitude", 0.0);
        public Value<Double> radius = doubleValue("radius", 0.0);

        private ArgumentsBundle(Bundle bundle) {
            super(bundle);
        }
    }

    public static NearbyOpponentsFragment create(GeoPoint lastLocation) {
        ArgumentsBundle args = new ArgumentsBundle(new Bundle());
        args.latitude.set(lastLocation.getLatitude());
        args.longitude.set(lastLocation.getLongitude());

        // The radius is fixed here, so callers of create cannot choose it.
        args.radius.set(0.02);

        NearbyOpponentsFragment f = new NearbyOpponentsFragment();
        f.setArguments(args.bundle);
        return f;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The stored reply is reused only on a resume. A fresh start leaves avatarsNearby null, so
        // isContentLoaded reports false.
        if (isResuming()) {
            NearbyOpponentsResponse lastResponse = LocalStorage.get(NearbyOpponentsResponse.class, "lastNearbyOpponentsResponse");
            if (lastResponse != null) {
                avatarsNearby = lastResponse.getAvatarsList();
                notifyContentLoaded();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Clearing both lets the next onStart decide again whether stored data exists, and
        // bindViews builds a new adapter when this one is null.
        avatarsNearby = null;
        avatarBasicAdapter = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nearby_opponents;
    }

    @Override
    protected boolean isContentLoaded() {
        return avatarsNearby != null;
    }

    @Override
    protected void initializeViewBinders() {
        avatarBasicAdapter = new AvatarBasicAdapter(getActivity());

        ListView listView = (ListView) contentView.findViewById(R.id.list_container);
        // The header is added here, before bindViews calls setAdapter, because older ListView
        // versions reject addHeaderView after an adapter is set.
        View r2_jump_header = MobUtil.inflate(getActivity(), R.layout.r2_friend_add_header, listView);
        r2_jump_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobApplication.get().getTabManager().switchFragment(FriendTabFragment.create(2), true, true);
            }
        });
        listView.addHeaderView(r2_jump_header);
    }

    @Override
    protected void bindViews() {
        // The adapter is null after onStop, so binding again after a restart needs a new one.
        if (avatarBasicAdapter == null) {
            avatarBasicAdapter = new AvatarBasicAdapter(getActivity());
        }
        // Clearing first keeps a refresh from adding the new avatars on top of the previous list.
        avatarBasicAdapter.clear();

        for (AvatarBasicProto avatar : avatarsNearby) {
            avatarBasicAdapter.add(avatar);
        }

        avatarBasicAdapter.sort(avatarBasicAdapter.avatarBasicComparator);

        PullToRefreshListView listView = (PullToRefreshListView) contentView.findViewById(R.id.list_container);
        listView.setAdapter(avatarBasicAdapter);
        // Ends any running pull-to-refresh animation now that data is bound. The listener is set
        // again on every bind.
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
        // Reads the point stored by create. If a key is missing, its 0.0 default is sent instead.
        ArgumentsBundle args = new ArgumentsBundle(getArguments());
        NearbyOpponentsRequest request = new NearbyOpponentsRequest();
        request.setLatitude(args.latitude.get().doubleValue());
        request.setLongitude(args.longitude.get().doubleValue());
        request.setRadius(args.radius.get().doubleValue());

        MobApplication.get().getCrimeApi().nearbyOpponents(request, this, this);
    }

    @Override
    public void onResponse(NearbyOpponentsRequest request, NearbyOpponentsResponse response) {
        // Replies that arrive while the fragment is detached or hidden are dropped, and they are
        // not stored either.
        if (isAdded() && isVisible()) {
            LocalStorage.put(NearbyOpponentsResponse.class, "lastNearbyOpponentsResponse", response);
            avatarsNearby = response.getAvatarsList();
            notifyContentLoaded();
        }
    }
}
