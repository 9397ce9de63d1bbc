/*
 * Shows the shop: a points purchase widget, a grid of shops backed by a ShopsAdapter, and an
 * offers button. Content comes from getShops, and each response is stored in LocalStorage as
 * lastShopResponse; when resuming, onStart refills the lists from that copy. Content counts as
 * loaded once denominations and shops are non-null. onStop clears the lists and the adapter, and
 * onStart builds a new adapter with a fresh open timestamp. onResume records that timestamp as the
 * last shop view and clears the new-item count and the tab jewel.
 */
package com.mellanex.lifeiscrime.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.Tutorial;
import com.mellanex.lifeiscrime.adapters.ShopsAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BillableProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.PremiumCurrencyItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ShopProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ShopsRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ShopsResponse;
import com.mellanex.lifeiscrime.widget.PurchasePointsWidget;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.LocalStorage;
import com.mellanex.roboticskit.widget.StyledTextView;
import com.tapjoy.TapjoyConnect;

import java.util.List;

public class ShopFragment extends RobotFragment implements ResponseListener<ShopsRequest, ShopsResponse> {

    /**
     * Seconds since the epoch, taken each time the fragment starts. The same value goes to each
     * new adapter and into LAST_SHOP_VIEW_TIMESTAMP.
     */
    private long openTimestamp = System.currentTimeMillis()/1000;

    /**
     * These lists are filled from a ShopsResponse in onStart or onResponse and set to null in
     * onStop.
     */
    private List<PremiumCurrencyItemProto> premiumDenominations;
    private List<BillableProto> billableCurrency;
    private List<ShopProto> shops;

    private ShopsAdapter shopsAdapter;

    public static ShopFragment create() {
        return new ShopFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.supplier;
    }

    @Override
    protected boolean isContentLoaded() {
        // billableCurrency is not part of this check.
        return premiumDenominations != null && shops != null;
    }

    @Override
    protected void initializeViewBinders() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshed on each start, so the new adapter and the value saved in onResume carry the
        // time of this opening, not of construction.
        openTimestamp = System.currentTimeMillis()/1000;
        shopsAdapter = new ShopsAdapter(openTimestamp);

        Tutorial.handleTutorialHelp(getActivity(), Tutorial.TutorialHelp.TUTORIAL_HELP_SHOP);

        // When resuming with a cached response, the lists are filled at once; with no cache they
        // stay null until onResponse sets them.
        if (isResuming()) {
            ShopsResponse lastResponse =
                LocalStorage.get(ShopsResponse.class, "lastShopResponse");
            if (lastResponse != null) {
                premiumDenominations = lastResponse.getPremiumDenominationsList();
                billableCurrency = lastResponse.getCurrencyBillablesList();
                shops = lastResponse.getShopsList();
                notifyContentLoaded();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter is recreated in onStart, so here it is told to stop and then dropped.
        shopsAdapter.onStop();
        shopsAdapter = null;
        shops = null;
        premiumDenominations = null;
        billableCurrency = null;
    }

    @Override
    public void onResume() {
        // Marks the shop as seen: saves the open time, sets the new-item count to zero and clears
        // the jewel on tab index 3, all before super.onResume.
        Config.LAST_SHOP_VIEW_TIMESTAMP.put(openTimestamp);
        Config.NUM_NEW_SHOP_ITEMS.put(0);
        MobApplication.get().getTabManager().updateTabJewel(3, 0);
        super.onResume();
    }

    @Override
    protected void bindViews() {
        PurchasePointsWidget pointsPurchaseWidget =
            (PurchasePointsWidget)getView().findViewById(R.id.points_list);
        GridView shopGrid = (GridView)getView().findViewById(R.id.shop_grid);

        // Uses the lists from the last response together with the adapter that onStart created.
        shopsAdapter.setShops(shops);
        shopsAdapter.setDenominations(premiumDenominations);
        shopsAdapter.setBillables(billableCurrency);

        pointsPurchaseWidget.bind(premiumDenominations);
        shopGrid.setAdapter(shopsAdapter);

        ((StyledTextView)getView().findViewById(R.id.offers_text)).setStyle(5);
        FrameLayout offersButton = (FrameLayout)getView().findViewById(R.id.offers);
        offersButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		        // The avatar name is set as the Tapjoy user ID on every tap, before the offer wall
		        // opens.
		        TapjoyConnect.getTapjoyConnectInstance().setUserID(
		                MobApplication.get().getAvatarName());
		        TapjoyConnect.getTapjoyConnectInstance().showOffers();
			}
		});
        offersButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadContent() {
        // This fragment is passed as the listener, so the reply arrives in onResponse.
        MobApplication.get().getCrimeApi().getShops(new ShopsRequest(), this, this);
    }

    @Override
    public void onResponse(ShopsRequest request, ShopsResponse response) {
        // A response that arrives after the fragment is detached or hidden is dropped without
        // being cached.
        if (!isAdded() || !isVisible()) {
            return;
        }
        // Cached before the fields are set, so a later resume can rebuild the shop from this
        // response.
        LocalStorage.put(ShopsResponse.class, "lastShopResponse", response);
        premiumDenominations = response.getPremiumDenominationsList();
        billableCurrency = response.getCurrencyBillablesList();
        shops = response.getShopsList();
        notifyContentLoaded();
    }
}
