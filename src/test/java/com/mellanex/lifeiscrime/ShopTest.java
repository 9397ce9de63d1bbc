/*
 * Robolectric tests that drive the Shop tab of the main activity against the in-process game
 * server, then check the screens, the player's stats and the server's shop records. Credit
 * purchases go through MarketBillingService, whose static answers field decides how the market
 * replies. Tests use the default Unpaid answers or PaidMarket, and tearDown resets the field so no
 * market leaks into the next test. Billing log entries reach the server in any order, so logKinds
 * sorts them before they are compared. The last test calls BillingUtil and AndroidMarketSecurity
 * directly, without the UI.
 */
package com.mellanex.lifeiscrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.vending.billing.MarketBillingService;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AndroidMarketBillingLoggableRequest;
import com.mellanex.lifeiscrime.fragments.ShopFragment;
import com.mellanex.lifeiscrime.fragments.ShopGridFragment;
import com.mellanex.lifeiscrime.fragments.ShopListFragment;
import com.mellanex.lifeiscrime.util.BillingUtil;
import com.mellanex.roboticskit.services.AndroidMarketBillingLogger.LogKind;
import com.mellanex.roboticskit.services.AndroidMarketBillingService;
import com.mellanex.roboticskit.services.AndroidMarketConsts;
import com.mellanex.roboticskit.services.AndroidMarketSecurity;

import gameserver.ShopArea;
import gameserver.World;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The Shop tab: the shop front, list and grid shops, and buying credits through the market. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class ShopTest {
    private final Game game = new Game();
    private World.Account account;
    private MobDroidMainActivity main;

    @After
    public void tearDown() {
        // answers is static and outlives the test instance. Resetting it keeps the next test on
        // the unpaid market.
        MarketBillingService.answers = new MarketBillingService.Unpaid();
        game.stop();
    }

    private ShopArea shop() {
        // Server shop state, which holds the market log and the market transactions the tests
        // check.
        return game.server.world.state(ShopArea.class);
    }

    /** Logs in with a stored account and leaves the Safehouse for the map. */
    private void logIn() {
        account = game.storedAccount();
        main = game.launch();
        game.play();
    }

    /** Taps the Shop tab and waits for the shops and the credit packs. */
    private View openShopFront() {
        tab(3).performClick();
        // The front counts as ready only when a pack price shows and both shop buttons, ARMORY and
        // POWER-UPS, are in the grid: that is the child count of 2.
        Game.idleUntil(() -> main.getCurrentFragment() instanceof ShopFragment
                && Game.texts(main.getCurrentFragment().getView()).contains("$1.99")
                && ((GridView) main.findViewById(R.id.shop_grid)).getChildCount() == 2, 10);
        return main.getCurrentFragment().getView();
    }

    private View tab(int index) {
        return ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(index);
    }

    /** The child of a grid or list that shows a text (a shop, an item). */
    private static View child(ViewGroup group, String text) {
        // Returns the first match. Throwing here makes a missing row fail with the text that was
        // sought, not with a null pointer later on.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (Game.texts(group.getChildAt(i)).contains(text)) return group.getChildAt(i);
        }
        throw new AssertionError("nothing shows " + text);
    }

    private View shopButton(String name) {
        return child((ViewGroup) main.findViewById(R.id.shop_grid), name);
    }

    /** The first credit pack of a PurchasePointsWidget under a view. */
    private static View firstPack(View root) {
        ViewGroup bar = (ViewGroup) root.findViewById(R.id.credit_purchase_bar);
        // Walks the widget's nesting: the bar's first child, that child's first child, then the
        // first pack. The path breaks if the widget's layout nesting changes.
        return ((ViewGroup) ((ViewGroup) bar.getChildAt(0)).getChildAt(0)).getChildAt(0);
    }

    /** The kinds of the billing log entries the server got, in kind order (they are sent in parallel). */
    private List<Integer> logKinds() {
        // Sorting makes the result independent of arrival order, so expected lists must be written
        // in ascending kind value.
        List<Integer> kinds = new ArrayList<>();
        synchronized (game.server.world) {
            for (AndroidMarketBillingLoggableRequest r : shop().marketLog) kinds.add(r.getKind());
        }
        java.util.Collections.sort(kinds);
        return kinds;
    }


    @Test
    public void shopFrontShowsShopsAndPacksAndClearsTheJewel() {
        // Two new items stored before launch show as 2 on the Shop tab. Opening the front clears
        // both the jewel and the stored count.
        Config.NUM_NEW_SHOP_ITEMS.put(2);
        logIn();
        assertTrue(Game.texts(tab(3)).contains("2"));

        View front = openShopFront();

        List<String> texts = Game.texts(front);
        assertTrue(texts.toString(), texts.contains("ARMORY") && texts.contains("POWER-UPS"));
        assertTrue(texts.toString(), texts.contains("10") && texts.contains("120") && texts.contains("$19.99"));
        assertFalse(Game.texts(tab(3)).contains("2"));
        assertEquals(0, (int) Config.NUM_NEW_SHOP_ITEMS.get());
        // The last view time is stored in seconds, and being within a minute of now is enough.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - Config.LAST_SHOP_VIEW_TIMESTAMP.get()) < 60);

        front.findViewById(R.id.offers).performClick();
        // The offers button is checked through the log line that its library writes.
        assertTrue(ShadowLog.getLogsForTag("TapjoyConnect").stream().anyMatch(l -> l.msg.startsWith("showOffers")));

        // A list-kind shop opens with the front's own data.
        shopButton("POWER-UPS").performClick();
        Game.idleUntil(() -> main.getCurrentFragment() instanceof ShopListFragment
                && Game.texts(main.getCurrentFragment().getView()).contains("First Aid Kit"), 10);
        // No consumable-shop request was made: the list came from data the front already held.
        assertFalse(game.server.requests().contains("shop/get_consumable_shop"));
    }

    @Test
    public void powerUpLinkListsPricesAndBuyingUsesAnImmediatePowerUp() {
        logIn();
        // Energy 5, so the shot's boost shows as 15/20 in the stat bar.
        account.stats().setEnergy(5);
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/shop/power_ups")));
        Game.idleUntil(() -> main.getCurrentFragment() instanceof ShopListFragment
                && Game.texts(main.getCurrentFragment().getView()).contains("Adrenaline Shot"), 10);
        ListView list = (ListView) main.findViewById(R.id.consumables_list);
        List<String> texts = Game.texts(list);
        // Both cash prices ($50) and credit prices (2 Credits) are listed.
        assertTrue(texts.toString(), texts.contains("Refills") && texts.contains("Boosts"));
        assertTrue(texts.toString(), texts.contains("$50") && texts.contains("2 Credits"));
        assertEquals("POWER-UPS", Game.texts(main.findViewById(R.id.consumables_header)).get(0));

        child(list, "Adrenaline Shot").findViewById(R.id.item_buy_button).performClick();
        Game.idleUntil(() -> Game.texts(main.findViewById(R.id.statbar_widget)).contains("15/20"), 10);

        // Bought for credits and used at once (kind 11 is bought with equip): no inventory entry.
        assertEquals(15, account.stats().getEnergy());
        // Cash stays at 500 and getRobux falls from 10 to 8: the shot cost 2 credits.
        assertEquals(500, account.stats().getCash());
        assertEquals(8, account.stats().getRobux());
        // Used on purchase, so none is left in the inventory.
        assertEquals(0, World.count(account.avatar.getEquipmentInventoryList(), ShopArea.ADRENALINE_SHOT));
    }

    /** Opens the Armory from the front and waits for its first tab's items. */
    private GridView openArmory() {
        // Calls logIn itself, so tests that use it must not call logIn again.
        logIn();
        openShopFront();
        shopButton("ARMORY").performClick();
        // The first tab holds three items. Waiting for all three cells avoids tapping a cell that
        // is not yet laid out.
        Game.idleUntil(() -> main.getCurrentFragment() instanceof ShopGridFragment
                && ((GridView) main.getCurrentFragment().getView().findViewById(R.id.shop_grid)).getChildCount() == 3, 10);
        return (GridView) main.getCurrentFragment().getView().findViewById(R.id.shop_grid);
    }

    private static void tapCell(GridView grid, String title) {
        View cell = child(grid, title);
        // Uses the adapter position of the cell, which can differ from its child index, so the
        // click opens the popup for the right item.
        int position = grid.getPositionForView(cell);
        grid.performItemClick(cell, position, position);
        Game.idle();
    }

    @Test
    public void armoryShowsLocksAndBuysAndEquipsFromThePopup() {
        GridView grid = openArmory();
        assertTrue(Game.texts(main.getCurrentFragment().getView()).contains("ARMORY"));
        // Switchblade needs level 2, so its lock shows; Brass Knuckles is open.
        assertEquals(View.VISIBLE, child(grid, "Switchblade").findViewById(R.id.item_lock).getVisibility());
        assertEquals(View.INVISIBLE, child(grid, "Brass Knuckles").findViewById(R.id.item_lock).getVisibility());
        assertTrue(Game.texts(child(grid, "Switchblade")).containsAll(List.of("Lvl 2", "$300")));

        tapCell(grid, "Brass Knuckles");
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Game.dialogTexts().toString(), Game.dialogTexts().containsAll(List.of("Brass Knuckles", "OWNED: 0", "ATTACK", "$100")));
        // Nothing is worn, so the knuckles beat it in attack.
        ImageView attack = (ImageView) ((ViewGroup) popup.findViewById(R.id.store_flipper)).getChildAt(0).findViewById(R.id.attack_def_image);
        // The gold attack icon marks an item that beats what is worn.
        assertEquals(R.drawable.shop_popup_atk_icon_gold, shadowOf(attack.getDrawable()).getCreatedFromResId());
        // The arrows page the popup through the grid's items. The locked Switchblade has BUY+EQUIP
        // turned off.
        popup.findViewById(R.id.right_arrow).performClick();
        assertTrue(Game.dialogTexts().contains("Switchblade"));
        assertFalse(popup.findViewById(R.id.buy_equip_button).isEnabled());
        popup.findViewById(R.id.left_arrow).performClick();
        assertTrue(Game.dialogTexts().contains("Brass Knuckles"));

        popup.findViewById(R.id.cancel_button).performClick();

        // A new player, still in the starting fists, buys and wears a piece of armour.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.shop_grid_nav)).getChildAt(0)).getChildAt(0);
        child(tabs, "Armor").performClick();
        Game.idleUntil(() -> grid.getChildCount() == 4, 10);
        tapCell(grid, "Leather Jacket");
        // BUY+EQUIP buys the item and wears it in one step.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.buy_equip_button).performClick();
        Game.idleUntil(() -> child(grid, "Leather Jacket").findViewById(R.id.item_equip_icon).getVisibility() == View.VISIBLE, 10);

        // The torso slot holds item 21 and one is owned. Defense is 3, and cash fell from 500 to
        // 350, a price of 150.
        assertEquals(21, account.avatar.getEquipped().getTorso().getId());
        assertEquals(1, World.count(account.avatar.getEquipmentInventoryList(), 21));
        assertEquals(3, account.stats().getDefense());
        assertEquals(350, account.stats().getCash());
        assertTrue(Game.texts(main.findViewById(R.id.statbar_widget)).contains("$350"));

        // The popup now shows the count and the worn marker; BUY+EQUIP is off for a worn item.
        tapCell(grid, "Leather Jacket");
        popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Game.dialogTexts().contains("OWNED: 1"));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.item_equipped).getVisibility());
        assertFalse(popup.findViewById(R.id.buy_equip_button).isEnabled());
    }

    @Test
    public void armoryBuyWithTooLittleCashShowsTheServersAlert() {
        GridView grid = openArmory();
        // Cash is lowered on the server after the grid has loaded, below the $100 price, so the
        // server is the one that refuses the buy.
        account.stats().setCash(50);

        tapCell(grid, "Brass Knuckles");
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.buy_button).performClick();
        Game.idleUntil(() -> Game.dialogTexts().contains("Not Enough Cash"), 10);

        // The refused buy leaves cash at 50 and no item 10 owned.
        assertEquals(50, account.stats().getCash());
        assertEquals(0, World.count(account.avatar.getEquipmentInventoryList(), 10));
    }

    @Test
    public void buyingCreditsFromTheUnpaidMarketFailsAndCreditsNothing() {
        logIn();
        View front = openShopFront();

        // The default Unpaid market reports billing as unavailable, so the purchase ends in
        // Transaction Failed.
        firstPack(front).performClick();
        Game.idleUntil(() -> Game.dialogTexts().contains("Transaction Failed"), 10);
        // The log entries can arrive after the dialog, so the test waits for all three.
        Game.idleUntil(() -> logKinds().size() == 3, 10);

        assertTrue(game.server.requests().contains("shop/billable"));
        assertEquals(List.of(LogKind.valueOf(LogKind.UI_REQUEST_PURCHASE), LogKind.valueOf(LogKind.MARKET_RESULT_BILLING_UNAVAILABLE),
                LogKind.valueOf(LogKind.MARKET_RESULT_ERROR)), logKinds());
        // Every entry carries billable id 1 for the tapped pack.
        for (AndroidMarketBillingLoggableRequest entry : shop().marketLog) assertEquals(1, entry.getBillableId());
        assertFalse(Config.MARKET_BILLING_SUPPORTED.get());
        // No purchase screen was launched, no transaction was kept and getRobux stays at 10.
        assertNull("no purchase screen", shadowOf(main).getLastIntentSenderRequest());
        assertTrue(shop().marketTransactions.isEmpty());
        assertEquals(10, account.stats().getRobux());
    }

    /**
     * A paid market, for this test only: it accepts every request, shows its purchase screen, and
     * once paid broadcasts the order as the market does, with its signed data. No key exists for
     * that signature.
     */
    static final class PaidMarket implements MarketBillingService.Answers {
        /**
         * Request ids start at 100 and go up by one for each request other than the support check.
         */
        private long nextRequestId = 100;
        /**
         * Posting to the main looper sends the purchase-state broadcast after answer returns, not
         * during the billing call.
         */
        private final Handler main = new Handler(Looper.getMainLooper());
        /**
         * The last purchase's request id, product and payload, echoed back by pay and signedData.
         */
        long purchaseRequestId;
        String productId, payload;

        @Override
        public Bundle answer(Bundle request) {
            Bundle response = new Bundle();
            response.putInt("RESPONSE_CODE", 0);
            String method = request.getString("BILLING_REQUEST");
            // The support check gets only RESPONSE_CODE 0 and no request id.
            if ("CHECK_BILLING_SUPPORTED".equals(method)) return response;
            long requestId = nextRequestId++;
            response.putLong("REQUEST_ID", requestId);
            if ("REQUEST_PURCHASE".equals(method)) {
                purchaseRequestId = requestId;
                productId = request.getString("ITEM_ID");
                payload = request.getString("DEVELOPER_PAYLOAD");
                // The app launches this purchase intent, and that launch is what
                // getLastIntentSenderRequest records.
                response.putParcelable("PURCHASE_INTENT", PendingIntent.getActivity(Game.context(), 0,
                        new Intent("com.android.vending.billing.PURCHASE"), PendingIntent.FLAG_IMMUTABLE));
            } else if ("GET_PURCHASE_INFORMATION".equals(method)) {
                // The app's nonce is echoed in the signed data so that the app can match the order
                // to its request.
                long nonce = request.getLong("NONCE");
                main.post(() -> broadcast(new Intent(AndroidMarketConsts.ACTION_PURCHASE_STATE_CHANGED)
                        .putExtra(AndroidMarketConsts.INAPP_SIGNED_DATA, signedData(nonce))
                        .putExtra(AndroidMarketConsts.INAPP_SIGNATURE, "bm8ga2V5IHNpZ25lZCB0aGlz")));
            }
            return response;
        }

        /** The player pays on the purchase screen: the market answers the request and notifies. */
        void pay() {
            // Response code 0 for the purchase request, then a notify id. Handling the notify
            // leads the app to ask for purchase information, which answer replies to with a
            // broadcast.
            broadcast(new Intent(AndroidMarketConsts.ACTION_RESPONSE_CODE)
                    .putExtra(AndroidMarketConsts.INAPP_REQUEST_ID, purchaseRequestId)
                    .putExtra(AndroidMarketConsts.INAPP_RESPONSE_CODE, 0));
            broadcast(new Intent(AndroidMarketConsts.ACTION_NOTIFY).putExtra(AndroidMarketConsts.NOTIFICATION_ID, "notify-1"));
        }

        private String signedData(long nonce) {
            try {
                // A single order with purchaseState 0, the notify id that pay sends, and the
                // product and payload of the last request.
                return new JSONObject().put("nonce", nonce).put("orders", new JSONArray().put(new JSONObject()
                        .put("notificationId", "notify-1").put("orderId", "order-1")
                        .put("packageName", Game.context().getPackageName()).put("productId", productId)
                        .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                        .put("developerPayload", payload))).toString();
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void broadcast(Intent intent) {
            Game.context().sendBroadcast(intent);
        }
    }

    /**
     * Runs the billing service for each start the market's broadcasts ask for, as the system
     * would, until no more are asked for.
     */
    private static void runStartedServices() {
        // Idles first so that the broadcast receivers have queued their service starts.
        Game.idle();
        Intent started;
        int startId = 1;
        // One run can lead to another start, such as a notify leading to a purchase-information
        // request, so this loops until none is queued. Start ids count up from 1.
        while ((started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildService(AndroidMarketBillingService.class, started).create().startCommand(0, startId++);
            Game.idle();
        }
    }

    @Test
    public void paidMarketPurchaseIsSentForVerificationAndTheServerRefusesIt() {
        // Installed before logIn so that the billing support check at launch finds the paid
        // market.
        PaidMarket market = new PaidMarket();
        MarketBillingService.answers = market;
        logIn();
        assertTrue(Config.MARKET_BILLING_SUPPORTED.get());
        View front = openShopFront();

        firstPack(front).performClick();
        // The purchase screen opening shows the request went through; credits_10 is the product of
        // the tapped pack.
        Game.idleUntil(() -> shadowOf(main).getLastIntentSenderRequest() != null, 10);
        assertEquals("credits_10", market.productId);

        market.pay();
        runStartedServices();
        // No key matches the signature, so the server answers with a (BADSIG) error. Only two log
        // entries arrive: the UI request and market OK.
        Game.idleUntil(() -> Game.dialogTexts().toString().contains("(BADSIG)") && logKinds().size() == 2, 10);

        // The server still keeps the transaction, with the market's order data.
        assertEquals(1, shop().marketTransactions.size());
        assertTrue(shop().marketTransactions.get(0).getMarketData().contains("order-1"));
        assertEquals(List.of(LogKind.valueOf(LogKind.UI_REQUEST_PURCHASE), LogKind.valueOf(LogKind.MARKET_RESULT_OK)), logKinds());
        // Nothing is credited, so getRobux stays at 10.
        assertEquals(10, account.stats().getRobux());
        // The nonce is spent and the kept transaction dropped.
        assertTrue(BillingUtil.getAllNonces().isEmpty());
    }

    @Test
    public void noncesAreKnownUntilSpentAndTransactionsAreKeptByNonce() throws Exception {
        // A generated nonce stays known until it is removed.
        long nonce = AndroidMarketSecurity.generateNonce();
        assertTrue(AndroidMarketSecurity.isNonceKnown(nonce));
        String data = new JSONObject().put("nonce", nonce).put("orders", new JSONArray()
                .put(new JSONObject().put("orderId", "a")).put(new JSONObject().put("orderId", "b"))).toString();

        // Kept under the nonce read from the JSON, with its two orders as purchases.
        BillingUtil.addTransaction(data, "sig");
        assertEquals(java.util.Set.of(nonce), BillingUtil.getAllNonces());
        BillingUtil.TrackedTransaction kept = BillingUtil.getTransaction(nonce);
        assertEquals("sig", kept.signature);
        assertEquals(2, kept.purchases.size());

        // The transaction store and the nonce store are each emptied by their own call.
        BillingUtil.removeTransaction(nonce);
        AndroidMarketSecurity.removeNonce(nonce);
        assertTrue(BillingUtil.getAllNonces().isEmpty());
        assertFalse(AndroidMarketSecurity.isNonceKnown(nonce));
    }
}
