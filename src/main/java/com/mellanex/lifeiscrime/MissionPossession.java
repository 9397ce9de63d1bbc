/*
 * Wraps one mission id together with its proto, looked up in the application's mission cache at
 * construction time. Most getters delegate straight to that proto. beenMastered is a flag that
 * callers set themselves, separate from isMastered, which computes mastery from the cached quest
 * inventory every time it is called.
 */
package com.mellanex.lifeiscrime;

import com.mellanex.lifeiscrime.api.CrimeApiProtos;

import java.util.List;

public class MissionPossession {
    public static final String PREFIX = "mp_";

    private final int missionId;
    private CrimeApiProtos.MissionProto missionProto;
    public boolean beenMastered;


    public MissionPossession(int id){
        this.missionId = id;

        // Needs MobApplication.get() to be non-null when the object is built.
        this.missionProto = MobApplication.get().getMissionProtoCache().getMission(id);

        // The assert runs only when assertions are enabled, so the proto can still be null.
        // Callers should check hasValidMissionProto, because every delegating getter would throw
        // on a null proto.
        assert this.missionProto != null;

        beenMastered = false;
    }

    public boolean hasValidMissionProto() { return missionProto!= null;}

    public int getId() { return missionId; }

    public String getTitle() { return missionProto.getTitle(); }
    public String getDescription() { return missionProto.getDescription(); }
    public String getTaskShortName() { return missionProto.getTaskShortName(); }
    public String getTaskName() { return missionProto.getTaskName(); }
    public int getMasteryQuantity() { return missionProto.getMasteryQuantity(); }
    public int getMasteryItemId() { return missionProto.getMasteryItemId(); }
    public int getVenueKind() { return missionProto.getVenueKind(); }
    public String getPlaceName() { return missionProto.getPlaceName(); }
    public String getPlaceIcon() { return missionProto.getPlaceIcon(); }
    public int getVenueId() { return missionProto.getVenueId(); }
    public int getEnergyCost() { return missionProto.getEnergyCost(); }
    public List<CrimeApiProtos.MissionProto.RewardProto> getMasteryRewardTiers() { return missionProto.getMasteryRewardTiersList(); }
    public boolean hasAchievement() { return missionProto.hasAchievementTitle(); }
    public String getAchievementTitle() { return missionProto.getAchievementTitle(); }
    public String getAchievementImage() { return missionProto.getAchievementImage(); }
    public int getOrdering() { return missionProto.getOrdering(); }
    public int getMasteryLevel() { return missionProto.getMasteryLevel(); }
    /**
     * Returns only what setHasBeenMastered last stored (false from the constructor); it does not
     * look at the inventory.
     */
    public boolean hasBeenMastered() { return beenMastered; }
    public void setHasBeenMastered(boolean value) { beenMastered = value; }

    /**
     * Finds this mission's mastery item in the quest inventory and compares its count with the
     * required quantity. For example, a count of 5 with a quantity of 5 returns true, and 4
     * returns false.
     */
    public boolean isMastered(){
        int masteryCount = 0;

        for(CrimeApiProtos.AvatarProto.ItemOwnership itemOwn : MobApplication.get().getMissionProtoCache().getQuestInventory()){
            // If the item appears more than once, the last matching entry's count wins; if it is
            // absent the count stays 0, which passes only when the required quantity is 0 or less.
            if(itemOwn.getItem() == this.getMasteryItemId()){
                masteryCount = itemOwn.getCount();
            }
        }
        if(masteryCount >= this.getMasteryQuantity()) return true;
        else return false;

    }
}
