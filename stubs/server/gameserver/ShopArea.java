/*
 * Part of the game-server stand-in: the shops and credits. A grid shop (the Armory) and a list
 * shop (Power-Ups, also the consumable shop), each with categories of sellables priced in cash or
 * credits; the credit packs and their billables. purchase_item charges the price and adds the item
 * (worn, or used at once for an immediate consumable, when equip is asked), or answers an alert
 * when the player is short. Market billing logs are kept. No key exists for the market's
 * signature, so android_market_transaction can verify nothing: it answers not verified and
 * credits nothing.
 */
package gameserver;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AndroidMarketBillingLoggableRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AndroidMarketBillingLoggableResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AndroidMarketTransactionRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AndroidMarketTransactionResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarStatsProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BillableRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BillableProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BillableResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ConsumableShopRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ConsumableShopResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.PremiumCurrencyItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.PurchaseItemRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.PurchaseItemResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.SellableProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ShopCategoryProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ShopProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ShopsRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ShopsResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShopArea {
    private static final int GRID = 1, LIST = 2;
    /** An immediate consumable of the Power-Ups shop, used on the spot when bought. */
    public static final int ADRENALINE_SHOT = 34;

    public final List<ShopProto> shops = new ArrayList<>();
    /** Every sellable of every shop, by sellable id. */
    public final Map<Integer, SellableProto> sellables = new LinkedHashMap<>();
    public final List<PremiumCurrencyItemProto> denominations = new ArrayList<>();
    public final Map<Integer, BillableProto> billables = new LinkedHashMap<>();
    /** Every android_market_log request received, oldest first. */
    public final List<AndroidMarketBillingLoggableRequest> marketLog = new ArrayList<>();
    /** Every android_market_transaction request received, oldest first. */
    public final List<AndroidMarketTransactionRequest> marketTransactions = new ArrayList<>();
    private ShopProto consumableShop;

    ShopArea(GameServer server) {
        Catalog catalog = server.world.catalog;
        catalog.items.put(ADRENALINE_SHOT, new ItemProto().setId(ADRENALINE_SHOT).setName("Adrenaline Shot")
                .setKind(ItemProto.CONSUMABLE_IMMEDIATE).setLevel(1).setPrice(0).setIconPath("items/adrenaline.png")
                .setImageBase("items/" + ADRENALINE_SHOT).setDescription("Refills 10 energy at once.")
                .setHidden(false).setStats(new ItemProto.Stats().setEnergy(10)));

        shops.add(new ShopProto().setName("Armory").setIconPath("shops/armory.png").setKind(GRID)
                .addCategories(category("Weapons", cash(101, 10, 100), cash(102, 11, 300), cash(103, 12, 5000)))
                .addCategories(category("Armor", cash(104, 20, 80), cash(105, 21, 150), cash(106, 24, 70),
                        credits(107, 25, 5))));
        consumableShop = new ShopProto().setName("Power-Ups").setIconPath("shops/power_ups.png").setKind(LIST)
                .addCategories(category("Refills", cash(201, 30, 50), cash(202, 31, 50), cash(203, 32, 50)))
                .addCategories(category("Boosts", credits(204, ADRENALINE_SHOT, 2)));
        shops.add(consumableShop);

        pack(1, 10, 1.99f);
        pack(2, 55, 9.99f);
        pack(3, 120, 19.99f);

        server.<ShopsRequest>on("shop/get_shops", call -> {
            call.account();
            ShopsResponse response = new ShopsResponse();
            for (PremiumCurrencyItemProto d : denominations) response.addPremiumDenominations(d);
            for (BillableProto b : billables.values()) response.addCurrencyBillables(b);
            for (ShopProto shop : shops) response.addShops(shop);
            return response;
        });
        server.<ConsumableShopRequest>on("shop/get_consumable_shop", call -> {
            call.account();
            ConsumableShopResponse response = new ConsumableShopResponse().setShop(consumableShop);
            for (PremiumCurrencyItemProto d : denominations) response.addPremiumDenominations(d);
            return response;
        });
        server.<PurchaseItemRequest>on("shop/purchase_item", call -> {
            World.Account account = call.account();
            PurchaseItemResponse response = new PurchaseItemResponse();
            SellableProto sellable = sellables.get(call.request.getSellableId());
            AlertDialogProto alert = sellable == null
                    ? new AlertDialogProto().setTitle("Sold Out").setBody("That is no longer for sale.")
                    : purchase(call.world, account, sellable, call.request.getEquip());
            if (alert != null) response.setAlert(alert);
            return response.setAvatar(account.avatar);
        });
        server.<BillableRequest>on("shop/billable", call -> {
            call.account();
            BillableResponse response = new BillableResponse().setGameId(call.request.getGameId());
            BillableProto billable = billables.get(call.request.getBillableId());
            if (billable != null) response.setBillable(billable);
            return response;
        });
        server.<AndroidMarketBillingLoggableRequest>on("shop/android_market_log", call -> {
            marketLog.add(call.request);
            return new AndroidMarketBillingLoggableResponse().setSuccess(true);
        });
        server.<AndroidMarketTransactionRequest>on("shop/android_market_transaction", call -> {
            World.Account account = call.account();
            marketTransactions.add(call.request);
            return new AndroidMarketTransactionResponse().setVerfied(false).setAvatar(account.avatar);
        });
    }

    /**
     * Buys a sellable for a player: charges its cash price (or else its credit price) and adds the
     * item; with equip, a consumable is used at once and equipment is worn, as equip_item does.
     * Returns null when bought, or the alert to show when the player is short (cash: a plain alert;
     * credits: the credit packs, reason 4), in which case nothing changes.
     */
    public static AlertDialogProto purchase(World world, World.Account account, SellableProto sellable, boolean equip) {
        AvatarStatsProto stats = account.stats();
        ItemProto item = world.catalog.items.get(sellable.getItemId());
        if (sellable.hasCash()) {
            if (stats.getCash() < sellable.getCash()) {
                return new AlertDialogProto().setTitle("Not Enough Cash")
                        .setBody("You need $" + sellable.getCash() + " for the " + item.getName() + ".")
                        .setIconPath("icons/cash.png");
            }
            stats.setCash(stats.getCash() - sellable.getCash());
        } else {
            if (stats.getRobux() < sellable.getRobux()) {
                AlertDialogProto alert = new AlertDialogProto().setReason(4).setTitle("Not Enough Credits")
                        .setBody("You need " + sellable.getRobux() + " Credits for the " + item.getName() + ".")
                        .setIconPath("icons/credits.png");
                for (PremiumCurrencyItemProto d : world.state(ShopArea.class).denominations) alert.addPremiumDenominations(d);
                return alert;
            }
            stats.setRobux(stats.getRobux() - sellable.getRobux());
        }
        world.addItem(account.avatar, item.getId(), 1);
        return equip ? ProfileArea.equipItem(world, account, item.getId()) : null;
    }

    private ShopCategoryProto category(String name, SellableProto... items) {
        ShopCategoryProto category = new ShopCategoryProto().setName(name);
        for (SellableProto s : items) {
            category.addSellables(s);
            sellables.put(s.getId(), s);
        }
        return category;
    }

    private static SellableProto cash(int id, int itemId, int price) {
        return new SellableProto().setId(id).setItemId(itemId).setCash(price);
    }

    private static SellableProto credits(int id, int itemId, int price) {
        return new SellableProto().setId(id).setItemId(itemId).setRobux(price);
    }

    /** A credit pack: its premium id is the id of the billable that sells it. */
    private void pack(int id, int credits, float dollars) {
        denominations.add(new PremiumCurrencyItemProto().setPremiumId(id).setPremiumAmount(credits).setDollarAmount(dollars));
        billables.put(id, new BillableProto().setId(id).setSku("credits_" + credits).setName(credits + " Credits")
                .setDescription(credits + " red credits").setPublished(true).setPrice(dollars)
                .setPriceFormatted(String.format("$%.2f", dollars)).setQuantity(credits).setKind(1));
    }
}
