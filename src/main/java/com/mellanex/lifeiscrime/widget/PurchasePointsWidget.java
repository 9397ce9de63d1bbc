/*
 * Hosts the purchase bar from an inflated layout and turns a chosen item into a billable request
 * to the server. It then hands the returned billable to the tab manager. A selection flows from
 * PurchaseScrollBar into onPurchaseSelected, which sends the request with this widget as both the
 * response listener and the error listener.
 */
package com.mellanex.lifeiscrime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;

import java.util.List;

public class PurchasePointsWidget extends FrameLayout implements PurchaseScrollBar.OnPurchaseSelectedListener,
    ErrorListener, ResponseListener<CrimeApiProtos.BillableRequest, CrimeApiProtos.BillableResponse> {
  // Constructors
  public PurchasePointsWidget(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    // Inflate the layout and listen for purchase selections
    addView(MobUtil.inflate(context, R.layout.points_purchase_widget, this), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

    // Looked up only after the layout has been added, so the bar exists; bind finds it again the
    // same way.
    PurchaseScrollBar pBar = (PurchaseScrollBar) findViewById(R.id.credit_purchase_bar);
    pBar.setOnPurchaseSelectedListener(this);
  }

  public void bind(final List<CrimeApiProtos.PremiumCurrencyItemProto> premiumDenominations) {
    PurchaseScrollBar pBar = (PurchaseScrollBar) findViewById(R.id.credit_purchase_bar);
    pBar.setPurchases(premiumDenominations);

    LinearLayout header = (LinearLayout) findViewById(R.id.robux_header);
    // The header becomes visible only once denominations have been bound.
    header.setVisibility(View.VISIBLE);
  }

  @Override
  public void onPurchaseSelected(final int billableID) {
    CrimeApiProtos.BillableRequest billableRequest = new CrimeApiProtos.BillableRequest();
    billableRequest.setBillableId(billableID);
    // A progress dialog is shown through the tab manager while the request is in flight.
    MobApplication.get().getCrimeApi().sendBillableRequest(billableRequest, this, this)
        .withProgressDialog(MobApplication.get().getTabManager(), "Connecting to the market...");
  }

  @Override
  public void onError(final ErrorListener.ErrorReason errorReason, final String msg) {

  }

  @Override
  public void onResponse(final CrimeApiProtos.BillableRequest request, final CrimeApiProtos.BillableResponse response) {
    // Only the billable carried by the response is passed on to start the purchase.
    MobApplication.get().getTabManager().requestPurchase(response.getBillable());
  }
}
