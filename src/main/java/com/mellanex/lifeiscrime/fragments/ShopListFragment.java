/*
 * Shows one shop as a list of item sections, one per shop category, alongside a premium-currency
 * purchase widget, and buys an item when its row is tapped. The shop and denominations come either
 * from the fragment arguments written by create(...) or, when those are absent, from a
 * getConsumableShop request. Both paths end in initializeItemCache, which batch-loads the item
 * prototypes for every sellable in the shop. Content counts as loaded only once that prototype map
 * arrives, and bindViews then pairs each sellable with its prototype and with the avatar stats
 * last received through onStatsChange. A finished purchase sends the returned avatar out through
 * notifyStatsChange.
 */
package com.mellanex.lifeiscrime.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobApplication.OnStatsChangeListener;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.adapters.SellableItemPair;
import com.mellanex.lifeiscrime.adapters.ShopListAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ConsumableShopRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ConsumableShopResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.PremiumCurrencyItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.PurchaseItemRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.PurchaseItemResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.SellableProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ShopCategoryProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ShopProto;
import com.mellanex.lifeiscrime.local.ItemProtoCache;
import com.mellanex.lifeiscrime.widget.PurchasePointsWidget;
import com.mellanex.roboticskit.adapters.SegmentedListAdapter;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.SoundManager;
import com.mellanex.roboticskit.util.TypedBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopListFragment extends RobotFragment implements ResponseListener<ConsumableShopRequest, ConsumableShopResponse>, OnStatsChangeListener, View.OnClickListener {
    private ArgumentsBundle args;
    /**
     * Filled by loadContent from the arguments or by onResponse from the server; bindViews and
     * initializeItemCache both walk its categories.
     */
    CrimeApiProtos.ShopProto shop;
    private List<PremiumCurrencyItemProto> premiumDenominations;
    private final ItemProtoCache itemProtoCache = new ItemProtoCache();
    /**
     * Item prototypes keyed by item id; it stays null until the batch load in initializeItemCache
     * returns, and that null is what isContentLoaded checks.
     */
    Map<Integer, ItemProto> itemMap;
    private PurchasePointsWidget pointsPurchaseWidget;
    /**
     * Set only through onStatsChange, after the fragment registers in onResume; bindViews reads
     * its stats, so an avatar must have been delivered before binding.
     */
    private AvatarProto avatar;
    private SoundManager soundManager;

    /**
     * Public factory function for fancy fragments.
     */
    public static ShopListFragment create(List<PremiumCurrencyItemProto> denominations, ShopProto shop, long openTimestamp) {
        ArgumentsBundle bundle = new ArgumentsBundle(new Bundle());
        bundle.denominations.set(denominations);
        bundle.shop.set(shop);
        bundle.openTimestamp.set(openTimestamp);
        ShopListFragment fragment = new ShopListFragment();
        fragment.setArguments(bundle.bundle);
        return fragment;
    }

    /**
     * Public factory function for basic fragments.
     */
    public static ShopListFragment create() {
        return new ShopListFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // loadContent reads args and a purchase plays the cash sound, so both are set up here
        // before the base class continues its creation.
        args = new ArgumentsBundle(getArguments());
        soundManager = MobApplication.get().getSoundManager();
        soundManager.loadSound(R.raw.cash);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_list;
    }

    @Override
    protected boolean isContentLoaded() {
        return itemMap != null;
    }

    @Override
    protected void initializeViewBinders() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobApplication.get().addOnStatsRefreshListener(this);
        // bindViews binds the premium denominations into this widget, so it has to be looked up
        // here before binding.
        pointsPurchaseWidget = (PurchasePointsWidget) getView().findViewById(R.id.points_list);
    }

    @Override
    protected void bindViews() {
        ListView consumablesList = (ListView) getView().findViewById(R.id.consumables_list);
        SegmentedListAdapter sectionedAdapter = new SegmentedListAdapter(getActivity());
        // Each category becomes one titled segment of the sectioned adapter, in the order the shop
        // lists them, and this fragment is the click listener for every row.
        for (ShopCategoryProto category : shop.getCategoriesList()) {
            List<SellableItemPair> itemList = new ArrayList<SellableItemPair>();
            for (SellableProto sellable : category.getSellablesList()) {
                // An item id missing from itemMap gives the pair a null item.
                itemList.add(new SellableItemPair(sellable, itemMap.get(sellable.getItemId()), avatar.getStats()));
            }
            ShopListAdapter adapter = new ShopListAdapter(getActivity(), R.layout.shop_list_item, itemList, this);
            sectionedAdapter.addSegment(category.getName(), adapter);
        }
        TextView title = (TextView) getView().findViewById(R.id.consumables_header);
        title.setText(shop.getName().toUpperCase());
        consumablesList.setAdapter(sectionedAdapter);
        pointsPurchaseWidget.bind(premiumDenominations);
    }

    @Override
    protected void loadContent() {
        // Arguments with no values mean the fragment came from create() without data; the shop is
        // then fetched and onResponse takes over from there.
        if (args == null || args.bundle.isEmpty()) {
            ConsumableShopRequest request = new ConsumableShopRequest();
            MobApplication.get().getCrimeApi().getConsumableShop(request, this, this);
        } else {
            // Reads the same keys that create(...) wrote, then continues exactly as onResponse
            // does.
            premiumDenominations = args.protoArrayValue("denominations", PremiumCurrencyItemProto.class).get();
            shop = args.protoValue("shop", ShopProto.class).get();
            initializeItemCache();
        }
    }

    @Override
    public void onStatsChange(AvatarProto avatar) {
        // The new stats are only stored here and are not pushed into rows that are already bound.
        this.avatar = avatar;
    }

    @Override
    public void onResponse(ConsumableShopRequest request, ConsumableShopResponse response) {
        premiumDenominations = response.getPremiumDenominationsList();
        shop = response.getShop();
        initializeItemCache();
    }

    private void initializeItemCache() {
        // Map consumables to item ids.
        List<Integer> itemIds = new ArrayList<Integer>();
        for (ShopCategoryProto category : shop.getCategoriesList()) {
            for (SellableProto sellable : category.getSellablesList()) {
                // Ids are collected in shop order, so a sellable listed in two categories adds its
                // id twice.
                itemIds.add(sellable.getItemId());
            }
        }
        // Load item prototypes in batch.
        itemProtoCache.get(itemIds, new ResponseListener<Void, Map<Integer, ItemProto>>() {
            @Override
            public void onResponse(Void request, Map<Integer, ItemProto> itemMap) {
                // The map is stored before notifyContentLoaded, so isContentLoaded already returns
                // true when the base class is told.
                ShopListFragment.this.itemMap = itemMap;
                notifyContentLoaded();
            }
        }, this);
    }

    @Override
    public void onClick(View view) {
        // Rows carry their SellableItemPair as the view tag; a click on a view without a tag is
        // ignored.
        if (view.getTag() != null) {
            purchaseItem((SellableItemPair) view.getTag());
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the sound loaded in onActivityCreated.
        soundManager.unloadSound(R.raw.cash);
        // Paired with the add in onResume, which a view shown again goes through.
        MobApplication.get().removeOnStatsRefreshListener(this);
        super.onDestroyView();
    }

    public void purchaseItem(SellableItemPair sellablePair) {
        ItemProto item = sellablePair.item;
        // The equip flag is set only when the item's kind is 11; items of any other kind are
        // bought without equipping.
        PurchaseItemRequest request = new PurchaseItemRequest().setSellableId(sellablePair.sellable.getId()).setEquip(item.getKind() == 11);
        MobApplication.get().getCrimeApi().purchaseItem(request, new ResponseListener<PurchaseItemRequest, PurchaseItemResponse>() {
            @Override
            public void onResponse(PurchaseItemRequest request, PurchaseItemResponse response) {
                // Success plays the cash sound, shows any server alert and hands the returned
                // avatar to notifyStatsChange for the stat listeners.
                soundManager.playSound(R.raw.cash);
                if (response.hasAlert()) {
                    MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
                }
                MobApplication.get().notifyStatsChange(response.getAvatar());
            }
        }, this).withProgressDialog(getActivity(), "Buying...");
    }

    /**
     * Typed view over the argument Bundle, where each Value reads and writes one key; a missing
     * open_timestamp reads as Long.MAX_VALUE.
     */
    public static class ArgumentsBundle extends TypedBundle {
        public Value<List<PremiumCurrencyItemProto>> denominations = protoArrayValue("denominations", PremiumCurrencyItemProto.class);
        public Value<ShopProto> shop = protoValue("shop", ShopProto.class);
        public Value<Long> openTimestamp = longValue("open_timestamp", Long.MAX_VALUE);

        private ArgumentsBundle(Bundle bundle) {
            super(bundle);
        }
    }
}
