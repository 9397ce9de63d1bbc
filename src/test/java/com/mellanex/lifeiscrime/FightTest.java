package com.mellanex.lifeiscrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.adapters.AvatarBasicAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarBasicProto;
import com.mellanex.lifeiscrime.fragments.AvatarCardFragment;
import com.mellanex.lifeiscrime.fragments.FightActionFragment;
import com.mellanex.lifeiscrime.fragments.FightFragment;
import com.mellanex.lifeiscrime.fragments.GlobalLeaderboardFragment;
import com.mellanex.lifeiscrime.fragments.MapFragment;
import com.mellanex.lifeiscrime.fragments.NearbyOpponentsFragment;
import com.mellanex.lifeiscrime.fragments.SafehouseFragment;
import com.mellanex.lifeiscrime.fragments.StatDialogFragment;
import com.mellanex.roboticskit.gui.CustomDialog;

import gameserver.FightArea;
import gameserver.World;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Players and fights: nearby opponents, the player card, fights and the reputation board. */
@RunWith(RobolectricTestRunner.class)
public class FightTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own Game and world.
     */
    private final Game game = new Game();
    private final World world = game.server.world;
    /**
     * me and main stay null until start() runs; any test that uses them must call start first.
     */
    private World.Account me;
    private MobDroidMainActivity main;

    @After
    public void tearDown() {
        // Runs after every test, failed ones included.
        game.stop();
    }

    @Test
    public void combatButtonListsNearbyOpponentsWhichOpenTheirCards() {
        // Offsets of a few thousandths of a degree keep Sal and Vinnie near the player's position,
        // while Faraway, a whole degree off, must not be listed.
        world.createPlayer("Sal", 2, Game.LATITUDE - 0.002, Game.LONGITUDE + 0.001);
        world.createPlayer("Vinnie", 3, Game.LATITUDE + 0.001, Game.LONGITUDE);
        world.createPlayer("Faraway", 5, Game.LATITUDE + 1, Game.LONGITUDE);
        start();
        main.findViewById(R.id.start_button).performClick();
        Game.idle();
        game.moveTo(Game.LATITUDE, Game.LONGITUDE);
        // Waits until the server has seen the map data request, which happens once the moved
        // position reaches the map screen.
        Game.idleUntil(() -> game.server.requests().contains("venue/map_data"), 10);
        assertTrue(main.getCurrentFragment() instanceof MapFragment);

        main.findViewById(R.id.map_combat_button).performClick();
        ListView list = main.findViewById(R.id.list_container);
        // playerRows skips the header row, so 2 means exactly Sal and Vinnie.
        Game.idleUntil(() -> playerRows(list).size() == 2, 10);
        assertTrue(main.getCurrentFragment() instanceof NearbyOpponentsFragment);
        // Vinnie (level 3) comes before Sal (level 2), the order
        // opponentsSortByReputationThenLevelThenId checks.
        assertEquals(Arrays.asList("Vinnie", "Sal"), rowNames(list));
        assertTrue(Game.texts(list.getChildAt(0)).contains("ADD FRIENDS TO YOUR CREW"));

        // Someone turns up; pulling the list down asks again.
        world.createPlayer("Newcomer", 4, Game.LATITUDE, Game.LONGITUDE - 0.001);
        // Newcomer was created after the first load, so it appears only if the pull-down sends a
        // fresh request; at level 4 it heads the list.
        pullDown(list);
        Game.idleUntil(() -> playerRows(list).size() == 3, 10);
        assertEquals(Arrays.asList("Newcomer", "Vinnie", "Sal"), rowNames(list));

        row(list, "Sal").performClick();
        // The card counts as loaded only once its button layout is visible.
        Game.idleUntil(() -> cardLoaded(), 10);
        List<String> card = Game.texts(card().getView());
        // The card's texts are passed as the message so a failure shows what was on screen.
        assertTrue(card.toString(), card.containsAll(Arrays.asList("SAL", "Level 2", "20", "FIGHT", "FRIEND", "GIFT")));
    }

    @Test
    public void fightFromTheCardPlaysTheResultAndUpdatesStats() {
        World.Account weakling = world.createPlayer("Weakling", 1, Game.LATITUDE, Game.LONGITUDE);
        // An attack range of 0 to 1 and no defence make the fight's numbers fixed enough to assert
        // exactly.
        weakling.stats().setAttackLow(0).setAttackHigh(1).setDefense(0);
        start();
        openFight(weakling);
        View fight = main.getCurrentFragment().getView();
        assertTrue(Game.texts(fight).contains(me.avatar.getName().toUpperCase()));
        assertTrue(Game.texts(fight).contains("100/100"));
        // Opening the fight screen alone must not send a fight request; only the fight_again tap
        // does.
        assertFalse(game.server.requests().contains("avatar/fight"));

        fight.findViewById(R.id.fight_again).performClick();
        Game.idleUntil(() -> main.getCurrentFragment() instanceof FightActionFragment
                && main.getCurrentFragment().getView().findViewById(R.id.continue_image).getVisibility() == View.VISIBLE, 10);
        List<String> action = Game.texts(main.getCurrentFragment().getView());
        // I dealt 4 and took 1; the better-known loser gives the reputation bonus; a tenth of his cash.
        assertTrue(action.toString(), action.containsAll(Arrays.asList("1", "4", "REP BONUS!", "+5", "+100")));
        assertEquals(View.VISIBLE, main.getCurrentFragment().getView().findViewById(R.id.right_spatter).getVisibility());
        assertEquals(View.GONE, main.getCurrentFragment().getView().findViewById(R.id.fight_tape_top).getVisibility());

        // Tapping the action screen goes back to the fight screen, which is checked only after it
        // shows the enemy's new health.
        main.getCurrentFragment().getView().performClick();
        Game.idleUntil(() -> main.getCurrentFragment() instanceof FightFragment
                && Game.texts(main.getCurrentFragment().getView()).contains("96/100"), 10);
        // 100 minus the 1 damage taken.
        assertTrue(Game.texts(main.getCurrentFragment().getView()).contains("99/100"));
        Game.idleUntil(() -> Game.texts(main.findViewById(R.id.statbar_widget)).contains("$600"), 5);
        assertEquals(600, me.stats().getCash());
        assertEquals(4, me.stats().getStamina());
        assertEquals(4, me.stats().getReputation());
        // The enemy loses 100, a tenth of cash, so it started with 1000 and now has 900; its
        // health is 100 minus the 4 dealt.
        assertEquals(900, weakling.stats().getCash());
        assertEquals(96, weakling.stats().getHealth());
    }

    @Test
    public void fightWithoutStaminaOpensTheStaminaAlertWhichUsesAnOwnedRefill() {
        World.Account vinnie = world.createPlayer("Vinnie", 3, Game.LATITUDE, Game.LONGITUDE);
        start();
        me.stats().setStamina(0);
        // One item goes into the player's inventory; the alert later counts it as Owned: 1.
        world.addItem(me.avatar, 32, 1);
        openFight(vinnie);

        main.getCurrentFragment().getView().findViewById(R.id.fight_again).performClick();
        // The stat alert shares the "DIALOG" tag with the card, so the wait also checks its type
        // and its owned count.
        Game.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("DIALOG") instanceof StatDialogFragment
                && Game.texts(main.getSupportFragmentManager().findFragmentByTag("DIALOG").getView()).contains("Owned: 1"), 10);
        View alert = main.getSupportFragmentManager().findFragmentByTag("DIALOG").getView();
        assertTrue(Game.texts(alert).toString(), Game.texts(alert).containsAll(Arrays.asList("OUT OF STAMINA", "Stim Pack")));
        // No fight took place: the fight screen stays and Vinnie's health is untouched.
        assertTrue(main.getCurrentFragment() instanceof FightFragment);
        assertEquals(100, vinnie.stats().getHealth());

        // Using the owned item drops the count to 0 and leaves the player with 3 stamina.
        alert.findViewById(R.id.right_item_button).performClick();
        Game.idleUntil(() -> Game.texts(alert).contains("Owned: 0"), 10);
        assertEquals(3, me.stats().getStamina());
    }

    @Test
    public void playerCardSendsFriendRequestsAndUnfriends() {
        World.Account sal = world.createPlayer("Sal", 2, Game.LATITUDE, Game.LONGITUDE);
        // Kills and deaths show on the card as "3/1".
        sal.stats().setKills(3).setDeaths(1).setLocations(7);
        start();
        // Friend requests and friendships live in this server state, which the test reads and
        // edits directly.
        FightArea friends = world.state(FightArea.class);

        openCard(sal.userId);
        List<String> card = Game.texts(card().getView());
        assertTrue(card.toString(), card.containsAll(Arrays.asList("SAL", "Level 2", "3/1", "7", "FRIEND")));
        card().getView().findViewById(R.id.friend).performClick();
        // The request must reach the server before the confirmation dialog is checked.
        Game.idleUntil(() -> friends.requestsTo(sal.userId).contains(me.userId), 10);
        Game.idleUntil(() -> Game.dialogTexts().contains("Request Sent"), 10);

        // Sal accepts (on the safehouse screen); the card then offers UNFRIEND, which asks first.
        friends.friendsOf(sal.userId).add(me.userId);
        // Both directions are added because the unfriend check below expects both to be removed.
        friends.friendsOf(me.userId).add(sal.userId);
        // Closing and reopening the card makes it load again and see the new friendship.
        ShadowDialog.getLatestDialog().dismiss();
        card().dismiss();
        Game.idle();
        openCard(sal.userId);
        card().getView().findViewById(R.id.friend).performClick();
        CustomDialog confirm = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(Game.texts(confirm.getWindow().getDecorView()).contains("Unfriend?"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming closes the card.
        Game.idleUntil(() -> card() == null, 10);
        assertFalse(friends.friendsOf(me.userId).contains(sal.userId));
        assertFalse(friends.friendsOf(sal.userId).contains(me.userId));
        assertTrue(Game.dialogTexts().contains("Unfriended"));
    }

    @Test
    public void leaderboardLinkShowsTheReputationLeaders() {
        // Positions far apart show that the board is global, not limited to nearby players.
        world.createPlayer("Sal", 2, 0, 0);
        world.createPlayer("Don", 9, 50, 50).avatar.setDead(true);
        world.createPlayer("Vinnie", 3, 10, 10);
        start();

        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/leaderboard")));
        ListView leader = main.findViewById(R.id.leaderboard_for_leader);
        ListView rest = main.findViewById(R.id.list);
        // The top player goes in its own list, so one row there and three in the rest.
        Game.idleUntil(() -> leader.getChildCount() == 1 && rest.getChildCount() == 3, 10);
        assertTrue(main.getCurrentFragment() instanceof GlobalLeaderboardFragment);
        // Don ranks first on 90 reputation despite being dead, and his row shows the death marker.
        assertEquals(Arrays.asList("NO.", "1", "Don", "LVL", "9", "90"), Game.texts(leader.getChildAt(0)));
        assertEquals(View.VISIBLE, leader.getChildAt(0).findViewById(R.id.leader_death).getVisibility());
        assertEquals(Arrays.asList("NO.", "2", "Vinnie", "LVL", "3", "30"), Game.texts(rest.getChildAt(0)));
        assertEquals(Arrays.asList("NO.", "3", "Sal", "LVL", "2", "20"), Game.texts(rest.getChildAt(1)));
        // The player, at level 1 with 0 reputation, ranks last.
        assertEquals(Arrays.asList("NO.", "4", me.avatar.getName(), "LVL", "1", "0"), Game.texts(rest.getChildAt(2)));
    }

    @Test
    public void opponentsSortByReputationThenLevelThenId() {
        // Runs on a bare adapter, so start() is not needed.
        AvatarBasicAdapter adapter = new AvatarBasicAdapter(Game.context());
        for (AvatarBasicProto a : Arrays.asList(
                new AvatarBasicProto().setId(1).setName("a").setReputation(20).setLevel(4),
                new AvatarBasicProto().setId(2).setName("b").setReputation(30).setLevel(2),
                new AvatarBasicProto().setId(3).setName("c").setReputation(30).setLevel(3),
                new AvatarBasicProto().setId(5).setName("e"),
                new AvatarBasicProto().setId(4).setName("d"))) {
            adapter.add(a);
        }
        adapter.sort(adapter.avatarBasicComparator);
        List<String> order = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) order.add(adapter.getItem(i).getName());
        // c and b tie on 30 reputation and c's level 3 wins; a has 20; d and e have no reputation
        // or level set, so their ids decide, 4 before 5, though d was added last.
        assertEquals(Arrays.asList("c", "b", "a", "d", "e"), order);
    }

    @Test
    public void fightingYourselfIsRefused() {
        start();
        openCard(me.userId);
        // Tapping FIGHT on one's own card shows the refusal and stays on the safehouse.
        card().getView().findViewById(R.id.fight).performClick();
        Game.idle();
        assertTrue(Game.dialogTexts().contains("You can't fight yourself!"));
        assertTrue(main.getCurrentFragment() instanceof SafehouseFragment);

        // A fight opened on oneself another way (a search result's FIGHT) says so and goes back.
        ShadowDialog.getLatestDialog().dismiss();
        card().dismiss();
        // Opens the fight screen straight on the player's own id, bypassing the card.
        main.switchFragment(FightFragment.create(me.userId));
        Game.idle();
        CustomDialog holdUp = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(Game.texts(holdUp.getWindow().getDecorView()).contains("You can't fight yourself!"));
        holdUp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Game.idle();
        assertTrue(main.getCurrentFragment() instanceof SafehouseFragment);
        // Covers the whole test: neither path sent a fight request.
        assertFalse(game.server.requests().contains("avatar/fight"));
    }

    @Test
    public void fightAgainIsOffWhenTheEnemyHasNoHealth() {
        World.Account hospitalised = world.createPlayer("Lefty", 2, Game.LATITUDE, Game.LONGITUDE);
        // Zero health is what disables fight_again and shows "Wounded".
        hospitalised.stats().setHealth(0);
        start();
        openFight(hospitalised);

        View fight = main.getCurrentFragment().getView();
        assertFalse(fight.findViewById(R.id.fight_again).isEnabled());
        assertTrue(Game.texts(fight).contains("Wounded"));
    }

    @Test
    public void tapAfterAKillPopsTheFightScreenToo() {
        World.Account frail = world.createPlayer("Frail", 1, Game.LATITUDE, Game.LONGITUDE);
        // Weak stats as in the fight test, but only 3 health, which the test expects to reach 0 in
        // one fight.
        frail.stats().setAttackLow(0).setAttackHigh(1).setDefense(0).setHealth(3);
        start();
        openFight(frail);

        main.getCurrentFragment().getView().findViewById(R.id.fight_again).performClick();
        Game.idleUntil(() -> main.getCurrentFragment() instanceof FightActionFragment
                && main.getCurrentFragment().getView().findViewById(R.id.continue_image).getVisibility() == View.VISIBLE, 10);
        View action = main.getCurrentFragment().getView();
        assertEquals(View.VISIBLE, action.findViewById(R.id.fight_tape_result_win).getVisibility());
        assertEquals(View.VISIBLE, action.findViewById(R.id.right_hospital).getVisibility());
        // After a kill the tap lands on the safehouse, where after a plain fight it returned to
        // the fight screen.
        action.performClick();
        Game.idle();
        assertTrue(main.getCurrentFragment() instanceof SafehouseFragment);
        assertEquals(0, frail.stats().getHealth());
        assertTrue(frail.avatar.getDead());
        // The server counts the kill for the player.
        assertEquals(1, me.stats().getKills());
    }

    private void start() {
        // The stored account must be loaded before launch so the activity starts signed in as me.
        me = game.storedAccount();
        main = game.launch();
        Game.idleUntil(() -> main.getCurrentFragment() instanceof SafehouseFragment, 10);
    }

    private void openCard(int avatarId) {
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/avatars/" + avatarId)));
        // The intent goes through onNewIntent as a deep link would, then waits for the card's
        // buttons.
        Game.idleUntil(this::cardLoaded, 10);
    }

    private void openFight(World.Account enemy) {
        openCard(enemy.userId);
        card().getView().findViewById(R.id.fight).performClick();
        // Waits for the enemy's name, in capitals, so the fight screen has its data and not just
        // its layout.
        Game.idleUntil(() -> main.getCurrentFragment() instanceof FightFragment
                && Game.texts(main.getCurrentFragment().getView()).contains(enemy.avatar.getName().toUpperCase()), 10);
    }

    private AvatarCardFragment card() {
        // Null when no fragment has the tag; a fragment of another class under it fails the cast.
        return (AvatarCardFragment) main.getSupportFragmentManager().findFragmentByTag("DIALOG");
    }

    private boolean cardLoaded() {
        return card() != null && card().getView() != null
                && card().getView().findViewById(R.id.button_layout).getVisibility() == View.VISIBLE;
    }


    /** The player rows of the nearby list (the header row left out). */
    private static List<View> playerRows(ListView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The header row has no avatar_name view, which is how it is left out.
            if (list.getChildAt(i).findViewById(R.id.avatar_name) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> rowNames(ListView list) {
        List<String> names = new ArrayList<>();
        for (View row : playerRows(list)) {
            names.add(((TextView) row.findViewById(R.id.avatar_name)).getText().toString());
        }
        return names;
    }

    private static View row(ListView list, String name) {
        for (View row : playerRows(list)) {
            if (Game.texts(row).contains(name)) return row;
        }
        // Fails the test with the missing name instead of returning null.
        throw new AssertionError("no row for " + name);
    }

    /** A finger pulls the list down from its top. */
    private static void pullDown(ListView list) {
        long now = SystemClock.uptimeMillis();
        // 100 density-independent pixels in screen pixels; at density 2 that is 200, so the finger
        // lifts at y 210.
        float pull = 100 * list.getResources().getDisplayMetrics().density;
        list.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Only a down and an up event are sent, with no move events between them, 100 ms apart.
        list.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 10 + pull, 0));
    }
}
