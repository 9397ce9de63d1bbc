/*
 * Shows the avatar's equipment screen, where the player tries owned items slot by slot on a
 * working copy of the equipped set and stats and then saves that copy to the server. The first
 * stats notification after onResume builds an AvatarEquipmentCache from the avatar and asks
 * ItemProtoCache to resolve the owned item ids. When the ids resolve, the selected tab's item kind
 * drives populateInventoryList. A list click calls AvatarEquipmentCache.equip and redraws the
 * avatar and stats through the two view binders. The save button sends the working copy; a
 * successful response replaces the saved snapshot, and back navigation compares saved and working
 * slots to warn about unsaved picks.
 */
package com.mellanex.lifeiscrime.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobApplication.OnStatsChangeListener;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.adapters.EquipmentListAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarStatsProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipSyncResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.Equipped;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.binders.AvatarEquippingViewBinder;
import com.mellanex.lifeiscrime.binders.AvatarStatsViewBinder;
import com.mellanex.lifeiscrime.local.ItemProtoCache;
import com.mellanex.lifeiscrime.widget.NavigationScrollBar;
import com.mellanex.roboticskit.FacebookConnect;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.SoundManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own listener for stats changes, tab selection, list clicks and the equip
 * sync response, so each of those callbacks reads and writes the shared fields below.
 */
public class EquipmentFragment extends RobotFragment implements
        OnStatsChangeListener, NavigationScrollBar.OnTabSelectedListener,
        OnItemClickListener,
        ResponseListener<EquipSyncRequest, EquipSyncResponse> {
    /**
     * Id given to the synthetic "Nothing" list entry; equip treats it as a request to clear the
     * slot instead of setting it.
     */
    private static final int NO_ITEM_ID = -1;

    /**
     * Resolves item ids to ItemProto objects asynchronously; used once, from the first
     * onStatsChange.
     */
    private final ItemProtoCache itemProtoCache = new ItemProtoCache();

    // tabs and their respective item kinds we care about.
    String[] tabs = new String[] { "WEAPON", "TORSO", "LEGS", "HEAD", "FEET",
            "HANDS", "ACCS" };
    /**
     * Parallel to tabs: the title at index i selects item kind tabKinds[i], so "HEAD" at index 3
     * means kind 4. unsavedChanges also walks this array, so both arrays must keep the same length
     * and order.
     */
    int[] tabKinds = { 3, 5, 7, 4, 8, 6, 9 };

    private SoundManager soundManager;

    /**
     * Owned items taken from the avatar on the first stats notification; populateInventoryList
     * filters it on every tab change.
     */
    private List<AvatarProto.ItemOwnership> equipmentInventory;
    // maps the id to the protobuffer
    private Map<Integer, ItemProto> equipmentMap;

    private AvatarEquippingViewBinder equipmentBinder;
    private AvatarStatsViewBinder statsBinder;

    /**
     * Null until the first onStatsChange, which is what isContentLoaded reports.
     */
    private AvatarEquipmentCache equipmentCache;
    /**
     * Set only on the first stats notification; its non-null value makes every later onStatsChange
     * do nothing.
     */
    private AvatarProto avatar;

    /**
     * Starts at 0, so if the item map arrives before any tab is chosen, the first tab (WEAPON,
     * kind 3) is listed.
     */
    private int selectedIndex;
    private int itemKind;

    /**
     * Passed to the equipment binder so the avatar is drawn with the matching body.
     */
    private boolean isMale;

    public static EquipmentFragment create() {
        EquipmentFragment fragment = new EquipmentFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        // Stats notifications are received only between onResume and onPause, which is how the
        // fragment first learns the avatar.
        MobApplication.get().addOnStatsRefreshListener(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobApplication.get().removeOnStatsRefreshListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The equip sound is played after a successful save and released again in onDestroyView.
        soundManager = MobApplication.get().getSoundManager();
        soundManager.loadSound(R.raw.equip);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        soundManager.unloadSound(R.raw.equip);
    }

    /**
     * Returns true if the data of this fragment is ready to be used.
     */
    @Override
    protected boolean isContentLoaded() {
        // Return false if avatar is not set
        return equipmentCache != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.equipment;
    }

    @Override
    protected void initializeViewBinders() {
        // Both binders are created here and reused by every refreshViews call.
        statsBinder = new AvatarStatsViewBinder();
        equipmentBinder = new AvatarEquippingViewBinder();
    }

    /**
     * Initializing the view elements.
     */
    @Override
    protected void bindViews() {

        // bind the navigation bar
        NavigationScrollBar navBar = (NavigationScrollBar) getView()
                .findViewById(R.id.equipment_nav);
        // Tab clicks come back to onTabSelected, which turns the index into an item kind.
        navBar.setOnTabSelectedListener(this);
        navBar.setTabs(tabs);

        ListView equipList = (ListView) getView().findViewById(R.id.equip_list);
        equipList.setOnItemClickListener(this);

        // refreshViews reads equipmentCache, so onStatsChange must already have built it by this
        // point.
        refreshViews();

        ImageButton saveButton = (ImageButton) getView().findViewById(
                R.id.equip_save_button);
        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries the working copy, not the saved snapshot; the reply is
                // handled by onResponse below.
                EquipSyncRequest request = new EquipSyncRequest();
                request.setEquipped(equipmentCache.getEquippedCache());
                MobApplication.get()
                    .getCrimeApi()
                    .equipSync(request, EquipmentFragment.this,
                           EquipmentFragment.this)
                    .withProgressDialog(getActivity(), "Saving changes...");
            }
        });

    }

    /**
     * Makes the item list visible, then redraws the avatar from the working equipped copy and the
     * stats panel from the working stats copy, so every unsaved pick shows at once.
     */
    private void refreshViews() {
        ListView equipList = (ListView) getView().findViewById(R.id.equip_list);
        if(equipList.getVisibility() != View.VISIBLE) {
           equipList.setVisibility(View.VISIBLE);
        }

        equipmentBinder.bind((ViewGroup) getView(), equipmentCache.getEquippedCache(), isMale);
        statsBinder.bind((ViewGroup) getView().findViewById(R.id.avatar_stats),
                equipmentCache.getStatsCache(),
                null);
    }

    /**
     * Nothing to fetch here; the data arrives through onStatsChange instead.
     */
    @Override
    protected void loadContent() {
    }

    @Override
    public void onStatsChange(AvatarProto avatar) {
        // Only the first notification builds state. Later ones, including the one fired after a
        // save, leave the working copy and the item map untouched.
        if (this.avatar == null) {
            equipmentCache = new AvatarEquipmentCache(avatar);
            this.avatar = avatar;
            equipmentInventory = avatar.getEquipmentInventoryList();
            isMale = avatar.getMale();

            // now get the API to grab the item protos
            List<Integer> itemIdList = new ArrayList<>();

            for (AvatarProto.ItemOwnership ownership : equipmentInventory) {
                itemIdList.add(ownership.getItem());
            }

            itemProtoCache.get(itemIdList, new ResponseListener<Void, Map<Integer, ItemProto>>() {
                @Override
                public void onResponse(Void request, Map<Integer, ItemProto> response) {
                    equipmentMap = response;
                    // Replays the current tab so the list fills as soon as the item protos are
                    // known.
                    onTabSelected(selectedIndex, tabs[selectedIndex]);
                }
            }, this);   
        }
    }

    @Override
    public void onTabSelected(int index, String title) {

        // Index and kind are stored even when the fragment is not attached, so the next call can
        // still use them.
        selectedIndex = index;
        itemKind = tabKinds[index];

        // The list and binders need the fragment's view, so nothing is drawn while it is detached.
        if (isAdded()) {
            // without the item map there is nothing to list
            if (equipmentMap != null) {
                populateInventoryList();
            }
            refreshViews();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View view, int position,
            long id) {
        // The clicked entry may be the "Nothing" item with id -1, in which case equip clears the
        // slot; stats are adjusted in the same call.
        equipmentCache.equip((ItemProto) listView.getAdapter().getItem(
                position));
        refreshViews();
    }

    @Override
    public void onResponse(EquipSyncRequest request, EquipSyncResponse response) {
        // The reply may arrive after the fragment has been detached, in which case it is ignored
        // entirely.
        if (isAdded()) {
            if (response.hasAlert()) {
                MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
            }
            // Alerts are shown whether or not the save succeeded; only success updates state and
            // leaves the screen.
            if (response.getSuccess()) {
                soundManager.playSound(R.raw.equip);
                // The saved snapshot becomes the server's result, so unsavedChanges now compares
                // the working copy against what was stored.
                equipmentCache.equipped = response.getAvatar().getEquipped();
                MobApplication.get().addOnStatsRefreshListener(this);
                MobApplication.get().notifyStatsChange(response.getAvatar());
                afterEquipSync();
            }
        }
    }

    /**
     * Leaves the screen after a save. With Facebook connected, the dialog's positive button ("No
     * Thanks") pops the fragment and the negative button ("Post Pic") switches to the avatar
     * screen; otherwise the fragment is popped directly.
     */
    private void afterEquipSync() {
        if (FacebookConnect.isFacebookConnected()) {
            CustomDialog dialog = new CustomDialog.Builder(getActivity())
                    .setTitle("Dressed to Kill")
                    .setMessage("Share your intimidating look with your Facebook friends?")
                    .setPositiveButton("No Thanks", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int button) {
                            MobApplication.get().getTabManager().popFragment();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("Post Pic", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int button) {
                            MobApplication.get().getTabManager().switchFragment(AvatarFragment.create(true));
                            dialog.dismiss();
                        }
                    })
                    .create();
            dialog.show();
        } else {
            MobApplication.get().getTabManager().popFragment();
        }
    }

    /**
     * Builds the list for the current itemKind in two passes: first drop unknown ids and items
     * above the avatar's level, then keep items of this kind once per id. For example, with avatar
     * level 5, an item of level 7 is skipped, an item with no level is kept, and two ownerships of
     * id 12 give one row.
     */
    private void populateInventoryList() {

        ListView equipList = (ListView) getView().findViewById(R.id.equip_list);

        // Start with empty container	
        List<ItemProto> itemList = new ArrayList<>();
        List<ItemProto> itemCandidateList = new ArrayList<>();
        List<Integer> itemIds = new ArrayList<>();

        for (AvatarProto.ItemOwnership ownership : equipmentInventory) {
            ItemProto item = equipmentMap.get(ownership.getItem());

            // If item has a level and it's greater than the avatar's level
            // Skip the item
            if (item == null || (item.hasLevel()
                    && item.getLevel() > avatar.getStats().getLevel())) {
                continue;
            }
            itemCandidateList.add(item);
        }

        for (ItemProto candidate : itemCandidateList) {
            if (candidate == null || itemIds == null) {
                continue;
            }
            // itemIds is the duplicate check, so the same item owned twice is listed once.
            if (candidate.getKind() == itemKind
                    && !itemIds.contains(candidate.getId())) {
                itemList.add(candidate);
                itemIds.add(candidate.getId());
            }
        }

        // Add the "Nothing" option to the head, hands and accessory slots
        if (itemList.size() > 0) {
            if (itemKind == 4 || itemKind == 6
                    || itemKind == 9) {
                // Its id of -1 equals NO_ITEM_ID, which is what makes equip clear the slot; the
                // image and names are only for display.
                ItemProto emptyItem = new ItemProto();
                emptyItem.setId(-1).setNameM("Nothing").setNameF("Nothing")
                        .setImageBase("equipment/magic_pixel").setKind(itemKind);
                itemList.add(emptyItem);
                itemIds.add(emptyItem.getId());
            }
        }

        EquipmentListAdapter inventoryAdapter = new EquipmentListAdapter(
                getActivity(), itemList);
        // most expensive items first
        inventoryAdapter.sort(new Comparator<ItemProto>() {

            @Override
            public int compare(ItemProto item1, ItemProto item2) {
                int item1Price = item1.getPrice();
                int item2Price = item2.getPrice();
                return -((Integer) item1Price).compareTo(item2Price);
            }

        });
        equipList.setAdapter(inventoryAdapter);
    }

    /**
     * Returns the saved equipped item of the given kind.
     */
    private ItemProto getEquipped(int itemKind) {
        // Reads from the snapshot as last loaded or saved, while getEquippedCached reads the
        // working copy the list edits.
        return getItemFromEquipped(itemKind, equipmentCache.getEquipped());
    }

    private ItemProto getEquippedCached(int itemKind) {
        return getItemFromEquipped(itemKind, equipmentCache.getEquippedCache());
    }

    /**
     * Maps an item kind to its slot in the given Equipped; kind 9 is stored as neck. Any kind not
     * listed returns null.
     */
    private ItemProto getItemFromEquipped(int itemKind, Equipped equipped) {
        ItemProto itemToReturn = null;

        switch (itemKind) {
        case 4:
            itemToReturn = equipped.getHead();
            break;
        case 5:
            itemToReturn = equipped.getTorso();
            break;
        case 3:
            itemToReturn = equipped.getWeapon();
            break;
        case 7:
            itemToReturn = equipped.getLegs();
            break;
        case 8:
            itemToReturn = equipped.getFeet();
            break;
        case 6:
            itemToReturn = equipped.getHands();
            break;
        case 9:
            itemToReturn = equipped.getNeck();
            break;
        default:
            break;
        }
        return itemToReturn;
    }

    /**
     * A kind counts as changed when one side has an item and the other has none, or both have
     * items with different ids; the first change found ends the loop. For example, saved head id
     * 12 with a cleared working head returns true.
     */
    private boolean unsavedChanges() {
        ItemProto equippedItem;
        ItemProto equippedCachedItem;
        boolean result = false;

        for (int kind : tabKinds) {
            equippedItem = getEquipped(kind);
            equippedCachedItem = getEquippedCached(kind);
            if ((equippedItem == null && equippedCachedItem != null)
                    || (equippedItem != null && equippedCachedItem == null)
                    || (equippedItem != null
                            && equippedCachedItem != null
                            && equippedItem.getId() != equippedCachedItem
                                    .getId())) {

                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public boolean onBackPressed() {
        // Returning true with the dialog shown reports the back press as handled; the dialog then
        // decides whether to leave.
        boolean result = true;

        if (unsavedChanges()) {
            CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
            builder.setTitle("HOLD UP!").setIconUrl("icons/error_icon.png")
                    .setMessage("There are unsaved equipment changes. Are you sure you want to leave?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Leaving discards the working copy, since nothing is sent to the
                            // server.
                            MobApplication.get().getTabManager().popFragment();
                            dialog.dismiss();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            CustomDialog dialog = builder.create();
            dialog.show();
        }
        else {
            result = super.onBackPressed();
        }
        return result;
    }

    /**
     * Keeps the avatar's saved equipped set and stats alongside working copies made by serializing
     * and re-parsing them, so equip changes the copies without touching the saved objects.
     */
    protected class AvatarEquipmentCache {

        CrimeApiProtos.AvatarStatsProto avatarStatsCache;
        CrimeApiProtos.Equipped equippedCache;
        AvatarStatsProto avatarStats;
        Equipped equipped;

        protected AvatarEquipmentCache(AvatarProto avatar) {
            equipped = avatar.getEquipped();
            avatarStats = avatar.getStats();
            initCache();
        }

        private void initCache() {
            try {
                // If parsing fails, the stack trace is printed and the working copy stays unset.
                equippedCache = CrimeApiProtos.Equipped
                        .parseFrom(equipped.toByteArray());
                avatarStatsCache = CrimeApiProtos.AvatarStatsProto
                        .parseFrom(avatarStats.toByteArray());
            } catch (InvalidProtocolBufferMicroException e) {
                e.printStackTrace();
            }
        }

        /**
         * For each known kind, records the item now in that slot of the working copy, then sets
         * the new item or clears the slot when the id is NO_ITEM_ID, and finally moves the working
         * stats by the difference between the two items.
         */
        protected void equip(ItemProto item) {
            ItemProto removedItem = null;
            switch (item.getKind()) {
            case 4:
                removedItem = equippedCache.getHead();
                // Clearing still passes the "Nothing" item on for the stats step; it only carries
                // stats if they were set on it.
                if (item.getId() == NO_ITEM_ID) {
                    equippedCache.clearHead();
                }
                else {
                    equippedCache.setHead(item);
                }
                break;
            case 5:
                removedItem = equippedCache.getTorso();
                if (item.getId() == NO_ITEM_ID) {
                    equippedCache.clearTorso();
                }
                else {
                    equippedCache.setTorso(item);
                }
                break;
            case 3:
                removedItem = equippedCache.getWeapon();
                if (item.getId() == NO_ITEM_ID) {
                    equippedCache.clearWeapon();
                }
                else {
                    equippedCache.setWeapon(item);
                }
                break;
            case 7:
                removedItem = equippedCache.getLegs();
                if (item.getId() == NO_ITEM_ID) {
                    equippedCache.clearLegs();
                }
                else {
                    equippedCache.setLegs(item);
                }
                break;
            case 8:
                removedItem = equippedCache.getFeet();
                if (item.getId() == NO_ITEM_ID) {
                    equippedCache.clearFeet();
                }
                else {
                    equippedCache.setFeet(item);
                }
                break;
            case 6:    // note, its hands, not hand
                removedItem = equippedCache.getHands();
                if (item.getId() == NO_ITEM_ID) {
                    equippedCache.clearHands();
                }
                else {
                    equippedCache.setHands(item);
                }
                break;
            case 9: // the accessory slot is stored as neck
                removedItem = equippedCache.getNeck();
                if (item.getId() == NO_ITEM_ID) {
                    equippedCache.clearNeck();
                }
                else {
                    equippedCache.setNeck(item);
                }
                break;
            default:
                break;
            }
            evaluate_item_change(removedItem, item);
        }

        /**
         * Working stats, adjusted by every equip call and drawn by refreshViews.
         */
        protected CrimeApiProtos.AvatarStatsProto getStatsCache() {
            return avatarStatsCache;
        }

        /**
         * Stats as taken from the avatar; equip never changes them.
         */
        protected AvatarStatsProto getStats() {
            return avatarStats;
        }

        protected Equipped getEquippedCache() {
            return equippedCache;
        }

        protected Equipped getEquipped() {
            return equipped;
        }

        /**
         * Adjusts the cached stats for one slot: the current cached stats, minus the item leaving
         * that slot, plus the new item, so the preview adds up every unsaved pick. For example,
         * cached defense 20, cached head gives 5, chosen head gives 8: the cached defense becomes
         * 20 - 5 + 8 = 23.
         */
        private void evaluate_item_change(ItemProto removedItem,
                ItemProto addedItem) {
            // Logging
            Log.e("EVAL_ITEM_CHANGE",
                    String.format("Removed: %d, Added: %d",
                            removedItem == null ? 12345 : removedItem.getId(),
                                    addedItem == null ? 12345 : addedItem.getId()));

            // An empty slot has no item to subtract; attack is adjusted only when the item defines
            // both its high and low values.
            if (removedItem != null) {
                ItemProto.Stats removedStats = removedItem.getStats();
                if (removedStats.hasAttackHigh()
                        && removedStats.hasAttackLow()) {
                    avatarStatsCache.setAttackHigh(avatarStatsCache.getAttackHigh()
                            - removedStats.getAttackHigh());
                    avatarStatsCache.setAttackLow(avatarStatsCache.getAttackLow()
                            - removedStats.getAttackLow());
                }

                if (removedStats.hasCritical()) {
                    avatarStatsCache.setCritical(avatarStatsCache.getCritical()
                            - removedStats.getCritical());
                }

                if (removedStats.hasDefense()) {
                    avatarStatsCache.setDefense(avatarStatsCache.getDefense()
                            - removedStats.getDefense());
                }

                if (removedStats.hasDodge()) {
                    avatarStatsCache.setDodge(avatarStatsCache.getDodge()
                            - removedStats.getDodge());
                }
            }

            // Apply the modifiers to the avatar stats cache
            ItemProto.Stats addedStats = addedItem.getStats();
            // Each stat is added only if the new item defines it, mirroring the subtraction above,
            // so equipping and then removing the same item restores the original values.
            if (addedItem.hasStats()) {
                if (addedStats.hasAttackHigh() && addedStats.hasAttackLow()) {
                    avatarStatsCache.setAttackHigh(avatarStatsCache
                            .getAttackHigh() + addedStats.getAttackHigh());
                    avatarStatsCache.setAttackLow(avatarStatsCache
                            .getAttackLow() + addedStats.getAttackLow());
                }

                if (addedStats.hasCritical()) {
                    avatarStatsCache.setCritical(avatarStatsCache.getCritical()
                            + addedStats.getCritical());
                }

                if (addedStats.hasDefense()) {
                    avatarStatsCache.setDefense(avatarStatsCache.getDefense()
                            + addedStats.getDefense());
                }

                if (addedStats.hasDodge()) {
                    avatarStatsCache.setDodge(avatarStatsCache.getDodge()
                            + addedStats.getDodge());
                }
            }
        }
    }
}
