/*
 * Shows the avatar's missions as a list of rows and lets the player collect a mission's reward.
 * loadContent reads the last avatar, loads its missions through the mission cache, then asks the
 * item and venue-kind caches for the reward items and venue kinds those missions reference. Each
 * answer stores its map and calls notifyContentLoaded, and isContentLoaded turns true only once
 * missions, items, venue kinds and avatar are all set, after which bindViews builds the rows. A
 * collect click sends a request, and a matching response pushes the new avatar to stats listeners
 * and reloads everything.
 */
package com.mellanex.lifeiscrime.fragments;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.google.common.collect.Lists;
import com.mellanex.lifeiscrime.MissionPossession;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.Tutorial;
import com.mellanex.lifeiscrime.adapters.MissionAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto.ItemOwnership;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CollectMissionRewardRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CollectMissionRewardResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MissionProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MissionProto.RewardProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MissionProto.RewardProto.Reward;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueKindProto;
import com.mellanex.lifeiscrime.local.ItemProtoCache;
import com.mellanex.lifeiscrime.local.VenueKindProtoCache;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ErrorListener.ErrorReason;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.util.TypefaceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class MissionFragment extends RobotFragment
        implements MobApplication.OnStatsChangeListener,
        ResponseListener<CollectMissionRewardRequest, CollectMissionRewardResponse>, ErrorListener {
    public static MissionFragment create() { return new MissionFragment(); }
    
    //Caches for travelling objects
    private ItemProtoCache itemProtoCache;
    private VenueKindProtoCache venueKindProtoCache;
    
    //Data retrieved for UI
    Integer collectMissionId = 0;
    /**
     * Protos of item-type mastery rewards keyed by item id; stays null until the item cache
     * answers, which keeps isContentLoaded false.
     */
    Map<Integer, ItemProto> currentMissionItems;
    /**
     * Venue kinds keyed by id; null until the venue-kind cache answers.
     */
    public Map<Integer,VenueKindProto> currentMissionVenueTypes;
    Map<Integer, MissionPossession> currentMissions;
    public AvatarProto avatar;
    /**
     * Equipment plus quest inventory only; the commodity inventory is handed to the adapter
     * separately.
     */
    List<AvatarProto.ItemOwnership> avatarInventory;
    
    //View holders
    MissionAdapter missionAdapter;
    
    //Fonts
    public Typeface headerFont;
    public Typeface missionsFont;
    public Typeface signatureFont;
    
    /* ********** LEVEL SUPPORT ********** */
    
    @Override
    protected int getLayoutId() {
        return R.layout.mission_list;
    }
    
    @Override
    protected void initializeViewBinders() {
        // The adapter starts empty and is refilled on every bind; all rows share one
        // CollectMissionListener, which reads the mission id from the clicked view's tag.
        missionAdapter = new MissionAdapter(getActivity(), R.layout.mission_item,
                new ArrayList<MissionPossession>(), new CollectMissionListener());
        
    }
    
    @Override
    protected void bindViews() {
        // Clearing first keeps repeated binds from adding each mission twice.
        missionAdapter.clear();
        missionAdapter.setItemMap(currentMissionItems);
        for (Entry<Integer, MissionPossession> mission : currentMissions.entrySet()) {
            
            missionAdapter.add(mission.getValue());
        }
        // Sorting happens before rows are built, so position i in the loop below follows the
        // comparator's order.
        missionAdapter.sort(missionAdapter.missionsComparator);
        missionAdapter.setAvatarInventory(avatarInventory);
        
        LinearLayout missionList = (LinearLayout) contentView.findViewById(R.id.mission_list);
        // Rows are created with getView straight into a LinearLayout, so old rows must be removed
        // or each bind would stack another copy; the loop runs once per mission, matching the
        // adapter's count since each mission was added once.
        missionList.removeAllViews();
        for (int i = 0; i < currentMissions.entrySet().size(); i++) {
            missionList.addView(missionAdapter.getView(i, null, missionList));
        }
    }
    
    @Override
    protected void loadContent() {
        // The avatar's mission ids are read at once, so a null avatar here would throw.
        avatar = MobApplication.get().getLastAvatar();
        MobApplication.get().getMissionProtoCache().get(avatar.getMissionIdsList(),
                new ResponseListener<Void, Map<Integer, MissionProto>>() {

                    @Override
                    public void onResponse(Void request, Map<Integer, MissionProto> response) {
                        // The answer can arrive after the fragment is detached or hidden, or after
                        // onPause's unloadContent set avatar to null; such late answers are
                        // dropped.
                        if (!isAdded() || !isVisible() || avatar == null) {
                            return;
                        }

                        // Missions are stored and possessions synchronized before
                        // getMissionPossessions is read below.
                        MobApplication.get().getMissionProtoCache().setMissions(
                                Lists.newArrayList(response.values()));
                        MobApplication.get().getMissionProtoCache().synchronizeMissionPossessions();
                        List<ItemOwnership> missionPertinentInventory =
                                new ArrayList<ItemOwnership>();
                        missionPertinentInventory.addAll(avatar.getEquipmentInventoryList());
                        missionPertinentInventory.addAll(avatar.getQuestInventoryList());
                        avatarInventory = missionPertinentInventory;
                        missionAdapter.setCommodityInventory(avatar.getCommodityInventoryList());
                        missionAdapter.setAvatarInventory(avatarInventory);
                        missionAdapter.setAvatarIsMale(avatar.getMale());
                        missionAdapter.setAvatarStats(avatar.getStats());
                        missionAdapter.setAvatarName(avatar.getName());
                        currentMissions =
                                MobApplication.get().getMissionProtoCache().getMissionPossessions();
                        List<Integer> itemIdList = new ArrayList<Integer>();
                        List<Integer> venueKindIdList = new ArrayList<Integer>();
                        for (MissionPossession mp : currentMissions.values()) {
                            for (RewardProto rew : mp.getMasteryRewardTiers()) {
                                for (Reward r : rew.getMasteryRewardsList()) {
                                    // Only "item" rewards have their value parsed as an item id; a
                                    // value that is not a number makes Integer.valueOf throw. The
                                    // same id can be added more than once when several missions
                                    // share a reward.
                                    if (r.getType().equals("item")) {
                                        itemIdList.add(Integer.valueOf(r.getValue()));
                                    }
                                }
                            }
                            // Missions with venue kind 0 are left out of the lookup.
                            if (mp.getVenueKind() != 0) {
                                venueKindIdList.add(mp.getVenueKind());
                            }
                        }
                        // The item and venue-kind lookups run independently and both call
                        // notifyContentLoaded; only the call made after both maps are set sees
                        // isContentLoaded true.
                        itemProtoCache.get(itemIdList,
                                new ResponseListener<Void, Map<Integer, ItemProto>>() {

                                    @Override
                                    public void onResponse(
                                            Void request, Map<Integer, ItemProto> response) {
                                        currentMissionItems = response;
                                        notifyContentLoaded();
                                    }

                                },
                                MissionFragment.this);
                        venueKindProtoCache.get(venueKindIdList,
                                new ResponseListener<Void, Map<Integer, VenueKindProto>>() {
                                    
                                    @Override
                                    public void onResponse(Void request,
                                            Map<Integer, VenueKindProto> response) {
                                        currentMissionVenueTypes = response;
                                        notifyContentLoaded();
                                    }
                                },
                                MissionFragment.this);
                    }
                }, MissionFragment.this);
        missionAdapter.setEnclosingFragment(this);
        // This call runs right after the mission request starts, so after unloadContent it finds
        // isContentLoaded false and the callbacks above finish the load.
        notifyContentLoaded();
    }
    
    @Override
    protected boolean isContentLoaded() {
        // Avatar is checked too because unloadContent and onStatsChange can change it between
        // loads.
        return currentMissions != null && currentMissionItems != null && avatar != null
                && currentMissionVenueTypes != null;
    }
    
    /**
     * Called from onPause and before the reload after a collect; the null fields make
     * isContentLoaded false and make a pending mission answer bail out on the avatar check.
     */
    protected void unloadContent() {
        currentMissionVenueTypes = null;
        currentMissions = null;
        currentMissionItems = null;
        avatar = null;
        avatarInventory = null;
    }
    
    @Override
    public void refresh() { }
    
    /* ********** LIFECYCLE ********** */
        
    @Override
    public void onStart() {
        super.onStart();
        // Fresh caches are made on every start and replace the previous ones; loadContent's
        // callbacks use whichever instances are current.
        itemProtoCache = new ItemProtoCache();
        venueKindProtoCache = new VenueKindProtoCache();
        headerFont = TypefaceUtil.getTypefaceInstance(getActivity(), TypefaceUtil.Typefaces.LeagueGothic);
        missionsFont = TypefaceUtil.getTypefaceInstance(getActivity(), TypefaceUtil.Typefaces.CourierNew);
        signatureFont = TypefaceUtil.getTypefaceInstance(getActivity(), TypefaceUtil.Typefaces.RockSalt);
        // Shows the mission tutorial help each time the fragment starts, through
        // Tutorial.handleTutorialHelp.
        Tutorial.handleTutorialHelp(getActivity(), Tutorial.TutorialHelp.TUTORIAL_HELP_MISSION);
    }

    @Override
    public void onResume() {
        // Registered here and removed in onPause, so stats changes arrive only while the fragment
        // is resumed.
        MobApplication.get().addOnStatsRefreshListener(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        unloadContent();
        MobApplication.get().removeOnStatsRefreshListener(this);
    }
    
    /* ********** INTERFACE ********** */
    @Override
    public void onStatsChange(AvatarProto avatar) {
        // Only the field is replaced; the rows are not rebound here.
        this.avatar = avatar;
    }
    
    private class CollectMissionListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // The cast throws ClassCastException if a row's tag is not an Integer.
            collectMissionId = (Integer) v.getTag();
            CollectMissionRewardRequest cmr = new CollectMissionRewardRequest();
            // The clicked mission's id is also kept in collectMissionId so the answer can be
            // matched in onResponse.
            cmr.setMissionId(collectMissionId);
            MobApplication.get().getCrimeApi().collectMissionReward(cmr, 
                    MissionFragment.this, MissionFragment.this).withProgressDialog(getActivity(),
                            "Collecting...");
        }
        
    }

    @Override
    public void onResponse(
            CollectMissionRewardRequest request, CollectMissionRewardResponse response) {
        MobApplication.get().getMissionProtoCache().getMissionPossession(collectMissionId);
        // An answer for a different mission is only logged; no alert is shown and the list is not
        // reloaded.
        if (response.getMissionId() != collectMissionId) {
            //WTF? Don't think we should get a mission complete that is not the one the user
            //requested to complete...
            RobotLog.e("WTF? Unexpected mission completion.");
        } else {
            if (response.hasAlert()) {
                MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
            }
            // Stats listeners, this fragment included while resumed, receive the avatar returned
            // with the reward.
            MobApplication.get().notifyStatsChange(response.getAvatar());
            // Reload order: drop old data, show the loading view, then fetch again, so bindViews
            // runs only after the fresh missions, items and venue kinds have all arrived.
            unloadContent();
            switchToLoading("Checking Missions...");
            loadContent();
        }
    }

    @Override
    public void onError(ErrorReason reason, String message) {
        // The base class shows the error view, whose retry button loads the missions again.
        super.onError(reason, message);
    }
    
}
