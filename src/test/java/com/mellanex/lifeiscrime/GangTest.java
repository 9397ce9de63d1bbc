package com.mellanex.lifeiscrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.ysamlan.horizontalpager.HorizontalPager;
import com.mellanex.lifeiscrime.fragments.AvatarCardFragment;
import com.mellanex.lifeiscrime.fragments.AvatarFragment;
import com.mellanex.lifeiscrime.fragments.GangCreationFragment;
import com.mellanex.lifeiscrime.fragments.GangMessageBoardFragment;
import com.mellanex.lifeiscrime.fragments.SafehouseFragment;
import com.mellanex.lifeiscrime.fragments.WebFragment;
import com.mellanex.roboticskit.gui.CustomDialog;

import gameserver.GangArea;
import gameserver.SafehouseArea;
import gameserver.World;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Gangs: the gang page, starting a gang, invitations, the leader's and members' actions, the board. */
@RunWith(RobolectricTestRunner.class)
public class GangTest {
    private final Game game = new Game();
    private final World world = game.server.world;
    private final GangArea gangs = world.state(GangArea.class);
    private final World.Account me = game.storedAccount();
    private MobDroidMainActivity main;

    @After
    public void tearDown() {
        game.stop();
    }

    // ---- Jobs ----

    @Test
    public void gangLinkShowsTheGangItsSlotsRepAndLeaderboard() {
        me.stats().setReputation(60);
        World.Account sal = player("Sal", 3), vinnie = player("Vinnie", 4);
        GangArea.Gang cobras = gangs.create(me, "Cobras", "");
        gangs.join(cobras, sal.userId);
        cobras.invited.add(vinnie.userId);
        gangs.create(player("Don", 20), "Dons", "");
        Config.LAST_GANG_MESSAGE_TIMESTAMP.put(gangs.post(cobras, sal, "Old news").getTimestamp());
        gangs.post(cobras, sal, "New plan");
        start();

        View page = gangPage();
        assertEquals(AvatarFragment.GANGS_PAGE, ((HorizontalPager) page.findViewById(R.id.avatar_fragment_container)).getCurrentScreen());
        List<String> texts = Game.texts(page);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("COBRAS", "Recruiting", me.avatar.getName().toUpperCase(),
                "MEMBER", "SAL", "INVITED", "VINNIE", "EMPTY", "TAP TO INVITE", "90", "2nd", "1")));
        assertEquals(75, icon(page, R.id.gang_member_2).getImageAlpha());
        assertEquals(255, icon(page, R.id.gang_member_1).getImageAlpha());
        assertEquals(Color.RED, ((TextView) page.findViewById(R.id.gangs_rep_text)).getCurrentTextColor());

        page.findViewById(R.id.gang_formed_leaderboard_button).performClick();
        Game.idleUntil(() -> main.getCurrentFragment() instanceof WebFragment, 10);
        assertEquals(game.server.address() + "/gang_leaderboard",
                shadowOf((WebView) main.getCurrentFragment().getView().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void startGangPaysAndCreatesTheNamedGang() {
        me.stats().setLevel(5).setReputation(50).setCash(12000);
        start();
        game.moveTo(Game.LATITUDE, Game.LONGITUDE);
        View page = gangPage();
        assertTrue(Game.texts(page).containsAll(Arrays.asList("Ready to Organize", "$10k")));
        assertEquals(View.GONE, page.findViewById(R.id.start_gang_lock_overlay).getVisibility());

        page.findViewById(R.id.start_gang_button).performClick();
        GangCreationFragment creation = popup(GangCreationFragment.class);
        assertTrue(Game.texts(creation.getView()).toString().contains("the Reds"));
        // The popup fills the screen's width, so the affiliation text has room to show whole.
        assertEquals(main.getWindow().getDecorView().getWidth(), creation.getDialog().getWindow().getDecorView().getWidth());
        ((EditText) creation.getView().findViewById(R.id.avatar_name_edit)).setText("Cobras");
        creation.getView().findViewById(R.id.button_next).performClick();
        Game.idleUntil(() -> Game.texts(view()).contains("COBRAS"), 10);

        GangArea.Gang gang = gangs.gangOf(me.userId);
        assertEquals("Cobras", gang.name);
        assertEquals(me.userId, gang.leaderId);
        assertEquals(2000, me.stats().getCash());
        assertTrue(Game.dialogTexts().contains("Gang Started!"));
        assertFalse(creation.isAdded());
    }

    @Test
    public void invitationsAreRejectedOrAccepted() {
        GangArea.Gang dons = gangs.create(player("Don", 10), "Dons", "");
        GangArea.Gang sals = gangs.create(player("Sal", 8), "Sals", "");
        dons.invited.add(me.userId);
        sals.invited.add(me.userId);
        start();
        View page = gangPage();
        assertEquals("[2]", Game.texts(page.findViewById(R.id.invites_jewel)).toString());

        page.findViewById(R.id.get_gang_invites).performClick();
        Game.idleUntil(() -> Game.dialogTexts().contains("Gang Invites"), 10);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.container_list);
        assertEquals(Arrays.asList("Dons", "Sals"), names(list, R.id.invite_name));
        row(list, 1).findViewById(R.id.invite_reject_button).performClick();
        Game.idleUntil(() -> list.getAdapter().getCount() == 1, 10);
        assertFalse(sals.invited.contains(me.userId));
        assertEquals("[1]", Game.texts(view().findViewById(R.id.invites_jewel)).toString());

        row(list, 0).findViewById(R.id.invite_accept_button).performClick();
        Game.idleUntil(() -> Game.texts(view()).contains("DONS"), 10);
        assertEquals(dons, gangs.gangOf(me.userId));
        assertTrue(Game.texts(view()).containsAll(Arrays.asList("MEMBER", me.avatar.getName().toUpperCase())));
        assertTrue(Game.dialogTexts().contains("Welcome to Dons!"));
    }

    @Test
    public void leaderRecruitsAFriendAndRevokesTheInvite() {
        World.Account vinnie = player("Vinnie", 4), sal = player("Sal", 3);
        friends(vinnie, sal);
        GangArea.Gang cobras = gangs.create(me, "Cobras", "");
        start();

        gangPage().findViewById(R.id.gang_member_1_question_mark).performClick();
        Game.idleUntil(() -> Game.dialogTexts().contains("RECRUIT SOMEONE"), 10);
        ListView friends = ShadowDialog.getLatestDialog().findViewById(R.id.container_list);
        assertEquals(Arrays.asList("Sal", "Vinnie"), names(friends, R.id.avatar_name));
        friends.performItemClick(null, 1, 1);
        Game.idleUntil(() -> Game.texts(view()).contains("VINNIE"), 10);
        assertEquals(Arrays.asList(vinnie.userId), cobras.invited);
        assertEquals("INVITED", ((TextView) view().findViewById(R.id.first_recruit_text)).getText().toString());

        view().findViewById(R.id.gang_member_1).performClick();
        confirm("Revoke Invite?", DialogInterface.BUTTON_POSITIVE);
        Game.idleUntil(() -> !Game.texts(view()).contains("VINNIE"), 10);
        assertTrue(cobras.invited.isEmpty());
        assertEquals("EMPTY", ((TextView) view().findViewById(R.id.first_recruit_text)).getText().toString());
    }

    @Test
    public void leaderKicksAMemberThenDisbands() {
        World.Account sal = player("Sal", 3);
        GangArea.Gang cobras = gangs.create(me, "Cobras", "");
        gangs.join(cobras, sal.userId);
        start();

        gangPage().findViewById(R.id.gang_member_1).performClick();
        confirm("Kick Out?", DialogInterface.BUTTON_POSITIVE);
        Game.idleUntil(() -> !Game.texts(view()).contains("SAL"), 10);
        assertTrue(cobras.members.isEmpty());
        assertFalse(sal.avatar.hasGangId());
        assertTrue(Game.dialogTexts().contains("Kicked Out"));

        view().findViewById(R.id.boss_button).performClick();
        confirm("Cut Ties?", DialogInterface.BUTTON_POSITIVE);
        Game.idleUntil(() -> Game.texts(view()).contains("Ready to Organize"), 10);
        assertTrue(gangs.gangs.isEmpty());
        assertFalse(me.avatar.hasGangId());
    }

    @Test
    public void memberSeesAttireOfOthersAndLeaves() {
        World.Account don = player("Don", 10), sal = player("Sal", 3);
        GangArea.Gang dons = gangs.create(don, "Dons", "");
        gangs.join(dons, me.userId);
        gangs.join(dons, sal.userId);
        dons.invited.add(player("Vinnie", 4).userId);
        start();
        View page = gangPage();
        assertFalse(Game.texts(page).contains("TAP TO INVITE"));

        page.findViewById(R.id.gang_member_2).performClick();
        Game.idleUntil(() -> Game.dialogTexts().contains("Sal"), 10);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.avatar_view) != null);
        ShadowDialog.getLatestDialog().dismiss();
        page.findViewById(R.id.gang_member_3).performClick();
        assertTrue(Game.dialogTexts().contains("This player hasn't accepted their invite to the gang yet."));
        ShadowDialog.getLatestDialog().dismiss();

        page.findViewById(R.id.gang_member_1).performClick();
        confirm("Leave Your Gang?", DialogInterface.BUTTON_POSITIVE);
        Game.idleUntil(() -> Game.texts(view()).contains("Ready to Organize"), 10);
        assertNull(gangs.gangOf(me.userId));
        assertEquals(Arrays.asList(sal.userId), dons.members);
    }

    @Test
    public void messageBoardListsPostsAndKeepsTheNewestTime() {
        World.Account sal = player("Sal", 3);
        GangArea.Gang cobras = gangs.create(me, "Cobras", "");
        gangs.join(cobras, sal.userId);
        gangs.post(cobras, sal, "Meet at the docks");
        start();
        View page = gangPage();
        assertEquals("1", ((TextView) page.findViewById(R.id.gangs_num_messages)).getText().toString());

        page.findViewById(R.id.messages_button).performClick();
        GangMessageBoardFragment board = popup(GangMessageBoardFragment.class);
        ListView list = board.getView().findViewById(R.id.gang_screen_list);
        assertEquals(Arrays.asList("Sal"), names(list, R.id.item_text_top));
        ((EditText) board.getView().findViewById(R.id.gang_message_board_post)).setText("On my way");
        board.getView().findViewById(R.id.post_button).performClick();
        Game.idleUntil(() -> list.getAdapter().getCount() == 2, 10);
        assertEquals(Arrays.asList("Meet at the docks", "On my way"), names(list, R.id.item_text_bottom));
        assertEquals(2, cobras.messages.size());
        assertEquals(cobras.messages.get(1).getTimestamp(), (long) Config.LAST_GANG_MESSAGE_TIMESTAMP.get());

        board.dismiss();
        long asked = gangAsks();
        link("profile/gangs");
        Game.idleUntil(() -> gangAsks() > asked, 10);
        Game.idleUntil(() -> "0".equals(((TextView) view().findViewById(R.id.gangs_num_messages)).getText().toString()), 10);
    }

    // ---- Rules ----

    @Test
    public void startGangIsLockedBelowTheLevelRequirement() {
        me.stats().setLevel(4).setReputation(50).setCash(12000);
        start();
        View page = gangPage();
        assertFalse(page.findViewById(R.id.start_gang_button).isEnabled());
        assertEquals(View.VISIBLE, page.findViewById(R.id.start_gang_lock_overlay).getVisibility());
        assertTrue(Game.texts(page).containsAll(Arrays.asList("5\nLVL", "50\nREP")));
        page.findViewById(R.id.start_gang_button).performClick();
        Game.idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("DIALOG"));
    }

    @Test
    public void startGangChecksTheCashOnTap() {
        me.stats().setLevel(5).setReputation(50).setCash(9999);
        start();
        gangPage().findViewById(R.id.start_gang_button).performClick();
        Game.idle();
        assertTrue(Game.dialogTexts().contains("YOU DON'T GOT THE DOUGH!"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("DIALOG"));
    }

    @Test
    public void boardNeverMovesTheCheckedTimeBack() {
        GangArea.Gang cobras = gangs.create(me, "Cobras", "");
        long posted = gangs.post(cobras, me, "Hello?").getTimestamp();
        Config.LAST_GANG_MESSAGE_TIMESTAMP.put(posted + 1000);
        start();
        gangPage().findViewById(R.id.messages_button).performClick();
        popup(GangMessageBoardFragment.class);
        assertEquals(posted + 1000, (long) Config.LAST_GANG_MESSAGE_TIMESTAMP.get());
    }

    @Test
    public void playerCardNamesThePlayersGang() {
        World.Account don = player("Don", 10);
        gangs.create(don, "Dons", "");
        start();
        link("avatars/" + don.userId);
        Game.idleUntil(() -> {
            Fragment card = main.getSupportFragmentManager().findFragmentByTag("DIALOG");
            return card instanceof AvatarCardFragment && card.getView() != null
                    && card.getView().findViewById(R.id.gang_layout).getVisibility() == View.VISIBLE;
        }, 10);
        View card = main.getSupportFragmentManager().findFragmentByTag("DIALOG").getView();
        assertEquals("[DONS]", Game.texts(card.findViewById(R.id.gang_layout)).toString());
    }

    // ---- Helpers ----

    private World.Account player(String name, int level) {
        return world.createPlayer(name, level, Game.LATITUDE, Game.LONGITUDE);
    }

    private void friends(World.Account... others) {
        SafehouseArea safehouse = world.state(SafehouseArea.class);
        for (World.Account other : others) {
            safehouse.friendsOf(me.userId).add(other.userId);
            safehouse.friendsOf(other.userId).add(me.userId);
        }
    }

    private void start() {
        main = game.launch();
        Game.idleUntil(() -> main.getCurrentFragment() instanceof SafehouseFragment, 10);
    }

    private void link(String path) {
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/" + path)));
    }

    /** Opens the gang page by its link and waits until it shows. */
    private View gangPage() {
        link("profile/gangs");
        Game.idleUntil(() -> main.getCurrentFragment() instanceof AvatarFragment
                && view().findViewById(R.id.loading_view).getVisibility() != View.VISIBLE
                && game.server.requests().contains("gang/get_gang"), 10);
        return view();
    }

    private long gangAsks() {
        return game.server.requests().stream().filter("gang/get_gang"::equals).count();
    }

    private View view() {
        return main.getCurrentFragment().getView();
    }

    private <T extends Fragment> T popup(Class<T> type) {
        Game.idleUntil(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("DIALOG");
            return type.isInstance(f) && f.getView() != null
                    && f.getView().findViewById(R.id.loading_view).getVisibility() != View.VISIBLE;
        }, 10);
        return type.cast(main.getSupportFragmentManager().findFragmentByTag("DIALOG"));
    }

    /** The image of an avatar icon slot. */
    private static ImageView icon(View page, int slot) {
        return page.findViewById(slot).findViewById(R.id.avatar_icon_layout_icon);
    }


    /** Answers the confirmation with the title. */
    private static void confirm(String title, int which) {
        assertTrue(Game.dialogTexts().toString(), Game.dialogTexts().contains(title));
        ((CustomDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        Game.idle();
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The texts of one view of each row of a list. */
    private static List<String> names(ListView list, int id) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return names;
    }
}
