/*
 * Part of the game-server stand-in: news and the social services. The news feed lists the caller's
 * stories and the announcements; local news lists the stories that happened near a point, with the
 * vicinity of the nearest venue. Facebook and Twitter accounts linked by the setup requests are kept
 * per player, so the find requests answer with the players whose ids they know; friend invites are
 * kept per recipient. It also runs the Twitter stand-in (TwitterStandIn).
 */
package gameserver;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AnnouncementProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetLocalNewsRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetLocalNewsResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetNewsRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetNewsResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.NewsStoryProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FacebookFindRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FacebookFindResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FacebookSetupRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FacebookSetupResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2SendFriendInvitesRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2SendFriendInvitesResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterSetupRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterSetupResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SocialArea {
    /** Local news reaches this far (degrees) when the request gives no radius. */
    static final double LOCAL_RADIUS = 0.01;

    /** Something that happened to a player, where the player was then. */
    public static final class Story {
        public final World.Account account;
        public final NewsStoryProto.NewsItem item;
        public final double latitude, longitude;

        Story(World.Account account, NewsStoryProto.NewsItem item) {
            this.account = account;
            this.item = item;
            this.latitude = account.latitude;
            this.longitude = account.longitude;
        }
    }

    public final List<AnnouncementProto> announcements = new ArrayList<>();
    /** Every story, oldest first. */
    public final List<Story> stories = new ArrayList<>();
    /** The Facebook and Twitter ids linked to players, by user id. */
    public final Map<Integer, String> facebookIds = new HashMap<>();
    public final Map<Integer, String> twitterIds = new HashMap<>();
    /** Friend invites: the r2 ids of the senders by the recipient's r2 id. */
    public final Map<Integer, Set<Integer>> friendInvites = new LinkedHashMap<>();
    public final TwitterStandIn twitter;

    SocialArea(GameServer server) {
        twitter = new TwitterStandIn(server);
        announcements.add(new AnnouncementProto()
                .setMessage("Welcome to the streets! Tap for the rules of the game.")
                .setIconPath("icons/announcement.png")
                .setUrl(server.address() + "/faq")
                .setCreatedAt(System.currentTimeMillis() / 1000));

        server.<GetNewsRequest>on("avatar/get_news", call -> {
            World.Account account = call.account();
            GetNewsResponse response = new GetNewsResponse();
            for (AnnouncementProto a : announcements) response.addAnnouncement(a);
            for (int i = stories.size() - 1; i >= 0; i--) {
                if (stories.get(i).account == account) response.addNews(news(stories.get(i)));
            }
            return response;
        });
        server.<GetLocalNewsRequest>on("avatar/get_local_news", call -> {
            call.account();
            GetLocalNewsRequest request = call.request;
            double radius = request.hasRadius() ? request.getRadius() : LOCAL_RADIUS;
            GetLocalNewsResponse response = new GetLocalNewsResponse();
            for (int i = stories.size() - 1; i >= 0; i--) {
                Story s = stories.get(i);
                if (Math.hypot(s.latitude - request.getLatitude(), s.longitude - request.getLongitude()) <= radius) {
                    response.addNews(news(s));
                }
            }
            VenueBasicProto nearest = null;
            for (VenueBasicProto v : call.world.venuesAround(request.getLatitude(), request.getLongitude(), 0.002)) {
                if (nearest == null || distance(v, request) < distance(nearest, request)) nearest = v;
            }
            if (nearest != null) response.setVicinity(nearest.getVicinity());
            return response;
        });
        // An empty id unlinks the account.
        server.<R2FacebookSetupRequest>on("platform/facebook_setup_request", call -> {
            World.Account account = call.account();
            if (call.request.getId().isEmpty()) facebookIds.remove(account.userId);
            else facebookIds.put(account.userId, call.request.getId());
            return new R2FacebookSetupResponse();
        });
        server.<R2TwitterSetupRequest>on("platform/twitter_setup_request", call -> {
            World.Account account = call.account();
            if (call.request.getId().isEmpty()) twitterIds.remove(account.userId);
            else twitterIds.put(account.userId, call.request.getId());
            return new R2TwitterSetupResponse();
        });
        server.<R2FacebookFindRequest>on("platform/facebook_find", call -> {
            World.Account account = call.account();
            R2FacebookFindResponse response = new R2FacebookFindResponse();
            for (String id : call.request.getFacebookIdsList()) {
                World.Account found = linked(call.world, facebookIds, id);
                if (found != null && found != account) {
                    response.addFriends(new R2FacebookFindResponse.R2FacebookPair().setFbId(id)
                            .setR2Id(found.r2Id).setName(found.avatar.getName()));
                }
            }
            return response;
        });
        server.<R2TwitterFindRequest>on("platform/twitter_find", call -> {
            World.Account account = call.account();
            R2TwitterFindResponse response = new R2TwitterFindResponse();
            for (String id : call.request.getTwitterIdsList()) {
                World.Account found = linked(call.world, twitterIds, id);
                if (found != null && found != account) {
                    response.addFriends(new R2TwitterFindResponse.R2TwitterPair().setTwId(id)
                            .setR2Id(found.r2Id).setName(found.avatar.getName()));
                }
            }
            return response;
        });
        server.<R2SendFriendInvitesRequest>on("platform/send_friend_invites", call -> {
            World.Account account = call.account();
            int sent = 0;
            for (int r2Id : call.request.getIdsList()) {
                for (World.Account to : call.world.accounts.values()) {
                    if (to.r2Id == r2Id && to != account) {
                        friendInvites.computeIfAbsent(r2Id, k -> new LinkedHashSet<>()).add(account.r2Id);
                        sent++;
                    }
                }
            }
            return new R2SendFriendInvitesResponse().setAlert(new AlertDialogProto()
                    .setTitle("Friend Requests Sent")
                    .setBody("Sent to " + sent + " player" + (sent == 1 ? "" : "s") + "."));
        });
    }

    /** Adds a story to a player's news, placed where the player is. */
    public Story story(World.Account account, String iconPath, String body, String url) {
        NewsStoryProto.NewsItem item = new NewsStoryProto.NewsItem().setIconPath(iconPath).setBody(body)
                .setCreatedAt(System.currentTimeMillis() / 1000);
        if (url != null) item.setUrl(url);
        Story story = new Story(account, item);
        stories.add(story);
        return story;
    }

    private static NewsStoryProto news(Story story) {
        return new NewsStoryProto().addItem(story.item).setDisplayedItemIndex(0);
    }

    private static World.Account linked(World world, Map<Integer, String> ids, String id) {
        for (Map.Entry<Integer, String> e : ids.entrySet()) {
            if (e.getValue().equals(id)) return world.account(e.getKey());
        }
        return null;
    }

    private static double distance(VenueBasicProto v, GetLocalNewsRequest r) {
        return Math.hypot(v.getLatitude() - r.getLatitude(), v.getLongitude() - r.getLongitude());
    }
}
