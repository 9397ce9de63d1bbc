/*
 * Robolectric tests drive the map tab, the nearby-venue list, the venue screen and its mission
 * against an in-process game server, plus unit checks of the distance, zoom, price, mission and
 * local-info helpers those screens use. Each test launches the main activity with a stored
 * account, moves the fake location, then idles the main looper until the screen reflects what the
 * server answered. Assertions read from three places: the server's request log, the world's state
 * under its lock, and what the map view draws onto the recording Drawing canvas. Helpers such as
 * openMap, tap, walkTo and pointAt turn each check into a position in metres or a pixel offset.
 */
package com.mellanex.lifeiscrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.ysamlan.horizontalpager.HorizontalPager;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MissionProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueKindProto;
import com.mellanex.lifeiscrime.api.MobApiTransmission;
import com.mellanex.lifeiscrime.fragments.MapFragment;
import com.mellanex.lifeiscrime.fragments.NearbyVenuesFragment;
import com.mellanex.lifeiscrime.fragments.VenueFragment;
import com.mellanex.lifeiscrime.local.MissionProtoCache;
import com.mellanex.lifeiscrime.local.MobProtos.LocalVenueInfo;
import com.mellanex.lifeiscrime.util.CashUtil;
import com.mellanex.lifeiscrime.util.DistUtil;
import com.mellanex.lifeiscrime.util.LargeNumberUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.util.VenueUtil;
import com.mellanex.lifeiscrime.util.VenueUtil.InteractionDistance;
import com.mellanex.roboticskit.util.DeviceIdGenerator;

import gameserver.CoreArea;
import gameserver.VenueArea;
import gameserver.World;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mapsforge.android.maps.GeoPoint;
import org.mapsforge.android.maps.MapView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The map tab, its venues, the nearby list and the venue screen with its mission. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with its own Game and
     * world.
     */
    private final Game game = new Game();
    private final World world = game.server.world;
    /**
     * The standings map of this area decides which venues answeredVenues returns.
     */
    private final VenueArea venues = world.state(VenueArea.class);
    /**
     * Set by openMap, or directly by tests that must change something between launch and the first
     * move.
     */
    private MobDroidMainActivity main;
    private World.Account account;

    @After
    public void tearDown() {
        game.stop();
    }

    // The map around the player.
    @Test
    public void mapDrawsTheVenuesAroundThePlayerByLevel() {
        openMap();
        // openMap has already waited for every answered venue to be drawn, so by then the venue
        // kinds must have been asked for.
        assertTrue(game.server.requests().contains("venue/get_venue_kind"));
        assertEquals(Game.LATITUDE, mapView().getMapCenter().getLatitude(), 1e-9);
        assertEquals(Game.LONGITUDE, mapView().getMapCenter().getLongitude(), 1e-9);
        // The server-side account follows the move, showing the location reached the server.
        assertEquals(Game.LATITUDE, account.latitude, 1e-9);

        // Every venue answered is drawn with its icon and shadow, and the player with a bubble.
        int answered = answeredVenues().size();
        assertTrue(answered > 3);
        // With, say, 5 venues answered, the count must be 2 * 5 + 2 = 12.
        assertEquals(2 * answered + 2, drawn().bitmaps);

        // Further out only the bigger venues show: a venue's level sets the zoom it shows from.
        mapView().getController().setZoom(14);
        // A venue counts as big when its own max zoom level is 14 or less.
        int big = 0;
        for (VenueBasicProto venue : answeredVenues()) if (venue.getMaxZoomLevel() <= 14) big++;
        // No +2 here: at zoom 14 the check expects no player bitmaps, only the big venues' icon
        // and shadow.
        int expected = 2 * big;
        Game.idleUntil(() -> drawn().bitmaps == expected, 10);
        // Checked after the wait: big lying strictly between 0 and answered shows zoom 14 hides
        // some venues but not all.
        assertTrue(big > 0 && big < answered);

        // The centre button asks again, at street level around the player.
        main.findViewById(R.id.map_center_button).performClick();
        // The first map_data request came from openMap's move; the second must come from the
        // button.
        Game.idleUntil(() -> requests("venue/map_data") == 2, 10);
        // Street level is zoom 17.
        assertEquals(17, mapView().getZoomLevel());
    }

    @Test
    public void aFailedMapRequestShowsAnError() {
        // openMap is not used because the session must be broken before the first map request is
        // sent.
        account = game.storedAccount();
        main = game.launch();
        showTab(2);
        // The session is no longer good: the server turns the request away.
        MobApiTransmission.setAuthDetails(account.userId, account.r2Id, "expired");

        // This move is what sends the map request that the server refuses.
        game.moveTo(Game.LATITUDE, Game.LONGITUDE);
        Game.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 10);

        // Searches every text in the dialog's decor view, so the message may sit in any child
        // view.
        assertTrue(Game.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Error Loading Map Data"));
    }

    // Tapping a venue.
    @Test
    public void tappingAVenueShowsItsCalloutAndTappingAgainOpensIt() {
        openMap();
        // A venue with a leader is needed because the callout lists the leader's name, points and
        // rank.
        VenueBasicProto venue = nearestLedVenue();
        // Seen from more than 500 m away, the distance shows in red.
        walkTo(Game.LATITUDE + 0.01, Game.LONGITUDE);

        // A dy of -2 taps two pixels above the venue's point. 0.01° of latitude is about 1.1 km,
        // which shortDist shows as "1KM", and it is drawn red.
        tap(venue, -2);
        assertEquals(Arrays.asList(venue.getName(), kindOf(venue).getHumanName(), "1KM (red)",
                venue.getLeader().getAvatar().getName(), venue.getLeader().getTotalXp() + " pts", "#1"), drawn().texts);

        // A second tap on the same spot opens the venue instead of the callout.
        tap(venue, -2);
        assertTrue(main.getCurrentFragment() instanceof VenueFragment);
        Game.idleUntil(() -> shownTexts().contains(kindOf(venue).getHumanName()), 10);
        assertTrue(shownTexts().contains(venue.getName()));
        // Exactly one get_venue request proves opening the screen fetched the venue once.
        assertEquals(1, requests("venue/get_venue"));
    }

    @Test
    public void tappingTheCalloutOpensTheVenue() {
        openMap();
        VenueBasicProto venue = nearestLedVenue();
        // The first tap brings up the callout.
        tap(venue, -2);

        // 100 pixels above the point hits the callout drawn over the venue, not the icon.
        tap(venue, -100);

        assertTrue(main.getCurrentFragment() instanceof VenueFragment);
        Game.idleUntil(() -> shownTexts().contains(venue.getVicinity()), 10);
    }

    @Test
    public void tappingABillboardTwiceOpensItsLink() {
        openMap();
        VenueBasicProto billboard = null;
        // If several billboards are answered, the last one wins; the taps below need at least one.
        for (VenueBasicProto venue : answeredVenues()) if (venue.getKind() == VenueArea.BILLBOARD_KIND) billboard = venue;

        tap(billboard, -2);
        tap(billboard, -2);

        // A billboard's name holds its link, so the second tap starts a VIEW intent for that URI
        // while the map stays current.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(billboard.getName()), opened.getData());
        assertTrue(main.getCurrentFragment() instanceof MapFragment);
    }

    @Test
    public void aLongPressOnTheListButtonReloadsTheTappedVenue() {
        openMap();
        VenueBasicProto venue = nearestLedVenue();
        // The long press works on the venue tapped last.
        tap(venue, -2);

        main.findViewById(R.id.map_list_button).performLongClick();

        // The answer holds that venue alone, and the map now shows it with the player.
        Game.idleUntil(() -> drawn().bitmaps == 2 + 2, 10);
        // One request from openMap's move, one from the long press.
        assertEquals(2, requests("venue/map_data"));
        assertTrue(main.getCurrentFragment() instanceof MapFragment);
    }

    // The nearby venues list.
    @Test
    public void nearbyVenuesAreListedByDistanceAndOpenOnTap() {
        openMap();
        main.findViewById(R.id.map_list_button).performClick();
        // The list only exists once the nearby fragment is current, and rows appear after the
        // adapter is set.
        Game.idleUntil(() -> list() != null && list().getAdapter() != null && list().getChildCount() > 0, 10);

        // Every venue but the billboard, nearest first, red past 500 m.
        ListView list = list();
        int rows = list.getAdapter().getCount();
        // Minus one for the billboard, which the list leaves out.
        assertEquals(answeredVenues().size() - 1, rows);
        // Starting at 0 and requiring each distance to be at least the previous one checks
        // nearest-first order.
        float last = 0;
        for (int i = 0; i < rows; i++) {
            VenueBasicProto venue = (VenueBasicProto) list.getAdapter().getItem(i);
            assertTrue(venue.getKind() != VenueArea.BILLBOARD_KIND);
            float distance = MobUtil.getDistance(Game.LATITUDE, Game.LONGITUDE, venue.getLatitude(), venue.getLongitude());
            assertTrue(distance >= last);
            last = distance;
            TextView shown = list.getAdapter().getView(i, null, list).findViewById(R.id.venue_distance);
            // "%.0f" rounds to whole metres, e.g. 523.6 m shows as "524m".
            assertEquals(String.format("%.0fm", distance), shown.getText().toString());
            // The test is strictly greater: exactly 500 m stays grey.
            assertEquals(distance > 500 ? Color.RED : Color.GRAY, shown.getCurrentTextColor());
        }
        // The farthest row being past 500 m makes sure at least one red row was checked.
        assertTrue(last > 500);

        // Pulling the list down asks again.
        pullDown(list);
        // The pull must raise the count to three.
        Game.idleUntil(() -> requests("venue/map_data") == 3, 10);

        // Read again after the reload, since the adapter may have been refilled.
        VenueBasicProto nearest = (VenueBasicProto) list().getAdapter().getItem(0);
        list().getChildAt(0).performClick();
        assertTrue(main.getCurrentFragment() instanceof VenueFragment);
        Game.idleUntil(() -> shownTexts().contains(nearest.getName()), 10);
    }

    // The venue screen, also reached by the venues/<id> link.
    @Test
    public void venueLinkShowsTheVenueWithItsLeaderboardsAndEnablesActionsNearby() {
        // arrangeVenue runs before launch so the standing and founder are in place when the screen
        // first loads.
        VenueBasicProto venue = arrangeVenue(3);
        account = game.storedAccount();
        main = game.launch();
        // Standing at the origin keeps the chosen venue within the 0.006° search radius, so the
        // actions start enabled.
        game.moveTo(Game.LATITUDE, Game.LONGITUDE);

        openVenueLink(venue);

        // The cast drops the fraction, giving the whole metres shortDist takes.
        int metres = (int) MobUtil.getDistance(Game.LATITUDE, Game.LONGITUDE, venue.getLatitude(), venue.getLongitude());
        List<String> texts = shownTexts();
        // Dino is the founder, Rocco leads with 1500, $25.5k comes from 25500 contraband, $1.2m
        // from 1200000 in stolen goods, and 12 and 3 are the fights and kills.
        for (String text : new String[] {venue.getName(), venue.getVicinity(), "Pawn Shop", DistUtil.shortDist(metres),
                "Dino", "Rocco", "1500 Pts.", "$25.5k", "$1.2m", "12", "3"}) {
            // The message names the missing text and lists all shown texts.
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        ListView season = (ListView) main.findViewById(R.id.season_leaderboard).findViewById(R.id.venue_list);
        // Two rows: Rocco and Dino, the two players given venue XP.
        assertEquals(2, season.getAdapter().getCount());
        View first = season.getAdapter().getView(0, null, season);
        // Rocco's 1500 beats Dino's 900, so he is first and the top row shows the kingpin badge.
        assertEquals("Rocco", ((TextView) first.findViewById(R.id.leader_name)).getText().toString());
        assertEquals("1500 Pts", ((TextView) first.findViewById(R.id.leader_total_xp)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.kingpin_badge).getVisibility());
        // The pager opens on the season board; its left button leads to the all-time stats.
        HorizontalPager pager = (HorizontalPager) main.findViewById(R.id.season_leaderboard).getParent();
        // Screen 1 is the season board, screen 0 the all-time stats.
        assertEquals(1, pager.getCurrentScreen());
        main.findViewById(R.id.season_leaderboard).findViewById(R.id.left_button).performClick();
        assertEquals(0, pager.getCurrentScreen());
        assertTrue(main.findViewById(R.id.venue_search_button).isEnabled());
        assertTrue(main.findViewById(R.id.venue_drop_button).isEnabled());

        // Over 500 m away the actions are off.
        walkTo(venue.getLatitude() + 0.01, venue.getLongitude());
        assertFalse(main.findViewById(R.id.venue_search_button).isEnabled());
        assertFalse(main.findViewById(R.id.venue_drop_button).isEnabled());
        // 0.01° north is about 1.1 km, shown as "1KM".
        assertTrue(shownTexts().contains("1KM"));
    }

    // The venue mission.
    @Test
    public void missionButtonSpendsEnergyAndAddsProgressUntilMastered() {
        VenueBasicProto venue = arrangeVenue(1);
        account = game.storedAccount();
        // Two of item 50 put progress at 2/3, so one mission action masters it.
        world.addItem(account.avatar, 50, 2);
        main = game.launch();
        // Standing on the venue keeps the cost at the base 2 energy.
        game.moveTo(venue.getLatitude(), venue.getLongitude());
        openVenueLink(venue);
        View button = main.findViewById(R.id.venue_mission_button);
        // "PICK" is the button label, "2" its energy cost.
        assertTrue(shownTexts().containsAll(Arrays.asList("Pickpocket", "2/3", "PICK", "2")));
        assertTrue(button.isEnabled());

        button.performClick();
        Game.idleUntil(() -> shownTexts().contains("3/3"), 10);

        // A full bar of 20 less the 2-energy cost leaves 18, which the stat bar shows as "18/20".
        assertEquals(18, account.stats().getEnergy());
        // The mission added one more of item 50: 2 + 1 = 3.
        assertEquals(3, World.count(account.avatar.getQuestInventoryList(), 50));
        assertEquals(1, requests("venue/mission_action"));
        // Mastered: the button is off; the player now leads the venue's season board.
        assertFalse(button.isEnabled());
        assertTrue(Game.texts(main.findViewById(R.id.statbar_widget)).contains("18/20"));
        ListView own = (ListView) main.findViewById(R.id.season_leaderboard).findViewById(R.id.venue_leaderboard_for_leader);
        // The board for the leader lists only the player after the first progress.
        Game.idleUntil(() -> own.getAdapter() != null && own.getAdapter().getCount() == 1, 10);
    }

    @Test
    public void missionCostRisesWithDistanceAndStopsPastReach() {
        VenueBasicProto venue = arrangeVenue(1);
        account = game.storedAccount();
        main = game.launch();
        game.moveTo(venue.getLatitude(), venue.getLongitude());
        openVenueLink(venue);
        TextView cost = (TextView) main.findViewById(R.id.venue_mission_button_cost);
        assertEquals("2", cost.getText().toString());

        // Mission 1 costs 2 energy: 150 % is 3, 250 % is 5.
        String[] expected = {"3", "5", "--"};
        // 200 m falls in the 101–250 m band (150 %), 400 m in 251–500 m (250 %), and 600 m is past
        // reach, shown as "--".
        int[] metres = {200, 400, 600};
        for (int i = 0; i < metres.length; i++) {
            double[] point = pointAt(venue, metres[i]);
            // walkTo waits 61 seconds first, so each new location is taken.
            walkTo(point[0], point[1]);
            assertEquals(expected[i], cost.getText().toString());
        }
        // After the last step, at 600 m, the mission button is off.
        assertFalse(main.findViewById(R.id.venue_mission_button).isEnabled());
    }

    // Analytics when the map stops.
    @Test
    public void leavingTheMapSendsItsDownloadFigures() {
        openMap();

        // Switching to tab 0 stops the map, which is what sends its download figures.
        showTab(0);

        // The figures reach the server asynchronously, so the test waits for them in the world's
        // BI data.
        Game.idleUntil(() -> mapDownload() != null, 10);
        BIDataRequest sent = mapDownload();
        assertEquals(DeviceIdGenerator.getDeviceId(main), sent.getMapDownload().getDeviceId());
        assertTrue(sent.getMapDownload().getDownloads().startsWith("0:0,1:0,"));
    }

    // Rules that the map screens rest on.
    @Test
    public void interactionDistanceAtEachBoundary() {
        // The venue sits at the player's origin; pointAt then moves north of it.
        VenueBasicProto venue = new VenueBasicProto().setLatitude(Game.LATITUDE).setLongitude(Game.LONGITUDE);
        // Each pair straddles a boundary by half a metre, e.g. 100.5 m is still LOW and 101.5 m is
        // MED.
        double[] metres = {0, 100.5, 101.5, 250.5, 251.5, 500.5, 501.5};
        InteractionDistance[] expected = {InteractionDistance.DISTANCE_LOW, InteractionDistance.DISTANCE_LOW,
                InteractionDistance.DISTANCE_MED, InteractionDistance.DISTANCE_MED, InteractionDistance.DISTANCE_MAX,
                InteractionDistance.DISTANCE_MAX, InteractionDistance.DISTANCE_TOOFAR};
        for (int i = 0; i < metres.length; i++) {
            double[] p = pointAt(venue, metres[i]);
            // The message names the distance that failed.
            assertEquals(metres[i] + " m", expected[i], VenueUtil.getInteractionDistance(p[0], p[1], Game.LATITUDE, Game.LONGITUDE));
        }
    }

    @Test
    public void venueShowsFromItsOwnZoomLevelElseItsKindLevels() {
        VenueKindProto kind = new VenueKindProto()
                .addLevel(new VenueKindProto.VenueKindLevel().setId(1).setMaxZoomLevel(16))
                .addLevel(new VenueKindProto.VenueKindLevel().setId(2).setMaxZoomLevel(12));
        // This venue's own max zoom 14 takes precedence over the kind's level-2 value of 12.
        VenueBasicProto own = new VenueBasicProto().setLevel(2).setMaxZoomLevel(14);
        // Without its own zoom level, level 2 of the kind gives 12.
        VenueBasicProto byKind = new VenueBasicProto().setLevel(2);

        // Visible from the level's zoom up: 13 hides, 14 shows.
        assertFalse(VenueUtil.isVisibleAtZoomLevel(own, kind, 13));
        assertTrue(VenueUtil.isVisibleAtZoomLevel(own, kind, 14));
        assertFalse(VenueUtil.isVisibleAtZoomLevel(byKind, kind, 11));
        assertTrue(VenueUtil.isVisibleAtZoomLevel(byKind, kind, 12));
    }

    @Test
    public void shortDistancesAndPrices() {
        // Distances below 1000 m stay in metres; kilometres are truncated, so 2999 m gives "2KM".
        assertEquals("999M", DistUtil.shortDist(999));
        assertEquals("1KM", DistUtil.shortDist(1000));
        assertEquals("2KM", DistUtil.shortDist(2999));

        // 9999 stays as is, while 25000 becomes "25k" and 1.5 billion becomes "1.5b".
        assertEquals("9999", LargeNumberUtil.shortNum(9999));
        assertEquals("25k", LargeNumberUtil.shortNum(25000));
        assertEquals("1.5b", LargeNumberUtil.shortNum(1500000000));
        // Prices add "$" and keep one decimal only when needed: "$25.5k", but "$2m".
        assertEquals("$25.5k", CashUtil.shortPrice(25500));
        assertEquals("$2m", CashUtil.shortPrice(2000000));
        // The flag switches to the "Cr." suffix without "$".
        assertEquals("12Cr.", CashUtil.shortPrice(12, true));
    }

    @Test
    public void missionForAVenueMatchesItsIdBeforeItsKind() {
        MissionProtoCache missions = MobApplication.get().getMissionProtoCache();
        missions.setMissions(new ArrayList<>(Arrays.asList(
                new MissionProto().setId(1).setVenueKind(2),
                new MissionProto().setId(2).setVenueKind(2).setVenueId(77))));
        // Both ids are given as the avatar's missions before the lookups.
        missions.onStatsChange(new AvatarProto().addMissionIds(1).addMissionIds(2));

        // Venue 77 matches mission 2 by id even though mission 1 also matches its kind.
        assertEquals(2, missions.getMissionForVenue(new VenueBasicProto().setId(77).setKind(2)).getId());
        // Venue 78 has no id match, so it falls back to mission 1 by kind 2.
        assertEquals(1, missions.getMissionForVenue(new VenueBasicProto().setId(78).setKind(2)).getId());
        // Kind 3 has no mission at all, giving null.
        assertNull(missions.getMissionForVenue(new VenueBasicProto().setId(79).setKind(3)));
    }

    @Test
    public void localVenueInfoKeepsItsFlagsAndLeaderAcrossVisits() {
        VenueBasicProto venue = new VenueBasicProto().setId(42).setName("Canal Bar").setLatitude(40.7).setLongitude(-74);
        // Flags and leader are stored before the visits, to check that later visits keep them.
        VenueUtil.putLocalVenueRequested(venue, true);
        VenueUtil.putLocalVenueLeader(venue, "avatar/icons/icon2.png", "Rocco", 7, 1500);

        // Two visits under id 42 give a visit count of 2.
        VenueUtil.putLocalVenueInfo(venue, 42, 1000L);
        VenueUtil.putLocalVenueInfo(venue, 42, 2000L);
        // Written after the visits, founded stays false.
        VenueUtil.putLocalVenueFounded(venue, false);

        LocalVenueInfo info = VenueUtil.getLocalVenueInfo(venue);
        assertEquals(2, info.getVisits());
        assertTrue(info.getRequested());
        assertEquals("Rocco", info.getLeaderName());
        assertEquals(7, VenueUtil.getLocalVenueLeaderId(venue));
        assertFalse(info.getFounded());
        // The id passed with the visits is the most recent one.
        assertEquals(42, VenueUtil.getMostRecentId(venue));
    }

    /**
     * A venue of the given kind near the player, founded by Dino, with Rocco (1500 venue XP) and
     * Dino (900) on its board and known totals.
     */
    private VenueBasicProto arrangeVenue(int kind) {
        // The world's lock is held while choosing and editing, as the other world reads in this
        // test do.
        synchronized (world) {
            VenueBasicProto venue = null;
            // 0.006° around the origin; the nearest venue of the kind is chosen by planar degree
            // distance.
            for (VenueBasicProto v : world.venuesAround(Game.LATITUDE, Game.LONGITUDE, 0.006)) {
                if (v.getKind() == kind && (venue == null || distance(v) < distance(venue))) venue = v;
            }
            World.Account rocco = world.createPlayer("Rocco", 7, venue.getLatitude(), venue.getLongitude());
            World.Account dino = world.createPlayer("Dino", 4, venue.getLatitude(), venue.getLongitude());
            VenueArea.Standing standing = new VenueArea.Standing();
            standing.xp.put(dino.userId, 900);
            standing.xp.put(rocco.userId, 1500);
            standing.totalCashContraband = 25500;
            standing.totalCashStolenGoods = 1200000;
            standing.totalFights = 12;
            standing.totalKills = 3;
            // Putting a standing also makes the venue part of answeredVenues, which reads the
            // standings keys.
            venues.standings.put(venue.getId(), standing);
            // The founder is set on the venue proto itself.
            venue.setFounderId(dino.userId).setFounderName("Dino").setFounderIconPath(dino.avatar.getIconPath());
            return venue;
        }
    }

    private void openVenueLink(VenueBasicProto venue) {
        // The venues/<id> deep link is delivered through onNewIntent to the running activity.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/venues/" + venue.getId())));
        // Waiting for the vicinity and "$25.5k", which only the arranged standing gives, keeps a
        // half-loaded screen from passing.
        Game.idleUntil(() -> main.getCurrentFragment() instanceof VenueFragment
                && shownTexts().contains(venue.getVicinity()) && shownTexts().contains("$25.5k"), 10);
        Game.idle();
    }

    private void openMap() {
        account = game.storedAccount();
        main = game.launch();
        showTab(2);
        game.moveTo(Game.LATITUDE, Game.LONGITUDE);
        // Two bitmaps per answered venue plus two for the player.
        Game.idleUntil(() -> drawn().bitmaps == 2 * answeredVenues().size() + 2, 10);
    }

    private void showTab(int index) {
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(index).performClick();
        Game.idle();
    }

    /** A location fix a minute later (the device takes at most one GPS fix a minute). */
    private void walkTo(double latitude, double longitude) {
        // Running the main looper 61 seconds ahead puts the next location outside the
        // one-per-minute limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        game.moveTo(latitude, longitude);
    }

    /** The point the given number of metres north of a venue. */
    private static double[] pointAt(VenueBasicProto venue, double metres) {
        double step = 0.001;
        // Measures how many metres 0.001° of latitude spans at the venue.
        double perStep = MobUtil.getDistance(venue.getLatitude(), venue.getLongitude(), venue.getLatitude() + step, venue.getLongitude());
        // Scales linearly: if 0.001° spans 111 m, 222 m north is 0.002° further.
        return new double[] {venue.getLatitude() + step * metres / perStep, venue.getLongitude()};
    }

    private long requests(String path) {
        // Counts exact path matches, so each repeated request counts again.
        return game.server.requests().stream().filter(path::equals).count();
    }

    private BIDataRequest mapDownload() {
        synchronized (world) {
            // Takes the first BI request that carries a map download.
            for (BIDataRequest request : world.state(CoreArea.class).biData) if (request.hasMapDownload()) return request;
            return null;
        }
    }

    private List<String> shownTexts() {
        return Game.texts(main.getCurrentFragment().getView());
    }

    private ListView list() {
        // Null until the nearby fragment is current, so the waiting lambdas can test for null
        // instead of failing a cast.
        if (!(main.getCurrentFragment() instanceof NearbyVenuesFragment)) return null;
        return (ListView) main.getCurrentFragment().getView().findViewById(R.id.list_container);
    }

    private static void pullDown(ListView list) {
        // 80 dp in pixels; at density 1.5 that is 120 px.
        float pull = 80 * list.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down at y 5, then a move and an up the pull distance lower over 200 ms, so the list sees
        // a drag downward.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 20, 5 + pull, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 20, 5 + pull, 0));
    }

    private MapView mapView() {
        return ((MapFragment) main.getCurrentFragment()).getMapView();
    }

    private VenueKindProto kindOf(VenueBasicProto venue) {
        return world.catalog.venueKinds.get(venue.getKind());
    }

    /** The venues the server has answered so far. */
    private List<VenueBasicProto> answeredVenues() {
        synchronized (world) {
            List<VenueBasicProto> answered = new ArrayList<>();
            for (int id : venues.standings.keySet()) answered.add(world.venues.get(id));
            return answered;
        }
    }

    /** Of the venues with a leader, the one nearest the player. */
    private VenueBasicProto nearestLedVenue() {
        VenueBasicProto nearest = null;
        for (VenueBasicProto venue : answeredVenues()) {
            if (venue.hasLeader() && (nearest == null || distance(venue) < distance(nearest))) nearest = venue;
        }
        return nearest;
    }

    private static double distance(VenueBasicProto venue) {
        // Degrees, not metres: only used to order venues near the player.
        return Math.hypot(venue.getLatitude() - Game.LATITUDE, venue.getLongitude() - Game.LONGITUDE);
    }

    private Drawing drawn() {
        // A fresh canvas on each call keeps counts from adding up across draws.
        Drawing drawing = new Drawing();
        mapView().draw(drawing);
        return drawing;
    }

    /** Taps the map at a venue's point, moved up or down by some pixels. */
    private void tap(VenueBasicProto venue, int dy) {
        // Pixel position of the venue at the map's current zoom and centre.
        Point p = mapView().getProjection().toPixels(new GeoPoint(venue.getLatitude(), venue.getLongitude()), null);
        long t = SystemClock.uptimeMillis();
        // A down and up 50 ms apart at the same point make a tap.
        mapView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y + dy, 0));
        mapView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y + dy, 0));
        Game.idle();
    }

    /** A canvas that keeps what is drawn on it: texts (marked when red) and a count of bitmaps. */
    private static final class Drawing extends Canvas {
        final List<String> texts = new ArrayList<>();
        int bitmaps;

        Drawing() {
            // The 480×800 backing bitmap gives the canvas a size to draw into.
            super(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Red text is marked " (red)" so tests can check the colour within a plain list of
            // strings.
            texts.add(paint.getColor() == Color.RED ? text + " (red)" : text);
        }

        /**
         * Both drawBitmap overloads count, so a bitmap is counted whichever one the map uses.
         */
        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            bitmaps++;
        }

        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
            bitmaps++;
        }
    }
}
