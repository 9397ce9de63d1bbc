/*
 * Drives the app under Robolectric against an in-process game server to check the News tab,
 * sharing to Facebook and Twitter, and the sharing setup wizard. Each test seeds server state
 * while holding the world's monitor, calls start() to launch and log in, then clicks views. It
 * waits with Game.idleUntil until list adapters, dialogs or server areas reach the expected
 * values. The helpers find the share dialog by its "DIALOG" tag, find a showing dialog by its
 * text, count list rows and run Twitter's sign-in round trip through a browser redirect and the
 * app's link activity. The field me must be set before signInToTwitter runs, because that helper
 * waits on me's stored Twitter id.
 */
package com.mellanex.lifeiscrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewAnimator;

import com.facebook.android.Facebook;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.Shareable;
import com.mellanex.lifeiscrime.fragments.FightFragment;
import com.mellanex.lifeiscrime.fragments.ShareDialogFragment;
import com.mellanex.lifeiscrime.fragments.SharingSetupWizardFragment;
import com.mellanex.lifeiscrime.fragments.SharingSetupWizardFragment.SharingSetupStep;
import com.mellanex.roboticskit.FacebookConnect;
import com.mellanex.roboticskit.activity.FacebookConnectActivity;
import com.mellanex.roboticskit.activity.TwitterActivity;

import gameserver.PlatformArea;
import gameserver.SafehouseArea;
import gameserver.SocialArea;
import gameserver.TwitterStandIn;
import gameserver.World;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The News tab, sharing to Facebook and Twitter, and the sharing setup wizard. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Twitter user ids on the server's Twitter. ME is the account the browser is signed in as, so
     * after a sign-in the player's stored twitterId is "1".
     */
    private static final long ME = 1, TONY = 2, JIM = 3, LUCKY = 4, FAN = 5;

    /**
     * JUnit makes a new instance for each test, so each test gets its own Game, world and areas.
     */
    private final Game game = new Game();
    private final World world = game.server.world;
    /**
     * The areas are read once from the world; tests change them only while holding the world's
     * monitor.
     */
    private final SocialArea social = world.state(SocialArea.class);
    private final TwitterStandIn twitter = social.twitter;
    private final PlatformArea platform = world.state(PlatformArea.class);
    private final SafehouseArea safehouse = world.state(SafehouseArea.class);
    /**
     * Set by each test to the account start() logs in with; signInToTwitter and several assertions
     * read it.
     */
    private World.Account me;
    private MobDroidMainActivity main;

    @Before
    public void setUp() {
        // The Facebook stand-in keeps its local user's data in static fields.
        Facebook.friends.clear();
        // Cleared before each test so posts and friends from an earlier test cannot satisfy a size
        // or content check.
        Facebook.posts.clear();
        // Without this reset, a connection left by an earlier test could make the Facebook toggle
        // start checked.
        FacebookConnect.facebook = null;
        // Every change to server state in these tests is made holding the world's monitor.
        synchronized (world) {
            // Registers ME as "me_on_twitter" and signs the browser in as ME. The Twitter sign-in
            // then authorizes ME, and the app's TWITTER_LABEL becomes "me_on_twitter".
            twitter.user(ME, "me_on_twitter");
            twitter.browserUser = ME;
        }
    }

    @After
    public void tearDown() {
        // Stops the game server and app started for this test.
        game.stop();
    }

    @Test
    public void newsTabShowsNewsLocalNewsAndTweets() {
        World.Account vinnie;
        synchronized (world) {
            me = game.storedAccount();
            // The story carries a link; tapping its picture must open address + "/story/1". The
            // <b> markup must show as plain text "You robbed Canal Savings.".
            social.story(me, "avatar/icons/icon1.png", "You robbed <b>Canal Savings</b>.", game.server.address() + "/story/1");
            // Vinnie stands 0.001 degrees of latitude from the player, inside the 0.002 radius the
            // vicinity check below uses, so his story counts as local news.
            vinnie = world.createPlayer("Vinnie", 3, Game.LATITUDE + 0.001, Game.LONGITUDE);
            social.story(vinnie, "venue/bank.png", "Vinnie took over Canal Savings.", null);
            twitter.user(TONY, "bigtony");
            twitter.post(TONY, "Who runs #lifeiscrime tonight?");
        }
        // Two unread messages make the News tab show "2"; opening the tab must reset the count to
        // 0 and clear the badge.
        Config.NUM_UNREAD_MESSAGES.put(2);
        start();
        // Child 4 of the tab bar is the News tab, as in wonFightsAlertSharesToFacebookAndTwitter.
        View newsTab = ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(4);
        assertTrue(Game.texts(newsTab).contains("2"));
        // Puts the player at the seeded point, so local news and the vicinity label are for that
        // spot.
        game.moveTo(Game.LATITUDE, Game.LONGITUDE);

        newsTab.performClick();
        // Each of the three feeds must load exactly one row: my story, Vinnie's story and Tony's
        // tweet.
        Game.idleUntil(() -> count(R.id.social_news_container) == 1 && count(R.id.local_news_container) == 1
                && count(R.id.twitter_container) == 1, 10);

        View news = main.getCurrentFragment().getView();
        List<String> texts = Game.texts(news);
        assertTrue(texts.toString(), texts.contains("You robbed Canal Savings."));
        assertTrue(texts.toString(), texts.contains("Vinnie took over Canal Savings."));
        assertTrue(texts.toString(), texts.contains("Who runs #lifeiscrime tonight?"));
        // The announcement is not seeded here; it is the first entry SocialArea already holds.
        assertTrue(texts.toString(), texts.contains(social.announcements.get(0).getMessage()));
        // The vicinity label must equal the vicinity of some venue within 0.002 degrees of the
        // player.
        String vicinity = ((TextView) news.findViewById(R.id.vicinity_text)).getText().toString();
        synchronized (world) {
            assertTrue(vicinity, world.venuesAround(Game.LATITUDE, Game.LONGITUDE, 0.002).stream()
                    .anyMatch(v -> v.getVicinity().equals(vicinity)));
        }
        assertEquals(0, (int) Config.NUM_UNREAD_MESSAGES.get());
        assertFalse(Game.texts(newsTab).contains("2"));

        // The announcement and the story's picture open their pages.
        ((ViewAnimator) news.findViewById(R.id.top_content)).getCurrentView().performClick();
        assertEquals(social.announcements.get(0).getUrl(), shadowOf(main).getNextStartedActivity().getDataString());
        // row() builds the row through the adapter, so the picture's click listener is set as on
        // screen.
        row(R.id.social_news_container, 0).findViewById(R.id.item_image).performClick();
        assertEquals(game.server.address() + "/story/1", shadowOf(main).getNextStartedActivity().getDataString());

        // Tapping a header's spinner fetches that feed again.
        synchronized (world) {
            // A newer story of mine, so that a refresh has two rows to show.
            social.story(me, "avatar/icons/icon1.png", "Vinnie wants a word.", null);
        }
        // Tapping the spinner in the news header fetches the social feed again.
        news.findViewById(R.id.news_header).findViewById(R.id.spinner).performClick();
        Game.idleUntil(() -> count(R.id.social_news_container) == 2, 10);
        // The server logs request paths; two avatar/get_news calls means one on opening the tab
        // and one on refresh.
        assertEquals(2, game.server.requests().stream().filter("avatar/get_news"::equals).count());

        // A story's share button opens the share dialog with the story.
        row(R.id.social_news_container, 1).findViewById(R.id.button_newsfeed_share).performClick();
        Game.idle();
        assertEquals("You robbed Canal Savings.",
                ((TextView) shareDialog().getView().findViewById(R.id.share_content)).getText().toString());
    }

    @Test
    public void wonFightsAlertSharesToFacebookAndTwitter() {
        me = game.storedAccount();
        // Frail has attack 0 to 1 and defense 0, so the player's fight against him is won.
        World.Account frail = world.createPlayer("Frail", 1, Game.LATITUDE, Game.LONGITUDE);
        frail.stats().setAttackLow(0).setAttackHigh(1).setDefense(0);
        start();
        // Connected earlier: Twitter from the account menu, Facebook with a stored token.
        signInToTwitter(new Intent(main, TwitterActivity.class));
        // A stored token with SHARE_TO_FACEBOOK on makes the Facebook toggle start checked.
        // shareTogglesNeedTheServiceConnectedAndAllowed shows it stays off when sharing is not
        // allowed.
        Config.FACEBOOK_ACCESS_TOKEN.put("local-token");
        Config.SHARE_TO_FACEBOOK.put(true);

        // A search result's FIGHT opens the fight screen; the won fight's alert offers to share it.
        main.switchFragment(FightFragment.create(frail.userId));
        Game.idleUntil(() -> main.getCurrentFragment() instanceof FightFragment
                && Game.texts(main.getCurrentFragment().getView()).contains("FRAIL"), 10);
        // Starts the fight; the win raises an alert whose share dialog is waited for below.
        main.getCurrentFragment().getView().findViewById(R.id.fight_again).performClick();
        Game.idleUntil(() -> shareDialog() != null && shareDialog().getView() != null, 10);
        ShareDialogFragment share = shareDialog();
        // The share text is "<name> just beat Frail in a fight. #lifeiscrime"; the Facebook post
        // uses it unchanged.
        String message = me.avatar.getName() + " just beat Frail in a fight. #lifeiscrime";
        assertTrue(Game.texts(share.getView()).containsAll(List.of("Victory!", message)));
        assertTrue(toggle(share, R.id.facebook_button).isChecked());
        assertTrue(toggle(share, R.id.twitter_button).isChecked());

        share.getView().findViewById(R.id.positiveButton).performClick();
        // Waits until both the Facebook post and the tweet have been made.
        Game.idleUntil(() -> Facebook.posts.size() == 1 && twitter.statuses.size() == 1, 10);
        assertEquals("me/feed", Facebook.posts.get(0).graphPath);
        assertEquals(message, Facebook.posts.get(0).parameters.getString("message"));
        assertEquals("Victory!", Facebook.posts.get(0).parameters.getString("name"));
        // The tweet adds a space and the server's /faq link to the message; the Facebook post's
        // message has no link.
        assertEquals(message + " " + game.server.address() + "/faq", twitter.statuses.get(0).text);
        // The tweet is posted as ME, the account signed in at the start of the test.
        assertEquals(ME, twitter.statuses.get(0).userId);

        // The tweet shows in the News tab's Twitter feed.
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(4).performClick();
        Game.idleUntil(() -> count(R.id.twitter_container) == 1, 10);
        assertTrue(Game.texts(row(R.id.twitter_container, 0)).contains(twitter.statuses.get(0).text));
    }

    @Test
    public void facebookConnectScreenSignsInAndTellsTheServer() {
        me = game.storedAccount();
        start();
        // Built on its own, the connect screen signs in, finishes with RESULT_OK and then tells
        // the server the Facebook id.
        FacebookConnectActivity connect = Robolectric.buildActivity(FacebookConnectActivity.class).setup().get();
        Game.idleUntil(connect::isFinishing, 10);
        assertEquals(Activity.RESULT_OK, shadowOf(connect).getResultCode());
        // Polls until the server has stored the signed-in user's Facebook id on the player.
        Game.idleUntil(() -> Facebook.userId.equals(platform.of(me).facebookId), 10);
    }

    @Test
    public void facebookWizardConnectsFindsFriendsAndInvites() {
        World.Account vinnie;
        synchronized (world) {
            me = game.storedAccount();
            vinnie = world.createPlayer("Vinnie", 3, Game.LATITUDE, Game.LONGITUDE);
            // Vinnie's Facebook id matches a friend below, so the find step lists him. Paulie has
            // no player and can only be invited.
            platform.of(vinnie).facebookId = "100000000000002";
        }
        Facebook.friends.put("100000000000002", "Vinnie Face");
        Facebook.friends.put("100000000000003", "Paulie Walnuts");
        start();

        // Sharing to Facebook unconnected offers the wizard.
        shadowOf(main).clickMenuItem(R.id.menu_share);
        Game.idle();
        ShareDialogFragment share = shareDialog();
        assertFalse(toggle(share, R.id.facebook_button).isChecked());
        // Turning Facebook on and sharing while not connected asks "Get Connected?"; yes opens the
        // setup wizard.
        toggle(share, R.id.facebook_button).performClick();
        share.getView().findViewById(R.id.positiveButton).performClick();
        click(dialog("Get Connected?"), R.id.positiveButton);
        SharingSetupWizardFragment wizard = (SharingSetupWizardFragment) main.getCurrentFragment();
        assertTrue(Game.texts(wizard.getView()).contains("Set Up Facebook"));

        // Connect: the stand-in signs in and the server learns the Facebook id.
        wizard.getView().findViewById(R.id.facebook_connect_button).performClick();
        // Connecting signs in and sends the Facebook id to the server; the step then reads
        // "Connected to Facebook".
        Game.idleUntil(() -> Facebook.userId.equals(platform.of(me).facebookId), 10);
        assertTrue(Game.texts(wizard.getView()).contains("Connected to Facebook"));
        // Button two leaves the Facebook step; button one then moves past the Twitter and Email
        // steps without connecting them.
        wizard.getView().findViewById(R.id.wizard_button_two).performClick();
        Game.idle();
        assertTrue(Game.texts(wizard.getView()).contains("Set Up Twitter"));
        wizard.getView().findViewById(R.id.wizard_button_one).performClick();
        Game.idle();
        assertTrue(Game.texts(wizard.getView()).contains("Set Up Email"));
        wizard.getView().findViewById(R.id.wizard_button_one).performClick();
        Game.idle();

        // DONE marks the wizard completed and reopens the share dialog, now connected.
        assertTrue(Config.R2_WIZARD_COMPLETED.get());
        // Dismissing the finished message brings the share dialog back, and it now starts with
        // Facebook checked.
        dialog("You've finished the Sharing Setup!").dismiss();
        Game.idle();
        share = shareDialog();
        assertTrue(toggle(share, R.id.facebook_button).isChecked());
        share.dismiss();

        // Find the friends who play (the friend-add option opens this step) and friend them.
        main.switchFragment(SharingSetupWizardFragment.create(SharingSetupStep.FACEBOOK_FIND, true), true, true);
        // One row is expected: Vinnie, the only friend who has a player.
        Game.idleUntil(() -> count(main.getCurrentFragment().getView(), R.id.sharing_content) == 1, 10);
        View wizardView = main.getCurrentFragment().getView();
        assertTrue(Game.texts(wizardView).contains(vinnie.avatar.getName()));
        // Button one then button two sends the request and leaves the wizard. The safehouse then
        // records a request from me to Vinnie.
        wizardView.findViewById(R.id.wizard_button_one).performClick();
        wizardView.findViewById(R.id.wizard_button_two).performClick();
        Game.idleUntil(() -> !(main.getCurrentFragment() instanceof SharingSetupWizardFragment), 10);
        assertEquals(Set.of(me.userId), safehouse.requests.get(vinnie.userId));

        // Invite the Facebook friends: a post on each wall.
        main.switchFragment(SharingSetupWizardFragment.create(SharingSetupStep.FACEBOOK_INVITE, true), true, true);
        // Both Facebook friends are listed for invites, Vinnie included, so two rows.
        Game.idleUntil(() -> count(main.getCurrentFragment().getView(), R.id.sharing_content) == 2, 10);
        wizardView = main.getCurrentFragment().getView();
        wizardView.findViewById(R.id.wizard_button_one).performClick();
        wizardView.findViewById(R.id.wizard_button_two).performClick();
        // Each invite is a post on that friend's feed, so two posts are expected.
        Game.idleUntil(() -> Facebook.posts.size() == 2, 10);
        assertNotNull(dialog("Invites sent to 2 friends!"));
        // Compared as sets because the order of the two posts is not fixed.
        assertEquals(Set.of("100000000000002/feed", "100000000000003/feed"),
                Set.of(Facebook.posts.get(0).graphPath, Facebook.posts.get(1).graphPath));
    }

    @Test
    public void twitterSignInFindsMutualFollowsAndInvitesByTweet() {
        World.Account tony, jim, fan;
        synchronized (world) {
            me = game.storedAccount();
            tony = world.createPlayer("Tony", 2, Game.LATITUDE, Game.LONGITUDE);
            jim = world.createPlayer("Jim", 2, Game.LATITUDE, Game.LONGITUDE);
            fan = world.createPlayer("Fan", 2, Game.LATITUDE, Game.LONGITUDE);
            twitter.user(TONY, "bigtony");
            twitter.user(JIM, "slimjim");
            twitter.user(LUCKY, "lucky");
            twitter.user(FAN, "fan");
            // Mutual follows: Jim and Lucky; Tony does not follow back, Fan is not followed.
            for (long id : new long[] {TONY, JIM, LUCKY}) twitter.follow(ME, id);
            for (long id : new long[] {JIM, LUCKY, FAN}) twitter.follow(id, ME);
            // Links players to Twitter ids; Lucky has no player, so Lucky can be invited but not
            // found.
            platform.of(tony).twitterId = "" + TONY;
            platform.of(jim).twitterId = "" + JIM;
            platform.of(fan).twitterId = "" + FAN;
        }
        start();

        // Sharing to Twitter unconnected offers the wizard; its Twitter step signs in.
        shadowOf(main).clickMenuItem(R.id.menu_share);
        Game.idle();
        // Turning Twitter on while not signed in leads to "Get Connected?" and then to the wizard.
        // Button one passes its Facebook step to reach Twitter.
        toggle(shareDialog(), R.id.twitter_button).performClick();
        shareDialog().getView().findViewById(R.id.positiveButton).performClick();
        click(dialog("Get Connected?"), R.id.positiveButton);
        View wizardView = main.getCurrentFragment().getView();
        wizardView.findViewById(R.id.wizard_button_one).performClick();
        Game.idle();
        assertTrue(Game.texts(wizardView).contains("Set Up Twitter"));
        wizardView.findViewById(R.id.twitter_connect_button).performClick();
        // The connect button starts TwitterActivity; signInToTwitter runs that started intent
        // through the sign-in.
        signInToTwitter(shadowOf(main).getNextStartedActivity());
        // The server stores ME's id as text, and the app keeps the Twitter label from setUp.
        assertEquals("" + ME, platform.of(me).twitterId);
        assertEquals("me_on_twitter", Config.TWITTER_LABEL.get());
        assertTrue(TwitterActivity.isTwitterOAuthAuthorized());

        // Only the mutual follows go to twitter_find; of them, Jim plays.
        main.onBackPressed();
        Game.idle();
        main.switchFragment(SharingSetupWizardFragment.create(SharingSetupStep.TWITTER_FIND, true), true, true);
        Game.idleUntil(() -> count(main.getCurrentFragment().getView(), R.id.sharing_content) == 1, 10);
        wizardView = main.getCurrentFragment().getView();
        ListView found = (ListView) ((ViewGroup) wizardView.findViewById(R.id.sharing_content)).getChildAt(0);
        // One row: Jim. Tony does not follow back, Fan is not followed, and Lucky has no player.
        assertEquals(1, found.getAdapter().getCount());
        assertTrue(Game.texts(wizardView).contains("Jim"));
        wizardView.findViewById(R.id.wizard_button_one).performClick();
        wizardView.findViewById(R.id.wizard_button_two).performClick();
        Game.idleUntil(() -> !(main.getCurrentFragment() instanceof SharingSetupWizardFragment), 10);
        assertEquals(Set.of(me.userId), safehouse.requests.get(jim.userId));
        // Tony has no entry at all, so get returns null rather than an empty set.
        assertEquals(null, safehouse.requests.get(tony.userId));

        // Invite the mutual follows by tweet.
        main.switchFragment(SharingSetupWizardFragment.create(SharingSetupStep.TWITTER_INVITE, true), true, true);
        // Two rows to invite: Jim and Lucky, the two follows in both directions.
        Game.idleUntil(() -> count(main.getCurrentFragment().getView(), R.id.sharing_content) == 2, 10);
        wizardView = main.getCurrentFragment().getView();
        wizardView.findViewById(R.id.wizard_button_one).performClick();
        wizardView.findViewById(R.id.wizard_button_two).performClick();
        // Each invite is a tweet by ME that starts with the friend's handle and a space.
        Game.idleUntil(() -> twitter.statuses.size() == 2, 10);
        assertTrue(twitter.statuses.stream().allMatch(s -> s.userId == ME));
        assertTrue(twitter.statuses.stream().anyMatch(s -> s.text.startsWith("@slimjim ")));
        assertTrue(twitter.statuses.stream().anyMatch(s -> s.text.startsWith("@lucky ")));
    }

    @Test
    public void tweetTooLongIsSharedToFacebookOnly() {
        // The link is 26 characters long.
        String link = "http://www.mobgame.example";
        // fits is 140 - 26 - 1 = 113 characters. The message fits + "y" has 114, and with a space
        // and the link it makes 141, one over the 140 limit.
        String fits = "x".repeat(140 - link.length() - 1);
        me = game.storedAccount();
        start();
        signInToTwitter(new Intent(main, TwitterActivity.class));
        Config.FACEBOOK_ACCESS_TOKEN.put("local-token");
        Config.SHARE_TO_FACEBOOK.put(true);

        // Shows a shareable alert directly, without a game event, so the message length can be
        // chosen exactly.
        MobApplication.get().showAlertDialog(main, new AlertDialogProto().setShareable(new Shareable()
                .setTitle("Big Score").setMessage(fits + "y").setLink(link)));
        Game.idle();
        shareDialog().getView().findViewById(R.id.positiveButton).performClick();
        // Too long for Twitter, the share asks to post to Facebook only; yes posts to Facebook
        // alone.
        click(dialog("This message is too long to share on Twitter! Share to Facebook only?"), R.id.positiveButton);

        Game.idleUntil(() -> Facebook.posts.size() == 1, 10);
        assertEquals(fits + "y", Facebook.posts.get(0).parameters.getString("message"));
        // One more idle lets any tweet that was still queued get through before checking that none
        // was sent.
        Game.idle();
        assertTrue(twitter.statuses.isEmpty());
        // The skipped tweet does not turn off the player's Twitter sharing setting.
        assertTrue(Config.SHARE_TO_TWITTER.get());
    }

    @Test
    public void shareTogglesNeedTheServiceConnectedAndAllowed() {
        me = game.storedAccount();
        start();
        // Facebook is connected but sharing to it is off. Twitter sharing is on but no sign-in was
        // done. Both toggles must start unchecked.
        Config.FACEBOOK_ACCESS_TOKEN.put("local-token");
        Config.SHARE_TO_FACEBOOK.put(false);
        Config.SHARE_TO_TWITTER.put(true);

        shadowOf(main).clickMenuItem(R.id.menu_share);
        Game.idle();
        assertTrue(FacebookConnect.isFacebookConnected());
        assertFalse(toggle(shareDialog(), R.id.facebook_button).isChecked());
        assertFalse(TwitterActivity.isTwitterOAuthAuthorized());
        assertFalse(toggle(shareDialog(), R.id.twitter_button).isChecked());
    }

    @Test
    public void findingNoFacebookFriendsInTheGameOffersInvites() {
        me = game.storedAccount();
        // Paulie is the only friend and has no player, so the find step finds nobody.
        Facebook.friends.put("100000000000003", "Paulie Walnuts");
        start();
        Config.FACEBOOK_ACCESS_TOKEN.put("local-token");

        main.switchFragment(SharingSetupWizardFragment.create(SharingSetupStep.FACEBOOK_FIND, true), true, true);
        // Waits for the find request, then idles once more so its result dialog can show.
        Game.idleUntil(() -> game.server.requests().contains("platform/facebook_find"), 10);
        Game.idle();
        Dialog first = dialog("You're the first!");
        assertTrue(Game.texts(first.getWindow().getDecorView()).stream()
                .anyMatch(text -> text.startsWith("None of your Facebook friends were found")));
        // Confirming the dialog turns the same wizard page into its invite step.
        click(first, R.id.positiveButton);

        View wizardView = main.getCurrentFragment().getView();
        // The view fetched before the click stays in use; its content becomes the one-row invite
        // list with Paulie.
        Game.idleUntil(() -> count(wizardView, R.id.sharing_content) == 1, 10);
        assertTrue(Game.texts(wizardView).contains("Invite Facebook Friends"));
        assertTrue(Game.texts(wizardView).contains("Paulie Walnuts"));
    }

    /** Logs in with a stored account and leaves the safehouse for the map. */
    private void start() {
        // launch starts the main activity and logs in with the stored account; play leaves the
        // safehouse for the map.
        main = game.launch();
        game.play();
    }

    /**
     * Runs the Twitter sign-in of a started TwitterActivity as the user would: it opens the
     * browser on Twitter's page, which sends the user back through the app's link.
     */
    private void signInToTwitter(Intent started) {
        // setup runs TwitterActivity's creation, which starts a browser intent on Twitter's
        // sign-in page.
        ActivityController<TwitterActivity> controller = Robolectric.buildActivity(TwitterActivity.class, started).setup();
        Intent browser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser step is done by hand: the 302 Location of the sign-in page is the app's link
        // back.
        Uri back = Uri.parse(browse(browser.getDataString()));
        // The app's link activity receives that link and starts an intent meant for
        // TwitterActivity.
        Activity link = Robolectric.buildActivity(MobDroidUrlActivity.class, new Intent(Intent.ACTION_VIEW, back)).setup().get();
        // That intent is delivered to the running TwitterActivity as a new intent, which completes
        // the sign-in.
        controller.newIntent(shadowOf(link).getNextStartedActivity());
        Game.idleUntil(() -> controller.get().isFinishing(), 10);
        // Waits until the server holds me's Twitter id; me must be set before this helper is
        // called.
        Game.idleUntil(() -> !platform.of(me).twitterId.isEmpty(), 10);
    }

    /** What a browser does with the page: the address it is sent on to. */
    private static String browse(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Redirects are not followed, so the 302 itself is returned and its Location header
            // can be read.
            connection.setInstanceFollowRedirects(false);
            assertEquals(302, connection.getResponseCode());
            return connection.getHeaderField("Location");
        } catch (java.io.IOException e) {
            // A network failure fails the test as an assertion instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    private ShareDialogFragment shareDialog() {
        // Returns null while no fragment has the "DIALOG" tag, which the waits in the tests rely
        // on.
        return (ShareDialogFragment) main.getSupportFragmentManager().findFragmentByTag("DIALOG");
    }

    private static ToggleButton toggle(ShareDialogFragment share, int id) {
        return (ToggleButton) share.getView().findViewById(id);
    }

    /** The showing dialog with a text. */
    private static Dialog dialog(String text) {
        // ShadowDialog lists every dialog shown during the test, dismissed ones included, so
        // isShowing filters to the ones on screen.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Game.texts(d.getWindow().getDecorView()).contains(text)) return d;
        }
        // Fails at once with the text that was looked for when no showing dialog has it.
        throw new AssertionError("no dialog shows " + text);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idles after the click so the work it posts runs before the caller checks anything.
        Game.idle();
    }

    private int count(int listId) {
        ListView list = (ListView) main.getCurrentFragment().getView().findViewById(listId);
        // A list with no adapter yet counts as 0, so polls can start before a feed loads.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** The number of rows of the list the wizard's content shows (0 when it shows none). */
    private static int count(View wizard, int contentId) {
        ViewGroup content = (ViewGroup) wizard.findViewById(contentId);
        // While loading, the content may be empty or may hold a view that is not a list; either
        // counts as 0 rows.
        if (content.getChildCount() == 0 || !(content.getChildAt(0) instanceof ListView)) return 0;
        ListView list = (ListView) content.getChildAt(0);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    private View row(int listId, int position) {
        ListView list = (ListView) main.getCurrentFragment().getView().findViewById(listId);
        // The row is built fresh with no view to reuse and is not attached to the list, but its
        // texts and click listeners are set.
        return list.getAdapter().getView(position, null, list);
    }
}
