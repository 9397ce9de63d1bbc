/*
 * Part of the game-server stand-in: the static data it serves (items, venue kinds, missions), a
 * small made-up catalog with one or more entries of every kind the client tells apart.
 */
package gameserver;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MissionProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueKindProto;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Catalog {
    static final String[] STREETS = {"Mulberry", "Canal", "Bowery", "Hester", "Mott", "Elizabeth", "Grand"};

    public static final int CONTRABAND = 1;
    public static final int STOLEN_GOODS = 4;

    public final Map<Integer, ItemProto> items = new LinkedHashMap<>();
    public final Map<Integer, VenueKindProto> venueKinds = new LinkedHashMap<>();
    public final Map<Integer, MissionProto> missions = new LinkedHashMap<>();

    Catalog() {
        item(CONTRABAND, "Contraband", ItemProto.COMMODITY, 1, 0, "commodity/contraband.png", null);
        item(STOLEN_GOODS, "Stolen Goods", ItemProto.COMMODITY, 1, 0, "commodity/stolen_goods.png", null);
        item(10, "Brass Knuckles", ItemProto.WEAPON, 1, 100, "items/brass_knuckles.png",
                new ItemProto.Stats().setAttackLow(2).setAttackHigh(4));
        item(11, "Switchblade", ItemProto.WEAPON, 2, 300, "items/switchblade.png",
                new ItemProto.Stats().setAttackLow(3).setAttackHigh(6).setCritical(1));
        item(12, "Tommy Gun", ItemProto.WEAPON, 10, 5000, "items/tommy_gun.png",
                new ItemProto.Stats().setAttackLow(10).setAttackHigh(20));
        item(20, "Fedora", ItemProto.HEAD, 1, 80, "items/fedora.png", new ItemProto.Stats().setDefense(1));
        item(21, "Leather Jacket", ItemProto.TORSO, 1, 150, "items/leather_jacket.png",
                new ItemProto.Stats().setDefense(2).setDodge(1));
        item(22, "Driving Gloves", ItemProto.HANDS, 1, 60, "items/gloves.png", new ItemProto.Stats().setCritical(1));
        item(23, "Pinstripe Slacks", ItemProto.LEGS, 1, 90, "items/slacks.png", new ItemProto.Stats().setDefense(1));
        item(24, "Wingtips", ItemProto.FEET, 1, 70, "items/wingtips.png", new ItemProto.Stats().setDodge(1));
        item(25, "Gold Chain", ItemProto.NECK, 3, 400, "items/gold_chain.png", new ItemProto.Stats().setCritical(2));
        item(30, "Energy Drink", ItemProto.CONSUMABLE, 1, 50, "items/energy_drink.png", new ItemProto.Stats().setEnergy(10));
        item(31, "First Aid Kit", ItemProto.CONSUMABLE, 1, 50, "items/first_aid.png", new ItemProto.Stats().setHealth(50));
        item(32, "Stim Pack", ItemProto.CONSUMABLE, 1, 50, "items/stim.png", new ItemProto.Stats().setStamina(3));
        item(33, "Bodyguard", ItemProto.CONSUMABLE_IMMEDIATE, 1, 200, "items/bodyguard.png", new ItemProto.Stats().setDefense(3));
        item(40, "Henchman", ItemProto.MOB, 1, 250, "items/henchman.png", new ItemProto.Stats().setAttackLow(1).setAttackHigh(2));
        item(50, "Lifted Wallet", ItemProto.QUEST, 1, 0, "items/wallet.png", null);
        item(51, "Cracked Safe", ItemProto.QUEST, 1, 0, "items/safe.png", null);
        item(52, "Stolen Car", ItemProto.QUEST, 1, 0, "items/car.png", null);

        kind(1, "bar", "Bar", "venues/bg_brick_wall.png");
        kind(2, "bank", "Bank", "venues/bg_brick_wall.png");
        kind(3, "pawnshop", "Pawn Shop", "venues/bg_brick_wall.png");
        kind(4, "garage", "Garage", "venues/bg_brick_wall.png");

        mission(1, "Pickpocket", "Lift wallets off the crowd at a bar.", "Pick pockets", "Pick", 1, 0, 50, 3, 2);
        mission(2, "Safecracker", "Crack the safe at a bank.", "Crack the safe", "Crack", 2, 0, 51, 5, 4);
        mission(3, "Joyride", "Steal a car from a garage.", "Boost a car", "Boost", 4, 0, 52, 4, 3);
    }

    private void item(int id, String name, int kind, int level, int price, String icon, ItemProto.Stats stats) {
        ItemProto item = new ItemProto().setId(id).setName(name).setNameM(name).setNameF(name).setKind(kind).setLevel(level).setPrice(price)
                .setIconPath(icon).setImageBase("items/" + id).setDescription("A " + name.toLowerCase() + ".")
                .setHidden(false);
        if (stats != null) item.setStats(stats);
        items.put(id, item);
    }

    private void kind(int id, String name, String humanName, String background) {
        VenueKindProto kind = new VenueKindProto().setId(id).setName(name).setHumanName(humanName)
                .setBackground(background);
        for (int level = 1; level <= 3; level++) {
            kind.addLevel(new VenueKindProto.VenueKindLevel().setId(level)
                    .setIconPath("venues/" + name + "_" + level + ".png")
                    .setShadow("venues/shadow.png")
                    .setBigIconPath("venues/" + name + "_" + level + "_big.png")
                    .setMaxZoomLevel(22));
        }
        venueKinds.put(id, kind);
    }

    private void mission(int id, String title, String description, String taskName, String taskShortName,
                         int venueKind, int venueId, int masteryItem, int masteryQuantity, int energyCost) {
        MissionProto mission = new MissionProto().setId(id).setTitle(title).setDescription(description)
                .setTaskName(taskName).setTaskShortName(taskShortName).setVenueKind(venueKind)
                .setMasteryItemId(masteryItem).setMasteryQuantity(masteryQuantity).setEnergyCost(energyCost)
                .setOrdering(id).setMasteryLevel(1)
                .setAchievementTitle(title + " Mastered").setAchievementImage("achievements/" + id + ".png")
                .setPlaceName(venueKinds.get(venueKind).getHumanName()).setPlaceIcon("venues/" + venueKind + ".png");
        if (venueId > 0) mission.setVenueId(venueId);
        mission.addMasteryRewardTiers(new MissionProto.RewardProto().setLevel(1)
                .addMasteryRewards(new MissionProto.RewardProto.Reward().setType("xp").setValue(10 * id))
                .addMasteryRewards(new MissionProto.RewardProto.Reward().setType("cash").setValue(100 * id)));
        mission.addMasteryRewardTiers(new MissionProto.RewardProto().setLevel(5)
                .addMasteryRewards(new MissionProto.RewardProto.Reward().setType("xp").setValue(30 * id))
                .addMasteryRewards(new MissionProto.RewardProto.Reward().setType("robux").setValue(id)));
        missions.put(id, mission);
    }
}
