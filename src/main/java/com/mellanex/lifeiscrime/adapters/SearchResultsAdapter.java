/*
 * Lists briefcase drops as search_buy_item rows showing icon, energy cost, quantity and pickup
 * cash reward. Tapping a row opens a dialog naming the avatar who dropped it and how long ago.
 * That dialog's FIGHT button switches the tab to a fight screen for that avatar. The row's buy
 * button passes the drop to the enclosing VenueFragment, and invalidating the data set makes that
 * fragment reload its content.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.fragments.FightFragment;
import com.mellanex.lifeiscrime.fragments.VenueFragment;
import com.mellanex.lifeiscrime.util.CashUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.util.TimeUtil;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.widget.WebImageView;

/**
 * This adapter provides views for search results (drops) for players to purchase.
 */
public class SearchResultsAdapter extends ArrayAdapter<CrimeApiProtos.BriefcaseDropProto> implements ErrorListener {

    /**
     * This is the fragment in which the adapter is drawing buttons.  It is used to perform purchases.
     */
    private VenueFragment enclosingFragment;

    /**
     * Constructs an adapter with the given context.
     *
     * @param context Context to display views in.
     */
    public SearchResultsAdapter(final Context context, final VenueFragment venueFragment) {
        super(context, R.layout.search_buy_item);
        // Held for the adapter's lifetime; both the buy button and data-set invalidation call into
        // it, so it must not be null.
        this.enclosingFragment = venueFragment;
    }

    @Override
    public void notifyDataSetInvalidated() {
        // Invalidation becomes a content reload by the fragment; the base invalidation is not
        // performed.
        this.enclosingFragment.loadContent();
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View result = convertView;
        if (result == null)
            result = MobUtil.inflate(this.getContext(), R.layout.search_buy_item, parent);

        final CrimeApiProtos.BriefcaseDropProto bdp = this.getItem(position);

        WebImageView wiv = (WebImageView) result.findViewById(R.id.search_item_image);
        wiv.setImagePath(bdp.getItem().getIconPath());

        final TextView price = (TextView) result.findViewById(R.id.price);
        final TextView amount = (TextView) result.findViewById(R.id.product_amount);
        final TextView type = (TextView) result.findViewById(R.id.product_type);

        // The price label shows the drop's energy cost as a plain number, while the product_type
        // label carries the cash reward in short price form.
        price.setText(Integer.toString(bdp.getEnergyCost()));
        final int drop_id = bdp.getItem().getId();
        // Item id 1 gets a "kg" suffix and all others "pcs", so quantity 5 shows as "5kg" or
        // "5pcs".
        if (drop_id == 1) {
            amount.setText(Integer.toString(bdp.getQuantity()) + "kg");
        } else {
            amount.setText(Integer.toString(bdp.getQuantity()) + "pcs");
        }
        type.setText(CashUtil.shortPrice(bdp.getPickupCashReward()));

        final View resultView = result;

        // Click listeners are rebound on each call because convertView may be a recycled row; the
        // final bdp ties both the row tap and the buy tap to this position's drop.
        resultView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SearchResultsAdapter.this.displayProductInfoCard(bdp);
            }
        });

        Button buyButton = (Button) result.findViewById(R.id.search_buy_button);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enclosingFragment.buyProduct(bdp);
            }
        });

        return result;
    }

    @Override
    public void onError(final ErrorReason reason, final String details) {
    }

    /**
     * Shows a custom dialog that presents information about the item, including which avatar supplied it and its age.
     *
     * @param drop metadata describing a drop and the avatar responsible for it.
     */
    private void displayProductInfoCard(final CrimeApiProtos.BriefcaseDropProto drop) {
        final String avatar_name = "<b>" + drop.getAvatarName() + "</b><br>";
        // The drop timestamp is in seconds and is scaled to milliseconds to match
        // currentTimeMillis; the long literal 1000L makes the multiply use long arithmetic, so
        // large second counts do not overflow int.
        final String str_interval = "<b>" + TimeUtil.distanceInWords(System.currentTimeMillis(), drop.getTimestamp() * 1000L) + "</b>";
        final CharSequence message =   Html.fromHtml("<b>Dropped by</b>: " + avatar_name + str_interval + "<b> ago.</b>");
        // The avatar id is read once here so the FIGHT handler does not need the drop proto when
        // it runs later.
        final int avatarId = drop.getAvatarId();

        final CustomDialog d = new CustomDialog.Builder(this.getContext())
                .setTitle(drop.getItem().getName())
                .setMessage(message)
                .setIconUrl(drop.getAvatarIconPath())
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int button) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("FIGHT", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int button) {
                        MobApplication.get().getTabManager().switchFragment(FightFragment.create(avatarId));
                        dialog.dismiss();
                    }
                })
                .create();
        d.show();
    }

}
