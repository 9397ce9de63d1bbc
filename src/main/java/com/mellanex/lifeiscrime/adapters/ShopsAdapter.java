/*
 * Shows the game's shops as shop_button rows with icon and upper-cased name, and opens a shop when
 * its row is tapped. setShops must be called before the list asks for a count, since shopList
 * starts null. setDenominations supplies data that is passed only to list-style shops. Kind 2
 * shops open a ShopListFragment and kind 1 shops a ShopGridFragment, both given the adapter's open
 * timestamp.
 */
package com.mellanex.lifeiscrime.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.fragments.ShopGridFragment;
import com.mellanex.lifeiscrime.fragments.ShopListFragment;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.List;

/**
 * This class provides command buttons for players to enter shops.
 */
public class ShopsAdapter extends BaseAdapter implements ListAdapter {

    /**
     * A list of all shops in the game.
     */
    private List<CrimeApiProtos.ShopProto> shopList = null;

    /**
     * List of all premium currency denominations available in the game.
     */
    private List<CrimeApiProtos.PremiumCurrencyItemProto> denominations = null;

    /**
     * List of all billable items in the game.
     */
    private List<CrimeApiProtos.BillableProto> billables = null;

    /**
     * Fixed at construction and forwarded unchanged to every shop fragment opened from this
     * adapter.
     */
    private final long openTimestamp;

    public ShopsAdapter(final long openTimestamp) {
        this.openTimestamp = openTimestamp;
    }

    @Override
    public int getCount() {
        // shopList is null until setShops and again after onStop, and size() on null throws, so
        // the list must not be queried in those windows.
        return this.shopList.size();
    }

    @Override
    public Object getItem(final int position) {
        return this.shopList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final CrimeApiProtos.ShopProto shop = (CrimeApiProtos.ShopProto) this.getItem(position);
        LinearLayout shopView;
        if (convertView != null) {
            shopView = (LinearLayout) convertView;
        } else {
            // The cast assumes the shop_button layout's root is a LinearLayout; a recycled
            // convertView is cast the same way.
            shopView = (LinearLayout) MobUtil.inflate(parent.getContext(), R.layout.shop_button, parent);
        }

        final WebImageView shopImage = (WebImageView) shopView.findViewById(R.id.shop_image);
        shopImage.setImagePath(shop.getIconPath());
        final TextView shopText = (TextView) shopView.findViewById(R.id.shop_name);
        shopText.setText(shop.getName().toUpperCase());

        // kind 2 opens a list shop, kind 1 a grid shop
        if (shop.getKind() == 2) {
            shopView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // denominations and openTimestamp are read through ShopsAdapter.this when the
                    // tap happens, not when the row is bound, so a later setDenominations is seen,
                    // and a tap after onStop passes null.
                    MobApplication.get().getTabManager().switchFragment(ShopListFragment.create(
                            ShopsAdapter.this.denominations,
                            shop,
                            ShopsAdapter.this.openTimestamp), true);
                }
            });
        } else if (shop.getKind() == 1) {
            shopView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    MobApplication.get().getTabManager().switchFragment(ShopGridFragment.create(
                            shop,
                            ShopsAdapter.this.openTimestamp), true);
                }
            });
        }
        return shopView;
    }

    public void setShops(final List<CrimeApiProtos.ShopProto> shops) {
        this.shopList = shops;
    }

    public void setDenominations(final List<CrimeApiProtos.PremiumCurrencyItemProto> premiumDenominations) {
        this.denominations = premiumDenominations;
    }

    public void setBillables(final List<CrimeApiProtos.BillableProto> billableCurrency) {
        this.billables = billableCurrency;
    }

    /**
     * Releases the three lists; setShops is needed again before the adapter is used, as getCount
     * would otherwise throw.
     */
    public void onStop() {
        this.shopList = null;
        this.denominations = null;
        this.billables = null;
    }
}
