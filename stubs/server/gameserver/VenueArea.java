/*
 * Part of the game-server stand-in: the map and its venues. map_data answers the venues around a
 * point (the world's grid venues plus the venues of this area: billboards and nominated venues),
 * get_venue_kind the kinds, get_venue a venue with its leaderboard and totals; mission_action spends
 * energy and adds mission progress and venue XP; nominate_venue and found_venue found venues. Each
 * venue's standing (players' venue XP, founder, totals) is seeded from its id the first time it is
 * answered, with a small crew of other players, and then changed by the requests.
 */
package gameserver;

import static gameserver.World.alert;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.FoundVenueRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.FoundVenueResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetVenueKindRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetVenueKindResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetVenueRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetVenueResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetVenueResponse.LeaderboardEntry;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MapDataRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MapDataResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MissionActionRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MissionActionResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MissionProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.NominateVenueRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.NominateVenueResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueKindProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueProto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class VenueArea {
    /** Venue kind of the billboards: the client opens a billboard's name as a link. */
    public static final int BILLBOARD_KIND = 90;
    /** Interaction distances in metres and the energy cost percent within each. */
    static final int[] DISTANCES = {100, 250, 500};
    static final int[] COST_PERCENTS = {100, 150, 250};

    /** What a venue holds besides its basic proto. */
    public static final class Standing {
        /** Venue XP by account id. */
        public final Map<Integer, Integer> xp = new LinkedHashMap<>();
        public int totalCashContraband, totalCashStolenGoods, totalFights, totalKills;
    }

    public final Map<Integer, Standing> standings = new HashMap<>();
    /** Venues of this area (billboards, nominated venues), also kept in world.venues. */
    public final List<VenueBasicProto> ownVenues = new ArrayList<>();
    private final VenueKindProto billboardKind;
    private final List<World.Account> crew = new ArrayList<>();
    private final GameServer server;
    private int nextVenueId = 2_000_001;

    VenueArea(GameServer server) {
        this.server = server;
        billboardKind = new VenueKindProto().setId(BILLBOARD_KIND).setName("billboard").setHumanName("Billboard")
                .setBackground("venues/bg_brick_wall.png")
                .addLevel(new VenueKindProto.VenueKindLevel().setId(1).setIconPath("venues/billboard_1.png")
                        .setShadow("venues/shadow.png").setMaxZoomLevel(14));
        server.page("/billboard", "<html><body><h1>Grand opening on Canal Street</h1></body></html>");

        // The client sends kind ids in the venue_id field.
        server.<GetVenueKindRequest>on("venue/get_venue_kind", call -> {
            GetVenueKindResponse response = new GetVenueKindResponse();
            for (int id : call.request.getVenueIdList()) {
                if (call.world.catalog.venueKinds.containsKey(id)) response.addVenueKind(call.world.catalog.venueKinds.get(id));
                else if (id == BILLBOARD_KIND) response.addVenueKind(billboardKind);
            }
            return response;
        });
        server.<MapDataRequest>on("venue/map_data", call -> {
            World.Account account = call.account();
            MapDataRequest request = call.request;
            if (request.getWriteFix()) {
                account.latitude = request.getLatitude();
                account.longitude = request.getLongitude();
            }
            MapDataResponse response = new MapDataResponse();
            if (request.getVenueId() > 0) {
                VenueBasicProto venue = call.world.venues.get(request.getVenueId());
                if (venue != null) response.addVenues(seeded(call.world, venue));
            } else if (request.getIncludeVenues()) {
                // Radius comes in degrees from the lists and in metres from the map.
                double radius = request.getRadius() < 1 ? request.getRadius() : request.getRadius() / 111_000.0;
                for (VenueBasicProto venue : call.world.venuesAround(request.getLatitude(), request.getLongitude(), radius)) {
                    response.addVenues(seeded(call.world, venue));
                }
                placeBillboard(call.world, request.getLatitude(), request.getLongitude());
                double reach = Math.min(Math.max(radius, 0.002), 0.006);
                for (VenueBasicProto venue : ownVenues) {
                    if (Math.abs(venue.getLatitude() - request.getLatitude()) <= reach
                            && Math.abs(venue.getLongitude() - request.getLongitude()) <= reach) {
                        response.addVenues(seeded(call.world, venue));
                    }
                }
            }
            return response;
        });
        server.<GetVenueRequest>on("venue/get_venue", call -> {
            World.Account account = call.account();
            VenueBasicProto venue = call.world.venues.get(call.request.getVenueId());
            if (venue == null) throw new GameServer.HttpError(404, "no such venue");
            seeded(call.world, venue);
            Standing standing = standings.get(venue.getId());
            GetVenueResponse response = new GetVenueResponse().setVenue(new VenueProto().setVenueBasic(venue)
                    .setTotalCashContraband(standing.totalCashContraband)
                    .setTotalCashStolenGoods(standing.totalCashStolenGoods)
                    .setTotalFights(standing.totalFights)
                    .setTotalKills(standing.totalKills));
            List<LeaderboardEntry> ranked = ranked(call.world, venue);
            for (LeaderboardEntry entry : ranked) {
                response.addVenueXpLeaderboard(entry);
                if (entry.getAvatar().getId() == account.avatar.getId()) response.setUserEntry(entry);
            }
            if (!ranked.isEmpty()) response.setLeaderEntry(ranked.get(0));
            response.setSearchableProduct(true);
            response.setDroppableProduct(account.avatar.getCommodityInventoryCount() > 0);
            return response;
        });
        server.<MissionActionRequest>on("venue/mission_action", call -> missionAction(call.world, call.account(), call.request));
        server.<NominateVenueRequest>on("venue/nominate_venue", call -> {
            World.Account account = call.account();
            NominateVenueRequest request = call.request;
            VenueBasicProto venue = new VenueBasicProto().setId(nextVenueId++).setName(request.getName())
                    .setKind(call.world.catalog.venueKinds.keySet().iterator().next()).setLevel(1)
                    .setLatitude(request.getLatitude()).setLongitude(request.getLongitude())
                    .setVicinity(request.getName()).setMaxZoomLevel(16);
            call.world.venues.put(venue.getId(), venue);
            ownVenues.add(venue);
            found(call.world, seeded(call.world, venue), account);
            return new NominateVenueResponse().setSuccess(true).setFounded(true).setId(venue.getId())
                    .setAlert(alert("Location Founded", "You founded " + venue.getName() + "."));
        });
        server.<FoundVenueRequest>on("venue/found_venue", call -> {
            VenueBasicProto venue = call.world.venues.get(call.request.getId());
            if (venue == null) {
                return new FoundVenueResponse().setSuccess(false).setAlert(alert("Unknown Location", "There is no such location."));
            }
            seeded(call.world, venue);
            if (venue.getFounderId() > 0) {
                return new FoundVenueResponse().setSuccess(false).setAlreadyFounded(true).setId(venue.getId())
                        .setAlert(alert("Already Founded", venue.getName() + " was founded by " + venue.getFounderName() + "."));
            }
            found(call.world, venue, call.account());
            return new FoundVenueResponse().setSuccess(true).setId(venue.getId())
                    .setAlert(alert("Location Founded", "You founded " + venue.getName() + "."));
        });
    }

    private MissionActionResponse missionAction(World world, World.Account account, MissionActionRequest request) {
        MissionProto mission = world.catalog.missions.get(request.getMissionId());
        VenueBasicProto venue = world.venues.get(request.getVenueId());
        if (mission == null || venue == null || !account.avatar.getMissionIdsList().contains(mission.getId())
                || (mission.getVenueId() > 0 ? mission.getVenueId() != venue.getId() : mission.getVenueKind() != venue.getKind())) {
            return new MissionActionResponse().setSuccess(false).setAlert(alert("No Mission", "There is no such mission here."));
        }
        double latitude = request.hasLatitude() ? request.getLatitude() : account.latitude;
        double longitude = request.hasLongitude() ? request.getLongitude() : account.longitude;
        double distance = metres(latitude, longitude, venue.getLatitude(), venue.getLongitude());
        int percent = 0;
        for (int i = DISTANCES.length - 1; i >= 0; i--) if (distance <= DISTANCES[i]) percent = COST_PERCENTS[i];
        if (percent == 0) {
            return new MissionActionResponse().setSuccess(false).setAlert(alert("Too Far Away", "Get closer to " + venue.getName() + "."));
        }
        if (World.count(account.avatar.getQuestInventoryList(), mission.getMasteryItemId()) >= mission.getMasteryQuantity()) {
            return new MissionActionResponse().setSuccess(false).setAlert(alert("Mastered", "You have mastered " + mission.getTitle() + "."));
        }
        int cost = (int) Math.ceil(mission.getEnergyCost() * percent / 100.0);
        if (account.stats().getEnergy() < cost) {
            return new MissionActionResponse().setSuccess(false).setAlert(ProfileArea.lowStatAlert(world, account, 0, cost, 0));
        }
        account.stats().setEnergy(account.stats().getEnergy() - cost)
                .setXp(account.stats().getXp() + cost).setTotalXp(account.stats().getTotalXp() + cost);
        world.addItem(account.avatar, mission.getMasteryItemId(), 1);
        seeded(world, venue);
        standings.get(venue.getId()).xp.merge(account.avatar.getId(), cost, Integer::sum);
        updateLeader(world, venue);
        return new MissionActionResponse().setSuccess(true).setAvatar(account.avatar);
    }

    /** Seeds the venue's standing the first time it is asked for; returns the venue. */
    private VenueBasicProto seeded(World world, VenueBasicProto venue) {
        if (standings.containsKey(venue.getId())) return venue;
        Standing standing = new Standing();
        standings.put(venue.getId(), standing);
        if (venue.getKind() == BILLBOARD_KIND) return venue;
        if (crew.isEmpty()) {
            // The leaders live across town, out of reach of the nearby-opponents list.
            String[] names = {"Vinnie", "Big Sal", "Lefty", "Nicky Knuckles"};
            for (int i = 0; i < names.length; i++) {
                crew.add(world.createPlayer(names[i], 3 + 3 * i, venue.getLatitude() + 0.1, venue.getLongitude()));
            }
        }
        Random random = new Random(venue.getId());
        List<World.Account> players = new ArrayList<>(crew);
        Collections.shuffle(players, random);
        int entries = random.nextInt(crew.size());
        for (int i = 0; i < entries; i++) standing.xp.put(players.get(i).avatar.getId(), 50 + random.nextInt(2000));
        if (random.nextBoolean()) found(world, venue, players.get(crew.size() - 1));
        standing.totalCashContraband = random.nextInt(300_000);
        standing.totalCashStolenGoods = random.nextInt(30_000);
        standing.totalFights = random.nextInt(60);
        standing.totalKills = random.nextInt(20);
        updateLeader(world, venue);
        return venue;
    }

    private void found(World world, VenueBasicProto venue, World.Account founder) {
        venue.setFounderId(founder.avatar.getId()).setFounderName(founder.avatar.getName())
                .setFounderIconPath(founder.avatar.getIconPath());
    }

    /** The venue's players by venue XP, highest first, with their positions. */
    private List<LeaderboardEntry> ranked(World world, VenueBasicProto venue) {
        List<Map.Entry<Integer, Integer>> xp = new ArrayList<>(standings.get(venue.getId()).xp.entrySet());
        xp.sort((a, b) -> b.getValue() - a.getValue());
        List<LeaderboardEntry> ranked = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : xp) {
            World.Account player = world.account(e.getKey());
            ranked.add(new LeaderboardEntry()
                    .setAvatar(new AvatarBasicProto().setId(player.avatar.getId()).setName(player.avatar.getName())
                            .setIconPath(player.avatar.getIconPath()).setDead(player.avatar.getDead())
                            .setLevel(player.stats().getLevel()))
                    .setTotalXp(e.getValue()).setLevel(player.stats().getLevel()).setPosition(ranked.size() + 1));
        }
        return ranked;
    }

    private void updateLeader(World world, VenueBasicProto venue) {
        List<LeaderboardEntry> ranked = ranked(world, venue);
        if (ranked.isEmpty()) {
            venue.clearLeader();
        } else {
            LeaderboardEntry top = ranked.get(0);
            venue.setLeader(new VenueBasicProto.LeaderboardEntry().setAvatar(top.getAvatar())
                    .setTotalXp(top.getTotalXp()).setLevel(top.getLevel()));
        }
    }

    /** One billboard for each area the map asks about, placed near the first point asked. */
    private void placeBillboard(World world, double latitude, double longitude) {
        for (VenueBasicProto venue : ownVenues) {
            if (venue.getKind() == BILLBOARD_KIND && Math.abs(venue.getLatitude() - latitude) < 0.01
                    && Math.abs(venue.getLongitude() - longitude) < 0.01) return;
        }
        VenueBasicProto billboard = new VenueBasicProto().setId(nextVenueId++).setName(server.address() + "/billboard")
                .setKind(BILLBOARD_KIND).setLevel(1).setLatitude(latitude + 0.0010).setLongitude(longitude - 0.0012)
                .setVicinity("Grand opening on Canal Street: everything half off!").setMaxZoomLevel(14);
        world.venues.put(billboard.getId(), billboard);
        ownVenues.add(billboard);
    }


    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
