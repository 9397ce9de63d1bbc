package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.AvatarUtil;
import com.mellanex.lifeiscrime.util.CashUtil;
import com.mellanex.lifeiscrime.util.EquipmentUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.util.TimeUtil;
import com.mellanex.roboticskit.widget.WebImageView;

/**
 * Simply displays a list of SellableItems in the correct order.
 */
public class ShopGridAdapter extends ArrayAdapter<SellableItemPair> {
    /**
     * Decides the locked and equipped markers and must be non-null before getView, since its stats
     * are read there.
     */
    CrimeApiProtos.AvatarProto avatar;

    /**
     * Constructor.
     *
     * @param context the context.
     */
    public ShopGridAdapter(final Context context, final CrimeApiProtos.AvatarProto avatar) {
        super(context, R.layout.shop_grid_item);
        this.avatar = avatar;
    }

    public void setAvatar(final CrimeApiProtos.AvatarProto avatar) {
        // Rows that are already drawn keep their old markers until they are bound again.
        this.avatar = avatar;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final SellableItemPair sellablePair = getItem(position);
        final CrimeApiProtos.ItemProto item = sellablePair.item;
        final CrimeApiProtos.SellableProto sellable = sellablePair.sellable;
        // Recycled views are reused, so each marker below is set in both branches to avoid showing
        // a previous item's state.
        final View result = convertView != null ? convertView : MobUtil.inflate(getContext(), R.layout.shop_grid_item, parent);

        final WebImageView inventoryItemImage = (WebImageView) result.findViewById(R.id.item_image);
        // grab the TextViews inside the layout
        final ImageView inventoryItemLocked = (ImageView) result.findViewById(R.id.item_lock);
        final TextView inventoryItemReqLevel = (TextView) result.findViewById(R.id.item_req_level);
        final TextView inventoryItemTitle = (TextView) result.findViewById(R.id.item_title);
        final TextView inventoryItemPrice = (TextView) result.findViewById(R.id.item_price);
        final TextView inventoryItemStatOne = (TextView) result.findViewById(R.id.item_stat_text1);
        final ImageView inventoryItemStatOneIcon = (ImageView) result.findViewById(R.id.item_stat_icon1);
        final TextView inventoryItemStatTwo = (TextView) result.findViewById(R.id.item_stat_text2);
        final ImageView inventoryItemStatTwoIcon = (ImageView) result.findViewById(R.id.item_stat_icon2);
        final ImageView inventoryItemLimitedImage = (ImageView) result.findViewById(R.id.item_limited_image);
        final ImageView inventoryItemNewImage = (ImageView) result.findViewById(R.id.item_new_image);
        final ImageView inventoryItemEquippedIcon = (ImageView) result.findViewById(R.id.item_equip_icon);
        final TextView inventoryItemTimeLeft = (TextView) result.findViewById(R.id.item_time_left);
        final ImageView inventoryItemCashIcon = (ImageView) result.findViewById(R.id.item_cash_icon);

        // set the icon; equipment kinds use the avatar-gender specific icon.
        switch (item.getKind()) {
            // Kinds 3 to 9 use the gender-specific icon. isArmor covers only 4 to 9, so kind 3
            // gets this icon but attack and critical stats.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                inventoryItemImage.setImagePath(EquipmentUtil.getIconPath(item, MobApplication.get().isMaleAvatar()));
                break;
            default:
                inventoryItemImage.setImagePath(item.getIconPath());
        }

        // The title is gender-specific for every kind, not only equipment.
        inventoryItemTitle.setText(EquipmentUtil.getName(item, MobApplication.get().isMaleAvatar()));
        // set the delta time for item expiry
        if (sellable.hasEndDate()) {
            inventoryItemLimitedImage.setVisibility(View.VISIBLE);
            // End dates are in seconds. For example, an end date of 1,000,100 s with a current
            // time of 1,000,000,000 ms leaves 100,000 ms. A past end date gives a negative delta.
            long timeLeftMillis = (sellable.getEndDate() * 1000L) - System.currentTimeMillis();
            inventoryItemTimeLeft.setText(TimeUtil.mediumTimeDelta(timeLeftMillis));
            inventoryItemTimeLeft.setVisibility(View.VISIBLE);
        } else {
            inventoryItemLimitedImage.setVisibility(View.INVISIBLE);
            inventoryItemTimeLeft.setVisibility(View.INVISIBLE);
        }
        if (sellable.hasNewItem()) {
            inventoryItemNewImage.setVisibility(View.VISIBLE);
        } else {
            inventoryItemNewImage.setVisibility(View.INVISIBLE);
        }
        // Cash wins when both prices are present. With neither, the icon and text are cleared.
        if (sellable.hasCash()) {
            inventoryItemCashIcon.setImageResource(R.drawable.shop_cash_icon);
            inventoryItemPrice.setText(CashUtil.shortPrice(sellable.getCash()));
            // Cash prices are shown in green, robux prices in opaque red.
            inventoryItemPrice.setTextColor(Color.parseColor("#4ba22f"));
        } else if (sellable.hasRobux()) {
            inventoryItemCashIcon.setImageResource(R.drawable.red_credit_icon);
            inventoryItemPrice.setText(Integer.toString(sellable.getRobux()));
            inventoryItemPrice.setTextColor(0xFFFF0000);
        } else {
            inventoryItemCashIcon.setImageDrawable(null);
            inventoryItemPrice.setText("");
        }

        // if this is armor, the second stat is dodge and the first is defense; otherwise,
        // the first is attack and the second is criticality.
        if (this.isArmor(item.getKind())) {
            inventoryItemStatOne.setText(Integer.toString(item.getStats().getDefense()));
            inventoryItemStatOneIcon.setImageResource(R.drawable.shop_def_icon);
            inventoryItemStatTwo.setText(Integer.toString(item.getStats().getDodge()));
            inventoryItemStatTwoIcon.setImageResource(R.drawable.shop_dge_icon);
        } else {
            inventoryItemStatOne.setText(Integer.toString(item.getStats().getAttackLow()));
            inventoryItemStatOneIcon.setImageResource(R.drawable.shop_atk_icon);
            inventoryItemStatTwo.setText(Integer.toString(item.getStats().getCritical()));
            inventoryItemStatTwoIcon.setImageResource(R.drawable.shop_crit_icon);
        }

        // if this item is locked (player's level is too low), gray out the elements
        if (this.avatar.getStats().getLevel() < item.getLevel()) {
            inventoryItemTitle.setTextColor(0x88AAAAAA);
            inventoryItemLocked.setVisibility(View.VISIBLE);
            // A locked item never shows the equipped icon, even if the avatar has it equipped.
            inventoryItemEquippedIcon.setVisibility(View.GONE);
        } else {
            inventoryItemTitle.setTextColor(0xFFFFFFFF);
            if (AvatarUtil.hasEquipped(this.avatar, item)) {
                inventoryItemEquippedIcon.setVisibility(View.VISIBLE);
            } else {
                inventoryItemEquippedIcon.setVisibility(View.GONE);
            }
            inventoryItemLocked.setVisibility(View.INVISIBLE);
            // This is undone just below, so the level label always ends up visible.
            inventoryItemReqLevel.setVisibility(View.INVISIBLE);
        }

        // The level label is made visible whatever the lock state.
        if (inventoryItemReqLevel.getVisibility() != View.VISIBLE) {
            inventoryItemReqLevel.setVisibility(View.VISIBLE);
        }
        // level display
        inventoryItemReqLevel.setText(String.format("Lvl %d", item.getLevel()));

        // sets the tag...
        result.setTag(sellablePair);
        // The tag set just above lets click handlers recover the SellableItemPair from the view.
        return result;
    }

    /**
     * Checks the item's kind to see if it's an armor.
     *
     * @param kind kind of item to be checked
     * @return true if this item is armor, false if it's a weapon.
     */
    private boolean isArmor(final int kind) {
        // Kinds 4 to 9 count as armor; any other kind, including 3, shows attack and critical
        // stats.
        return (kind == 4 ||
                kind == 7 ||
                kind == 5 ||
                kind == 6 ||
                kind == 9 ||
                kind == 8);
    }

    /**
     * This method determines whether or not the button for the item at the given position should be clickable.
     *
     * @param position the position of the clicked item.
     * @return always true.
     */
    public boolean isBuyEnabled(final int position) {
        final SellableItemPair sellablePair = getItem(position);
        final CrimeApiProtos.ItemProto item = sellablePair.item;
        return true;
    }
}
