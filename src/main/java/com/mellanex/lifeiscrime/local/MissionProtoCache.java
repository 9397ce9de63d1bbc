/*
 * Keeps the player's current missions in step with avatar stats. onStatsChange compares the
 * avatar's mission ids with the held missions and fetches protos through the cache only when that
 * set changed. It then rebuilds the per-mission possession objects, the venue-kind and venue-id
 * lookup maps, and the mastered-mission count shown on a tab jewel. lastAvatar is set only by
 * onStatsChange and is read by synchronizeMissionPossessions and the quest inventory getters, so
 * those must not run before the first stats change.
 */
package com.mellanex.lifeiscrime.local;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.mellanex.lifeiscrime.MissionPossession;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobApplication.OnStatsChangeListener;
import com.mellanex.lifeiscrime.MobDroidMainActivity;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto.ItemOwnership;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetMissionRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetMissionResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MissionProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.util.StaticProtoCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MissionProtoCache extends StaticProtoCache<Integer, MissionProto> implements OnStatsChangeListener {
	
	private List<MissionProto> missions = Lists.newLinkedList();
	private Map<Integer, MissionPossession> currentMissions = Maps.newHashMap();
	private final Map<Integer, Integer> venueKindMissionMap = Maps.newHashMap();
	private final Map<Integer, Integer> venueIdMissionMap = Maps.newHashMap();
	/**
	 * Counts stats changes. Each onStatsChange bumps it and captures the new value, so that only
	 * the newest fetch's reply is applied.
	 */
	private long lastUpdate = 0;
	private AvatarProto lastAvatar = null;

	public MissionProtoCache() {
		super(MissionProto.class);
	}

	@Override
	protected void loadFromNetwork(Collection<Integer> ids,
			final ResponseListener<Void, Map<Integer, MissionProto>> receiver,
			ErrorListener errorListener) {
		
		GetMissionRequest request = new GetMissionRequest();
		for (int id: ids) {
			request.addMissionId(id);
		}
		MobApplication.get().getCrimeApi().getMIssion(request, new ResponseListener<GetMissionRequest, GetMissionResponse>() {
			@Override
			public void onResponse(GetMissionRequest request, GetMissionResponse response) {
				HashMap<Integer, MissionProto> rv = Maps.newHashMap();
				for (MissionProto mission: response.getMissionList()) {
					rv.put(mission.getId(), mission);
				}
				receiver.onResponse(null, rv);
			}
		}, errorListener);
	}

	@Override
	public void onStatsChange(AvatarProto avatar) {
		Set<Integer> oldIds = Sets.newHashSet();
		for (MissionProto mission: missions) {
			oldIds.add(mission.getId());
		}
		lastAvatar = avatar;
		
		// For example, two quick changes set the counter to 1 and then 2. When the first fetch
		// returns it sees 1 != 2 and is dropped, so an older reply cannot overwrite newer
		// missions.
		final long lastUpdate = this.lastUpdate + 1;
		this.lastUpdate = lastUpdate;
		final List<Integer> ids = avatar.getMissionIdsList();
		// The ids are compared as sets, so a different order or duplicate ids do not force a
		// fetch. When the set is unchanged, the held protos are reused and only the possession
		// data, which depends on the new avatar's inventory, is rebuilt.
		if (oldIds.equals(Sets.newHashSet(ids))) {
			synchronizeMissionPossessions();
		} else {
			get(ids, new ResponseListener<Void, Map<Integer,MissionProto>>() {
				@Override
				public void onResponse(Void request,
						Map<Integer, MissionProto> response) {
					if (lastUpdate == MissionProtoCache.this.lastUpdate) {
						MissionProtoCache.this.setMissions(Lists.newArrayList(response.values()));
						MissionProtoCache.this.synchronizeMissionPossessions();
					}
				}
			}, null);
		}
	}
	
	public Map<Integer, MissionPossession> getMissionPossessions() {
		return currentMissions;
	}
	
	public MissionPossession getMissionPossession(int id) {
		return currentMissions.get(new Integer(id));
	}
	
	public MissionProto getMission(int id) {
		for (MissionProto mission: missions) {
			if (mission.getId() == id) {
				return mission;
			}
		}
		return null;
	}

	public List<MissionProto> getMissions() {
		return missions;
	}

	public void setMissions(List<MissionProto> missions) {
		this.missions = missions;
	}

	public void synchronizeMissionPossessions() {
		// Both maps are cleared, but currentMissions is replaced by a new map rather than cleared.
		// A map returned earlier by getMissionPossessions therefore keeps the old entries.
		venueKindMissionMap.clear();
		venueIdMissionMap.clear();
		List<Integer> missionIdList = lastAvatar.getMissionIdsList();
		currentMissions = new HashMap<Integer, MissionPossession>();
		List<Integer> questInvItemIds = new ArrayList<Integer>();
		for (ItemOwnership itemOwnership : lastAvatar.getQuestInventoryList())
		{
			questInvItemIds.add(itemOwnership.getItem());
		}
	
		int masteredMissions = 0;
		for (Integer missionId : missionIdList) {
			MissionPossession mission = new MissionPossession(missionId);
			// A mission without a valid proto gets no possession entry, no venue mapping and no
			// mastery count.
			if (mission.hasValidMissionProto()) {
				// Venue associations
				int venueKind = mission.getVenueKind();
				if (venueKind > 0) {
					// Only positive kinds are mapped, and the first mission to claim a kind keeps
					// it; a later claimant is logged and left unmapped.
					if (!venueKindMissionMap.containsKey(venueKind)) {
						venueKindMissionMap.put(venueKind, missionId);
					} else {
						RobotLog.e("Mission venue kind overlap");
					}
				}
				int venueId = mission.getVenueId();
				if (venueId > 0) {
					if (!venueIdMissionMap.containsKey(venueId)) {
						venueIdMissionMap.put(venueId, missionId);
					} else {
						RobotLog.e("Mission venue id overlap");		
					}					
				}
				
				currentMissions.put(missionId, mission);
				
				// Takes the count from the last inventory entry that matches the mastery item, and
				// an absent item counts as 0. With a mastery quantity of 3, owning 5 counts the
				// mission as mastered, while owning none does not.
				int masteryCount = 0;
				for (ItemOwnership itemOwn : getQuestInventory()) {
					if (itemOwn.getItem() == mission.getMasteryItemId()) {
						masteryCount = itemOwn.getCount();
					}
				}
				masteredMissions += (masteryCount >= mission.getMasteryQuantity() ? 1 : 0);
			}
		}
		MobDroidMainActivity activity = MobApplication.get().getTabManager();
		if(activity != null) {
			activity.updateTabJewel(0, masteredMissions);
		}
	}
	
	public MissionPossession getMissionForVenue(VenueBasicProto venue) {
		MissionPossession rv;
		// A venue-id match takes precedence over a venue-kind match. When neither map holds the
		// venue, the result is null.
		Integer missionId = venueIdMissionMap.get(venue.getId());
		if (missionId != null) {
			// first try to match against the venue id
			rv = currentMissions.get(missionId);
		} else {
			Integer kindMissionId = venueKindMissionMap.get(venue.getKind());
			rv = currentMissions.get(kindMissionId);
		}
		return rv;
	}

	/**
	 * Returns the live key view of the kind map, which the next synchronization empties and
	 * refills.
	 */
	public Set<Integer> getRelevantVenueKinds() {
		return venueKindMissionMap.keySet();
	}

	public List<ItemOwnership> getQuestInventory() {
		return lastAvatar.getQuestInventoryList();
	}
	
	public Map<Integer, Integer> getQuestInventoryMap() {
		Map<Integer, Integer> questInvItemMap = new HashMap<Integer, Integer>();
		for (ItemOwnership itemOwnership : lastAvatar.getQuestInventoryList()) {
			  questInvItemMap.put(new Integer(itemOwnership.getItem()), new Integer(itemOwnership.getCount()));
		}
		return questInvItemMap;
	}
}
