/*
 * Robolectric tests drive the Missions and Profile tabs through the Game harness, which launches
 * the activity against an in-process server world. Each test then checks both the texts on screen
 * and the account state held by that world. A test must call account() first, because it creates
 * the game and the stored account. Next it arranges items with own() and then calls launch().
 * After that, open(), link(), shown() and dialog() move between screens and wait until each screen
 * has finished loading. The last tests call the util classes directly and never create a game, and
 * tearDown handles that case.
 */
package com.mellanex.lifeiscrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.github.ysamlan.horizontalpager.HorizontalPager;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AchievementProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BodyPartProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.Equipped;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.fragments.AchievementsFragment;
import com.mellanex.lifeiscrime.fragments.AvatarFragment;
import com.mellanex.lifeiscrime.fragments.EquipmentFragment;
import com.mellanex.lifeiscrime.fragments.InventoryFragment;
import com.mellanex.lifeiscrime.fragments.MissionFragment;
import com.mellanex.lifeiscrime.fragments.SafehouseFragment;
import com.mellanex.lifeiscrime.fragments.ShareDialogFragment;
import com.mellanex.lifeiscrime.fragments.StatDialogFragment;
import com.mellanex.lifeiscrime.util.AchievementUtil;
import com.mellanex.lifeiscrime.util.AvatarUtil;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.transmission.TransmissionQueue;

import gameserver.FightArea;
import gameserver.World;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Missions and Profile tabs: missions, profile, equipment, inventory, achievements, low-stat alerts. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Stays null until account() runs, and tearDown tells the two kinds of test apart by it.
     */
    private Game game;
    private World.Account account;
    private MobDroidMainActivity main;

    @After
    public void tearDown() {
        // Tests that never built a game still finish the TransmissionQueue singleton, so no queue
        // carries over into the next test.
        if (game != null) game.stop();
        else TransmissionQueue.getInstance().finish();
    }

    /** A stored account with a finished tutorial and a face, ready to arrange before launch(). */
    private World.Account account() {
        // Creates a new game for each test, so a test must call this before own(), launch() or any
        // helper that reads game or account.
        game = new Game();
        account = game.storedAccount();
        // Sets the head base on the stored account before launch, so the client reads it along
        // with the rest of the avatar when it logs in.
        account.avatar.getEquipped().setHeadBase(new BodyPartProto().setId(1).setImageBase("avatar_body/head_1"));
        return account;
    }

    private void own(int itemId, int count) {
        // Writes straight into the server world's copy of the avatar; after launch the client only
        // sees this on its next read.
        game.server.world.addItem(account.avatar, itemId, count);
    }

    private void launch() {
        main = game.launch();
        // Waits until any fragment is current, which is the point at which the tab row and deep
        // links can be used.
        Game.idleUntil(() -> main.getCurrentFragment() != null, 10);
    }

    /**
     * The tab index is the position in the tabs row: this file uses 0 for Missions and 1 for
     * Profile.
     */
    private <T extends Fragment> T open(int tab, Class<T> type) {
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(tab).performClick();
        // The click alone does not swap fragments at once, so this waits through shown() before
        // returning the new fragment.
        return shown(type);
    }

    private void link(String path) {
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mobdroid://x/" + path)));
    }

    /** Waits until the current fragment is of the type and shows its content, and returns it. */
    private <T extends Fragment> T shown(Class<T> type) {
        // A matching type alone is not enough, because the fragment can still be showing its
        // loading view while its request is in flight.
        Game.idleUntil(() -> type.isInstance(main.getCurrentFragment())
                && main.getCurrentFragment().getView().findViewById(R.id.loading_view).getVisibility() != View.VISIBLE, 10);
        return type.cast(main.getCurrentFragment());
    }

    private <T extends Fragment> T dialog(Class<T> type) {
        // The dialog fragment exists before it has a view, so the view is checked before its
        // loading view is read.
        Game.idleUntil(() -> popup(type) != null && popup(type).getView() != null
                && popup(type).getView().findViewById(R.id.loading_view).getVisibility() != View.VISIBLE, 10);
        return popup(type);
    }

    private <T extends Fragment> T popup(Class<T> type) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("DIALOG");
        // Returns null unless the DIALOG-tagged fragment has the asked type and is still added, so
        // a dismissed dialog counts as absent.
        return type.isInstance(f) && f.isAdded() ? type.cast(f) : null;
    }

    private static List<String> texts(Fragment f) {
        return Game.texts(f.getView());
    }

    private String jewel(int tab) {
        // Compares as a list string: "[1]" means the jewel shows 1, and "[]" means it shows no
        // text.
        return Game.texts(((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(tab).findViewById(R.id.tab_jewel)).toString();
    }

    private static void pickTab(Fragment f, int navId, String title) {
        // The nav view holds a wrapper whose first child is the row of tab views, so the tabs are
        // two levels down.
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) f.getView().findViewById(navId)).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            // Clicks every tab whose first text matches the title, not only the first match.
            if (title.equals(Game.texts(row.getChildAt(i)).get(0))) row.getChildAt(i).performClick();
        }
        Game.idle();
    }

    /** The names the rows of a list or grid show, in order. */
    private static List<String> names(AdapterView<?> list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds each row fresh from the adapter with no view to recycle, so rows off screen
            // are listed as well.
            names.add(Game.texts(list.getAdapter().getView(i, null, list)).get(0));
        }
        return names;
    }

    /** Clicks the row that shows the name. */
    private static void pickItem(AdapterView<?> list, String name) {
        int i = names(list).indexOf(name);
        // Lists the names that were found, so a failing test shows what the list held.
        if (i < 0) throw new AssertionError(name + " not in " + names(list));
        // Passes a null view, with both position and id set to the index, which is enough for the
        // list's click listener.
        list.performItemClick(null, i, i);
        Game.idle();
    }

    private static void click(CustomDialog dialog, int which) {
        // The which argument is a DialogInterface button constant such as BUTTON_POSITIVE or
        // BUTTON_NEGATIVE.
        dialog.getButton(which).performClick();
        Game.idle();
    }

    // ---- Jobs ----

    @Test
    public void missionsTabShowsMasteryAndCollectsAMasteredReward() {
        account();
        own(50, 3);  // Pickpocket needs 3: mastered
        own(51, 4);  // Safecracker needs 5: not yet
        launch();
        // Only Pickpocket is mastered, so the Missions jewel counts one reward to collect.
        Game.idleUntil(() -> jewel(0).equals("[1]"), 10);

        MissionFragment missions = open(0, MissionFragment.class);
        ViewGroup list = missions.getView().findViewById(R.id.mission_list);
        assertEquals(3, list.getChildCount());
        List<String> first = Game.texts(list.getChildAt(0));
        assertTrue(first.toString(), first.contains("PICKPOCKET") && first.contains("$100") && first.contains("COLLECT"));
        // The signature layout of the mastered row is shown, and the click further down uses it to
        // collect.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.signature_layout).getVisibility());
        List<String> second = Game.texts(list.getChildAt(1));
        assertTrue(second.toString(), second.contains("SAFECRACKER") && second.contains("4/5"));

        list.getChildAt(0).findViewById(R.id.signature_layout).performClick();
        // Waits for both the server call and the row refreshed with the next tier, because the
        // cash and the mission ids only change after the reply.
        Game.idleUntil(() -> game.server.requests().contains("avatar/collect_mission_reward")
                && Game.texts(missions.getView()).contains("PICKPOCKET II"), 10);

        // 500 in starting cash plus the $100 reward gives 600.
        assertEquals(600, account.stats().getCash());
        // Collecting uses up all three of item 50 that the mastery needed.
        assertEquals(0, World.count(account.avatar.getQuestInventoryList(), 50));
        // The first mission id is now 101, the next tier, while 2 and 3 stay as they were.
        assertEquals(Arrays.asList(101, 2, 3), account.avatar.getMissionIdsList());
        assertTrue(Game.texts(main.findViewById(R.id.statbar_widget)).contains("$600"));
        assertNotNull(ShadowToast.getLatestToast());
        // The silver tier is listed with its silver frame, and nothing is left to collect.
        ViewGroup rows = missions.getView().findViewById(R.id.mission_list);
        // Pickpocket II needs 6 and none are left after collecting, so the row reads 0/6.
        assertTrue(Game.texts(rows.getChildAt(0)).contains("0/6"));
        assertEquals("[]", jewel(0));
    }

    @Test
    public void newMissionIdsOfTheAvatarAreFetchedInTheBackground() {
        account();
        launch();
        // Counts the earlier mission fetches, so the check below proves exactly one more fetch
        // took place.
        int fetches = (int) game.server.requests().stream().filter("avatar/get_mission"::equals).count();
        // After launch the world is already being served, so it is changed while holding its
        // monitor.
        synchronized (game.server.world) {
            account.avatar.clearMissionIds().addMissionIds(102);
            // Gives enough of item 51 for the jewel to reach 1 once mission 102 is known.
            own(51, 10);
        }

        // The Profile tab reads the avatar again; its new mission ids are fetched and the jewel counts them.
        open(1, AvatarFragment.class);
        Game.idleUntil(() -> jewel(0).equals("[1]"), 10);
        // Only the one new id is fetched; the missions the client already knows are not asked for
        // again.
        assertEquals(fetches + 1, game.server.requests().stream().filter("avatar/get_mission"::equals).count());
        assertEquals("Safecracker II", MobApplication.get().getMissionProtoCache().getMission(102).getTitle());
    }

    @Test
    public void profileShowsRankStatsPictureAndItsButtons() {
        // Level 9 shows as Rank: Criminal, and 4 kills against 1 death shows as 4/1.
        account().stats().setLevel(9).setKills(4).setDeaths(1);
        launch();

        AvatarFragment profile = open(1, AvatarFragment.class);
        List<String> texts = texts(profile);
        assertTrue(texts.toString(), texts.contains("Rank: Criminal"));
        assertTrue(texts.toString(), texts.contains(account.avatar.getName().toUpperCase()));
        assertTrue(texts.toString(), texts.contains("4/1"));
        HorizontalPager pager = profile.getView().findViewById(R.id.avatar_fragment_container);
        // The pager opens on the profile page; the left button moves to the gangs page and the
        // right button moves back.
        assertEquals(AvatarFragment.PROFILE_PAGE, pager.getCurrentScreen());
        assertNotNull(((android.widget.ImageView) profile.getView().findViewById(R.id.avatar_view)).getDrawable());

        profile.getView().findViewById(R.id.left_button).performClick();
        assertEquals(AvatarFragment.GANGS_PAGE, pager.getCurrentScreen());
        profile.getView().findViewById(R.id.right_button).performClick();
        assertEquals(AvatarFragment.PROFILE_PAGE, pager.getCurrentScreen());

        profile.getView().findViewById(R.id.achievements_button).performClick();
        shown(AchievementsFragment.class);
        // Going back builds the profile view again, so each button is looked up on the fragment
        // that shown() returns.
        main.onBackPressed();
        shown(AvatarFragment.class).getView().findViewById(R.id.inventory_button).performClick();
        shown(InventoryFragment.class);
        main.onBackPressed();
        shown(AvatarFragment.class).getView().findViewById(R.id.safehouse_button).performClick();
        shown(SafehouseFragment.class);
    }

    @Test
    public void aPictureWhoseImagesFailIsStillFinished() {
        account();
        launch();
        // The image server turns every layer of the picture away.
        Config.STATIC_SERVER_ADDRESS.put(game.server.address() + "/missing");
        ImageView picture = open(1, AvatarFragment.class).getView().findViewById(R.id.avatar_view);
        // The finished picture, 218 wide, takes the place of the smaller loading figure.
        Game.idleUntil(() -> ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 218, 10);
    }

    @Test
    public void dressingPreviewsAsksBeforeLeavingUnsavedAndSaves() {
        account().stats().setLevel(2);
        own(10, 1);
        own(11, 1);
        // The list below shows only the two weapons, while the level-10 item stays out.
        own(12, 1);  // level 10: hidden
        own(20, 1);
        launch();
        open(1, AvatarFragment.class).getView().findViewById(R.id.avatar_view).performClick();
        EquipmentFragment equipment = shown(EquipmentFragment.class);
        ListView list = equipment.getView().findViewById(R.id.equip_list);
        // The adapter is set asynchronously after the screen appears, so the list has to be waited
        // for.
        Game.idleUntil(() -> list.getAdapter() != null, 10);

        assertEquals(Arrays.asList("Switchblade", "Brass Knuckles"), names(list));
        pickTab(equipment, R.id.equipment_nav, "HEAD");
        // The head tab lists the owned hat plus a Nothing entry for leaving the slot empty.
        assertEquals(Arrays.asList("Fedora", "Nothing"), names(list));
        pickTab(equipment, R.id.equipment_nav, "WEAPON");
        pickItem(list, "Switchblade");
        assertEquals("4", Game.texts(equipment.getView().findViewById(R.id.avatar_attack)).get(0));
        // Attack shows the low figure: a base of 1 plus the Switchblade's 3 gives 4, and critical
        // goes from 1 to 2.
        assertEquals("2", Game.texts(equipment.getView().findViewById(R.id.avatar_critical)).get(0));
        // A second slot's pick keeps the first one's bonus in the preview.
        pickTab(equipment, R.id.equipment_nav, "HEAD");
        pickItem(list, "Fedora");
        assertEquals("4", Game.texts(equipment.getView().findViewById(R.id.avatar_attack)).get(0));
        assertEquals("2", Game.texts(equipment.getView().findViewById(R.id.avatar_critical)).get(0));
        assertEquals("2", Game.texts(equipment.getView().findViewById(R.id.avatar_defense)).get(0));

        // Going back with unsaved picks does not leave; it asks first.
        main.onBackPressed();
        CustomDialog ask = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(Game.texts(ask.getWindow().getDecorView()).contains("HOLD UP!"));
        // The negative button cancels the leaving, so the equipment screen stays current with its
        // picks kept.
        click(ask, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.getCurrentFragment() instanceof EquipmentFragment);

        equipment.getView().findViewById(R.id.equip_save_button).performClick();
        shown(AvatarFragment.class);
        // Saving stores both picks: 11 is the Switchblade and 20 is the Fedora.
        assertEquals(11, account.avatar.getEquipped().getWeapon().getId());
        assertEquals(20, account.avatar.getEquipped().getHead().getId());
        assertEquals(4, account.stats().getAttackLow());
        // A base attack of 1 to 3 plus the Switchblade's 3 to 6 gives 4 to 9.
        assertEquals(9, account.stats().getAttackHigh());
        assertTrue(game.server.requests().contains("avatar/equip_sync"));
    }

    @Test
    public void inventoryUsesAConsumableAndEquipsAnItem() {
        account().stats().setEnergy(5);
        own(30, 2);
        own(10, 1);
        own(12, 1);  // level 10
        own(21, 1);
        own(40, 3);
        launch();
        link("profile/inventory");
        InventoryFragment inventory = shown(InventoryFragment.class);
        android.widget.GridView grid = inventory.getView().findViewById(R.id.inventory_grid);
        // The inventory opens on a tab where only one of the owned items appears, so the count of
        // 1 shows that tab has loaded.
        Game.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1, 10);

        assertEquals(Arrays.asList("Energy Drink"), names(grid));
        pickItem(grid, "Energy Drink");
        CustomDialog use = (CustomDialog) ShadowDialog.getLatestDialog();
        click(use, DialogInterface.BUTTON_POSITIVE);
        Game.idleUntil(() -> !use.isShowing(), 10);
        // The drink's +10 raises energy from 5 to 15, and one of the two drinks is used.
        assertEquals(15, account.stats().getEnergy());
        assertEquals(1, World.count(account.avatar.getEquipmentInventoryList(), 30));

        pickTab(inventory, R.id.inventory_nav, "THUGS");
        assertEquals(Arrays.asList("Henchman"), names(grid));
        pickTab(inventory, R.id.inventory_nav, "ARMOR");
        assertEquals(Arrays.asList("Leather Jacket"), names(grid));
        pickTab(inventory, R.id.inventory_nav, "WEAPONS");
        pickItem(grid, "Tommy Gun");
        CustomDialog tooSoon = (CustomDialog) ShadowDialog.getLatestDialog();
        // The Tommy Gun is above the level, so its equip button is disabled and the positive
        // button only closes the dialog.
        assertFalse(tooSoon.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled());
        click(tooSoon, DialogInterface.BUTTON_POSITIVE);
        pickItem(grid, "Brass Knuckles");
        // In this item dialog the negative button equips, which is the opposite of the use dialog
        // above.
        click((CustomDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        Game.idleUntil(() -> game.server.requests().contains("avatar/equip_item")
                && MobApplication.get().getLastAvatar().getEquipped().hasWeapon(), 10);
        assertEquals(10, account.avatar.getEquipped().getWeapon().getId());
        // A base of 1 plus the Brass Knuckles' 2 gives an attack low of 3.
        assertEquals(3, account.stats().getAttackLow());
    }

    @Test
    public void achievementsCountCompletedAndPointsPerMedal() {
        account().stats().setLevel(2).setWins(1).setLocations(3);
        launch();
        link("profile/achievements");
        AchievementsFragment achievements = shown(AchievementsFragment.class);

        // Level 2, one win and three locations complete two of the three bronze achievements,
        // worth 10 points.
        assertEquals("2 OF 3 COMPLETE (10pts)", Game.texts(achievements.getView().findViewById(R.id.bronze_gamerscore)).get(0));
        assertEquals("0 OF 2 COMPLETE (0pts)", Game.texts(achievements.getView().findViewById(R.id.silver_gamerscore)).get(0));
        assertEquals("0 OF 2 COMPLETE (0pts)", Game.texts(achievements.getView().findViewById(R.id.gold_gamerscore)).get(0));
        List<String> silver = Game.texts(achievements.getView().findViewById(R.id.achievements_list_silver));
        assertTrue(silver.toString(), silver.contains("LANDLORD") && silver.contains("60%"));
        achievements.getView().findViewById(R.id.bronze_right_button).performClick();
        // The right arrow moves the achievements pager from screen 0 to screen 1.
        assertEquals(1, ((HorizontalPager) achievements.getView().findViewById(R.id.achievements_fragment_container)).getCurrentScreen());
    }

    // ---- Low-stat alerts ----

    /** A hospitalized avatar tries to put on gear; the health alert opens. */
    private StatDialogFragment hospitalizedEquip() {
        // Zero health together with the dead flag makes the next equip open the health alert
        // instead of equipping.
        account().stats().setHealth(0);
        account.avatar.setDead(true);
        own(10, 1);
        launch();
        link("profile/inventory");
        InventoryFragment inventory = shown(InventoryFragment.class);
        pickTab(inventory, R.id.inventory_nav, "WEAPONS");
        android.widget.GridView grid = inventory.getView().findViewById(R.id.inventory_grid);
        Game.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1, 10);
        pickItem(grid, "Brass Knuckles");
        // The negative button asks to equip, and that request is what brings up the alert.
        click((CustomDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        return dialog(StatDialogFragment.class);
    }

    @Test
    public void lowHealthAlertRevives() {
        StatDialogFragment alert = hospitalizedEquip();
        assertTrue(texts(alert).toString(), texts(alert).contains("IN THE HOSPITAL"));
        // The equip did not go through, so the fists are still the weapon.
        assertEquals(FightArea.FISTS, account.avatar.getEquipped().getWeapon().getId());

        alert.getView().findViewById(R.id.message_button).performClick();
        Game.idleUntil(() -> !alert.isAdded(), 10);
        assertEquals(100, account.stats().getHealth());
        assertFalse(account.avatar.getDead());
        // Both the server account and the client's cached avatar show full health, so the status
        // bar reads the revived value.
        assertEquals(100, MobApplication.get().getLastAvatar().getStats().getHealth());
    }

    @Test
    public void lowStatAlertBuysAndUsesARefill() {
        StatDialogFragment alert = hospitalizedEquip();
        List<String> texts = texts(alert);
        assertTrue(texts.toString(), texts.contains("First Aid Kit") && texts.contains("5 Credits") && texts.contains("Request"));

        alert.getView().findViewById(R.id.left_item_button).performClick();
        Game.idleUntil(() -> !alert.isAdded(), 10);
        // Buying spends 5 credits, and the kit's +50 is applied at once, so no kit is left in the
        // inventory.
        assertEquals(5, account.stats().getRobux());
        assertEquals(50, account.stats().getHealth());
        assertEquals(0, World.count(account.avatar.getEquipmentInventoryList(), 31));
    }

    @Test
    public void lowStatAlertWithoutARefillAsksFriendsForHelp() {
        StatDialogFragment alert = hospitalizedEquip();
        alert.getView().findViewById(R.id.right_item_button).performClick();
        // Asking friends swaps the alert for a share dialog under the same DIALOG tag.
        Game.idleUntil(() -> popup(ShareDialogFragment.class) != null, 10);
    }

    @Test
    public void buyingARefillWithoutCreditsOffersTheCreditPacks() {
        StatDialogFragment alert = hospitalizedEquip();
        synchronized (game.server.world) {
            // Made under the world's lock because the server is live; the client does not learn of
            // it until it tries to buy.
            account.stats().setRobux(0);
        }
        alert.getView().findViewById(R.id.left_item_button).performClick();
        Game.idleUntil(() -> !alert.isAdded(), 10);

        // A second stat dialog appears in place of the first one, offering credit packs.
        StatDialogFragment credits = dialog(StatDialogFragment.class);
        // Gives the credit-pack content one more pass so the texts below are complete.
        Game.idle();
        List<String> texts = texts(credits);
        assertTrue(texts.toString(), texts.contains("Not Enough Credits") && texts.contains("120") && texts.contains("$19.99"));
        assertEquals(View.GONE, credits.getView().findViewById(R.id.buttons).getVisibility());
        // The failed purchase leaves health at 0.
        assertEquals(0, account.stats().getHealth());
    }

    // ---- Rules ----

    @Test
    public void rewardTierFollowsThePlayersLevel() {
        account().stats().setLevel(5);
        launch();
        MissionFragment missions = open(0, MissionFragment.class);
        ViewGroup list = missions.getView().findViewById(R.id.mission_list);
        // Level 5 reaches the second tier: 30 xp and 1 credit, the credit shown last.
        assertTrue(Game.texts(list.getChildAt(0)).toString(), Game.texts(list.getChildAt(0)).contains("1 R2 Cred"));
    }

    @Test
    public void equipmentPreviewSwapsTheSavedPiecesBonus() {
        account().stats().setLevel(2);
        own(10, 1);
        own(11, 1);
        // Saved with the Brass Knuckles (2-4) on, their bonus in the stats.
        account.avatar.getEquipped().setWeapon(game.server.world.catalog.items.get(10));
        account.stats().setAttackLow(3).setAttackHigh(7);
        launch();
        open(1, AvatarFragment.class).getView().findViewById(R.id.avatar_view).performClick();
        EquipmentFragment equipment = shown(EquipmentFragment.class);
        ListView list = equipment.getView().findViewById(R.id.equip_list);
        Game.idleUntil(() -> list.getAdapter() != null, 10);
        assertEquals("3", Game.texts(equipment.getView().findViewById(R.id.avatar_attack)).get(0));

        // Brass Knuckles (2-4) give way to the Switchblade (3-6, critical 1): 3 - 2 + 3.
        pickItem(list, "Switchblade");
        assertEquals("4", Game.texts(equipment.getView().findViewById(R.id.avatar_attack)).get(0));
        assertEquals("2", Game.texts(equipment.getView().findViewById(R.id.avatar_critical)).get(0));
    }

    @Test
    public void achievementsSplitByMedalAndCountCompletedPoints() {
        List<AchievementProto> all = Arrays.asList(
                new AchievementProto().setAchievementId(1).setMedal(1).setPoints(5),
                new AchievementProto().setAchievementId(2).setMedal(1).setPoints(10),
                new AchievementProto().setAchievementId(3).setMedal(3).setPoints(50),
                new AchievementProto().setAchievementId(4).setMedal(7).setPoints(99));
        // Groups the achievements by medal; medal 2 gets an empty list even though no achievement
        // has it.
        HashMap<Integer, List<AchievementProto>> medals = AchievementUtil.splitIntoMedals(all);
        assertEquals(2, medals.get(1).size());
        assertEquals(0, medals.get(2).size());
        assertEquals(1, medals.get(3).size());

        // Only the bronze list is passed, so of the completed ids only 2 is found in it: one
        // completed, 10 points, and id 3 is not counted.
        Pair<Integer, Integer> bronze = AchievementUtil.calcPoints(medals.get(1), new HashSet<>(Arrays.asList(2, 3)));
        assertEquals(Integer.valueOf(1), bronze.first);
        assertEquals(Integer.valueOf(10), bronze.second);
    }

    @Test
    public void diffStatsCompareWeaponAttackAndCriticalAndArmourDefenseAndDodge() {
        ItemProto knuckles = new ItemProto().setId(10).setKind(3)
                .setStats(new ItemProto.Stats().setAttackLow(2).setAttackHigh(4));
        ItemProto switchblade = new ItemProto().setId(11).setKind(3)
                .setStats(new ItemProto.Stats().setAttackLow(3).setAttackHigh(6).setCritical(1));
        ItemProto vest = new ItemProto().setId(26).setKind(5).setStats(new ItemProto.Stats().setDefense(1));
        ItemProto jacket = new ItemProto().setId(21).setKind(5).setStats(new ItemProto.Stats().setDefense(2).setDodge(3));
        // The avatar has the Brass Knuckles as its weapon and the vest on its torso, so each item
        // is compared with the piece in its own slot.
        AvatarProto avatar = new AvatarProto().setEquipped(new Equipped().setWeapon(knuckles).setTorso(vest));

        // Weapons (kind 3) are compared by attack in stat1 and by critical in stat2, here 1 - 0.
        assertEquals(2, AvatarUtil.getDiffStat1(avatar, switchblade));
        assertEquals(1, AvatarUtil.getDiffStat2(avatar, switchblade));
        // Armour (kind 5) is compared by defense in stat1, 2 - 1, and by dodge in stat2, 3 - 0.
        assertEquals(1, AvatarUtil.getDiffStat1(avatar, jacket));
        assertEquals(3, AvatarUtil.getDiffStat2(avatar, jacket));
    }
}
