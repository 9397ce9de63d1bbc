/*
 * Part of the game-server stand-in: the safehouse (protection money from the venues a player leads,
 * the summary the login and the Safehouse screen show), gifts between players, and friend requests
 * and friendships.
 */
package gameserver;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CollectPayoutsRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CollectPayoutsResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetPayoutVenuesRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetPayoutVenuesResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftConsumableProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftsConsumableCollectOneRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftsConsumableCollectOneResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftsConsumableCollectRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftsConsumableCollectResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftsConsumableGetRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftsConsumableGetResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftsConsumableSendRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GiftsConsumableSendResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.PossibleGiftsRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.PossibleGiftsResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2AcceptAllFriendsRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2AccountBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendAcceptRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendInviteListRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendInviteListResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendRejectRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.Rewards;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.SafehouseRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.SafehouseResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SafehouseArea {
    /** Cash a venue pays its leader per hour and venue level. */
    static final int PAYOUT_PER_HOUR = 100;
    private static final long HOUR = 3_600_000L;
    /** Protection money piles up for a day at most. */
    static final long MAX_ACCRUAL = 24 * HOUR;
    /** A player gives the same player one gift a day. */
    static final long GIFT_COOLDOWN = 24 * HOUR;

    /** A gift waiting to be collected, or one that was sent. */
    public static final class Gift {
        public final int itemId, amount, senderId, recipientId;
        public final long time;

        Gift(int itemId, int amount, int senderId, int recipientId, long time) {
            this.itemId = itemId;
            this.amount = amount;
            this.senderId = senderId;
            this.recipientId = recipientId;
            this.time = time;
        }
    }

    /** When each account last collected its payouts (ms); money accrues from then on. */
    public final Map<Integer, Long> lastCollected = new HashMap<>();
    /** Gifts waiting for each account (by avatar id), oldest first: a gift's position is its index. */
    public final Map<Integer, List<Gift>> gifts = new HashMap<>();
    /** Every gift sent, oldest first. */
    public final List<Gift> sent = new ArrayList<>();
    /** Pending friend requests by recipient avatar id: the senders' avatar ids, oldest first. */
    public final Map<Integer, Set<Integer>> requests = new HashMap<>();
    /** Friendships, kept both ways: avatar id to the avatar ids of its friends. */
    public final Map<Integer, Set<Integer>> friends = new HashMap<>();

    SafehouseArea(GameServer server) {
        server.page("/web/reputation_popup", "<html><body><h2>Reputation</h2>"
                + "<p>Reputation is your standing on the street. Win fights, lead venues and finish missions"
                + " to raise it; the players with the most reputation top the leaderboard.</p></body></html>");
        server.<SafehouseRequest>on("avatar/safehouse", call -> summary(call.world, call.account()));
        server.<CollectPayoutsRequest>on("avatar/collect_payouts", call -> {
            World.Account account = call.account();
            int amount = cashToCollect(call.world, account);
            CollectPayoutsResponse response = new CollectPayoutsResponse().setAmountCollected(amount);
            if (amount > 0) {
                account.stats().setCash(account.stats().getCash() + amount);
                lastCollected.put(account.userId, System.currentTimeMillis());
                response.setAlert(new AlertDialogProto().setIsAToast(true).setRewards(new Rewards().setCash(amount)));
            } else {
                response.setAlert(new AlertDialogProto().setTitle("Nothing to Collect")
                        .setBody("Your venues have not paid up yet."));
            }
            return response.setStats(account.stats());
        });
        server.<GetPayoutVenuesRequest>on("avatar/get_payout_venues", call -> {
            GetPayoutVenuesResponse response = new GetPayoutVenuesResponse();
            // The leader of a venue is its kingpin; every venue a player leads pays him.
            for (VenueBasicProto venue : ledVenues(call.world, call.account())) {
                response.addVenues(venue);
                response.addKingpinVenues(venue.getId());
            }
            return response;
        });

        server.<GiftsConsumableGetRequest>on("avatar/get_gifts", call -> {
            World.Account account = call.account();
            GiftsConsumableGetResponse response = new GiftsConsumableGetResponse();
            List<Gift> waiting = waiting(account);
            for (int i = 0; i < waiting.size(); i++) response.addGifts(proto(call.world, waiting.get(i), i));
            return response;
        });
        server.<GiftsConsumableCollectOneRequest>on("avatar/collect_gift", call -> {
            World.Account account = call.account();
            List<Gift> waiting = waiting(account);
            int position = call.request.getGiftPosition();
            GiftsConsumableCollectOneResponse response = new GiftsConsumableCollectOneResponse();
            if (position < 0 || position >= waiting.size()) {
                return response.setSuccess(false).setAlert(new AlertDialogProto().setTitle("Gift Gone")
                        .setBody("That gift has already been collected."));
            }
            Gift gift = waiting.remove(position);
            call.world.addItem(account.avatar, gift.itemId, gift.amount);
            return response.setSuccess(true).setAvatar(account.avatar).setAlert(new AlertDialogProto()
                    .setIsAToast(true).setTitle("Gift Collected")
                    .setBody("You got " + itemName(call.world, gift.itemId) + " from " + name(call.world, gift.senderId) + "."));
        });
        server.<GiftsConsumableCollectRequest>on("avatar/collect_gifts", call -> {
            World.Account account = call.account();
            List<Gift> waiting = waiting(account);
            GiftsConsumableCollectResponse response = new GiftsConsumableCollectResponse();
            for (int i = 0; i < waiting.size(); i++) {
                call.world.addItem(account.avatar, waiting.get(i).itemId, waiting.get(i).amount);
                response.addGiftsPos(i);
            }
            response.setAlert(new AlertDialogProto().setIsAToast(true).setTitle("Gifts Collected")
                    .setBody("You collected " + waiting.size() + " gifts."));
            waiting.clear();
            return response.setSuccess(true).setAvatar(account.avatar);
        });
        server.<PossibleGiftsRequest>on("avatar/get_possible_gifts", call -> {
            PossibleGiftsResponse response = new PossibleGiftsResponse();
            for (int itemId : giftable(call.world, call.account())) response.addPossibleGifts(itemId);
            return response;
        });
        server.<GiftsConsumableSendRequest>on("avatar/send_gift", call -> {
            World.Account account = call.account();
            AlertDialogProto alert = null;
            for (GiftConsumableProto gift : call.request.getGiftsList()) {
                alert = send(call.world, account, call.world.account(gift.getRecipientAvatarId()), gift.getItemId());
            }
            GiftsConsumableSendResponse response = new GiftsConsumableSendResponse();
            return alert == null ? response : response.setAlert(alert);
        });

        server.<R2FriendInviteListRequest>on("platform/get_invites", call -> invites(call.world, call.account()));
        server.<R2FriendAcceptRequest>on("platform/accept_request", call -> {
            World.Account account = call.account();
            if (pending(account).remove(call.request.getId())) befriend(account.userId, call.request.getId());
            return invites(call.world, account);
        });
        server.<R2FriendRejectRequest>on("platform/reject_request", call -> {
            World.Account account = call.account();
            pending(account).remove(call.request.getId());
            return invites(call.world, account);
        });
        server.<R2AcceptAllFriendsRequest>on("platform/accept_all_requests", call -> {
            World.Account account = call.account();
            for (int id : pending(account)) befriend(account.userId, id);
            pending(account).clear();
            return invites(call.world, account);
        });
    }

    /** What the Safehouse shows; the login hands the same summary. */
    static SafehouseResponse summary(World world, World.Account account) {
        SafehouseArea area = world.state(SafehouseArea.class);
        return new SafehouseResponse()
                .setNumLocations(area.ledVenues(world, account).size())
                .setCashToCollect(area.cashToCollect(world, account))
                .setNumGifts(area.waiting(account).size())
                .setNumFriendInvites(area.pending(account).size())
                .setHospitalizationFee(0)
                .setAvatar(account.stats());
    }

    /** The venues whose leader is the account's avatar, in world order. */
    List<VenueBasicProto> ledVenues(World world, World.Account account) {
        List<VenueBasicProto> led = new ArrayList<>();
        for (VenueBasicProto venue : world.venues.values()) {
            if (venue.getLeaderId() == account.avatar.getId()) led.add(venue);
        }
        return led;
    }

    /**
     * Each led venue pays PAYOUT_PER_HOUR per level for the time since the last collection (a day at
     * most); an account never seen before starts counting now.
     */
    int cashToCollect(World world, World.Account account) {
        long now = System.currentTimeMillis();
        Long since = lastCollected.get(account.userId);
        if (since == null) lastCollected.put(account.userId, since = now);
        long elapsed = Math.min(now - since, MAX_ACCRUAL);
        long perHour = 0;
        for (VenueBasicProto venue : ledVenues(world, account)) perHour += (long) PAYOUT_PER_HOUR * venue.getLevel();
        return (int) (perHour * elapsed / HOUR);
    }

    private List<Gift> waiting(World.Account account) {
        return gifts.computeIfAbsent(account.userId, id -> new ArrayList<>());
    }

    /** Whether one player may give another a gift now: not himself, and not twice within the cooldown. */
    public boolean canGift(int fromId, int toId) {
        if (fromId == toId) return false;
        long now = System.currentTimeMillis();
        for (Gift gift : sent) {
            if (gift.senderId == fromId && gift.recipientId == toId && now - gift.time < GIFT_COOLDOWN) return false;
        }
        return true;
    }

    /** The consumables a player owns, which are what he can give. */
    List<Integer> giftable(World world, World.Account account) {
        List<Integer> ids = new ArrayList<>();
        for (AvatarProto.ItemOwnership owned : account.avatar.getEquipmentInventoryList()) {
            ItemProto item = world.catalog.items.get(owned.getItem());
            if (item != null && item.getKind() == ItemProto.CONSUMABLE && owned.getCount() > 0) ids.add(item.getId());
        }
        return ids;
    }

    /**
     * Gives one of the sender's consumables to another player: it leaves the sender's inventory and
     * waits among the recipient's gifts. Answers the alert the sender sees.
     */
    public AlertDialogProto send(World world, World.Account from, World.Account to, int itemId) {
        if (to == null) return new AlertDialogProto().setTitle("No Such Player").setBody("That player is gone.");
        if (to == from) return new AlertDialogProto().setTitle("HEY, NOW!").setBody("You can't give gifts to yourself!");
        if (!giftable(world, from).contains(itemId)) {
            return new AlertDialogProto().setTitle("None Left").setBody("You have no " + itemName(world, itemId) + " to give.");
        }
        if (!canGift(from.userId, to.userId)) {
            return new AlertDialogProto().setTitle("Hold up!")
                    .setBody("You gave a gift to this person recently, wait a while before giving again!");
        }
        world.addItem(from.avatar, itemId, -1);
        Gift gift = new Gift(itemId, 1, from.userId, to.userId, System.currentTimeMillis());
        sent.add(gift);
        waiting(to).add(gift);
        return new AlertDialogProto().setIsAToast(true).setTitle("Gift Sent!")
                .setBody("You sent " + to.avatar.getName() + " " + itemName(world, itemId) + ".");
    }

    private GiftConsumableProto proto(World world, Gift gift, int position) {
        World.Account sender = world.account(gift.senderId);
        return new GiftConsumableProto()
                .setItemId(gift.itemId)
                .setAmount(gift.amount)
                .setPosition(position)
                .setSenderAvatarId(gift.senderId)
                .setSenderAvatarName(name(world, gift.senderId))
                .setRecipientAvatarId(gift.recipientId)
                .setRecipientAvatarName(name(world, gift.recipientId))
                .setTimestamp((int) (gift.time / 1000))
                .setGiftBackable(sender != null && canGift(gift.recipientId, gift.senderId));
    }

    private static String name(World world, int avatarId) {
        World.Account a = world.account(avatarId);
        return a == null ? "Someone" : a.avatar.getName();
    }

    private static String itemName(World world, int itemId) {
        ItemProto item = world.catalog.items.get(itemId);
        return item == null ? "a gift" : "a " + item.getName();
    }

    /** Records a friend request from one player to another (nothing when they are friends already). */
    public void request(int fromId, int toId) {
        if (fromId == toId || friendsOf(fromId).contains(toId)) return;
        requests.computeIfAbsent(toId, id -> new LinkedHashSet<>()).add(fromId);
    }

    /** The avatar ids of a player's friends. */
    public Set<Integer> friendsOf(int id) {
        return friends.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    private void befriend(int a, int b) {
        friendsOf(a).add(b);
        friendsOf(b).add(a);
        Set<Integer> back = requests.get(b);
        if (back != null) back.remove(a);
    }

    private Set<Integer> pending(World.Account account) {
        return requests.computeIfAbsent(account.userId, id -> new LinkedHashSet<>());
    }

    private R2FriendInviteListResponse invites(World world, World.Account account) {
        R2FriendInviteListResponse response = new R2FriendInviteListResponse();
        for (int id : pending(account)) {
            World.Account sender = world.account(id);
            if (sender == null) continue;
            response.addRequests(new R2AccountBasicProto().setId(id).setName(sender.avatar.getName())
                    .setIconPath(sender.avatar.getIconPath()).setLevel(sender.stats().getLevel())
                    .setRep(sender.stats().getReputation()));
        }
        return response;
    }
}
