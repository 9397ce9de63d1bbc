/*
 * Robolectric tests of the Safehouse screen. Each test puts state straight into the server's
 * SafehouseArea, such as payout times, friend requests and gifts, and only then launches the game.
 * It then drives the screen's buttons and dialogs and checks both what is shown and what the world
 * holds afterwards. openSafehouse() waits for the Safehouse to be the current screen with the
 * avatar's name on it. rows() lays out a dialog's list so its rows can be read and clicked. The
 * last two tests call the gift adapter and GiftUtil directly, with no launch.
 */
package com.mellanex.lifeiscrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;

import com.mellanex.lifeiscrime.adapters.GiftReceiveAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftConsumableProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;
import com.mellanex.lifeiscrime.api.MobApiTransmission;
import com.mellanex.lifeiscrime.fragments.MapFragment;
import com.mellanex.lifeiscrime.fragments.SafehouseFragment;
import com.mellanex.lifeiscrime.fragments.WebDialogFragment;
import com.mellanex.lifeiscrime.util.GiftUtil;

import gameserver.SafehouseArea;
import gameserver.World;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Safehouse: payouts, paying venues, reputation page, gifts and friend requests. */
@RunWith(RobolectricTestRunner.class)
public class SafehouseTest {
    /**
     * Catalog item ids in the test server; their rows show as Energy Drink and First Aid Kit.
     */
    private static final int ENERGY_DRINK = 30, FIRST_AID_KIT = 31;

    private final Game game = new Game();
    private final World world = game.server.world;
    /**
     * The world's safehouse state, which holds payout times, gifts, requests and friendships, each
     * keyed by user id.
     */
    private final SafehouseArea safehouse = world.state(SafehouseArea.class);
    private World.Account me;
    private MobDroidMainActivity main;

    @After
    public void tearDown() {
        game.stop();
    }

    @Test
    public void safehouseCollectsPayoutsShowsPayingVenuesReputationAndPlays() throws Exception {
        me = game.storedAccount();
        // Takes the first two venues within 0.002 of the test location and makes the player their
        // leader.
        List<VenueBasicProto> led = world.venuesAround(Game.LATITUDE, Game.LONGITUDE, 0.002).subList(0, 2);
        int levels = 0;
        for (VenueBasicProto venue : led) {
            venue.setLeaderId(me.avatar.getId());
            levels += venue.getLevel();
        }
        // Backdates the last collection by two hours, at 3,600,000 ms per hour.
        safehouse.lastCollected.put(me.userId, System.currentTimeMillis() - 2 * 3_600_000L);
        // A pending friend request, so the friends jewel becomes visible.
        safehouse.request(player("Vinnie").userId, me.userId);
        // Pays 100 per venue level per hour; with levels summing to 3, two hours owe $600.
        int owed = 2 * 100 * levels;

        List<String> shown = openSafehouse();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("2", "$" + owed, "COLLECT")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.jewel_frame_friends).getVisibility());

        main.findViewById(R.id.collect_button).performClick();
        Game.idle();
        assertTrue(Game.texts(main.getCurrentFragment().getView()).contains("COLLECTED"));
        // The stored account's 500 in starting cash plus what was owed.
        assertEquals(500 + owed, me.stats().getCash());
        assertEquals("+$" + owed, Game.texts(ShadowToast.getLatestToast().getView()).get(0));

        main.findViewById(R.id.building_button).performClick();
        // Waits for the venue dialog's title, since the list of paying venues arrives from the
        // server.
        Game.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && Game.texts(decor(ShadowDialog.getLatestDialog())).contains("Venues that Pay You"), 10);
        List<String> dialog = Game.texts(decor(ShadowDialog.getLatestDialog()));
        assertTrue(dialog.toString(), dialog.containsAll(Arrays.asList(led.get(0).getName(), led.get(1).getName())));
        ShadowDialog.getLatestDialog().dismiss();

        main.findViewById(R.id.reputation_button).performClick();
        Game.idle();
        WebDialogFragment page = (WebDialogFragment) main.getSupportFragmentManager().findFragmentByTag("DIALOG");
        assertTrue(Game.texts(page.getView()).contains("REPUTATION"));
        // The reputation page loads from the test server's /web/reputation_popup path.
        assertEquals(game.server.address() + "/web/reputation_popup",
                shadowOf((WebView) page.getView().findViewById(R.id.webview)).getLastLoadedUrl());
        page.dismiss();

        main.findViewById(R.id.start_button).performClick();
        Game.idle();
        assertTrue(main.getCurrentFragment() instanceof MapFragment);
        // The safehouse left behind no longer hears stats changes.
        Field listeners = MobApplication.class.getDeclaredField("statsChangeListeners");
        listeners.setAccessible(true);
        assertFalse(((Set<?>) listeners.get(MobApplication.get())).stream().anyMatch(l -> l instanceof SafehouseFragment));
    }

    @Test
    public void aFailedLoadShowsTheErrorAndItsRetryLoadsAgain() {
        me = game.storedAccount();
        openSafehouse();
        // Moving away first makes the next link to the safehouse build a new screen with a request
        // of its own.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/profile/inventory")));
        Game.idle();
        // The session is no longer good: the server turns the new screen's request away.
        MobApiTransmission.setAuthDetails(me.userId, me.r2Id, "expired");
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/profile/safehouse")));
        Game.idleUntil(() -> main.getCurrentFragment().getView() != null
                && main.getCurrentFragment().getView().findViewById(R.id.error_view).getVisibility() == View.VISIBLE, 10);

        // Restoring the token before the retry lets the second load succeed.
        MobApiTransmission.setAuthDetails(me.userId, me.r2Id, me.authToken);
        main.getCurrentFragment().getView().findViewById(R.id.error_retry_button).performClick();
        Game.idleUntil(() -> Game.texts(main.getCurrentFragment().getView()).contains(me.avatar.getName()), 10);
    }

    @Test
    public void giftsAreListedAndAcceptedAll() {
        me = game.storedAccount();
        openSafehouse();
        main.findViewById(R.id.gifts).performClick();
        Game.idle();
        // With no gifts the dialog shows only an empty message.
        assertTrue(Game.texts(decor(ShadowDialog.getLatestDialog())).contains("Nothing to Collect"));

        safehouse.send(world, gifter("Vinnie", ENERGY_DRINK), me, ENERGY_DRINK);
        safehouse.send(world, gifter("Rocco", FIRST_AID_KIT), me, FIRST_AID_KIT);
        main.findViewById(R.id.gifts).performClick();
        Game.idle();
        Dialog gifts = ShadowDialog.getLatestDialog();
        List<View> rows = rows(gifts);
        // The badges come from the items, +10 energy and +50 health, and the rows keep the order
        // in which the gifts were sent.
        assertEquals(Arrays.asList("+10", "Vinnie", "Sent you a Energy Drink", "Accept"), Game.texts(rows.get(0)));
        assertEquals(Arrays.asList("+50", "Rocco", "Sent you a First Aid Kit", "Accept"), Game.texts(rows.get(1)));

        // Accept all takes every gift at once; each row then offers Gift Back and the server's
        // gift list is emptied.
        gifts.findViewById(R.id.positiveButton).performClick();
        Game.idle();
        for (View row : rows(gifts)) assertTrue(Game.texts(row).contains("Gift Back"));
        assertEquals(1, World.count(me.avatar.getEquipmentInventoryList(), ENERGY_DRINK));
        assertEquals(1, World.count(me.avatar.getEquipmentInventoryList(), FIRST_AID_KIT));
        assertTrue(safehouse.gifts.get(me.userId).isEmpty());
    }

    @Test
    public void giftBackSendsAChosenConsumable() {
        me = game.storedAccount();
        // Two kits to start with, so giving one back leaves exactly one.
        world.addItem(me.avatar, FIRST_AID_KIT, 2);
        World.Account vinnie = gifter("Vinnie", ENERGY_DRINK);
        safehouse.send(world, vinnie, me, ENERGY_DRINK);
        openSafehouse();
        main.findViewById(R.id.gifts).performClick();
        Game.idle();
        Dialog gifts = ShadowDialog.getLatestDialog();

        rows(gifts).get(0).findViewById(R.id.accept_button).performClick();
        Game.idle();
        Button giftBack = (Button) rows(gifts).get(0).findViewById(R.id.accept_button);
        assertEquals("Gift Back", giftBack.getText().toString());
        giftBack.performClick();
        Game.idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(Game.texts(decor(picker)).contains("GIVE A GIFT?"));
        View choice = null;
        // Finds the row whose texts include the kit; the click below needs it to be there.
        for (View row : rows(picker)) if (Game.texts(row).contains("First Aid Kit")) choice = row;

        choice.findViewById(R.id.item_buy_button).performClick();
        Game.idle();
        assertFalse(picker.isShowing());
        assertEquals("Gift Sent!", Game.texts(ShadowToast.getLatestToast().getView()).get(0));
        assertEquals(1, World.count(me.avatar.getEquipmentInventoryList(), FIRST_AID_KIT));
        // The gift lands first in Vinnie's list with the player as its sender.
        SafehouseArea.Gift sent = safehouse.gifts.get(vinnie.userId).get(0);
        assertEquals(FIRST_AID_KIT, sent.itemId);
        assertEquals(me.userId, sent.senderId);
    }

    @Test
    public void friendRequestsAreAcceptedRejectedAndAcceptedAll() {
        me = game.storedAccount();
        World.Account vinnie = player("Vinnie"), rocco = player("Rocco"), sal = player("Sal");
        // The requests are made in order, so the invite rows read Vinnie, Rocco, Sal.
        for (World.Account from : Arrays.asList(vinnie, rocco, sal)) safehouse.request(from.userId, me.userId);
        openSafehouse();

        main.findViewById(R.id.friends).performClick();
        Game.idle();
        Dialog invites = ShadowDialog.getLatestDialog();
        assertTrue(Game.texts(decor(invites)).contains("Friend Invites!"));
        // Accepting the first row removes Vinnie; rejecting the next first row then removes Rocco,
        // so only Sal is left for Accept all.
        rows(invites).get(0).findViewById(R.id.invite_accept_button).performClick();
        Game.idle();
        assertEquals(Arrays.asList("Rocco", "Sal"), names(invites));
        rows(invites).get(0).findViewById(R.id.invite_reject_button).performClick();
        Game.idle();
        assertEquals(Arrays.asList("Sal"), names(invites));

        invites.findViewById(R.id.positiveButton).performClick();
        Game.idle();
        assertFalse(invites.isShowing());
        assertTrue(Game.texts(ShadowToast.getLatestToast().getView()).contains("Requests Accepted"));
        // Friends are kept in the order they were accepted, and a friendship is recorded on both
        // sides.
        assertEquals(Arrays.asList(vinnie.userId, sal.userId), new ArrayList<>(safehouse.friendsOf(me.userId)));
        assertTrue(safehouse.friendsOf(sal.userId).contains(me.userId));
        assertTrue(safehouse.requests.get(me.userId).isEmpty());
    }

    /** After a collect, the gifts left keep the positions the server gives them. */
    @Test
    public void giftPositionsShiftAfterCollecting() {
        List<GiftConsumableProto> gifts = new ArrayList<>();
        // Three gifts of one drink each, at positions 0, 1 and 2.
        for (int i = 0; i < 3; i++) gifts.add(new GiftConsumableProto().setItemId(ENERGY_DRINK).setAmount(1).setPosition(i));
        GiftReceiveAdapter adapter = new GiftReceiveAdapter(Game.context(), R.layout.gift_recieve_item, gifts);

        // Collecting positions 0 and 2 sets their amounts to 0, and the remaining gift, once at 1,
        // moves to position 0.
        adapter.updateGiftsAll(Arrays.asList(0, 2));

        assertEquals(0, gifts.get(0).getAmount());
        assertEquals(1, gifts.get(1).getAmount());
        assertEquals(0, gifts.get(1).getPosition());
        assertEquals(0, gifts.get(2).getAmount());
    }

    @Test
    public void badgeShowsTheFirstOfEnergyHealthStamina() {
        // Checks energy, health and stamina in that order and shows the first one set; an item
        // with only defense gets no badge text.
        assertEquals("+10", GiftUtil.getBadgeText(item(new ItemProto.Stats().setEnergy(10).setHealth(50))));
        assertEquals("+50", GiftUtil.getBadgeText(item(new ItemProto.Stats().setHealth(50).setStamina(3))));
        assertEquals("+3", GiftUtil.getBadgeText(item(new ItemProto.Stats().setStamina(3))));
        assertEquals("", GiftUtil.getBadgeText(item(new ItemProto.Stats().setDefense(3))));
    }

    private static ItemProto item(ItemProto.Stats stats) {
        return new ItemProto().setId(1).setStats(stats);
    }

    /** Launches the game; the login hands the Safehouse its summary. Returns its texts. */
    private List<String> openSafehouse() {
        main = game.launch();
        Game.idleUntil(() -> main.getCurrentFragment() instanceof SafehouseFragment
                && Game.texts(main.getCurrentFragment().getView()).contains(me.avatar.getName()), 10);
        return Game.texts(main.getCurrentFragment().getView());
    }

    private World.Account player(String name) {
        // Creates another player at the test location; the 3 is passed on to createPlayer
        // unchanged.
        return world.createPlayer(name, 3, Game.LATITUDE, Game.LONGITUDE);
    }

    private World.Account gifter(String name, int itemId) {
        World.Account a = player(name);
        // Gives the gifter one of the item before it sends it.
        world.addItem(a.avatar, itemId, 1);
        return a;
    }

    private static View decor(Dialog dialog) {
        // The window's root view, so every text in the dialog can be collected, titles and buttons
        // included.
        return dialog.getWindow().getDecorView();
    }

    /** The rows a dialog's list shows, laid out. */
    private static List<View> rows(Dialog dialog) {
        ListView list = (ListView) dialog.findViewById(R.id.container_list);
        // A ListView only makes child views once laid out, so it is measured and placed at 480 by
        // 800; only the rows that fit are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> names(Dialog dialog) {
        List<String> names = new ArrayList<>();
        // Takes each row's first text, which in the invite rows is the sender's name.
        for (View row : rows(dialog)) names.add(Game.texts(row).get(0));
        return names;
    }
}
