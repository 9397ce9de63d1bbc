/*
 * Shows a shop's categories as tabs above a grid of items for sale, and for the shop named
 * "Armory" opens a buy popup when a grid cell is tapped. The shop proto comes in through the
 * arguments bundle and is read in loadContent, which fills the category map and asks the item
 * cache for every sold item. The cache callback calls notifyContentLoaded, after which bindViews
 * builds the tabs and shows the selected category through onTabSelected. A purchase sends a
 * request, takes the returned avatar, and rebuilds the current tab with onTabSelected.
 */
package com.mellanex.lifeiscrime.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.adapters.SellableItemPair;
import com.mellanex.lifeiscrime.adapters.ShopGridAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.local.ItemProtoCache;
import com.mellanex.lifeiscrime.util.AvatarUtil;
import com.mellanex.lifeiscrime.util.CashUtil;
import com.mellanex.lifeiscrime.util.EquipmentUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.widget.NavigationScrollBar;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.SoundManager;
import com.mellanex.roboticskit.util.TypedBundle;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopGridFragment extends RobotFragment implements NavigationScrollBar.OnTabSelectedListener, ErrorListener {

    /**
     * Packs the shop proto and open timestamp into a fresh bundle through the typed wrapper and
     * sets it as the fragment's arguments, so both are read back by key after the fragment is
     * recreated.
     */
    public static ShopGridFragment create(CrimeApiProtos.ShopProto shop, long openTimestamp) {
        ArgumentsBundle args = new ArgumentsBundle(new Bundle());
        args.shop.set(shop);
        args.openTimestamp.set(openTimestamp);

        ShopGridFragment fragment = new ShopGridFragment();
        fragment.setArguments(args.bundle);
        return fragment;
    }

    public static class ArgumentsBundle extends TypedBundle {
        public Value<CrimeApiProtos.ShopProto> shop = protoValue("shop", CrimeApiProtos.ShopProto.class);
        /**
         * Reads back as Long.MAX_VALUE when the key is absent from the bundle.
         */
        public Value<Long> openTimestamp   = longValue("open_timestamp", Long.MAX_VALUE);

        private ArgumentsBundle(Bundle bundle) {
            super(bundle);
        }
    }

    /**
     * Resolves item ids to item protos asynchronously; it is queried once per load in
     * initializeItemCache.
     */
    private final ItemProtoCache itemProtoCache = new ItemProtoCache();

    private ArgumentsBundle args;
    private CrimeApiProtos.ShopProto shop;
    private CrimeApiProtos.AvatarProto avatar;
    private Map<String, CrimeApiProtos.ShopCategoryProto> categoryMap;
    private Map<Integer, CrimeApiProtos.ItemProto> itemMap;
    private ShopGridAdapter shopAdapter;
    private SoundManager soundManager;

    /**
     * Set when a popup opens and cleared by the dialog's dismiss listener, so repeated taps while
     * a popup is up open no second dialog.
     */
    private boolean popupShowing = false;
    private List<String> tabCategories;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Built before super.onActivityCreated so the arguments are ready for anything the base
        // class runs from it.
        args = new ArgumentsBundle(getArguments());
        soundManager = MobApplication.get().getSoundManager();
        // Both purchase sounds are loaded here and unloaded in onDestroyView, so each load is
        // paired with one unload per view lifetime.
        soundManager.loadSound(R.raw.equip);
        soundManager.loadSound(R.raw.cash);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        soundManager.unloadSound(R.raw.equip);
        soundManager.unloadSound(R.raw.cash);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() { return R.layout.shop_grid; }

    @Override
    protected boolean isContentLoaded() {
        // Content counts as loaded only once the item cache has answered (itemMap) and
        // initializeViewBinders has taken the avatar.
        return itemMap != null && avatar != null;
    }

    @Override
    protected void initializeViewBinders() {
        avatar = MobApplication.get().getLastAvatar();
        shopAdapter = new ShopGridAdapter(getActivity(), avatar);
    }

    @Override
    protected void bindViews() {
        // Runs after loading, so shop and categoryMap are set; this needs at least one category,
        // since index 0 is read below.
        TextView titleText = (TextView) getView().findViewById(R.id.shop_header);
        titleText.setText(shop.getName().toUpperCase());
        NavigationScrollBar navBar = (NavigationScrollBar) getView().findViewById(R.id.shop_grid_nav);
        navBar.setOnTabSelectedListener(this);
        tabCategories = new ArrayList<String>();
        // The keys of the LinkedHashMap keep the order in which categories were first put, so tabs
        // follow the shop's category order.
        for(String shopCategoryName: categoryMap.keySet()) {
            tabCategories.add(shopCategoryName);
        }
        // On the first bind selectedIndex is still -1 and goes to the nav bar as is; later binds
        // pass the tab the user last chose.
        navBar.setTabs(tabCategories,selectedIndex);
        
        if(selectedIndex==-1) {
            selectedIndex = 0;
        }
        
        TextView title = (TextView) getView().findViewById(R.id.shop_header);
        title.setText(shop.getName().toUpperCase());
        onTabSelected(selectedIndex,tabCategories.get(selectedIndex));
    }

    @Override
    protected void loadContent() {
        // With no arguments nothing is loaded, itemMap stays null, and isContentLoaded never turns
        // true.
        if(args !=null && !args.bundle.isEmpty()) {
            shop = args.protoValue("shop", CrimeApiProtos.ShopProto.class).get();
            categoryMap = new LinkedHashMap<String, CrimeApiProtos.ShopCategoryProto>();
            for (CrimeApiProtos.ShopCategoryProto shopCategory : shop.getCategoriesList()) {
                // Categories are keyed by name; if two share a name, the later proto replaces the
                // earlier but the key keeps its first position.
                categoryMap.put(shopCategory.getName(), shopCategory);
            }
            initializeItemCache();
        }
    }

    private void initializeItemCache() {
        // Ids are gathered from every category, so an item sold in several categories appears more
        // than once in this list.
        List<Integer> itemIds = new ArrayList<Integer>();

        for(CrimeApiProtos.ShopCategoryProto category: shop.getCategoriesList()) {
            for(CrimeApiProtos.SellableProto sellable: category.getSellablesList()) {
                itemIds.add(sellable.getItemId());
            }
        }

        itemProtoCache.get(itemIds, new ResponseListener<Void, Map<Integer, CrimeApiProtos.ItemProto>>() {
            @Override
            public void onResponse(Void request, Map<Integer, CrimeApiProtos.ItemProto> response) {
                // The response map is keyed by item id and is looked up per sellable in
                // onTabSelected; failures go to this fragment as the ErrorListener.
                itemMap = response;
                notifyContentLoaded();
            }
        }, this);
    }

    /**
     * Index of the tab currently shown; kept across rebinds and used to redraw the same tab after
     * a purchase.
     */
    private int selectedIndex = -1;
    @Override
    public void onTabSelected(int index, String title) {
        // Rebuilds the grid contents from scratch, so it serves both for a tab tap and as a
        // refresh after the avatar changes.
        List<SellableItemPair> sellableList = new ArrayList<SellableItemPair>();
        // Before the item map arrives the list stays empty and the grid is cleared.
        if (itemMap != null) {
            for (CrimeApiProtos.SellableProto sellable : categoryMap.get(title).getSellablesList()) {
                CrimeApiProtos.ItemProto item = itemMap.get(sellable.getItemId());
                // Each pair carries the avatar's current stats, which is why a new avatar needs
                // this method to run again.
                sellableList.add(new SellableItemPair(sellable, item, avatar.getStats()));
            }
        }
        shopAdapter.clear();
        for(SellableItemPair item: sellableList) {
            shopAdapter.add(item);
        }
         
        GridView inventoryGrid = (GridView) getView().findViewById(R.id.shop_grid);
        // Only the shop named exactly "Armory" gets the popup click listener; other shops show the
        // grid without one.
        if (shop.getName().equals("Armory")) {
            inventoryGrid.setOnItemClickListener(armoryPopupListener);
        }
        inventoryGrid.setAdapter(shopAdapter);
        // Recorded last, so during the rebuild selectedIndex still holds the previous tab.
        selectedIndex = index;
        
    }
    
    /**
     * Holds the popup's state (dialog, current position) across the navigation arrows and the buy
     * buttons it wires up.
     */
    AdapterView.OnItemClickListener armoryPopupListener = new AdapterView.OnItemClickListener() {
       

        @Override
        public void onItemClick(AdapterView<?> adapterView, View gridItem, int position, long id) {
            if (!popupShowing) {
                launchStorePopup(position, adapterView);
                popupShowing = true;
            }
        }
        
        // The dialog last created by launchStorePopup; the button handlers dismiss it before
        // sending a purchase.
        private CustomDialog storeDialog;
        // Adapter position of the item the popup shows; the arrow handlers move it and fillView
        // reads the item at it.
        private int currentItemPos;
        // Header views and buttons come from the popup root, while price, image and stats come
        // from itemView, one of the two flipper children. Filling the hidden child lets the
        // switcher animate from the old item to the new one.
        private void fillView (View storePopup, AdapterView<?> adapterView, View itemView, int position) { 
            SellableItemPair sellablePair = (SellableItemPair)adapterView.getAdapter().getItem(position);
            CrimeApiProtos.ItemProto item = sellablePair.item;
            final CrimeApiProtos.SellableProto sellable = sellablePair.sellable;
            TextView itemName = (TextView) storePopup.findViewById(R.id.item_name);          
            TextView amountOwned = (TextView) storePopup.findViewById(R.id.item_owned);
            ImageView equippedText = (ImageView) storePopup.findViewById(R.id.item_equipped);
            ImageButton buyButton = (ImageButton) storePopup.findViewById(R.id.buy_button);
            ImageButton buyEquipButton = (ImageButton) storePopup.findViewById(R.id.buy_equip_button);
            ImageButton cancelButton = (ImageButton) storePopup.findViewById(R.id.cancel_button);
            int numOwned = 0;
            itemName.setText(EquipmentUtil.getName(item, avatar.getMale()));
            
            // Takes the count from the first ownership entry whose item id matches; with no match
            // the popup shows 0 owned.
            for (CrimeApiProtos.AvatarProto.ItemOwnership io: avatar.getEquipmentInventoryList()) {
                if (io.getItem() == item.getId()) {
                    numOwned = io.getCount();
                    break;
                }
            }
            amountOwned.setText("OWNED: " + numOwned);
            // Buy and equip is turned off when the item is already equipped or the avatar's level
            // is below the item's level; the equipped badge shows only in the first case.
            if (AvatarUtil.hasEquipped(avatar, item) || (avatar.getStats().getLevel()< item.getLevel())) {
                buyEquipButton.setEnabled(false);
                equippedText.setVisibility(AvatarUtil.hasEquipped(avatar, item) ? View.VISIBLE : View.INVISIBLE);
            } else {
                buyEquipButton.setEnabled(true);
                if (!AvatarUtil.hasEquipped(avatar, item)) {
                    equippedText.setVisibility(View.INVISIBLE);
                }
            }
            
            ImageView itemCurrency = (ImageView)itemView.findViewById(R.id.currency_icon);
            TextView itemCost = (TextView)itemView.findViewById(R.id.item_cost);
            
            // Cash takes precedence when the sellable has both prices; the icon, colour and short
            // price switch together.
            if (sellable.hasCash()) {
                itemCurrency.setImageResource(R.drawable.cash_icon);
                itemCost.setTextColor(0xFF49A02D);
                itemCost.setText(CashUtil.shortPrice(sellable.getCash()));
            } else if (sellable.hasRobux()){
                itemCurrency.setImageResource(R.drawable.red_credit_icon);
                itemCost.setTextColor(0xFFC6190F);
                itemCost.setText(CashUtil.shortPrice(sellable.getRobux(),true));
            }
            // The listeners are set again on every fillView call and capture this call's sellable,
            // so after flipping, the buttons buy the item now shown.
            buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View buyButton) {
                    if (storeDialog!=null) {
                        storeDialog.dismiss();
                    }
                    CrimeApiProtos.PurchaseItemRequest request = new CrimeApiProtos.PurchaseItemRequest()
                        .setSellableId(sellable.getId());
                    makePurchaseRequest(request);
                    
                }
            });
            buyEquipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View buyButton) {
                    if (storeDialog!=null) {
                        storeDialog.dismiss();
                    }
                    // Same request as plain buy plus the equip flag, which makePurchaseRequest
                    // also reads to pick the sound.
                    CrimeApiProtos.PurchaseItemRequest request = new CrimeApiProtos.PurchaseItemRequest()
                        .setSellableId(sellable.getId())
                        .setEquip(true);
                    makePurchaseRequest(request);
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    storeDialog.dismiss();
                }
            });
            
            WebImageView itemImage = (WebImageView)itemView.findViewById(R.id.item_image); 
            ImageView attackDefenseImage = (ImageView)itemView.findViewById(R.id.attack_def_image); 
            ImageView critDodgeImage = (ImageView)itemView.findViewById(R.id.crit_dodge_image); 
            TextView attackDefenseText = (TextView)itemView.findViewById(R.id.attack_def_text); 
            TextView critDodgeText = (TextView)itemView.findViewById(R.id.crit_dodge_text); 
            TextView attackDefense = (TextView)itemView.findViewById(R.id.attack_def); 
            TextView critDodge = (TextView)itemView.findViewById(R.id.crit_dodge);
            
            itemImage.setImagePath(EquipmentUtil.getIconPath(item, avatar.getMale()));

            // A positive difference turns the matching stat icon gold in both branches below.
            int diffStat1=AvatarUtil.getDiffStat1(avatar, item);
            int diffStat2=AvatarUtil.getDiffStat2(avatar, item);
            
            // items of kind 3 show attack/critical, all others defense/dodge
            if (item.getKind() == 3) {
                attackDefenseText.setText("ATTACK");
                critDodgeText.setText("CRITICAL"); 
                attackDefense.setText(Integer.toString(item.getStats().getAttackLow()));
                critDodge.setText(Integer.toString(item.getStats().getCritical()));
                if (diffStat1>0) {
                    attackDefenseImage.setImageResource(R.drawable.shop_popup_atk_icon_gold);
                } else {
                    attackDefenseImage.setImageResource(R.drawable.shop_popup_atk_icon);
                }
                if (diffStat2>0) {
                    critDodgeImage.setImageResource(R.drawable.shop_popup_crit_icon_gold);
                } else {
                    critDodgeImage.setImageResource(R.drawable.shop_popup_crit_icon);
                }
            } else {
                attackDefenseText.setText("DEFENSE");
                critDodgeText.setText("DODGE"); 
                attackDefense.setText(Integer.toString(item.getStats().getDefense()));
                critDodge.setText(Integer.toString(item.getStats().getDodge()));
                if (diffStat1>0) {
                    attackDefenseImage.setImageResource(R.drawable.shop_popup_def_icon_gold);
                } else {
                    attackDefenseImage.setImageResource(R.drawable.shop_popup_def_icon);
                }
                if (diffStat2>0) {
                    critDodgeImage.setImageResource(R.drawable.shop_popup_dodge_icon_gold);
                } else {
                    critDodgeImage.setImageResource(R.drawable.shop_popup_dodge_icon);
                }
            }
        }
        
        // The popup holds a two-child ViewSwitcher; the first child is filled with the tapped item
        // and shown at once, with no animation.
        private void launchStorePopup (int position, AdapterView<?> adapterView) {
            currentItemPos = position;
            CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
            final View storePopup = MobUtil.inflate(getActivity(), R.layout.store_popup, null);
            final AdapterView<?> av = adapterView;
            final ListAdapter adapter = (ListAdapter)av.getAdapter();
            
            final ViewSwitcher inventoryFlipper = (ViewSwitcher) storePopup.findViewById(R.id.store_flipper);
            View thisThing = MobUtil.inflate(getActivity(), R.layout.store_popup_item, null);
            View thatThing = MobUtil.inflate(getActivity(), R.layout.store_popup_item, null);
            inventoryFlipper.addView(thisThing);
            inventoryFlipper.addView(thatThing);
            inventoryFlipper.setDisplayedChild(0);
            fillView(storePopup, av, thisThing, position);
            
            LinearLayout previousItem = (LinearLayout) storePopup.findViewById(R.id.left_arrow);
            previousItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View previousImage) { 
                    inventoryFlipper.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_in));
                    inventoryFlipper.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_out));
                    // Steps back and wraps from position 0 to count-1, skipping positions the
                    // adapter marks as not buyable; with count 4 and position 0, the first step
                    // lands on 3.
                    do {
                        if (currentItemPos==0) {
                            currentItemPos = av.getAdapter().getCount()-1;
                        } else {
                            currentItemPos--;
                        }
                    } while (!((ShopGridAdapter)adapter).isBuyEnabled(currentItemPos));
                    // Picks the child not on screen: shown 0 gives 1, shown 1 gives 0.
                    int nextChildToDisplay = (inventoryFlipper.getDisplayedChild()+1)%2;
                    fillView(storePopup,av,inventoryFlipper.getChildAt(nextChildToDisplay),currentItemPos);
                    inventoryFlipper.setDisplayedChild(nextChildToDisplay);
                }
            });
            
            LinearLayout nextItem = (LinearLayout) storePopup.findViewById(R.id.right_arrow);
            nextItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View nextImage) {
                    inventoryFlipper.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_left_in));
                    inventoryFlipper.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_left_out));
                    // Steps forward modulo the item count, so with count 5, position 4 moves to 0,
                    // again skipping positions that are not buyable.
                    do {
                        currentItemPos = (currentItemPos+1)%av.getAdapter().getCount();
                    } while (!((ShopGridAdapter)adapter).isBuyEnabled(currentItemPos));
                    int nextChildToDisplay = (inventoryFlipper.getDisplayedChild()+1)%2;
                    fillView(storePopup,av,inventoryFlipper.getChildAt(nextChildToDisplay),currentItemPos);
                    inventoryFlipper.setDisplayedChild(nextChildToDisplay);
                }
            });
           
            builder.setContentView(storePopup);
            storeDialog = builder.create();
            storeDialog.show();
            // Clearing the flag on any dismiss (button, cancel or back) lets the next grid tap
            // open a popup again.
            storeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    popupShowing = false;
                }
            });
        }

        private void makePurchaseRequest(CrimeApiProtos.PurchaseItemRequest request) {
            // Runs behind a "Buying..." progress dialog, with errors routed to this fragment as
            // the ErrorListener.
            MobApplication.get().getCrimeApi().purchaseItem(request, new ResponseListener<CrimeApiProtos.PurchaseItemRequest, CrimeApiProtos.PurchaseItemResponse>() {
                @Override
                public void onResponse(CrimeApiProtos.PurchaseItemRequest request, CrimeApiProtos.PurchaseItemResponse response) {
                    if(response.hasAlert()) {
                        MobApplication.get().showAlertDialog(getActivity(), response.getAlert());
                    }
                    // The returned avatar is passed on app-wide before it replaces the local copy
                    // below.
                    MobApplication.get().notifyStatsChange(response.getAvatar());
                    if (request.getEquip()) {
                        soundManager.playSound(R.raw.equip);
                    } else {
                        soundManager.playSound(R.raw.cash);
                    }
                    // The new avatar goes to the adapter and the current tab is rebuilt, so owned
                    // counts, equipped state and buy rules reflect the purchase.
                    avatar = response.getAvatar();
                    shopAdapter.setAvatar(avatar);
                    onTabSelected(selectedIndex,tabCategories.get(selectedIndex));
                }
            }, ShopGridFragment.this).withProgressDialog(getActivity(), "Buying...");
        }
    };
    
}
