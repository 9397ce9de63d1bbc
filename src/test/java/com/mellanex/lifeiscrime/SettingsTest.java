/*
 * Robolectric tests that drive the real main activity against an in-process game server held by a
 * Game helper. Each test checks the values the app stores in Config and the server's world state.
 * JUnit builds a fresh test instance, and so a fresh Game, for each test, and tearDown stops it.
 * logIn must run before anything reads main or account. Server state is read and changed only
 * inside blocks synchronized on the world. Robolectric only records the services the app starts,
 * so runStartedService finds the matching start intent and runs that service until it stops
 * itself.
 */
package com.mellanex.lifeiscrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mellanex.lifeiscrime.fragments.DebugFragment;
import com.mellanex.lifeiscrime.fragments.ShopFragment;
import com.mellanex.lifeiscrime.fragments.ShopListFragment;
import com.mellanex.lifeiscrime.receivers.CentralBroadcastReceiver;
import com.mellanex.lifeiscrime.services.InstallReferrerUploadService;
import com.mellanex.lifeiscrime.services.NotificationCheckerService;
import com.mellanex.roboticskit.activity.SettingsActivity;
import com.mellanex.roboticskit.transmission.TransmissionQueue;
import com.mellanex.roboticskit.util.SoundManager;

import gameserver.CoreArea;
import gameserver.NotificationArea;
import gameserver.PlatformArea;
import gameserver.SessionArea;
import gameserver.World;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings and debug screens, the background notification check and the install referrer. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class SettingsTest {
    /**
     * Action of the install-referrer broadcast. The central receiver stores its referrer extra and
     * starts the upload service, as eachReceiverActsOnlyOnItsOwnAction checks.
     */
    private static final String REFERRER_ACTION = "com.android.vending.INSTALL_REFERRER";
    private final Game game = new Game();
    /**
     * Set only by logIn, so it is null in tests that never call it.
     */
    private World.Account account;
    private MobDroidMainActivity main;

    @After
    public void tearDown() {
        game.stop();
    }

    /**
     * The server's notification queue, which the checker service fetches from. Tests change it
     * only while synchronized on the world.
     */
    private NotificationArea area() {
        return game.server.world.state(NotificationArea.class);
    }

    /** Logs in with a stored account and leaves the Safehouse for the map. */
    private void logIn() {
        account = game.storedAccount();
        // launch returns the main activity that tab and the link tests use; play then leaves the
        // Safehouse.
        main = game.launch();
        game.play();
    }

    /** Runs a service with the intent the app started it with, until it stops itself. */
    private static void runStartedService(Class<? extends Service> type) {
        Intent intent;
        do {
            // Skips starts that have no component or name another service. If no start matches,
            // getNextStartedService returns null and the loop throws rather than waiting.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()));
        // Start id 1, as for the first start of a service.
        Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        // The service's work can continue after startCommand returns, so this idles until stopSelf
        // has been called.
        Game.idleUntil(() -> shadowOf(service).isStoppedBySelf(), 10);
    }

    private static ShadowAlarmManager alarms() {
        // Shadow of the app's alarm manager, used to read and fire the notification-check alarm.
        return shadowOf((AlarmManager) Game.context().getSystemService(Context.ALARM_SERVICE));
    }

    private static List<Notification> posted() {
        // Every notification the app has posted so far.
        return shadowOf((NotificationManager) Game.context().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Taps the preference with a key in the settings list and, for a dialog, confirms it. */
    private static void tap(PreferenceActivity settings, String key, boolean confirm) {
        ListView list = settings.getListView();
        // Matches rows by preference key, not by position, so the test does not depend on the
        // settings layout. The position is passed as both position and id.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (key.equals(((android.preference.Preference) list.getAdapter().getItem(i)).getKey())) {
                list.performItemClick(null, i, i);
            }
        }
        if (confirm) {
            // Confirms the newest alert dialog, which must be the one the tap just opened.
            ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        }
        // Runs the work the click queued before the caller checks results.
        Game.idle();
    }


    private View tab(int index) {
        // Index 3 is the Shop tab, and index 4 shows the unread message count, as the jewel checks
        // show.
        return ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(index);
    }

    @Test
    public void settingsClearTheCacheDisconnectAndMuteTheSounds() throws Exception {
        logIn();
        // Links both social ids on the server so that the clear actions have something to unlink.
        synchronized (game.server.world) {
            PlatformArea.R2Account r2 = game.server.world.state(PlatformArea.class).of(account);
            r2.facebookId = "fb1";
            r2.twitterId = "tw1";
        }
        Config.FACEBOOK_ACCESS_TOKEN.put("token");
        Config.TWITTER_ACCESS_TOKEN.put("token");
        Config.TWITTER_SECRET_TOKEN.put("secret");
        // Login has already filled the disk cache, so the clear below has something observable to
        // remove.
        File cacheDir = TransmissionQueue.getInstance().getDiskCache().getCacheDir();
        assertTrue(cacheDir.listFiles().length > 0);

        // Robolectric only records the settings activity the menu starts, so the activity is built
        // by hand from that intent.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_settings));
        Intent started = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();

        // true confirms the dialog that each clear action opens.
        tap(settings, "pref_cache_clear", true);
        assertEquals(0, cacheDir.listFiles().length);

        tap(settings, "pref_facebook_clear", true);
        // Unlinking goes through the server, so the test waits for the result dialog before
        // reading the token.
        Game.idleUntil(() -> Game.dialogTexts().contains("Facebook is no longer connected."), 10);
        assertEquals("", Config.FACEBOOK_ACCESS_TOKEN.get());
        tap(settings, "pref_twitter_clear", true);
        Game.idleUntil(() -> Game.dialogTexts().contains("Twitter is no longer connected."), 10);
        assertEquals("", Config.TWITTER_ACCESS_TOKEN.get());
        // Clearing also blanks the server's linked ids, not only the tokens on the device.
        synchronized (game.server.world) {
            assertEquals("", game.server.world.state(PlatformArea.class).of(account).facebookId);
            assertEquals("", game.server.world.state(PlatformArea.class).of(account).twitterId);
        }

        // Checkbox preferences toggle without a dialog. The default is true, so a single tap
        // stores false.
        tap(settings, "pref_notification", false);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("pref_notification", true));
        // Mutes sound effects; the purchase below checks that the mute holds.
        tap(settings, "pref_sound_fx", false);
        settings.finish();

        // A purchase in a list shop plays the cash sound, unless muted.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/shop/power_ups")));
        Game.idleUntil(() -> main.getCurrentFragment() instanceof ShopListFragment
                && Game.texts(main.getCurrentFragment().getView()).contains("First Aid Kit"), 10);
        ListView list = (ListView) main.findViewById(R.id.consumables_list);
        // Taps the buy button of the row showing First Aid Kit among the laid-out rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Game.texts(list.getChildAt(i)).contains("First Aid Kit")) {
                list.getChildAt(i).findViewById(R.id.item_buy_button).performClick();
            }
        }
        // The account starts with 500 cash, so a lower value shows the purchase has reached the
        // server. The extra idle gives any sound a chance to play before the check.
        Game.idleUntil(() -> account.stats().getCash() < 500, 10);
        Game.idle();
        // soundPool is private to SoundManager, so reflection fetches it in order to ask its
        // shadow whether the cash sound was played.
        Field pool = SoundManager.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        assertFalse(shadowOf((SoundPool) pool.get(MobApplication.get().getSoundManager())).wasResourcePlayed(R.raw.cash));
    }

    @Test
    public void debugLinkShowsTheServersAndTheCache() {
        logIn();

        // The debug link opens a dialog fragment tagged DIALOG, not a screen.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/debug")));
        Game.idle();

        DebugFragment debug = (DebugFragment) main.getSupportFragmentManager().findFragmentByTag("DIALOG");
        List<String> texts = Game.texts(debug.getDialog().getWindow().getDecorView());
        File cacheDir = TransmissionQueue.getInstance().getDiskCache().getCacheDir();
        // Each label is checked together with its value. The list of texts is the failure message,
        // so a mismatch shows everything the dialog displayed.
        assertTrue(texts.toString(), texts.containsAll(List.of("Server host", game.server.address(),
                "Static server", game.server.address() + "/static", "Cache dir", cacheDir.getPath(),
                "Num cache entries", Integer.toString(cacheDir.listFiles().length))));
    }

    @Test
    public void notificationCheckPostsNotificationsAndSetsTheJewels() {
        // Set before logIn so that the alarm the app schedules repeats at this value: 600000 ms is
        // ten minutes.
        game.server.world.options.put("notification_check_interval", 600000L);
        logIn();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(600000L, alarm.interval);
        synchronized (game.server.world) {
            // Queues one notification, two unread messages and one shop item on sale for the check
            // to report.
            area().notify(account, "Robbed!", "Someone hit your stash.", "mobdroid://x/shop");
            area().message(account);
            area().message(account);
            area().putOnSale(201);
        }

        // Firing the alarm starts the checker service, which the test then runs by hand.
        alarms().fireAlarm(alarm);
        Game.idle();
        runStartedService(NotificationCheckerService.class);
        Game.idle();

        // Only the notification is posted to the system. The messages and the sale become counts 2
        // and 1, shown as jewels on tabs 4 and 3, and a toast repeats the title.
        assertEquals(1, posted().size());
        Notification note = posted().get(0);
        assertEquals("Robbed!", shadowOf(note).getContentTitle());
        assertEquals("Someone hit your stash.", shadowOf(note).getContentText());
        assertEquals(2, (int) Config.NUM_UNREAD_MESSAGES.get());
        assertEquals(1, (int) Config.NUM_NEW_SHOP_ITEMS.get());
        assertTrue(Game.texts(tab(3)).contains("1"));
        assertTrue(Game.texts(tab(4)).contains("2"));
        assertTrue(Game.texts(ShadowToast.getLatestToast().getView()).contains("Robbed!"));

        // Tapping it opens its link through the link activity and the router.
        Intent open = shadowOf(note.contentIntent).getSavedIntent();
        // The notification's intent targets the link activity. That activity forwards to main, so
        // the intent it starts is handed to onNewIntent.
        MobDroidUrlActivity link = Robolectric.buildActivity(MobDroidUrlActivity.class, open).setup().get();
        main.onNewIntent(shadowOf(link).getNextStartedActivity());
        Game.idle();
        assertTrue(main.getCurrentFragment() instanceof ShopFragment);
    }

    @Test
    public void referrerBroadcastIsStoredUploadedAndSentWithTheNewAccount() {
        // Sent before any launch, and the referrer is stored in Config at once.
        Game.context().sendBroadcast(new Intent(REFERRER_ACTION).putExtra("referrer", "utm_source=friend"));
        Game.idle();
        assertEquals("utm_source=friend", Config.INSTALL_REFERRER.get());

        // The receiver also started the upload service. Running it puts the referrer in the first
        // entry of the server's BI data.
        runStartedService(InstallReferrerUploadService.class);
        synchronized (game.server.world) {
            assertEquals("utm_source=friend", game.server.world.state(CoreArea.class).biData.get(0).getInstall().getReferrer());
        }

        // A launch after that sends the stored referrer with the new account's session.
        game.launch();
        synchronized (game.server.world) {
            assertEquals(List.of("utm_source=friend"), game.server.world.state(SessionArea.class).referrers);
        }
    }

    @Test
    public void eachReceiverActsOnlyOnItsOwnAction() {
        // onReceive is called directly, so only the receiver's own branching is tested.
        CentralBroadcastReceiver central = new CentralBroadcastReceiver();

        // Boot schedules exactly one alarm, stores no referrer and starts no service.
        central.onReceive(Game.context(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertNull(Config.INSTALL_REFERRER.get());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());

        // The referrer action leaves the alarm count at one, stores the extra and starts the
        // upload service.
        central.onReceive(Game.context(), new Intent(REFERRER_ACTION).putExtra("referrer", "r"));
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals("r", Config.INSTALL_REFERRER.get());
        assertEquals(InstallReferrerUploadService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void checkIsSkippedWhenLoggedOutOrSwitchedOff() {
        // Only a stored account and no launch: the service has to work without the game running.
        World.Account account = game.storedAccount();
        synchronized (game.server.world) {
            area().notify(account, "Robbed!", "Someone hit your stash.", "mobdroid://x/shop");
        }
        Context context = Game.context();
        Intent check = new Intent(context, NotificationCheckerService.class);

        // No user id stored: logged out.
        context.startService(check);
        runStartedService(NotificationCheckerService.class);
        // Now logged in, but with notifications switched off in the default shared preferences
        // that the settings screen writes.
        Config.USER_ID.put(account.userId);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_notification", false).commit();
        context.startService(check);
        runStartedService(NotificationCheckerService.class);
        // Neither skipped run asked the server for notifications.
        assertFalse(game.server.requests().contains("session/check_for_notifications"));

        // Switched on again, it runs without the game, as after a reboot.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_notification", true).commit();
        // The same intent, now with a user id and the preference on, posts the queued
        // notification.
        context.startService(check);
        runStartedService(NotificationCheckerService.class);
        assertEquals(1, posted().size());
    }
}
