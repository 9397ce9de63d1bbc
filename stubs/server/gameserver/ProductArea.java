/*
 * Part of the game-server stand-in: product, the briefcase and dealers. Dealers sell deliveries
 * for energy, each unlocked from a level, and restock after a sale (a rush pays red credits to end
 * the wait). What an avatar carries is its commodity inventory. A drop puts the carried product of
 * a kind at a venue until it withers; another player's search there finds it, and picking it up
 * pays the picker a reward for energy and gives the dropper a receipt whose value the dropper
 * collects in cash.
 */
package gameserver;

import static gameserver.World.alert;
import static gameserver.World.now;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarStatsProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BriefcaseDeliveryProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BriefcaseDropProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BriefcaseReceiptProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BriefcaseSlotProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseDropRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseDropResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseOrderRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseOrderResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseSearchRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseSearchResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetDealersRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetDealersResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetDealersResponse.DealerProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductCollectRewardRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductCollectRewardResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductDropRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductDropResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductExpediteCostRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductExpediteCostResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductExpediteRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductExpediteResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductOrderRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductOrderResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductPickupRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ProductPickupResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProductArea {
    /** Cash a unit of each product is worth, by item id. */
    static final Map<Integer, Integer> UNIT_PRICE = Map.of(Catalog.CONTRABAND, 25, Catalog.STOLEN_GOODS, 15);
    /** How long a drop stays at its venue, in seconds. */
    static final long DROP_LIFETIME = 24 * 60 * 60;
    /** Seconds of restock one red credit rushes. */
    static final int RUSH_SECONDS_PER_CREDIT = 600;

    /** One offer of a dealer, open from a level. */
    public static final class Delivery {
        final int dealerId, itemId, quantity, energyCost, restockSeconds, level;
        final String hash;

        Delivery(int dealerId, int index, int itemId, int quantity, int energyCost, int restockSeconds, int level) {
            this.dealerId = dealerId;
            this.itemId = itemId;
            this.quantity = quantity;
            this.energyCost = energyCost;
            this.restockSeconds = restockSeconds;
            this.level = level;
            this.hash = "delivery-" + dealerId + "-" + index;
        }
    }

    public final Map<Integer, DealerProto> dealers = new LinkedHashMap<>();
    public final List<Delivery> deliveries = new ArrayList<>();
    /** Drops by hash; a drop leaves when it is picked up. */
    public final Map<String, BriefcaseDropProto> drops = new LinkedHashMap<>();
    /** Receipts by hash, each with the user id of the dropper it pays. */
    public final Map<String, BriefcaseReceiptProto> receipts = new LinkedHashMap<>();
    private final Map<String, Integer> receiptOwners = new HashMap<>();
    /** When each user's restock from each dealer arrives (epoch seconds), by "userId/dealerId". */
    private final Map<String, Long> arrivals = new HashMap<>();
    private int serial = 0;

    ProductArea(GameServer server) {
        dealer(1, "Vinnie", Catalog.CONTRABAND, 1, "Hey </name>, fresh packages just came in off the boat.", "No questions asked.");
        dealer(2, "Rosa", Catalog.STOLEN_GOODS, 1, "</name>, I only move goods for people with a name on the street.", "Hot off the truck.");
        dealer(3, "The Count", Catalog.CONTRABAND, 5, "So, </name>. Only the big players buy from me.", "Bulk only.");
        deliveries.add(new Delivery(1, 0, Catalog.CONTRABAND, 5, 2, 300, 1));
        deliveries.add(new Delivery(1, 1, Catalog.CONTRABAND, 20, 6, 1800, 3));
        deliveries.add(new Delivery(2, 0, Catalog.STOLEN_GOODS, 10, 3, 600, 2));
        deliveries.add(new Delivery(3, 0, Catalog.CONTRABAND, 50, 10, 3600, 5));

        server.<GetDealersRequest>on("product/get_dealers", call -> {
            call.account();
            GetDealersResponse response = new GetDealersResponse();
            for (DealerProto d : dealers.values()) response.addDealers(d);
            return response;
        });
        server.<GetBriefcaseOrderRequest>on("product/get_briefcase_order", call -> {
            World.Account account = call.account();
            int dealerId = call.request.getDealerId();
            GetBriefcaseOrderResponse response = new GetBriefcaseOrderResponse()
                    .setServerTime((int) now()).setArrivalTime(arrival(account, dealerId));
            for (Delivery d : deliveries) {
                if (d.dealerId == dealerId && d.level <= account.stats().getLevel()) {
                    response.addBriefcaseDelivery(new BriefcaseDeliveryProto().setItem(call.world.catalog.items.get(d.itemId))
                            .setQuantity(d.quantity).setEnergyCost(d.energyCost).setRestockTime(d.restockSeconds).setHash(d.hash));
                }
            }
            for (BriefcaseSlotProto slot : slots(call.world, account)) response.addBriefcaseSlot(slot);
            return response;
        });
        server.<ProductOrderRequest>on("product/order_product", call -> {
            World.Account account = call.account();
            int dealerId = call.request.getDealerId();
            ProductOrderResponse response = new ProductOrderResponse().setSuccess(false);
            if (arrival(account, dealerId) > now()) {
                response.setAlert(alert("Still restocking", "Your dealer hasn't restocked yet."));
            } else {
                for (String hash : call.request.getHashList()) {
                    Delivery d = delivery(dealerId, hash);
                    if (d == null || d.level > account.stats().getLevel()) continue;
                    if (account.stats().getEnergy() < d.energyCost) {
                        response.setAlert(ProfileArea.lowStatAlert(call.world, account, 0, d.energyCost, 0));
                        break;
                    }
                    account.stats().setEnergy(account.stats().getEnergy() - d.energyCost);
                    call.world.addItem(account.avatar, d.itemId, d.quantity);
                    arrivals.put(account.userId + "/" + dealerId, now() + d.restockSeconds);
                    response.setSuccess(true);
                }
            }
            for (BriefcaseSlotProto slot : slots(call.world, account)) response.addBriefcaseSlot(slot);
            return response.setStats(account.stats());
        });
        server.<ProductExpediteCostRequest>on("product/get_expedite_cost", call ->
                new ProductExpediteCostResponse().setExpediteRedCredCost(rushCost(call.account(), call.request.getDealerId())));
        server.<ProductExpediteRequest>on("product/expedite_product", call -> {
            World.Account account = call.account();
            int cost = rushCost(account, call.request.getDealerId());
            ProductExpediteResponse response = new ProductExpediteResponse().setSuccess(false);
            if (cost == 0) {
                response.setAlert(alert("Nothing to rush", "Your dealer is ready to deal."));
            } else if (account.stats().getRobux() < cost) {
                response.setAlert(alert("Not enough red credits", "Rushing this costs " + cost + " red credits."));
            } else {
                account.stats().setRobux(account.stats().getRobux() - cost);
                arrivals.remove(account.userId + "/" + call.request.getDealerId());
                response.setSuccess(true);
            }
            return response.setStats(account.stats());
        });
        server.<GetBriefcaseRequest>on("product/get_briefcase", call -> {
            World.Account account = call.account();
            GetBriefcaseResponse response = new GetBriefcaseResponse();
            for (BriefcaseSlotProto slot : slots(call.world, account)) response.addBriefcaseSlot(slot);
            for (BriefcaseReceiptProto r : receipts(account)) response.addBriefcaseReceipt(r);
            for (BriefcaseDropProto d : liveDrops()) if (d.getAvatarId() == account.userId) response.addBriefcaseDrop(d);
            return response;
        });
        server.<GetBriefcaseDropRequest>on("product/get_briefcase_drop", call -> {
            World.Account account = call.account();
            GetBriefcaseDropResponse response = new GetBriefcaseDropResponse();
            for (BriefcaseSlotProto slot : slots(call.world, account)) response.addBriefcaseSlot(slot);
            return response;
        });
        server.<ProductDropRequest>on("product/drop_product", call -> {
            World.Account account = call.account();
            VenueBasicProto venue = call.world.venues.get(call.request.getVenueId());
            ProductDropResponse response = new ProductDropResponse().setSuccess(false);
            for (int itemId : call.request.getItemIdList()) {
                if (venue != null && UNIT_PRICE.containsKey(itemId)) {
                    int quantity = World.count(account.avatar.getCommodityInventoryList(), itemId);
                    if (quantity > 0) {
                        call.world.addItem(account.avatar, itemId, -quantity);
                        drop(call.world, account, venue, itemId, quantity);
                        response.setSuccess(true);
                    }
                }
            }
            if (!response.getSuccess()) response.setAlert(alert("Nothing dropped", "You carry none of that product."));
            return response.setStats(account.stats());
        });
        server.<GetBriefcaseSearchRequest>on("product/get_briefcase_search", call -> {
            World.Account account = call.account();
            GetBriefcaseSearchResponse response = new GetBriefcaseSearchResponse();
            // A search takes an energy point; without one nothing is found.
            if (account.stats().getEnergy() < 1) return response;
            account.stats().setEnergy(account.stats().getEnergy() - 1);
            for (BriefcaseDropProto d : liveDrops()) {
                if (d.getVenueId() == call.request.getVenueId() && d.getAvatarId() != account.userId) response.addBriefcaseDrop(d);
            }
            return response.setAvatar(account.avatar);
        });
        server.<ProductPickupRequest>on("product/pickup_product", call -> {
            World.Account account = call.account();
            ProductPickupResponse response = new ProductPickupResponse().setSuccess(false);
            for (String hash : call.request.getHashList()) {
                BriefcaseDropProto d = drops.get(hash);
                if (d == null || d.getWither() <= now() || d.getVenueId() != call.request.getVenueId()) {
                    response.setAlert(alert("Too late", "Somebody else got to that product first."));
                } else if (account.stats().getEnergy() < d.getEnergyCost()) {
                    response.setAlert(alert("Too tired", "You need " + d.getEnergyCost() + " energy to move this."));
                } else {
                    pickup(account, d);
                    response.setSuccess(true);
                }
            }
            return response.setStats(account.stats());
        });
        server.<ProductCollectRewardRequest>on("product/collect_product_reward", call -> {
            World.Account account = call.account();
            String hash = call.request.getHash();
            ProductCollectRewardResponse response = new ProductCollectRewardResponse().setSuccess(false);
            Integer owner = receiptOwners.get(hash);
            if (owner == null || owner != account.userId) {
                response.setAlert(alert("No such receipt", "That money has been collected."));
            } else {
                account.stats().setCash(account.stats().getCash() + receipts.remove(hash).getValue());
                receiptOwners.remove(hash);
                response.setSuccess(true);
            }
            return response.setStats(account.stats());
        });
    }

    /** Drops product an account carried at a venue, as drop_product does after taking it away. */
    public BriefcaseDropProto drop(World world, World.Account account, VenueBasicProto venue, int itemId, int quantity) {
        int value = quantity * UNIT_PRICE.get(itemId);
        String hash = "drop-" + (++serial);
        BriefcaseDropProto d = new BriefcaseDropProto().setItem(world.catalog.items.get(itemId)).setQuantity(quantity)
                .setValue(value).setPickupCashReward(value / 4).setEnergyCost(1 + quantity / 10)
                .setAvatarId(account.userId).setAvatarName(account.avatar.getName())
                .setAvatarIconPath(account.avatar.getIconPath())
                .setVenueId(venue.getId()).setVenueName(venue.getName())
                .setTimestamp(now()).setWither(now() + DROP_LIFETIME).setHash(hash);
        drops.put(hash, d);
        return d;
    }

    /**
     * An account picks up a drop, as pickup_product does once it checked the drop and the energy:
     * the picker spends the energy and earns the reward, and the dropper gets a receipt.
     */
    public BriefcaseReceiptProto pickup(World.Account account, BriefcaseDropProto d) {
        AvatarStatsProto stats = account.stats();
        stats.setEnergy(stats.getEnergy() - d.getEnergyCost()).setCash(stats.getCash() + d.getPickupCashReward());
        drops.remove(d.getHash());
        String hash = "receipt-" + (++serial);
        BriefcaseReceiptProto receipt = new BriefcaseReceiptProto().setItem(d.getItem()).setQuantity(d.getQuantity())
                .setValue(d.getValue()).setHash(hash).setTimestamp(now())
                .setAvatarId(account.userId).setAvatarName(account.avatar.getName())
                .setAvatarIconPath(account.avatar.getIconPath())
                .setVenueId(d.getVenueId()).setVenueName(d.getVenueName());
        receipts.put(hash, receipt);
        receiptOwners.put(hash, d.getAvatarId());
        return receipt;
    }

    /** The receipts waiting for an account, oldest first. */
    public List<BriefcaseReceiptProto> receipts(World.Account account) {
        List<BriefcaseReceiptProto> found = new ArrayList<>();
        for (Map.Entry<String, BriefcaseReceiptProto> e : receipts.entrySet()) {
            if (receiptOwners.get(e.getKey()) == account.userId) found.add(e.getValue());
        }
        return found;
    }

    /** Epoch seconds at which an account's restock from a dealer arrives; 0 when none is due. */
    public long arrival(World.Account account, int dealerId) {
        Long at = arrivals.get(account.userId + "/" + dealerId);
        return at == null ? 0 : at;
    }

    private List<BriefcaseDropProto> liveDrops() {
        List<BriefcaseDropProto> live = new ArrayList<>();
        for (BriefcaseDropProto d : drops.values()) if (d.getWither() > now()) live.add(d);
        return live;
    }

    /** One slot for each product, empty ones too, worth what the carried quantity is. */
    private static List<BriefcaseSlotProto> slots(World world, World.Account account) {
        List<BriefcaseSlotProto> slots = new ArrayList<>();
        for (int itemId : new int[] {Catalog.CONTRABAND, Catalog.STOLEN_GOODS}) {
            int quantity = World.count(account.avatar.getCommodityInventoryList(), itemId);
            slots.add(new BriefcaseSlotProto().setItem(world.catalog.items.get(itemId))
                    .setQuantity(quantity).setValue(quantity * UNIT_PRICE.get(itemId)));
        }
        return slots;
    }

    private int rushCost(World.Account account, int dealerId) {
        long left = arrival(account, dealerId) - now();
        return left <= 0 ? 0 : (int) ((left + RUSH_SECONDS_PER_CREDIT - 1) / RUSH_SECONDS_PER_CREDIT);
    }

    private Delivery delivery(int dealerId, String hash) {
        for (Delivery d : deliveries) if (d.dealerId == dealerId && d.hash.equals(hash)) return d;
        return null;
    }

    private void dealer(int id, String name, int productId, int levelLock, String message, String slogan) {
        dealers.put(id, new DealerProto().setDealerId(id).setDealerName(name).setDealerProductId(productId)
                .setLevelLock(levelLock).setDealerMessageLong(message).setDealerMessageShort(slogan)
                .setDealerImagePath("dealers/" + name.toLowerCase().replace(' ', '_') + ".png"));
    }
}
