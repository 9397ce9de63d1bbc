package com.mellanex.lifeiscrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.adapters.DealsAdapter;
import com.mellanex.lifeiscrime.adapters.DropsAdapter;
import com.mellanex.lifeiscrime.adapters.ReceiptsAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BriefcaseDeliveryProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BriefcaseDropProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BriefcaseReceiptProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetDealersResponse.DealerProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;
import com.mellanex.lifeiscrime.fragments.BriefcaseFragment;
import com.mellanex.lifeiscrime.fragments.DealerOrderFragment;
import com.mellanex.lifeiscrime.fragments.FightFragment;
import com.mellanex.lifeiscrime.fragments.MapFragment;
import com.mellanex.lifeiscrime.fragments.PhoneFragment;
import com.mellanex.lifeiscrime.fragments.VenueFragment;
import com.mellanex.lifeiscrime.widget.BriefcaseListener;

import gameserver.Catalog;
import gameserver.ProductArea;
import gameserver.World;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Product: searching and dropping at venues, the briefcase, receipts, dealers and orders. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    /**
     * JUnit makes a new instance per test, so every field here is fresh each time; these
     * initializers run before setUp, which is why the venue can be looked up before any account
     * exists.
     */
    private final Game game = new Game();
    private final World world = game.server.world;
    /**
     * Product state of the world: its drops map and the receipts and arrivals it reports are what
     * the assertions below read back.
     */
    private final ProductArea product = world.state(ProductArea.class);
    private final VenueBasicProto venue = venueHere();
    /**
     * The account the app signs in with; mack is the other player whose drops and pickups create
     * receipts for it.
     */
    private World.Account me;
    private World.Account mack;
    /**
     * Set only by openVenue and openMap, each of which calls game.launch; ledger and the dialog
     * helpers assume one of them ran first.
     */
    private MobDroidMainActivity main;

    @Before
    public void setUp() {
        me = game.storedAccount();
        synchronized (world) {
            // Mack stands on the venue itself, so drops made for him land where the device will be
            // moved.
            mack = world.createPlayer("Mack", 3, venue.getLatitude(), venue.getLongitude());
        }
    }

    @After
    public void tearDown() {
        game.stop();
    }

    @Test
    public void searchingAVenueFindsOthersDropsAndBuysOne() {
        synchronized (world) {
            // Contraband is priced at $25 per kg and Stolen Goods at $15 per piece, and a search
            // shows a quarter of a drop's value: 8 × 25 / 4 = $50 and 12 × 15 / 4 = $45.
            product.drop(world, mack, venue, Catalog.CONTRABAND, 8);
            product.drop(world, mack, venue, Catalog.STOLEN_GOODS, 12);
        }
        VenueFragment screen = openVenue();

        screen.getView().findViewById(R.id.venue_search_button).performClick();
        // The header text is waited on because the search result arrives from the server after the
        // click.
        Game.idleUntil(() -> Game.texts(screen.getView()).contains("YOU FOUND 2 ITEMS"), 10);
        List<String> shown = Game.texts(screen.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("8kg", "12pcs", "$50", "$45")));

        ListView results = screen.getView().findViewById(R.id.venue_list);
        // Row 0 is the contraband drop, which is why 8kg must be gone once it is bought.
        results.getChildAt(0).findViewById(R.id.search_buy_button).performClick();
        Game.idleUntil(() -> Game.texts(screen.getView()).contains("YOU FOUND AN ITEM"), 10);
        assertFalse(Game.texts(screen.getView()).contains("8kg"));
        synchronized (world) {
            // Search and pickup cost an energy point each; the pickup paid a quarter of the value.
            assertEquals(18, me.stats().getEnergy());
            assertEquals(550, me.stats().getCash());
            // Mack's receipt holds the full value of the 8kg he dropped, 8 × 25 = 200, four times
            // the $50 shown to the buyer.
            assertEquals(List.of(200), product.receipts(mack).stream().map(r -> r.getValue()).toList());
        }
        assertTrue(Game.texts(main.findViewById(R.id.statbar_widget)).contains("$550"));

        // The results header searches again; back returns to the leaderboards.
        screen.getView().findViewById(R.id.leaderboard_header).performClick();
        // The text already read YOU FOUND AN ITEM before this click, so only the second search
        // request proves the header searched again.
        Game.idleUntil(() -> requests("product/get_briefcase_search") == 2
                && Game.texts(screen.getView()).contains("YOU FOUND AN ITEM"), 10);
        main.onBackPressed();
        Game.idle();
        // The results header is gone and the season leaderboard is back, so back left the results
        // view rather than the venue.
        assertNull(screen.getView().findViewById(R.id.leaderboard_header_text));
        assertNotNull(screen.getView().findViewById(R.id.season_leaderboard));

        screen.getView().findViewById(R.id.venue_search_button).performClick();
        // Again the request count, now 3, is what tells this search apart from the earlier one
        // with the same header.
        Game.idleUntil(() -> requests("product/get_briefcase_search") == 3
                && Game.texts(screen.getView()).contains("YOU FOUND AN ITEM"), 10);
        results = screen.getView().findViewById(R.id.venue_list);
        // Tapping the row itself, not its buy button, opens the item card for the remaining Stolen
        // Goods drop.
        results.getChildAt(0).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        List<String> card = Game.texts(info.getWindow().getDecorView());
        assertTrue(card.toString(), card.contains("Stolen Goods") && card.contains("Dropped by: Mack\nless than a minute ago."));
        // Declining on the card leads to the fight screen, asserted just below.
        info.findViewById(R.id.negativeButton).performClick();
        Game.idle();
        assertTrue(main.getCurrentFragment() instanceof FightFragment);
    }

    @Test
    public void droppingCarriedProductLeavesItAtTheVenue() {
        synchronized (world) {
            // Six kg of contraband is worth 6 × 25 = $150 and two pieces of Stolen Goods 2 × 15 =
            // $30, the values the briefcase must show.
            world.addItem(me.avatar, Catalog.CONTRABAND, 6);
            world.addItem(me.avatar, Catalog.STOLEN_GOODS, 2);
        }
        VenueFragment screen = openVenue();
        View briefcase = screen.getView().findViewById(R.id.venue_briefcase);

        screen.getView().findViewById(R.id.venue_drop_button).performClick();
        Game.idleUntil(() -> Game.texts(briefcase).containsAll(List.of("6kg", "$150", "2pcs", "$30")), 10);
        // Selects the item in the left slot, the contraband; the drop button only shows once
        // something is selected.
        briefcase.findViewById(R.id.briefcase_contents_left).findViewById(R.id.item_togglebutton).performClick();
        View drop = briefcase.findViewById(R.id.briefcase_button_text);
        assertEquals(View.VISIBLE, drop.getVisibility());
        // Counted before the click, so the wait ends on the venue reload that follows the drop and
        // not on an earlier one.
        long venueLoads = requests("venue/get_venue");
        drop.performClick();
        Game.idleUntil(() -> requests("venue/get_venue") > venueLoads, 10);

        assertFalse(((com.mellanex.lifeiscrime.widget.Briefcase) briefcase).isOpen());
        synchronized (world) {
            assertEquals(0, World.count(me.avatar.getCommodityInventoryList(), Catalog.CONTRABAND));
            assertEquals(2, World.count(me.avatar.getCommodityInventoryList(), Catalog.STOLEN_GOODS));
            // Taking the first value is only meaningful because the next line proves the map holds
            // exactly one drop.
            BriefcaseDropProto left = product.drops.values().iterator().next();
            assertEquals(1, product.drops.size());
            // The drop is at this venue, made by this player, and carries the full 6 kg; the 2
            // Stolen Goods stay carried.
            assertEquals(List.of(venue.getId(), me.userId, 6), List.of(left.getVenueId(), left.getAvatarId(), left.getQuantity()));
        }
    }

    @Test
    public void droppingWithNothingCarriedOffersTheDealer() {
        VenueFragment screen = openVenue();

        screen.getView().findViewById(R.id.venue_drop_button).performClick();
        // With nothing carried, the drop button offers to call a dealer instead of opening the
        // briefcase.
        Dialog offer = dialogShowing("You've got no product!");
        assertTrue(Game.texts(offer.getWindow().getDecorView()).contains("CALL DEALER"));
        offer.findViewById(R.id.positiveButton).performClick();
        // The phone counts as loaded once the dealer list shows vinnie.
        Game.idleUntil(() -> main.getCurrentFragment() instanceof PhoneFragment
                && Game.texts(main.getCurrentFragment().getView()).contains("vinnie"), 10);
    }

    @Test
    public void theMapHandleOpensTheBriefcaseWithProductReceiptsAndDrops() {
        synchronized (world) {
            world.addItem(me.avatar, Catalog.CONTRABAND, 6);
            // Mack picks up four Stolen Goods dropped by this player, leaving a receipt worth 4 ×
            // 15 = $60; the 3 kg dropped next stays for sale at $75.
            product.pickup(mack, product.drop(world, me, venue, Catalog.STOLEN_GOODS, 4));
            product.drop(world, me, venue, Catalog.CONTRABAND, 3);
        }
        MapFragment map = openMap();
        ImageView handle = map.getView().findViewById(R.id.briefcase_button);
        // getCreatedFromResId reports which drawable resource the handle's image came from.
        assertEquals(R.drawable.briefcase_handle_glow, shadowOf(handle.getDrawable()).getCreatedFromResId());

        View briefcase = openBriefcase(handle);
        // Texts are taken before scrolling because a ListView holds views only for visible rows;
        // scrolling to the last row brings the drop into view and both sets are checked together.
        List<String> shown = new ArrayList<>(Game.texts(briefcase));
        ledger().setSelection(ledger().getCount() - 1);
        // The drop counts down to its wither time, a day away, once a second.
        Game.idleUntil(() -> Game.texts(briefcase).stream().anyMatch(t -> t.matches("23h 59m \\d\\ds")), 5);
        shown.addAll(Game.texts(briefcase));
        // 0pcs and EMPTY are the right slot, since no Stolen Goods are carried.
        assertTrue(shown.toString(), shown.containsAll(List.of("6kg", "CARRYING", "0pcs", "EMPTY",
                "Pushed by Mack\n@ " + venue.getName(), "4pcs", "$60", "For Sale\n@ " + venue.getName(), "3kg", "$75")));

        // The briefcase's own button closes it and returns to the map.
        briefcase.findViewById(R.id.briefcase_button).performClick();
        Game.idleUntil(() -> main.getCurrentFragment() instanceof MapFragment, 10);
    }

    @Test
    public void collectingAReceiptPaysItsValue() {
        synchronized (world) {
            // Gives this player one receipt worth $60.
            product.pickup(mack, product.drop(world, me, venue, Catalog.STOLEN_GOODS, 4));
        }
        View briefcase = openBriefcase(openMap().getView().findViewById(R.id.briefcase_button));

        // Tapping a receipt's value collects it.
        ledger().getChildAt(0).findViewById(R.id.value).performClick();
        // The second briefcase request is the reload after collecting, and the $60 row must be
        // gone from it.
        Game.idleUntil(() -> requests("product/get_briefcase") == 2 && !Game.texts(briefcase).contains("$60"), 10);

        synchronized (world) {
            assertEquals(560, me.stats().getCash());
            // Collecting both pays cash and removes the receipt from the world, so it cannot be
            // collected twice.
            assertTrue(product.receipts(me).isEmpty());
        }
        assertTrue(Game.texts(main.findViewById(R.id.statbar_widget)).contains("$560"));
    }

    @Test
    public void thePhoneListsDealersLockedByLevel() {
        PhoneFragment phone = openPhone();

        List<String> shown = Game.texts(phone.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("vinnie", "Hey Thug1, fresh packages just came in off the boat.",
                "Packages", "rosa", "Stolen Goods")));
        View count = dealerRow(phone, "the count");
        // The count needs level 5, so its order button must be disabled for this player.
        assertTrue(Game.texts(count).toString(), Game.texts(count).containsAll(List.of("So, Thug1. Only the big players buy from me.", "Lvl 5")));
        assertFalse(count.findViewById(R.id.order_product).isEnabled());

        dealerRow(phone, "vinnie").findViewById(R.id.order_product).performClick();
        Game.idleUntil(() -> main.getCurrentFragment() instanceof DealerOrderFragment, 10);
    }

    @Test
    public void orderingFillsTheBriefcaseAndRushingEndsTheRestock() {
        DealerOrderFragment order = openDealer("vinnie");
        // The first deal row of vinnie's list is the one checked and used throughout this test.
        View row = ((ListView) order.getView().findViewById(R.id.deals_list)).getChildAt(0);
        assertTrue(Game.texts(row).toString(), Game.texts(row).containsAll(List.of("Contraband", "5kg", "2", "Restock", "5m 00s")));

        row.findViewById(R.id.purchase_button).performClick();
        View briefcase = order.getView().findViewById(R.id.deals_briefcase);
        // The order is done once 5kg appears in the briefcase's left slot.
        Game.idleUntil(() -> Game.texts(briefcase.findViewById(R.id.briefcase_contents_left)).contains("5kg"), 10);
        assertTrue(shadowOf(row.<View>findViewById(R.id.product_image)).getAnimations().get(0) instanceof TranslateAnimation);
        // After an order the row shows Order Now! with its buy button off until the restock ends.
        Game.idleUntil(() -> Game.texts(row).contains("Order Now!"), 5);
        assertFalse(row.findViewById(R.id.purchase_button).isEnabled());
        synchronized (world) {
            assertEquals(5, World.count(me.avatar.getCommodityInventoryList(), Catalog.CONTRABAND));
            assertEquals(18, me.stats().getEnergy());
        }

        row.findViewById(R.id.expedite_button).performClick();
        // Rushing asks for a price in red credits before it is done.
        dialogShowing("Rush at a price of 1 red credit?").findViewById(R.id.positiveButton).performClick();
        Game.idleUntil(() -> Game.texts(row).contains("Restock"), 10);
        assertTrue(row.findViewById(R.id.purchase_button).isEnabled());
        synchronized (world) {
            assertEquals(9, me.stats().getRobux());
            // After the rush the world reports no arrival time left, matching the row showing
            // Restock again.
            assertEquals(0, product.arrival(me, 1));
        }
    }

    @Test
    public void aDealerWithNothingForTheLevelSendsThePlayerBack() {
        openDealer("rosa");
        // Rosa has no deals at this level, so a Whoops dialog sends the player back to the phone.
        dialogShowing("Whoops!").findViewById(R.id.positiveButton).performClick();
        Game.idleUntil(() -> main.getCurrentFragment() instanceof PhoneFragment, 10);
    }

    @Test
    public void productIsCountedInKilogramsOnlyForItemOne() {
        // The adapters below run with no launched activity, so the static address is pointed at
        // the server here.
        Config.STATIC_SERVER_ADDRESS.put(game.server.address() + "/static");
        ViewGroup parent = new FrameLayout(Game.context());
        ItemProto contraband = world.catalog.items.get(Catalog.CONTRABAND);
        ItemProto stolenGoods = world.catalog.items.get(Catalog.STOLEN_GOODS);
        ReceiptsAdapter receipts = new ReceiptsAdapter(null);
        DropsAdapter drops = new DropsAdapter(null);
        DealsAdapter deals = new DealsAdapter(Game.context(), 1);
        // Each adapter gets Contraband at position 0 and Stolen Goods at 1, both quantity 7, so
        // only the unit should differ.
        for (ItemProto item : List.of(contraband, stolenGoods)) {
            receipts.addReceipt(new BriefcaseReceiptProto().setItem(item).setQuantity(7));
            drops.addDrop(new BriefcaseDropProto().setItem(item).setQuantity(7));
            deals.add(new BriefcaseDeliveryProto().setItem(item).setQuantity(7));
        }
        // A null convertView makes each adapter inflate a fresh row into the parent.
        for (android.widget.Adapter rows : List.of(receipts, drops, deals)) {
            assertTrue(Game.texts(rows.getView(0, null, parent)).contains("7kg"));
            assertTrue(Game.texts(rows.getView(1, null, parent)).contains("7pcs"));
        }
    }


    @Test
    public void theOrderCooldownRunsOnTheServerClock() {
        // The server's clock is an hour behind the device's; its restock arrives in two minutes.
        int serverTime = (int) (System.currentTimeMillis() / 1000) - 3600;
        DealsAdapter deals = new DealsAdapter(Game.context(), 1);
        deals.add(new BriefcaseDeliveryProto().setItem(world.catalog.items.get(Catalog.CONTRABAND)).setRestockTime(300));
        // The adapter learns the server is 3600 s behind, so a cooldown ending at serverTime + 120
        // is two minutes away; read on the device clock it would have ended an hour ago and the
        // row would be enabled.
        deals.calculateServerTimeOffset(serverTime);
        deals.setGlobalCoolDown(serverTime + 120);

        View row = deals.getView(0, null, new FrameLayout(Game.context()));
        String left = ((TextView) row.findViewById(R.id.time_left)).getText().toString();
        // A second may pass between taking serverTime and building the row, so 1m 5Xs is accepted
        // as well.
        assertTrue(left, left.matches("2m 00s|1m 5\\ds"));
        assertEquals("Order Now!", ((TextView) row.findViewById(R.id.time_action_text)).getText().toString());
        assertFalse(row.findViewById(R.id.purchase_button).isEnabled());
    }

    @Test
    public void aDropCountsDownToItsWitherAndThenReloadsOnce() {
        long now = System.currentTimeMillis() / 1000;
        int[] reloads = {0};
        // A proxy listener that counts refreshDrops calls, the reload a withered drop triggers.
        BriefcaseListener briefcase = (BriefcaseListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {BriefcaseListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("refreshDrops")) reloads[0]++;
                    return null;
                });
        ViewGroup parent = new FrameLayout(Game.context());
        DropsAdapter live = new DropsAdapter(briefcase);
        // Withers 9000 s ahead, 2h 30m; after the 5 s idled below it reads 2h 29m 55s or a second
        // either way.
        live.addDrop(new BriefcaseDropProto().setItem(world.catalog.items.get(Catalog.CONTRABAND)).setWither(now + 9000));
        TextView timeLock = live.getView(0, null, parent).findViewById(R.id.time_lock);
        DropsAdapter withered = new DropsAdapter(briefcase);
        // Already withered one second ago, so its first timer tick should ask for a reload.
        withered.addDrop(new BriefcaseDropProto().setItem(world.catalog.items.get(Catalog.CONTRABAND)).setWither(now - 1));
        withered.getView(0, null, parent);

        live.startDropTimers();
        withered.startDropTimers();
        // Advances the main looper clock by five seconds, running the once-a-second timers about
        // five times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Only the live timers are stopped; the withered adapter keeps ticking, so a count of 1
        // shows it reloads only once.
        live.stopDropTimers();
        assertTrue(timeLock.getText().toString(), timeLock.getText().toString().matches("2h 29m \\d\\ds"));
        assertEquals(1, reloads[0]);
    }

    /** The venue nearest the device's start, where the device is then moved. */
    private VenueBasicProto venueHere() {
        synchronized (world) {
            // The small radius keeps the search to the venues next to the device's start.
            return world.venuesAround(Game.LATITUDE, Game.LONGITUDE, 0.001).get(0);
        }
    }

    private VenueFragment openVenue() {
        main = game.launch();
        game.moveTo(venue.getLatitude(), venue.getLongitude());
        // The same link Android would deliver, handed straight to the running activity.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/venues/" + venue.getId())));
        Game.idleUntil(() -> main.getCurrentFragment() instanceof VenueFragment
                && Game.texts(main.getCurrentFragment().getView()).contains(venue.getName()), 10);
        return (VenueFragment) main.getCurrentFragment();
    }

    private MapFragment openMap() {
        main = game.launch();
        game.moveTo(Game.LATITUDE, Game.LONGITUDE);
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/map")));
        Game.idleUntil(() -> main.getCurrentFragment() instanceof MapFragment
                && main.getCurrentFragment().getView().findViewById(R.id.fade_view).getVisibility() == View.GONE, 10);
        return (MapFragment) main.getCurrentFragment();
    }

    /** Taps the map's briefcase handle and waits for the briefcase's ledger of receipts and drops. */
    private View openBriefcase(View handle) {
        handle.performClick();
        // The ledger is added to the briefcase only after it loads, so it is checked for null
        // before its rows.
        Game.idleUntil(() -> main.getCurrentFragment() instanceof BriefcaseFragment && ledger() != null
                && ledger().getChildCount() > 0, 10);
        return main.getCurrentFragment().getView().findViewById(R.id.briefcase);
    }

    private ListView ledger() {
        ViewGroup status = main.getCurrentFragment().getView().findViewById(R.id.briefcase_status_contents);
        // The ledger is the status area's first child, or null while the area is empty.
        return status.getChildCount() == 0 ? null : (ListView) status.getChildAt(0);
    }

    private PhoneFragment openPhone() {
        openMap().getView().findViewById(R.id.map_phone_button).performClick();
        Game.idleUntil(() -> main.getCurrentFragment() instanceof PhoneFragment
                && Game.texts(main.getCurrentFragment().getView()).contains("vinnie"), 10);
        return (PhoneFragment) main.getCurrentFragment();
    }

    private DealerOrderFragment openDealer(String name) {
        PhoneFragment phone = openPhone();
        dealerRow(phone, name).findViewById(R.id.order_product).performClick();
        Game.idle();
        DealerOrderFragment order = (DealerOrderFragment) main.getCurrentFragment();
        // Rosa's list stays empty, so waiting for rows would time out; that test waits for her
        // dialog instead.
        if (!name.equals("rosa")) {
            Game.idleUntil(() -> ((ListView) order.getView().findViewById(R.id.deals_list)).getChildCount() > 0, 10);
        }
        return order;
    }

    /** The row of a dealer, scrolled into view. */
    private static View dealerRow(PhoneFragment phone, String name) {
        ListView dealers = phone.getView().findViewById(R.id.list_container);
        for (int i = 0; i < dealers.getCount(); i++) {
            if (((DealerProto) dealers.getItemAtPosition(i)).getDealerName().equalsIgnoreCase(name)) {
                final int position = i;
                // Scrolls the row into view; once visible, its child index is relative to the
                // first visible row, for instance position 6 with row 3 first gives child 3.
                dealers.setSelection(position);
                Game.idleUntil(() -> position >= dealers.getFirstVisiblePosition() && position <= dealers.getLastVisiblePosition(), 5);
                return dealers.getChildAt(position - dealers.getFirstVisiblePosition());
            }
        }
        // A missing dealer fails the test with the name searched for.
        throw new AssertionError("no dealer " + name);
    }

    /** Waits for the latest dialog to show a text. */
    private static Dialog dialogShowing(String text) {
        // The latest dialog is read again on each poll because a newer one may replace it while
        // waiting.
        Game.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Game.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text), 10);
        return ShadowDialog.getLatestDialog();
    }

    private long requests(String path) {
        // Counts exact path matches in the server's request log, so repeated calls show up as a
        // growing number.
        return game.server.requests().stream().filter(path::equals).count();
    }
}
