/*
 * Fills shop list rows from SellableItemPairs using a caller-chosen row layout, showing name,
 * description, icon and a cash or credits price. A single purchase listener, when given, is shared
 * by every row's buy button. Each button carries its SellableItemPair as the view tag so that
 * listener can tell which item was tapped.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.List;

public class ShopListAdapter extends ArrayAdapter<SellableItemPair> {

    /**
     * The layout id passed to the superclass is also kept here because getView inflates rows
     * itself.
     */
    private final int rowResourceId;
    View.OnClickListener purchaseListener;

    public ShopListAdapter(Context context, int textViewResourceId, List<SellableItemPair> items) {
        super(context, textViewResourceId, items);
        rowResourceId  = textViewResourceId;
    }

    public ShopListAdapter(Context context, int textViewResourceId, List<SellableItemPair> items, View.OnClickListener purchaseListener) {
        super(context, textViewResourceId, items);
        rowResourceId  = textViewResourceId;
        this.purchaseListener = purchaseListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cv = convertView;

        if (cv == null) {
            cv = MobUtil.inflate(this.getContext(), rowResourceId, parent);
        }
        cv.setEnabled(false);

        // Items come from the list given to the constructor, in that list's order; the pair's
        // sellable is read below only when its item is non-null.
        SellableItemPair sellablePair = getItem(position);
        CrimeApiProtos.ItemProto ip = sellablePair.item;
        CrimeApiProtos.SellableProto sellable = sellablePair.sellable;

        if (ip != null) {
            TextView tvName = (TextView) cv.findViewById(R.id.item_name);
            tvName.setText(ip.getName());

            TextView tvDescrip = (TextView) cv.findViewById(R.id.item_description);
            tvDescrip.setText(ip.getDescription());

            WebImageView icon = (WebImageView) cv.findViewById(R.id.item_icon);
            icon.setImagePath(ip.getIconPath());

            TextView tvCost = (TextView) cv.findViewById(R.id.item_cost);
            ImageView costIcon = (ImageView) cv.findViewById(R.id.cost_icon);

            // Cash shows as dollars with no icon, so 250 becomes "$250"; robux shows as "25
            // Credits" next to the credit icon. With neither price, both are cleared.
            if (sellable.hasCash()) {
                tvCost.setText(String.format("$%d", sellable.getCash()));
                costIcon.setVisibility(View.GONE);
            }
            else if (sellable.hasRobux()) {
                costIcon.setImageResource(R.drawable.red_credit_icon);
                costIcon.setVisibility(View.VISIBLE);
                tvCost.setText(String.format("%d Credits", sellable.getRobux()));
            }
            else {
                tvCost.setText("");
                costIcon.setVisibility(View.GONE);
            }

            final ImageButton buyButton = (ImageButton) cv.findViewById(R.id.item_buy_button);
            // A focusable button inside a list row stops the row from receiving focus and item
            // clicks, so it is made non-focusable.
            buyButton.setFocusable(false);

            // With the three-argument constructor no listener is stored, so buy buttons get no
            // click handler and no tag.
            if (this.purchaseListener != null) {
                // The tag must be in place before any click, since the shared listener has only
                // the clicked view to find the item.
                buyButton.setTag(sellablePair);
                buyButton.setOnClickListener(this.purchaseListener);
            }
        }

        return cv;
    }
}
