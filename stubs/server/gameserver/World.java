/*
 * Part of the game-server stand-in: the small in-memory world its handlers read and change. One
 * account per device, each with an avatar (stats, equipment, inventories, missions); the catalog of
 * items, venue kinds and missions; venues placed around the points players ask about, with other
 * players leading them. Each area keeps its own extra state in an object of its own (state()).
 */
package gameserver;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarStatsProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BodyPartProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ConfigOptionsProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.Equipped;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class World {
    public static final class Account {
        public final int userId;
        public final int r2Id;
        public final String deviceId;
        public String username;
        public String passwordHash;
        public final String authToken;
        public final AvatarProto avatar;
        /** Where the player was last seen. */
        public double latitude, longitude;

        Account(int userId, String deviceId, String passwordHash, String authToken, AvatarProto avatar) {
            this.userId = userId;
            this.r2Id = 1000 + userId;
            this.deviceId = deviceId;
            this.username = "player" + userId;
            this.passwordHash = passwordHash;
            this.authToken = authToken;
            this.avatar = avatar;
        }

        public AvatarStatsProto stats() {
            return avatar.getStats();
        }
    }

    final GameServer server;
    public final Catalog catalog = new Catalog();
    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    /** Venues by id, placed once and then kept; the grid's are numbered as they are placed. */
    public final Map<Integer, VenueBasicProto> venues = new LinkedHashMap<>();
    private final Map<Long, VenueBasicProto> venueOfCell = new HashMap<>();
    /** Extra config options sent at login, by name (Integer, Long, Boolean or String values). */
    public final Map<String, Object> options = new LinkedHashMap<>();
    private final Map<Class<?>, Object> areas = new HashMap<>();
    private final Random random = new Random(7);

    World(GameServer server) {
        this.server = server;
    }

    /** The state object an area registered. */
    public <T> T state(Class<T> area) {
        return area.cast(areas.get(area));
    }

    <T> void register(T area) {
        areas.put(area.getClass(), area);
    }

    public Account byDevice(String deviceId) {
        for (Account a : accounts.values()) if (deviceId.equals(a.deviceId)) return a;
        return null;
    }

    public Account byUsername(String username) {
        for (Account a : accounts.values()) if (a.username.equals(username)) return a;
        return null;
    }

    public Account byAvatarName(String name) {
        for (Account a : accounts.values()) if (a.avatar.getName().equalsIgnoreCase(name)) return a;
        return null;
    }

    public Account account(int userId) {
        return accounts.get(userId);
    }

    /** A new player with a new avatar (a head and bare fists), at tutorial step NOT_STARTED. */
    public Account createAccount(String deviceId) {
        int id = accounts.size() + 1;
        AvatarProto avatar = new AvatarProto()
                .setId(id)
                .setName("Thug" + id)
                .setIconPath("avatar/icons/icon" + (1 + id % 4) + ".png")
                .setMale(true)
                .setR2Id(1000 + id)
                .setServerTutorialStep(AvatarProto.NOT_STARTED)
                .setDead(false)
                .setStats(new AvatarStatsProto()
                        .setLevel(1).setXp(0).setXpToNextLevel(50).setTotalXp(0)
                        .setCash(500).setRobux(10)
                        .setHealth(100).setMaxHealth(100)
                        .setEnergy(20).setMaxEnergy(20)
                        .setStamina(5).setMaxStamina(5)
                        .setAttackLow(1).setAttackHigh(3).setDefense(1).setCritical(1).setDodge(1)
                        .setReputation(0).setFollowers(0).setLocations(0)
                        .setKills(0).setDeaths(0).setWins(0).setLosses(0))
                .setEquipped(new Equipped().setTint(0xffffffff).setWeapon(catalog.items.get(FightArea.FISTS))
                        .setHeadBase(new BodyPartProto().setId(1).setName("Slick").setKind(BodyPartProto.HEAD).setImageBase("avatar_heads/slick")));
        for (int missionId : catalog.missions.keySet()) if (catalog.missions.get(missionId).getMasteryLevel() == 1) avatar.addMissionIds(missionId);
        Account account = new Account(id, deviceId, hex(randomBytes(20)), hex(randomBytes(16)), avatar);
        accounts.put(id, account);
        return account;
    }

    /** Another player of the world, placed at a point: a finished tutorial and some standing. */
    public Account createPlayer(String name, int level, double latitude, double longitude) {
        Account a = createAccount("npc-" + name);
        a.avatar.setName(name).setServerTutorialStep(AvatarProto.FINISHED);
        a.latitude = latitude;
        a.longitude = longitude;
        a.stats().setLevel(level).setReputation(level * 10).setAttackLow(level).setAttackHigh(level * 2 + 1)
                .setDefense(level).setCash(1000 * level);
        return a;
    }

    /** Validates "Basic base64(userId:authToken)"; null when absent or wrong. */
    public Account authenticate(String header) {
        if (header == null || !header.startsWith("Basic ")) return null;
        String decoded = new String(Base64.getMimeDecoder().decode(header.substring(6)), StandardCharsets.UTF_8);
        int colon = decoded.indexOf(':');
        if (colon < 0) return null;
        try {
            Account a = accounts.get(Integer.parseInt(decoded.substring(0, colon)));
            return a != null && a.authToken.equals(decoded.substring(colon + 1)) ? a : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The options the login hands the client; its servers point back at this stand-in. */
    public ConfigOptionsProto configOptions() {
        ConfigOptionsProto config = new ConfigOptionsProto()
                .setStaticServer(server.address() + "/static")
                .setApiServer(server.address())
                .setStaticDataVersion("1");
        for (Map.Entry<String, Object> e : options.entrySet()) {
            ConfigOptionsProto.Option o = new ConfigOptionsProto.Option().setName(e.getKey());
            Object v = e.getValue();
            if (v instanceof Integer) o.setIntValue((Integer) v);
            else if (v instanceof Long) o.setLongValue((Long) v);
            else if (v instanceof Boolean) o.setBoolValue((Boolean) v);
            else o.setStringValue(String.valueOf(v));
            config.addOption(o);
        }
        return config;
    }

    /** Count of an item in one of an avatar's inventories (a list of ItemOwnership). */
    public static int count(List<AvatarProto.ItemOwnership> inventory, int itemId) {
        for (AvatarProto.ItemOwnership o : inventory) if (o.getItem() == itemId) return o.getCount();
        return 0;
    }

    /** Adds (or with a negative delta removes) items in the named inventory of an avatar. */
    public void addItem(AvatarProto avatar, int itemId, int delta) {
        ItemProto item = catalog.items.get(itemId);
        int kind = item == null ? ItemProto.COMMODITY : item.getKind();
        List<AvatarProto.ItemOwnership> inventory;
        if (kind == ItemProto.COMMODITY) inventory = avatar.getCommodityInventoryList();
        else if (kind == ItemProto.QUEST) inventory = avatar.getQuestInventoryList();
        else if (kind == ItemProto.MOB) inventory = avatar.getMobInventoryList();
        else inventory = avatar.getEquipmentInventoryList();
        List<AvatarProto.ItemOwnership> updated = new ArrayList<>();
        boolean found = false;
        for (AvatarProto.ItemOwnership o : inventory) {
            if (o.getItem() == itemId) {
                found = true;
                if (o.getCount() + delta > 0) updated.add(new AvatarProto.ItemOwnership().setItem(itemId).setCount(o.getCount() + delta));
            } else {
                updated.add(o);
            }
        }
        if (!found && delta > 0) updated.add(new AvatarProto.ItemOwnership().setItem(itemId).setCount(delta));
        if (kind == ItemProto.COMMODITY) {
            avatar.clearCommodityInventory();
            for (AvatarProto.ItemOwnership o : updated) avatar.addCommodityInventory(o);
        } else if (kind == ItemProto.QUEST) {
            avatar.clearQuestInventory();
            for (AvatarProto.ItemOwnership o : updated) avatar.addQuestInventory(o);
        } else if (kind == ItemProto.MOB) {
            avatar.clearMobInventory();
            for (AvatarProto.ItemOwnership o : updated) avatar.addMobInventory(o);
        } else {
            avatar.clearEquipmentInventory();
            for (AvatarProto.ItemOwnership o : updated) avatar.addEquipmentInventory(o);
        }
    }

    /**
     * The venues of the grid cells around a point, placed on first request and stable afterwards:
     * one venue per 0.002-degree cell, its kind and name drawn from the cell.
     */
    public List<VenueBasicProto> venuesAround(double latitude, double longitude, double radiusDegrees) {
        List<VenueBasicProto> found = new ArrayList<>();
        double cell = 0.002;
        int span = Math.max(1, (int) Math.ceil(radiusDegrees / cell));
        span = Math.min(span, 3);
        long baseLat = Math.round(latitude / cell);
        long baseLng = Math.round(longitude / cell);
        for (long i = baseLat - span; i <= baseLat + span; i++) {
            for (long j = baseLng - span; j <= baseLng + span; j++) {
                found.add(venueAt(i, j, cell));
            }
        }
        return found;
    }

    private VenueBasicProto venueAt(long i, long j, double cell) {
        long key = i * 1_000_003L + j;
        VenueBasicProto venue = venueOfCell.get(key);
        if (venue != null) return venue;
        int id = venueOfCell.size() + 1;
        Random cellRandom = new Random(key);
        int kindId = 1 + cellRandom.nextInt(catalog.venueKinds.size());
        String kindName = catalog.venueKinds.get(kindId).getHumanName();
        venue = new VenueBasicProto()
                .setId(id)
                .setName(Catalog.STREETS[cellRandom.nextInt(Catalog.STREETS.length)] + " " + kindName)
                .setKind(kindId)
                .setLevel(1 + cellRandom.nextInt(3))
                .setLatitude((i + 0.3 * cellRandom.nextDouble()) * cell)
                .setLongitude((j + 0.3 * cellRandom.nextDouble()) * cell)
                .setVicinity(Catalog.STREETS[cellRandom.nextInt(Catalog.STREETS.length)] + " Street")
                .setContraband(cellRandom.nextBoolean())
                .setStolenGoods(cellRandom.nextBoolean())
                .setCashPot(cellRandom.nextInt(5000));
        // The client shows a venue from this zoom level up: bigger venues from further out.
        venue.setMaxZoomLevel(18 - 2 * venue.getLevel());
        venues.put(id, venue);
        venueOfCell.put(key, venue);
        return venue;
    }

    /** A plain alert with a title and a body. */
    public static AlertDialogProto alert(String title, String body) {
        return new AlertDialogProto().setTitle(title).setBody(body);
    }

    /** The time in seconds, as the protocol counts it. */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public int nextRandom(int bound) {
        return random.nextInt(bound);
    }

    static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b));
        return s.toString();
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    /** Whether a hex string is the SHA-1 of a text (leading zeros aside). */
    public static boolean isSha1(String hex, String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            return new java.math.BigInteger(hex, 16).equals(new java.math.BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
