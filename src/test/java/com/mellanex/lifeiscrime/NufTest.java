/*
 * Runs the new-user flow and the tutorial help in the game against an in-process game server.
 * firstStart, nameCreation and creation each build on the previous helper, so a test begins at the
 * intro, the nickname page or the avatar-look page. page() instead opens a single page of the flow
 * for a freshly created account. setUp registers the intro music with ShadowMediaPlayer and keeps
 * the created player's shadow in music. tearDown stops the game and turns the tutorial and its
 * help off, clearing pending tutorials, so the next test starts without them.
 */
package com.mellanex.lifeiscrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.LoginResponse;
import com.mellanex.lifeiscrime.api.MobApiTransmission;
import com.mellanex.lifeiscrime.fragments.ImageSequenceFragment;
import com.mellanex.lifeiscrime.fragments.MapFragment;
import com.mellanex.lifeiscrime.fragments.MissionFragment;
import com.mellanex.lifeiscrime.fragments.NUFCreationFragment;
import com.mellanex.lifeiscrime.fragments.NUFNameCreationFragment;
import com.mellanex.lifeiscrime.fragments.NUFTutorialIntroFragment;
import com.mellanex.lifeiscrime.fragments.SafehouseFragment;
import com.mellanex.lifeiscrime.fragments.TutorialLocationBasedFragment;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.util.DeviceIdGenerator;
import com.mellanex.roboticskit.widget.StatusIcon;

import gameserver.World;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The new-user flow after a first start, and the tutorial help in the game. */
@RunWith(RobolectricTestRunner.class)
public class NufTest {
    private final Game game = new Game();
    /**
     * The shadow of the last media player the app created; it stays null until a player is made.
     */
    private ShadowMediaPlayer music;

    @Before
    public void setUp() {
        // The media player stand-in plays only sources it was told about: the intro music.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + Game.context().getPackageName() + "/" + R.raw.intro), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Keeps each new player's shadow, so a test can check that the intro music is playing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> music = shadow);
    }

    @After
    public void tearDown() {
        game.stop();
        // Tutorial and help are switched off after each test, so a test that turned them on cannot
        // affect the next.
        Tutorial.enableTutorialHelp(false);
        Tutorial.enableTutorial(false);
        Tutorial.clearPendingTutorials();
    }

    /** A first start on a new device: the account is made and the new-user flow plays its intro. */
    private MobNUFActivity firstStart() {
        // No account is stored yet, so the main activity starts the new-user activity for a
        // result; startedForResult returns it.
        MobDroidMainActivity main = game.launch();
        MobNUFActivity nuf = game.startedForResult(main, MobNUFActivity.class);
        // The intro is ready once its first picture, the fight image, is visible; this wait allows
        // up to 20.
        Game.idleUntil(() -> nuf.getCurrentFragment() instanceof NUFTutorialIntroFragment
                && nuf.findViewById(R.id.intro_fight_image).getVisibility() == View.VISIBLE, 20);
        return nuf;
    }

    /** Skips the intro and waits for the nickname page with its icons. */
    private MobNUFActivity nameCreation() {
        MobNUFActivity nuf = firstStart();
        // Back on the intro asks whether to skip; its positive button confirms.
        nuf.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The nickname page is ready once its icon grid has loaded icons.
        Game.idleUntil(() -> nuf.getCurrentFragment() instanceof NUFNameCreationFragment
                && ((GridView) nuf.findViewById(R.id.icon_grid)).getCount() > 0, 10);
        return nuf;
    }

    /** Keeps the current name and waits for the avatar-look page with its heads. */
    private MobNUFActivity creation() {
        MobNUFActivity nuf = nameCreation();
        // Next with an empty name asks to keep the current name; the positive button accepts it.
        nuf.findViewById(R.id.button_next).performClick();
        dialogButton(R.id.positiveButton);
        Game.idleUntil(() -> nuf.getCurrentFragment() instanceof NUFCreationFragment
                && nuf.findViewById(R.id.skin_slider) != null, 10);
        return nuf;
    }

    /** The account made for this device. */
    private World.Account account() {
        synchronized (game.server.world) {
            // The account is found by this device's generated id, the same id the first start
            // registered with.
            return game.server.world.byDevice(DeviceIdGenerator.getDeviceId(Game.context()));
        }
    }


    private static void dialogButton(int id) {
        // Clicks in the most recently shown dialog, then idles so the click's effects run.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        Game.idle();
    }

    private static void tab(MobDroidMainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(index).performClick();
        Game.idle();
    }

    /** The colour filter on the avatar's body layer. */
    private static ColorFilter bodyTint(Activity nuf) {
        ViewGroup avatar = (ViewGroup) nuf.findViewById(R.id.avatar_view);
        // The body layer is the avatar view's first child; tests compare its colour filter.
        return ((ImageView) avatar.getChildAt(0)).getColorFilter();
    }

    private static ColorFilter tint(int color) {
        // Builds the MULTIPLY filter that the body layer's filter is expected to equal for a given
        // colour.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /** A page of the new-user flow shown on its own, for a signed-in new player. */
    private MobNUFActivity page(Function<AvatarProto, RobotFragment> create) {
        World.Account account;
        synchronized (game.server.world) {
            // A separate account under its own device id, so this page is not reached through the
            // first-start flow.
            account = game.server.world.createAccount("a-device");
        }
        // Gives the app this account's credentials, so requests made from the page act for it.
        MobApiTransmission.setAuthDetails(account.userId, account.r2Id, account.authToken);
        // Starts the new-user activity with login arguments carrying the account's avatar, as the
        // main activity would.
        MobNUFActivity nuf = Robolectric.buildActivity(MobNUFActivity.class, new Intent(Game.context(), MobNUFActivity.class)
                .putExtras(MobNUFActivity.makeNUFArguments(new LoginResponse().setAvatar(account.avatar)).bundle)).setup().get();
        nuf.switchFragment(create.apply(account.avatar));
        Game.idle();
        return nuf;
    }

    @Test
    public void introStartsTheTutorialPlaysMusicAndCanBeSkipped() {
        MobNUFActivity nuf = firstStart();

        // Starting the intro tells the server to start the tutorial, which marks the avatar
        // STARTED.
        assertTrue(game.server.requests().contains("avatar/start_tutorial"));
        assertEquals(AvatarProto.STARTED, account().avatar.getServerTutorialStep());
        assertEquals(ShadowMediaPlayer.State.STARTED, music.getState());
        // A tap moves on to the next picture.
        nuf.findViewById(R.id.intro_fs_overlay).performClick();
        Game.idleUntil(() -> nuf.findViewById(R.id.intro_contraband_image).getVisibility() == View.VISIBLE, 10);

        nuf.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to skip?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Game.idle();
        assertTrue(nuf.getCurrentFragment() instanceof NUFNameCreationFragment);
        assertFalse(nuf.isFinishing());
        // Leaving the app for a moment and coming back keeps the page.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(nuf);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(nuf);
        Game.idle();
        assertTrue(nuf.getCurrentFragment() instanceof NUFNameCreationFragment);
    }

    @Test
    public void nicknameIsCheckedAndKeptWithTheChosenIcon() {
        synchronized (game.server.world) {
            // Vinnie takes that name, so checking "Vinnie" later must fail.
            game.server.world.createPlayer("Vinnie", 3, Game.LATITUDE, Game.LONGITUDE);
        }
        MobNUFActivity nuf = nameCreation();
        assertEquals(8, ((GridView) nuf.findViewById(R.id.icon_grid)).getCount());

        // Without a nickname the player is asked to keep the current name.
        nuf.findViewById(R.id.button_next).performClick();
        assertTrue(Game.dialogTexts().toString(), Game.dialogTexts().contains(
                "If you don't choose a nickname now, you will be known as " + account().avatar.getName()
                        + ". Are you okay with this?"));
        dialogButton(R.id.negativeButton);

        EditText name = (EditText) nuf.findViewById(R.id.avatar_name_edit);
        StatusIcon status = (StatusIcon) nuf.findViewById(R.id.edit_text_status_icon);
        // Typing starts a name check on the server; a taken name sets the error status and shows a
        // dialog.
        name.setText("Vinnie");
        Game.idleUntil(() -> status.getStatus() == StatusIcon.STATUS_ERROR, 10);
        assertTrue(Game.dialogTexts().contains("Vinnie is already taken."));
        dialogButton(R.id.positiveButton);
        // Emptied again, the field lets the player keep the current name.
        name.setText("");
        nuf.findViewById(R.id.button_next).performClick();
        assertTrue(Game.dialogTexts().toString(), Game.dialogTexts().contains(
                "If you don't choose a nickname now, you will be known as " + account().avatar.getName()
                        + ". Are you okay with this?"));
        dialogButton(R.id.negativeButton);
        // A free name sets the OK status once the server's check answers.
        name.setText("Knuckles");
        Game.idleUntil(() -> status.getStatus() == StatusIcon.STATUS_OK, 10);

        GridView icons = (GridView) nuf.findViewById(R.id.icon_grid);
        // Position 2 is the third icon, which the server stores as "avatar/icons/icon3.png".
        icons.performItemClick(null, 2, 2);
        nuf.findViewById(R.id.button_next).performClick();
        // Next moves to the avatar-look page, which shows the chosen name.
        Game.idleUntil(() -> nuf.getCurrentFragment() instanceof NUFCreationFragment
                && "Knuckles".equals(((TextView) nuf.findViewById(R.id.avatar_name)).getText().toString()), 10);
        assertEquals("Knuckles", account().avatar.getName());
        assertEquals("avatar/icons/icon3.png", account().avatar.getIconPath());
    }

    @Test
    public void avatarLookIsSavedAndTheTutorialFinished() {
        MobNUFActivity nuf = creation();
        // The first row of equip_list holds the heads.
        ViewGroup heads = (ViewGroup) ((ViewGroup) nuf.findViewById(R.id.equip_list)).getChildAt(0);
        assertEquals(5, heads.getChildCount()); // three heads and two dividers

        // Children alternate head, divider, head, divider, head, so index 4 is the third head,
        // saved with id 3.
        heads.getChildAt(4).performClick();
        ColorFilter before = bodyTint(nuf);
        ((SeekBar) nuf.findViewById(R.id.skin_slider)).setProgress(0);
        assertNotEquals(before, bodyTint(nuf));
        // The gender button switches the avatar from male, so the saved avatar is not male.
        nuf.findViewById(R.id.gender_button).performClick();
        nuf.findViewById(R.id.equip_save_button).performClick();
        Game.idleUntil(() -> nuf.getCurrentFragment() instanceof TutorialLocationBasedFragment
                && game.server.requests().contains("avatar/finish_tutorial"), 10);

        AvatarProto avatar = account().avatar;
        assertEquals(3, avatar.getEquipped().getHeadBase().getId());
        assertEquals(0xff77471b, avatar.getEquipped().getTint());
        assertFalse(avatar.getMale());
        assertEquals(AvatarProto.FINISHED, avatar.getServerTutorialStep());
        // After saving, the stored USERNAME equals both the avatar's name and the account's
        // username.
        assertEquals(avatar.getName(), Config.USERNAME.get());
        assertEquals(account().username, Config.USERNAME.get());
    }

    @Test
    public void mapTutorialRobsThreeTimesAndEntersTheGame() {
        MobNUFActivity nuf = creation();
        MobDroidMainActivity main = game.main;
        // The intent main used to start the new-user activity; it is needed to hand the result
        // back below.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        nuf.findViewById(R.id.equip_save_button).performClick();
        // Saving the look leads to the map tutorial, whose bubble starts "Welcome to The City".
        Game.idleUntil(() -> nuf.findViewById(R.id.bubble_text) != null
                && ((TextView) nuf.findViewById(R.id.bubble_text)).getText().toString().startsWith("Welcome to The City"), 15);

        nuf.findViewById(R.id.tutorial_venue).performClick();
        assertEquals(View.VISIBLE, nuf.findViewById(R.id.tutorial_venue_callout_frame).getVisibility());
        nuf.findViewById(R.id.tutorial_venue_callout_frame).performClick();
        assertEquals(View.VISIBLE, nuf.findViewById(R.id.tutorial_venue_page).getVisibility());
        View rob = nuf.findViewById(R.id.tutorial_venue_mission_button);
        TextView task = (TextView) nuf.findViewById(R.id.tutorial_venue_mission_button_task);
        assertEquals("ROB", task.getText().toString());
        // Three robs fill the mastery to "3/3" and turn the task into FINISH; the fourth tap
        // finishes with RESULT_OK.
        for (int i = 0; i < 3; i++) rob.performClick();
        assertEquals("3/3", ((TextView) nuf.findViewById(R.id.tutorial_mastery_progress)).getText().toString());
        assertEquals("FINISH", task.getText().toString());
        assertFalse(nuf.isFinishing());
        rob.performClick();
        assertTrue(nuf.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(nuf).getResultCode());

        // Robolectric does not pass a finished activity's result back by itself, so the test
        // delivers it to main.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        Game.idle();
        assertTrue(main.getCurrentFragment() instanceof MapFragment);
        // Tab 2 is the map.
        assertEquals(2, main.getCurrentTab());
        // The help of the game is on: the map's first-visit pictures wait behind its overlay.
        assertEquals(View.VISIBLE, main.findViewById(R.id.map_overlay).getVisibility());
        assertEquals(Integer.valueOf(1), Config.TUTORIAL_HELP_MISSION.get());
    }

    @Test
    public void helpShowsOnFirstVisitsAndTheTutorialCanBeEnded() {
        // A stored account skips the new-user flow; the help is turned on by hand below.
        game.storedAccount();
        // The new-user flow on this device left the help on.
        Tutorial.setHelpOn();
        // Marks the map as not visited yet, so its first-visit pictures are due.
        Config.TUTORIAL_FIRST_TIME_MAP.put(true);
        MobDroidMainActivity main = game.launch();
        Game.idleUntil(() -> main.getCurrentFragment() instanceof SafehouseFragment, 10);
        main.findViewById(R.id.start_button).performClick();
        Game.idle();

        // The map's first visit shows its pictures, which taps leaf through.
        Game.idleUntil(() -> main.getCurrentFragment() instanceof MapFragment, 10);
        // Advances the main looper by 600 ms so delayed work on the map runs before the overlay is
        // tapped.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        main.findViewById(R.id.map_overlay).performClick();
        Game.idleUntil(() -> main.getCurrentFragment() instanceof ImageSequenceFragment, 10);
        // Two taps leaf through the pictures and return to the map.
        main.findViewById(R.id.screen_filling_image).performClick();
        main.findViewById(R.id.screen_filling_image).performClick();
        Game.idle();
        assertTrue(main.getCurrentFragment() instanceof MapFragment);

        // Each pair is a tab index and the title its first-visit help must show.
        String[][] visits = {{"0", "MISSION MASTER"}, {"1", "PROFILE"}, {"3", "SHOPPING"}};
        for (String[] visit : visits) {
            tab(main, Integer.parseInt(visit[0]));
            assertTrue(visit[1] + " " + Game.dialogTexts(), Game.dialogTexts().contains(visit[1]));
            dialogButton(R.id.positiveButton);
        }
        // A help shown once stays away.
        Dialog last = ShadowDialog.getLatestDialog();
        tab(main, 0);
        assertTrue(main.getCurrentFragment() instanceof MissionFragment);
        assertEquals(last, ShadowDialog.getLatestDialog());

        // Closing a help dialog offers to end the tutorial.
        tab(main, 4);
        assertTrue(Game.dialogTexts().contains("READ ALL ABOUT IT!"));
        dialogButton(R.id.cancel_x);
        assertTrue(Game.dialogTexts().contains("Are you sure you want to end the tutorial?"));
        dialogButton(R.id.positiveButton);
        Game.idleUntil(() -> game.server.requests().contains("avatar/finish_tutorial"), 10);
        // Ending the tutorial sets the briefcase help counter to 0.
        assertEquals(Integer.valueOf(0), Config.TUTORIAL_HELP_BRIEFCASE.get());
    }

    @Test
    public void playerBetweenServerStepsFourAndTenFinishesTheTutorialInTheGame() {
        World.Account account = game.storedAccount();
        // The account's server tutorial step is set to FIGHT_START.
        account.avatar.setServerTutorialStep(AvatarProto.FIGHT_START);
        MobDroidMainActivity main = game.launch();

        // The tutorial page over the game finishes the tutorial on the server and goes to the map.
        Game.idleUntil(() -> main.getCurrentFragment() instanceof MapFragment
                && game.server.requests().contains("avatar/finish_tutorial"), 10);
        assertEquals(AvatarProto.FINISHED, account.avatar.getServerTutorialStep());
        assertEquals(2, main.getCurrentTab());
        // Once finished, the tutorial is no longer reported as started.
        assertFalse(Tutorial.isStarted());
    }

    @Test
    public void namesShorterThanThreeAreNotChecked() {
        MobNUFActivity nuf = page(NUFNameCreationFragment::create);
        Game.idleUntil(() -> nuf.findViewById(R.id.avatar_name_edit) != null, 10);

        ((EditText) nuf.findViewById(R.id.avatar_name_edit)).setText("Al");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Game.idle();
        assertEquals(StatusIcon.STATUS_ERROR, ((StatusIcon) nuf.findViewById(R.id.edit_text_status_icon)).getStatus());
        assertFalse(game.server.requests().contains("avatar/check_name"));
    }

    @Test
    public void skinTintRunsFromBrownToWhite() {
        MobNUFActivity nuf = page(NUFCreationFragment::create);
        Game.idleUntil(() -> nuf.findViewById(R.id.skin_slider) != null, 10);
        SeekBar slider = (SeekBar) nuf.findViewById(R.id.skin_slider);

        assertEquals(tint(0xffbba38d), bodyTint(nuf)); // the slider starts half way
        // Slider 0 gives the brown 0xff77471b and slider 100 gives white; halfway gives
        // 0xffbba38d.
        slider.setProgress(0);
        assertEquals(tint(0xff77471b), bodyTint(nuf));
        slider.setProgress(100);
        assertEquals(tint(0xffffffff), bodyTint(nuf));
    }

    @Test
    public void helpCountersStopAPopUpOnceShown() {
        // A plain activity is enough for the help to show its pop-ups on.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Tutorial.setHelpOn();
        Tutorial.enableTutorialHelp(true);

        // The shop help shows the first time and sets its counter to 0, so the second call shows
        // nothing.
        assertTrue(Tutorial.handleTutorialHelp(screen, Tutorial.TutorialHelp.TUTORIAL_HELP_SHOP));
        assertEquals(Integer.valueOf(0), Config.TUTORIAL_HELP_SHOP.get());
        assertFalse(Tutorial.handleTutorialHelp(screen, Tutorial.TutorialHelp.TUTORIAL_HELP_SHOP));
        // The reputation help counts down over three visits.
        assertFalse(Tutorial.handleTutorialHelp(screen, Tutorial.TutorialHelp.TUTORIAL_HELP_REPUTATION));
        assertFalse(Tutorial.handleTutorialHelp(screen, Tutorial.TutorialHelp.TUTORIAL_HELP_REPUTATION));
        assertTrue(Tutorial.handleTutorialHelp(screen, Tutorial.TutorialHelp.TUTORIAL_HELP_REPUTATION));
        assertFalse(Tutorial.handleTutorialHelp(screen, Tutorial.TutorialHelp.TUTORIAL_HELP_REPUTATION));
    }
}
