/*
 * Part of the game-server stand-in: what the background check finds for a player. Messages sent to
 * a player, items put on sale in the shops and notifications (a title, a text and a link), each
 * with the time it happened. check_for_notifications, sent without a session, names the player by
 * user id and proves it with the stored password hash salted with the request's time, as login
 * does; it answers the messages and shop items newer than the times the client last looked and the
 * notifications newer than the last one it got.
 */
package gameserver;

import static gameserver.World.now;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.CheckForNotificationsRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CheckForNotificationsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NotificationArea {
    /** The times (seconds) of the messages sent to each player, by user id. */
    public final Map<Integer, List<Long>> messages = new HashMap<>();
    /** The time (seconds) each sellable was put on sale, by sellable id; the first ones are absent. */
    public final Map<Integer, Long> onSaleSince = new LinkedHashMap<>();
    /** The notifications of each player, by user id, oldest first. */
    public final Map<Integer, List<CheckForNotificationsResponse.Notification>> notifications = new HashMap<>();

    NotificationArea(GameServer server) {
        server.<CheckForNotificationsRequest>on("session/check_for_notifications", call -> {
            CheckForNotificationsRequest request = call.request;
            World.Account account = call.world.account(request.getUserId());
            if (account == null || !World.isSha1(request.getPasswordHash(), account.passwordHash + request.getTimestamp())) {
                throw new GameServer.HttpError(401, "unauthorized");
            }
            CheckForNotificationsResponse response = new CheckForNotificationsResponse()
                    .setNumNewMessages(newer(messages.get(account.userId), request.getLastMessageTimestamp()))
                    .setNumNewShopItems(newer(new ArrayList<>(onSaleSince.values()), request.getLastShopViewTimestamp()))
                    .setAvatarStats(account.stats());
            for (CheckForNotificationsResponse.Notification note : notifications.getOrDefault(account.userId, List.of())) {
                if (note.getTimestamp() > request.getLastNotificationTimestamp()) response.addNotification(note);
            }
            return response;
        });
    }

    /** Sends a player a message now. */
    public void message(World.Account to) {
        messages.computeIfAbsent(to.userId, k -> new ArrayList<>()).add(now());
    }

    /** Puts a sellable on sale now. */
    public void putOnSale(int sellableId) {
        onSaleSince.put(sellableId, now());
    }

    /** Notifies a player now, with a link the notification opens. */
    public void notify(World.Account to, String title, String text, String url) {
        notifications.computeIfAbsent(to.userId, k -> new ArrayList<>()).add(new CheckForNotificationsResponse.Notification()
                .setTitle(title).setText(text).setUrl(url).setIconPath("icons/notification.png").setTimestamp(now()));
    }

    private static int newer(List<Long> times, long since) {
        int count = 0;
        if (times != null) for (long t : times) if (t > since) count++;
        return count;
    }
}
