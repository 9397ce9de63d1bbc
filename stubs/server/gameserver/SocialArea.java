/*
 * Part of the game-server stand-in: news and the social services. The news feed lists the caller's
 * stories and the announcements; local news lists the stories that happened near a point, with the
 * vicinity of the nearest venue. The find requests answer with the players whose R2 accounts link
 * the Facebook or Twitter ids they name (PlatformArea keeps the links). It also runs the Twitter
 * stand-in (TwitterStandIn).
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
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterFindResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;

import java.util.ArrayList;
import java.util.List;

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
        server.<R2FacebookFindRequest>on("platform/facebook_find", call -> {
            World.Account account = call.account();
            R2FacebookFindResponse response = new R2FacebookFindResponse();
            for (String id : call.request.getFacebookIdsList()) {
                World.Account found = linked(call.world, true, id);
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
                World.Account found = linked(call.world, false, id);
                if (found != null && found != account) {
                    response.addFriends(new R2TwitterFindResponse.R2TwitterPair().setTwId(id)
                            .setR2Id(found.r2Id).setName(found.avatar.getName()));
                }
            }
            return response;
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

    /** The account whose R2 account links this Facebook (or Twitter) id. */
    private static World.Account linked(World world, boolean facebook, String id) {
        for (World.Account a : world.accounts.values()) {
            PlatformArea.R2Account r2 = world.state(PlatformArea.class).of(a);
            if ((facebook ? r2.facebookId : r2.twitterId).equals(id)) return a;
        }
        return null;
    }

    private static double distance(VenueBasicProto v, GetLocalNewsRequest r) {
        return Math.hypot(v.getLatitude() - r.getLatitude(), v.getLongitude() - r.getLongitude());
    }
}
