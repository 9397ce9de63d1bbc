/*
 * Robolectric tests of how the game starts, run against a Game harness whose server keeps a world
 * of accounts and a log of the requests it got. A test launches MobDroidMainActivity and then
 * checks four things: the account and Config credentials that result, the fragments shown, the
 * activities started, and MobApiTransmission's authenticated state. Most tests call storedAccount
 * before launching. The first test launches with no stored account, so the new-user path runs.
 * Links reach the main activity through onNewIntent, either passed on from MobDroidUrlActivity or
 * sent straight to it.
 */
package com.mellanex.lifeiscrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.mellanex.lifeiscrime.api.MobApiTransmission;
import com.mellanex.lifeiscrime.fragments.MapFragment;
import com.mellanex.lifeiscrime.fragments.MissionFragment;
import com.mellanex.lifeiscrime.fragments.SafehouseFragment;
import com.mellanex.lifeiscrime.fragments.ShopFragment;
import com.mellanex.roboticskit.util.Sha1Util;

import gameserver.World;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starting the game: creating an account, logging in, and links. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own Game and
     * server.
     */
    private final Game game = new Game();

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed, so no test leaves its Game running
        // for the next.
        game.stop();
    }

    @Test
    public void firstStartCreatesAnAccountAndReachesTheNewUserFlow() {
        // No storedAccount call comes before this launch, so the device starts with no
        // credentials.
        MobDroidMainActivity main = game.launch();

        // The server finds the account by this device's id, which shows the account was made for
        // this device and not some other one.
        World.Account account = game.server.world.byDevice(
                com.mellanex.roboticskit.util.DeviceIdGenerator.getDeviceId(main));
        assertNotNull("no account was made for this device", account);
        assertEquals(account.username, Config.USERNAME.get());
        assertEquals(account.passwordHash, Config.PASSWORD_HASH.get());
        assertTrue(MobApiTransmission.isAuthenticated());
        // The new-user screen is started for a result, and the login response goes with it in the
        // intent extras.
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MobNUFActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().containsKey("loginResponse"));
    }

    @Test
    public void storedCredentialsLogInAndShowTheSafehouseAndStatBar() {
        // The account is stored before launch, so the launch logs in with credentials that already
        // exist.
        World.Account account = game.storedAccount();

        MobDroidMainActivity main = game.launch();
        // Waits until the safehouse fragment is shown and its texts include the avatar's name,
        // checking for at most 10 rounds.
        Game.idleUntil(() -> main.getCurrentFragment() instanceof SafehouseFragment
                && Game.texts(main.getCurrentFragment().getView()).contains(account.avatar.getName()), 10);

        // Pressing start moves from the safehouse to the map, where the stat bar is shown.
        main.findViewById(R.id.start_button).performClick();
        Game.idle();
        assertTrue(main.getCurrentFragment() instanceof MapFragment);
        List<String> statBar = Game.texts(main.findViewById(R.id.statbar_widget));
        // The stat bar shows the avatar's name in upper case.
        assertTrue(statBar.toString(), statBar.contains(account.avatar.getName().toUpperCase()));
        assertTrue(statBar.toString(), statBar.contains("1"));
        assertTrue(statBar.toString(), statBar.contains("$500"));
        // Counts the login requests in the server's log: one login at start, and no more.
        assertEquals(1, game.server.requests().stream().filter("session/login"::equals).count());
        // The login hash keeps a digest's leading zeros: always the 40 digits of SHA-1.
        assertEquals("00926622605a2d6b8fe6156abba59d26700f49f8", Sha1Util.hash("secret1"));
    }

    @Test
    public void wrongStoredHashShowsLoginError() {
        game.storedAccount();
        // The stored hash is 16 characters long, so it can never equal a 40-digit SHA-1 hash and
        // the server must refuse it.
        Config.PASSWORD_HASH.put("0123456789abcdef");

        // The main activity is built directly, and the login activity it started for a result is
        // then picked up from it.
        MobDroidMainActivity main = Robolectric.buildActivity(MobDroidMainActivity.class).setup().get();
        MobLoginActivity login = game.startedForResult(main, MobLoginActivity.class);
        Game.idleUntil(() -> ShadowDialog.getLatestDialog() != null && Game.texts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Login Error"), 10);

        // The refused login keeps the screen and its form, so the alert stays in sight.
        assertFalse(MobApiTransmission.isAuthenticated());
        assertFalse(login.isFinishing());
        assertEquals(android.view.View.VISIBLE, login.findViewById(R.id.login_container).getVisibility());
    }

    @Test
    public void logoutLinkClearsCredentialsAndLogsInAfresh() {
        game.storedAccount();
        MobDroidMainActivity main = game.launch();

        // Setting up the link activity for session/logout removes the stored password hash right
        // away, as the next assertion checks.
        MobDroidUrlActivity link = Robolectric.buildActivity(MobDroidUrlActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/session/logout"))).setup().get();
        assertFalse(Config.PASSWORD_HASH.exists());
        // Passes the intent the link activity started to the running main activity, as the system
        // would, then runs the login it starts for a result.
        main.onNewIntent(shadowOf(link).getNextStartedActivity());
        game.runStartedForResult(main);

        // The device's account is found again by create_login and its hash stored anew.
        assertTrue(Config.PASSWORD_HASH.exists());
        assertTrue(MobApiTransmission.isAuthenticated());
        // The fresh login went through session/create_login, as the server's request log shows.
        assertTrue(game.server.requests().contains("session/create_login"));

        // A bare link only brings the game forward.
        MobDroidUrlActivity bare = Robolectric.buildActivity(MobDroidUrlActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x"))).setup().get();
        // A link with no path only starts the main activity.
        assertEquals(MobDroidMainActivity.class.getName(), shadowOf(bare).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linksSelectTheirTab() {
        game.storedAccount();
        MobDroidMainActivity main = game.launch();

        // Each link selects its tab by its path: shop is tab 3, missions tab 0 and map tab 2. Each
        // link changes the tab from the one before, so each check shows a switch was made.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/shop")));
        Game.idle();
        assertTrue(main.getCurrentFragment() instanceof ShopFragment);
        assertEquals(3, main.getCurrentTab());

        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/missions")));
        Game.idle();
        assertTrue(main.getCurrentFragment() instanceof MissionFragment);
        assertEquals(0, main.getCurrentTab());

        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/map")));
        Game.idle();
        assertTrue(main.getCurrentFragment() instanceof MapFragment);
        assertEquals(2, main.getCurrentTab());
    }
}
