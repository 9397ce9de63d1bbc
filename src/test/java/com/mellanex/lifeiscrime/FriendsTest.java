/*
 * Drives the game's friends and R2 account screens under Robolectric against the in-process server
 * world that each Game holds. Each test seeds that world (players, friendships, requests, platform
 * accounts, Config values and device contacts), launches the main activity, taps through the
 * screens and then checks both what the screens show and what the world recorded. `me` must be
 * stored before `befriend` or `platform.of(me)` use it, and `contacts` must run before any screen
 * reads the address book. Robolectric only records the activities that tabs and intents start, so
 * `tab`, `run` and `change` build and run them, and `rows` lays out a list so that its rows exist.
 */
package com.mellanex.lifeiscrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import com.mellanex.lifeiscrime.fragments.FriendAddOptionsFragment;
import com.mellanex.lifeiscrime.fragments.FriendTabFragment;
import com.mellanex.lifeiscrime.fragments.SafehouseFragment;
import com.mellanex.lifeiscrime.fragments.SharingSetupWizardFragment;
import com.mellanex.lifeiscrime.util.R2Util;

import gameserver.PlatformArea;
import gameserver.SafehouseArea;
import gameserver.World;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Friends, finding and inviting players by name and e-mail, and the R2 account screens. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh Game, and the three
     * fields below come from this game in declaration order.
     */
    private final Game game = new Game();
    private final World world = game.server.world;
    private final SafehouseArea safehouse = world.state(SafehouseArea.class);
    private final PlatformArea platform = world.state(PlatformArea.class);
    /**
     * Assigned inside each test; `befriend` and `platform.of(me)` read it, so it has to be set
     * first.
     */
    private World.Account me;
    private MobDroidMainActivity main;

    @After
    public void tearDown() {
        // Stops the game after each test, pass or fail.
        game.stop();
    }

    @Test
    public void friendsScreenListsFriendsAndInvitesAndAddsByName() {
        me = game.storedAccount();
        // The friendship is written straight into the safehouse state in both directions, before
        // the screen is opened.
        befriend(player("Vinnie"));
        befriend(player("Rocco"));
        // A request from Sal to me, which the second tab lists as an invite.
        safehouse.request(player("Sal").userId, me.userId);
        // Nico is neither a friend nor a requester; he is the player added by name further down.
        World.Account nico = player("Nico");
        TabHost tabs = openFriends();

        // Rocco is listed before Vinnie even though Vinnie was befriended first.
        assertEquals(Arrays.asList("Rocco", "Vinnie"), names(tab(tabs, 0)));
        assertEquals(Arrays.asList("Sal"), names(tab(tabs, 1)));

        tab(tabs, 2).findViewById(R.id.find_mobsters).performClick();
        Game.idle();
        assertTrue(main.getCurrentFragment() instanceof FriendAddOptionsFragment);
        // The fourth option row, index 3, is the R2 Platform entry that leads to the name wizard.
        List<View> options = rows((ListView) main.findViewById(R.id.list_view));
        assertEquals("R2 Platform", Game.texts(options.get(3)).get(0));
        options.get(3).findViewById(R.id.button).performClick();
        Game.idle();
        assertTrue(main.getCurrentFragment() instanceof SharingSetupWizardFragment);
        EditText name = (EditText) main.findViewById(R.id.r2_input);
        name.setText("Nico");
        main.findViewById(R.id.wizard_button_two).performClick();
        Game.idle();

        assertTrue(Game.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Request Sent"));
        // Once the request is sent, the name field is emptied.
        assertEquals("", name.getText().toString());
        // Requests are keyed by the player who receives them and hold the ids of the senders.
        assertTrue(safehouse.requests.get(nico.userId).contains(me.userId));
    }

    @Test
    public void emailIsSetThenContactsInTheGameAreFriendedAndTheOthersInvited() {
        me = game.storedAccount();
        World.Account vinnie = player("Vinnie");
        // Vinnie has a verified address, so he can be found through the contacts.
        platform.of(vinnie).email = "vinnie@mail.example";
        platform.of(vinnie).emailVerified = true;
        // Contact 1 holds Vinnie's address and contact 2 holds an address of someone who has no
        // account.
        contacts(new String[] {"vinnie@mail.example"}, new String[] {"mom@mail.example"});
        tab(openFriends(), 2).findViewById(R.id.find_mobsters).performClick();
        option(2);
        assertTrue(texts(dialog()).contains("Your email isn't verified!"));
        dialog().findViewById(R.id.positiveButton).performClick();
        Game.idle();
        ((EditText) main.findViewById(R.id.email_input)).setText("me@mail.example");
        main.findViewById(R.id.wizard_button_two).performClick();
        Game.idle();
        assertEquals("Email Updated", Game.texts(ShadowToast.getLatestToast().getView()).get(0));
        assertEquals("me@mail.example", platform.of(me).email);
        // After the address is saved, the flow returns to the options list.
        assertTrue(main.getCurrentFragment() instanceof FriendAddOptionsFragment);

        option(2);
        // The second time, the same option asks for access to the contacts.
        assertTrue(texts(dialog()).toString().contains("access your phone's contacts?"));
        dialog().findViewById(R.id.positiveButton).performClick();
        // Contacts are read while the app keeps running, so the test idles, with a limit of 10,
        // until Vinnie shows up in the results.
        Game.idleUntil(() -> Game.texts(main.findViewById(R.id.sharing_content)).contains("Vinnie"), 10);
        main.findViewById(R.id.wizard_button_one).performClick();
        main.findViewById(R.id.wizard_button_two).performClick();
        Game.idle();
        assertEquals("Requests Sent", Game.texts(ShadowToast.getLatestToast().getView()).get(0));
        assertTrue(safehouse.requests.get(vinnie.userId).contains(me.userId));

        // Going back lands on the friends screen with its third tab still selected.
        main.onBackPressed();
        Game.idle();
        TabHost tabs = (TabHost) main.findViewById(R.id.friends_tabhost);
        assertEquals(2, tabs.getCurrentTab());
        tab(tabs, 2).findViewById(R.id.invite_friends).performClick();
        option(2);
        // Invite takes the same option, index 2, and lists the other contact's address.
        Game.idleUntil(() -> Game.texts(main.findViewById(R.id.sharing_content)).contains("mom@mail.example"), 10);
        main.findViewById(R.id.wizard_button_one).performClick();
        main.findViewById(R.id.wizard_button_two).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Compared as sets, so the order of the addresses doesn't matter; Vinnie's address is in
        // the mail too.
        assertEquals(new HashSet<>(Arrays.asList("mom@mail.example", "vinnie@mail.example")),
                new HashSet<>(Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL))));
        assertTrue(texts(dialog()).contains("Swelling the ranks!"));
    }

    @Test
    public void accountScreenChangesRobotagIconPasswordEmailAndUnhooksServices() {
        me = game.storedAccount();
        // The account fields and Config values are set before launch so that the account screen
        // shows them from its first display.
        PlatformArea.R2Account account = platform.of(me);
        account.robotag = "Ace";
        account.facebookId = "77";
        account.twitterId = "88";
        Config.FACEBOOK_ACCESS_TOKEN.put("token");
        Config.FACEBOOK_LABEL.put("Ace Face");
        Config.TWITTER_LABEL.put("@ace");
        main = game.launch();
        Game.idleUntil(() -> main.getCurrentFragment() instanceof SafehouseFragment, 10);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_platform));
        // The menu only records the intent for the account screen, so the test builds that screen
        // itself.
        ListActivity screen = (ListActivity) run(shadowOf(main).getNextStartedActivity());
        Game.idle();
        assertEquals(Arrays.asList("Robotag: Ace", "Profile Icon: Robot", "Set Password", "R2 Friends",
                "Enter Email Address", "FB: Ace Face", "Tw: @ace"), labels(screen.getListView()));

        // An icon id that the server does not know leaves the icon as it was.
        int icon = Config.R2_ROBOICON_ID.get();
        change(screen, 1, R.id.roboicon, "9", R.id.roboicon_enter_button);
        assertEquals(icon, (int) Config.R2_ROBOICON_ID.get());
        assertTrue(labels(screen.getListView()).contains("Profile Icon: Robot"));
        // Rows 0, 1, 2 and 4 are edited, and row 3 is left alone; the labels of rows 2 and 4
        // change once a password and an address exist.
        change(screen, 0, R.id.robotag, "Boss", R.id.robotag_enter_button);
        change(screen, 1, R.id.roboicon, "3", R.id.roboicon_enter_button);
        change(screen, 2, R.id.password, "s3cret", R.id.password_enter_button);
        change(screen, 4, R.id.email_address, "me@mail.example", R.id.email_enter_button);
        assertEquals(Arrays.asList("Robotag: Boss", "Profile Icon: Crown", "Change Password", "R2 Friends",
                "EM: me@mail.example", "FB: Ace Face", "Tw: @ace"), labels(screen.getListView()));
        assertEquals("Boss", account.robotag);
        assertEquals(3, account.iconId);
        assertEquals(3, (int) Config.R2_ROBOICON_ID.get());
        assertEquals("s3cret", account.password);
        assertEquals("me@mail.example", account.email);

        // Facebook's row is unhooked first; Twitter's then takes its place.
        for (int i = 0; i < 2; i++) {
            // Row 5 always holds the first service still hooked, so each pass taps the same row
            // and confirms in the alert.
            click(screen.getListView(), 5);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Game.idle();
        }
        assertEquals(Arrays.asList("Robotag: Boss", "Profile Icon: Crown", "Change Password", "R2 Friends",
                "EM: me@mail.example", "Connect to Twitter"), labels(screen.getListView()));
        // Unhooking leaves empty strings, not nulls, in the account and in Config.
        assertEquals("", account.facebookId);
        assertEquals("", account.twitterId);
        assertEquals("", Config.FACEBOOK_ACCESS_TOKEN.get());
    }

    /** R2Util gathers each contact's addresses in order, skipping missing and empty ones and keeping repeats. */
    @Test
    public void contactEmailsAreGatheredFromEveryContact() {
        me = game.storedAccount();
        main = game.launch();
        contacts(new String[] {"a@mail.example", "", null}, new String[] {}, new String[] {"b@mail.example", "a@mail.example"});
        List<String> emails = new ArrayList<>();

        // The call fills the given list and returns a dialog; the test waits, limit 10, until that
        // dialog is no longer showing.
        Dialog gathering = R2Util.getContactEmails(emails);
        Game.idleUntil(() -> !gathering.isShowing(), 10);

        assertEquals(Arrays.asList("a@mail.example", "b@mail.example", "a@mail.example"), emails);
    }

    /** Launches the game and opens the friends screen from the options menu. */
    private TabHost openFriends() {
        main = game.launch();
        // Waits until the safehouse fragment is current before selecting the menu item.
        Game.idleUntil(() -> main.getCurrentFragment() instanceof SafehouseFragment, 10);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_friends));
        Game.idle();
        assertTrue(main.getCurrentFragment() instanceof FriendTabFragment);
        return (TabHost) main.findViewById(R.id.friends_tabhost);
    }

    private World.Account player(String name) {
        // Each player is created with the level argument 3 at the Game's fixed test coordinates.
        return world.createPlayer(name, 3, Game.LATITUDE, Game.LONGITUDE);
    }

    private void befriend(World.Account friend) {
        safehouse.friendsOf(me.userId).add(friend.userId);
        safehouse.friendsOf(friend.userId).add(me.userId);
    }

    /**
     * Selects a tab of the friends screen and runs the activity it holds, as the screen's
     * LocalActivityManager would: Robolectric's TabHost only records each tab's intent.
     */
    private static Activity tab(TabHost tabs, int index) {
        tabs.setCurrentTab(index);
        // The tab spec's content intent names the activity to run.
        Activity activity = run(shadowOf(shadowOf(tabs).getCurrentTabSpec()).getContentAsIntent());
        Game.idle();
        return activity;
    }

    /** Builds and shows the activity an intent names. */
    @SuppressWarnings("unchecked")
    private static Activity run(Intent intent) {
        try {
            // The activity class comes from the intent's component; setup() takes the activity
            // through create, start and resume so that its views exist.
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked, so a wrong class name fails the test at once.
            throw new IllegalStateException(e);
        }
    }

    /** The names a friends tab's list shows. */
    private static List<String> names(Activity tab) {
        return labels((ListView) tab.findViewById(R.id.friend_list));
    }

    /** The first text of each row of a list. */
    private static List<String> labels(ListView list) {
        List<String> labels = new ArrayList<>();
        for (View row : rows(list)) labels.add(Game.texts(row).get(0));
        return labels;
    }

    /** The rows a list shows, laid out. */
    private static List<View> rows(ListView list) {
        // An exact 480 by 800 measure and layout make the ListView create its rows; without them
        // getChildCount is 0, and only rows that fit in 800 pixels are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** Taps the button of a row of the find or invite options and lets the step it opens load. */
    private void option(int position) {
        // Lets the previous screen finish loading before its options list is read.
        Game.idle();
        rows((ListView) main.findViewById(R.id.list_view)).get(position).findViewById(R.id.button).performClick();
        Game.idle();
    }

    /**
     * Taps a row of the account screen, types a value into the screen it opens, sends it and hands
     * the result back when that screen closes.
     */
    private static void change(ListActivity screen, int row, int field, String value, int button) {
        click(screen.getListView(), row);
        // The edit screen was started for a result, so its intent is taken from the result queue.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Activity edit = run(started.intent);
        Game.idle();
        ((EditText) edit.findViewById(field)).setText(value);
        edit.findViewById(button).performClick();
        // Sending may finish the screen asynchronously, so the test waits, limit 10, for it to
        // finish.
        Game.idleUntil(edit::isFinishing, 10);
        // Passes the edit screen's result code and data back to the account screen, as the
        // platform would when that screen closes.
        shadowOf(screen).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Game.idle();
    }

    private static void click(ListView list, int position) {
        // The position is used as the item id as well.
        list.performItemClick(rows(list).get(position), position, position);
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static List<String> texts(Dialog dialog) {
        return Game.texts(dialog.getWindow().getDecorView());
    }

    /** Puts contacts with the given e-mail addresses on the device. */
    private static void contacts(String[]... emails) {
        // The list is static and outlives the test that filled it, so it is cleared before it is
        // refilled.
        DeviceContacts.contacts.clear();
        DeviceContacts.contacts.addAll(Arrays.asList(emails));
        // Registers the provider under the contacts authority, so queries on ContactsContract URIs
        // reach it.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
    }

    /**
     * The device's contacts, as the platform's contacts provider answers the queries R2Util makes
     * (Robolectric has no contacts provider): each contact with its e-mail addresses.
     */
    public static class DeviceContacts extends ContentProvider {
        /**
         * Entry i holds the addresses of the contact whose id is i + 1.
         */
        static final List<String[]> contacts = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A query on the contacts table returns only the ids, 1 to n.
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.Contacts._ID});
                for (int i = 0; i < contacts.size(); i++) cursor.addRow(new Object[] {i + 1});
                return cursor;
            }
            // Any other query is answered as an e-mail lookup whose first selection argument is
            // the contact id; each address, empty or null included, becomes its own row.
            MatrixCursor cursor = new MatrixCursor(new String[] {Email.CONTACT_ID, Email.DATA});
            int id = Integer.parseInt(selectionArgs[0]);
            for (String email : contacts.get(id - 1)) cursor.addRow(new Object[] {id, email});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider is only queried, so the other operations do nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
