/*
 * Shows briefcase receipts in a list, one ledger_item row per receipt, in the order they were
 * added. Receipts come in through addReceipt. Each row's button hands its receipt back to the
 * BriefcaseListener through collectReceipt, and invalidating the data set asks that same listener
 * to refresh drops.
 */
package com.mellanex.lifeiscrime.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.CashUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.widget.BriefcaseListener;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.ArrayList;
import java.util.List;

public class ReceiptsAdapter extends BaseAdapter implements ErrorListener {

    private final BriefcaseListener listener;

    /**
     * Backing list for getCount, getItem and getView; positions index it directly, so getReceipt
     * throws for an id outside 0..size-1.
     */
    private final List<CrimeApiProtos.BriefcaseReceiptProto> receipts;
    public ReceiptsAdapter(BriefcaseListener listener) {
        this.listener = listener;
        this.receipts = new ArrayList<CrimeApiProtos.BriefcaseReceiptProto>();
    }
    /**
     * Appending does not notify the list, so callers must call notifyDataSetChanged for new rows
     * to appear.
     */
    public void addReceipt(CrimeApiProtos.BriefcaseReceiptProto ri) {
        this.receipts.add(ri);
    }
    public CrimeApiProtos.BriefcaseReceiptProto getReceipt(int id) {
        return this.receipts.get(id);
    }

    @Override
    public int getCount() {
        return this.receipts.size();
    }

    @Override
    public CrimeApiProtos.BriefcaseReceiptProto getItem(int position) {
        return this.getReceipt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the base invalidation with a request to the listener to refresh drops; the base
     * implementation is not called.
     */
    @Override
    public void notifyDataSetInvalidated() {
        this.listener.refreshDrops();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result = convertView;
        if (result == null) {
            result = MobUtil.inflate(MobApplication.get(), R.layout.ledger_item, parent);
        }
        final CrimeApiProtos.BriefcaseReceiptProto brp = this.getItem(position);

        WebImageView icon = (WebImageView) result.findViewById(R.id.ledger_item_image);
        icon.setImagePath(brp.getItem().getIconPath());

        TextView amount = (TextView) result.findViewById(R.id.amount);
        // Item id 1 is labelled in kilograms and every other id in pieces, so a quantity of 3
        // reads "3kg" or "3pcs".
        if (brp.getItem().getId() == 1) {
            amount.setText(brp.getQuantity() + "kg");
        } else {
            amount.setText(brp.getQuantity() + "pcs");
        }

        TextView desc = (TextView) result.findViewById(R.id.info);
        desc.setText("Pushed by " + brp.getAvatarName() + "\n@ " + brp.getVenueName());
        desc.setTextSize(10);

        TextView profit = (TextView) result.findViewById(R.id.profit);
        profit.setText(CashUtil.shortPrice(brp.getValue()));

        Button buyButton = (Button) result.findViewById(R.id.value);
        buyButton.setText(CashUtil.shortPrice(brp.getValue()));
        // The listener is set again on every bind because rows are recycled; the captured brp
        // makes a tap collect the receipt shown now, not the one the view held before.
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.collectReceipt(brp);
            }
        });
        buyButton.setEnabled(true);
        buyButton.setBackgroundResource(R.drawable.button_green_normal);

        return result;
    }

    @Override
    public void onError(ErrorListener.ErrorReason reason, String details) {

    }

}
