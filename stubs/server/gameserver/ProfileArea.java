/*
 * Part of the game-server stand-in: the avatar's own screens. Collecting a mastered mission's reward
 * (the mission then gives way to its next tier), dressing (equip_sync), using or equipping one item
 * (equip_item), achievements with the avatar's progress, reviving, and buying an item
 * (bought through the shop's purchase_item). An action that lacks health, energy or stamina
 * answers lowStatAlert(): an alert with its reason and the refill that restores it.
 */
package gameserver;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.AchievementProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarStatsProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CollectMissionRewardRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CollectMissionRewardResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipItemRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipItemResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.Equipped;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAchievementsRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAchievementsResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MissionProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ReviveRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ReviveResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.Rewards;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.SellableProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.StatRefillProto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

public final class ProfileArea {
    public static final int REASON_HEALTH = 1, REASON_ENERGY = 2, REASON_STAMINA = 3;
    /** A mission's next tier has this id plus the mission's. */
    static final int NEXT_TIER = 100;

    private final List<Achievement> achievements = new ArrayList<>();

    private static final class Achievement {
        final AchievementProto proto;
        final ToIntFunction<AvatarProto> progress;

        Achievement(AchievementProto proto, ToIntFunction<AvatarProto> progress) {
            this.proto = proto;
            this.progress = progress;
        }
    }

    ProfileArea(GameServer server) {
        Catalog catalog = server.world.catalog;
        // Silver and gold tiers of each mission: more of the same items for bigger rewards.
        for (MissionProto bronze : new ArrayList<>(catalog.missions.values())) {
            for (int level = 2; level <= 3; level++) {
                MissionProto tier = new MissionProto();
                try {
                    tier.mergeFrom(bronze.toByteArray());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                tier.setId(bronze.getId() + (level - 1) * NEXT_TIER).setMasteryLevel(level)
                        .setTitle(bronze.getTitle() + (level == 2 ? " II" : " III"))
                        .setMasteryQuantity(bronze.getMasteryQuantity() * level)
                        .clearMasteryRewardTiers();
                for (MissionProto.RewardProto bronzeTier : bronze.getMasteryRewardTiersList()) {
                    MissionProto.RewardProto rewardTier = new MissionProto.RewardProto().setLevel(bronzeTier.getLevel());
                    for (MissionProto.RewardProto.Reward r : bronzeTier.getMasteryRewardsList()) {
                        rewardTier.addMasteryRewards(new MissionProto.RewardProto.Reward().setType(r.getType())
                                .setValue(r.getType().equals("item") ? r.getValue() : r.getValue() * level));
                    }
                    tier.addMasteryRewardTiers(rewardTier);
                }
                catalog.missions.put(tier.getId(), tier);
            }
        }
        // The low-stat refills, sold for credits through the shop's purchase_item.
        Map<Integer, SellableProto> sellables = server.world.state(ShopArea.class).sellables;
        sellables.put(901, new SellableProto().setId(901).setItemId(31).setRobux(5));
        sellables.put(902, new SellableProto().setId(902).setItemId(30).setRobux(5));
        sellables.put(903, new SellableProto().setId(903).setItemId(32).setRobux(5));

        achievement(1, 1, 5, "Moving Up", "Reach level 2.", 2, a -> a.getStats().getLevel());
        achievement(2, 1, 5, "First Blood", "Win a fight.", 1, a -> a.getStats().getWins());
        achievement(3, 1, 10, "Sharp Dresser", "Own 3 pieces of gear.", 3, a -> gearOwned(catalog, a));
        achievement(4, 2, 20, "Landlord", "Lead 5 locations.", 5, a -> a.getStats().getLocations());
        achievement(5, 2, 25, "Made Man", "Reach level 10.", 10, a -> a.getStats().getLevel());
        achievement(6, 3, 50, "Kingpin", "Lead 25 locations.", 25, a -> a.getStats().getLocations());
        achievement(7, 3, 50, "Millionaire", "Hold $1,000,000 in cash.", 1_000_000, a -> a.getStats().getCash());

        server.<CollectMissionRewardRequest>on("avatar/collect_mission_reward", call -> {
            World.Account account = call.account();
            return collectMissionReward(call.world, account, call.request.getMissionId());
        });
        server.<EquipSyncRequest>on("avatar/equip_sync", call -> {
            World.Account account = call.account();
            EquipSyncResponse response = new EquipSyncResponse().setAvatar(account.avatar);
            AlertDialogProto alert = hospitalized(call.world, account);
            if (alert == null) alert = equipSync(call.world, account, call.request.getEquipped());
            if (alert != null) return response.setSuccess(false).setAlert(alert);
            return response.setSuccess(true);
        });
        server.<EquipItemRequest>on("avatar/equip_item", call -> {
            World.Account account = call.account();
            ItemProto item = call.world.catalog.items.get(call.request.getItemId());
            AlertDialogProto alert = item != null && item.getStats() != null && item.getStats().getHealth() > 0
                    ? null : hospitalized(call.world, account);
            if (alert == null) alert = equipItem(call.world, account, call.request.getItemId());
            EquipItemResponse response = new EquipItemResponse().setAvatar(account.avatar);
            return alert == null ? response : response.setAlert(alert);
        });
        server.<GetAchievementsRequest>on("avatar/get_achievements", call -> {
            AvatarProto avatar = call.account().avatar;
            GetAchievementsResponse response = new GetAchievementsResponse();
            for (Achievement a : achievements) {
                int progress = Math.min(a.progress.applyAsInt(avatar), a.proto.getRequirementCount());
                response.addAchievements(copy(a.proto).setAvatarProgress(progress));
                if (progress >= a.proto.getRequirementCount()) response.addCompletedAchievements(a.proto.getAchievementId());
            }
            return response;
        });
        server.<ReviveRequest>on("avatar/revive", call -> {
            World.Account account = call.account();
            account.stats().setHealth(account.stats().getMaxHealth());
            account.avatar.setDead(false);
            return new ReviveResponse().setRevived(true).setAvatar(account.avatar);
        });
    }

    private void achievement(int id, int medal, int points, String name, String description, int requirement,
                             ToIntFunction<AvatarProto> progress) {
        achievements.add(new Achievement(new AchievementProto().setAchievementId(id).setMedal(medal).setPoints(points)
                .setName(name).setDescription(description).setRequirementCount(requirement)
                .setImagePath("achievements/" + id + ".png"), progress));
    }

    private static AchievementProto copy(AchievementProto proto) {
        AchievementProto copy = new AchievementProto();
        try {
            copy.mergeFrom(proto.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    private static int gearOwned(Catalog catalog, AvatarProto avatar) {
        int gear = 0;
        for (AvatarProto.ItemOwnership o : avatar.getEquipmentInventoryList()) {
            if (isGear(catalog.items.get(o.getItem()))) gear++;
        }
        return gear;
    }

    private static boolean isGear(ItemProto item) {
        return item != null && item.getKind() >= ItemProto.WEAPON && item.getKind() <= ItemProto.NECK;
    }

    /**
     * The alert for an action that needs this much health, energy and stamina, or null when the
     * avatar has them; a hospitalized avatar lacks health whatever the need.
     */
    public static AlertDialogProto lowStatAlert(World world, World.Account account, int health, int energy, int stamina) {
        AvatarStatsProto stats = account.stats();
        if (account.avatar.getDead() || stats.getHealth() == 0 || stats.getHealth() < health) {
            return alert(world, REASON_HEALTH, 901, "IN THE HOSPITAL",
                    "You need your health back before you can do that.", "health");
        } else if (stats.getEnergy() < energy) {
            return alert(world, REASON_ENERGY, 902, "OUT OF ENERGY",
                    "That takes " + energy + " energy and you have " + stats.getEnergy() + ".", "energy");
        } else if (stats.getStamina() < stamina) {
            return alert(world, REASON_STAMINA, 903, "OUT OF STAMINA",
                    "That takes " + stamina + " stamina and you have " + stats.getStamina() + ".", "stamina");
        }
        return null;
    }

    private static AlertDialogProto alert(World world, int reason, int sellableId, String title, String body, String stat) {
        SellableProto sellable = world.state(ShopArea.class).sellables.get(sellableId);
        ItemProto item = world.catalog.items.get(sellable.getItemId());
        return new AlertDialogProto().setReason(reason).setTitle(title).setBody(body)
                .setIconPath("stat_alerts/" + stat + "_bg.png")
                .setRefill(new StatRefillProto().setSellable(sellable).setSellableItem(item).setInventoryItem(item));
    }

    /** Gear cannot be changed from a hospital bed. */
    private static AlertDialogProto hospitalized(World world, World.Account account) {
        return lowStatAlert(world, account, 0, 0, 0);
    }

    /** Uses one owned consumable, or puts on an owned piece of gear; null, or the alert why not. */
    static AlertDialogProto equipItem(World world, World.Account account, int itemId) {
        ItemProto item = world.catalog.items.get(itemId);
        if (item == null || World.count(account.avatar.getEquipmentInventoryList(), itemId) == 0) {
            return new AlertDialogProto().setTitle("Not Yours").setBody("You do not own that.");
        }
        AvatarStatsProto stats = account.stats();
        if (item.getKind() == ItemProto.CONSUMABLE || item.getKind() == ItemProto.CONSUMABLE_IMMEDIATE) {
            ItemProto.Stats s = item.getStats();
            stats.setHealth(Math.min(stats.getMaxHealth(), stats.getHealth() + s.getHealth()))
                    .setEnergy(Math.min(stats.getMaxEnergy(), stats.getEnergy() + s.getEnergy()))
                    .setStamina(Math.min(stats.getMaxStamina(), stats.getStamina() + s.getStamina()));
            if (stats.getHealth() > 0) account.avatar.setDead(false);
            world.addItem(account.avatar, itemId, -1);
            return null;
        }
        if (!isGear(item)) return new AlertDialogProto().setTitle("Can't Equip").setBody("That is not worn.");
        if (item.getLevel() > stats.getLevel()) {
            return new AlertDialogProto().setTitle("Too Soon").setBody("You need level " + item.getLevel() + " for that.");
        }
        Equipped wanted = copy(account.avatar.getEquipped());
        put(wanted, item.getKind(), item);
        return equipSync(world, account, wanted);
    }

    /**
     * Wears what the request names in every slot (an absent slot is emptied), when all of it is
     * owned or already worn and not above the avatar's level; the stats lose the old pieces'
     * bonuses and gain the new ones'.
     */
    static AlertDialogProto equipSync(World world, World.Account account, Equipped wanted) {
        AvatarProto avatar = account.avatar;
        Equipped current = avatar.getEquipped();
        for (int kind = ItemProto.WEAPON; kind <= ItemProto.NECK; kind++) {
            ItemProto piece = get(wanted, kind);
            if (piece == null) continue;
            ItemProto item = world.catalog.items.get(piece.getId());
            ItemProto worn = get(current, kind);
            if (item == null || item.getKind() != kind || World.count(avatar.getEquipmentInventoryList(), item.getId()) == 0
                    && (worn == null || worn.getId() != item.getId())) {
                return new AlertDialogProto().setTitle("Not Yours").setBody("You do not own everything you picked.");
            }
            if (item.getLevel() > avatar.getStats().getLevel()) {
                return new AlertDialogProto().setTitle("Too Soon").setBody("You need level " + item.getLevel() + " for the " + item.getName() + ".");
            }
        }
        AvatarStatsProto stats = avatar.getStats();
        for (int kind = ItemProto.WEAPON; kind <= ItemProto.NECK; kind++) {
            ItemProto old = get(current, kind);
            ItemProto piece = get(wanted, kind);
            ItemProto now = piece == null ? null : world.catalog.items.get(piece.getId());
            if (old != null) bonus(stats, old, -1);
            if (now != null) bonus(stats, now, 1);
            put(current, kind, now);
        }
        return null;
    }

    private static void bonus(AvatarStatsProto stats, ItemProto item, int sign) {
        ItemProto.Stats s = item.getStats();
        if (s == null) return;
        stats.setAttackLow(stats.getAttackLow() + sign * s.getAttackLow())
                .setAttackHigh(stats.getAttackHigh() + sign * s.getAttackHigh())
                .setDefense(stats.getDefense() + sign * s.getDefense())
                .setCritical(stats.getCritical() + sign * s.getCritical())
                .setDodge(stats.getDodge() + sign * s.getDodge());
    }

    private static ItemProto get(Equipped e, int kind) {
        switch (kind) {
            case ItemProto.WEAPON: return e.hasWeapon() ? e.getWeapon() : null;
            case ItemProto.HEAD: return e.hasHead() ? e.getHead() : null;
            case ItemProto.TORSO: return e.hasTorso() ? e.getTorso() : null;
            case ItemProto.HANDS: return e.hasHands() ? e.getHands() : null;
            case ItemProto.LEGS: return e.hasLegs() ? e.getLegs() : null;
            case ItemProto.FEET: return e.hasFeet() ? e.getFeet() : null;
            default: return e.hasNeck() ? e.getNeck() : null;
        }
    }

    private static void put(Equipped e, int kind, ItemProto item) {
        switch (kind) {
            case ItemProto.WEAPON: if (item == null) e.clearWeapon(); else e.setWeapon(item); break;
            case ItemProto.HEAD: if (item == null) e.clearHead(); else e.setHead(item); break;
            case ItemProto.TORSO: if (item == null) e.clearTorso(); else e.setTorso(item); break;
            case ItemProto.HANDS: if (item == null) e.clearHands(); else e.setHands(item); break;
            case ItemProto.LEGS: if (item == null) e.clearLegs(); else e.setLegs(item); break;
            case ItemProto.FEET: if (item == null) e.clearFeet(); else e.setFeet(item); break;
            default: if (item == null) e.clearNeck(); else e.setNeck(item); break;
        }
    }

    private static Equipped copy(Equipped equipped) {
        Equipped copy = new Equipped();
        try {
            copy.mergeFrom(equipped.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    /**
     * Pays a mastered mission's reward (the tier for the avatar's level), spends its mastery items
     * and puts the next tier, if any, in its place; a reward toast goes with it.
     */
    static CollectMissionRewardResponse collectMissionReward(World world, World.Account account, int missionId) {
        AvatarProto avatar = account.avatar;
        CollectMissionRewardResponse response = new CollectMissionRewardResponse().setMissionId(missionId).setAvatar(avatar);
        MissionProto mission = world.catalog.missions.get(missionId);
        if (mission == null || !avatar.getMissionIdsList().contains(missionId)
                || World.count(avatar.getQuestInventoryList(), mission.getMasteryItemId()) < mission.getMasteryQuantity()) {
            return response.setAlert(new AlertDialogProto().setTitle("Not Yet").setBody("That mission is not mastered yet."));
        }
        MissionProto.RewardProto tier = null;
        for (MissionProto.RewardProto t : mission.getMasteryRewardTiersList()) {
            if (tier == null || t.getLevel() <= avatar.getStats().getLevel()) tier = t;
        }
        AvatarStatsProto stats = avatar.getStats();
        Rewards rewards = new Rewards().setMasteryLv(mission.getMasteryLevel());
        for (MissionProto.RewardProto.Reward r : tier.getMasteryRewardsList()) {
            switch (r.getType()) {
                case "xp":
                    stats.setXp(stats.getXp() + r.getValue()).setTotalXp(stats.getTotalXp() + r.getValue());
                    rewards.setXp(r.getValue());
                    break;
                case "cash":
                    stats.setCash(stats.getCash() + r.getValue());
                    rewards.setCash(r.getValue());
                    break;
                case "robux":
                    stats.setRobux(stats.getRobux() + r.getValue());
                    rewards.setRobux(r.getValue());
                    break;
                case "item":
                    world.addItem(avatar, r.getValue(), 1);
                    rewards.setItem(world.catalog.items.get(r.getValue()));
                    break;
                default:
                    break;
            }
        }
        world.addItem(avatar, mission.getMasteryItemId(), -mission.getMasteryQuantity());
        List<Integer> ids = new ArrayList<>(avatar.getMissionIdsList());
        avatar.clearMissionIds();
        for (int id : ids) {
            if (id != missionId) avatar.addMissionIds(id);
            else if (world.catalog.missions.containsKey(id + NEXT_TIER)) avatar.addMissionIds(id + NEXT_TIER);
        }
        return response.setAlert(new AlertDialogProto().setIsAToast(true).setRewards(rewards));
    }
}
