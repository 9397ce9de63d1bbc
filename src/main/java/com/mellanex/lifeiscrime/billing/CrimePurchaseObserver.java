/*
 * Receives in-app billing callbacks from the market billing service and turns them into app
 * settings, billing log entries and user alerts. Billing support is stored in
 * Config.MARKET_BILLING_SUPPORTED. Purchase state changes and purchase request responses are
 * parsed into AndroidMarketBillingDeveloperPayload objects and recorded through the activity's
 * mBillingLogger, tagged with a LogKind. Only onBillingSupported checks mBillingLogger for null;
 * the purchase callbacks use it directly, so the activity must have a logger before those
 * callbacks arrive. Failures that the user should see are shown through MobApplication alert
 * dialogs on the tab manager.
 */
package com.mellanex.lifeiscrime.billing;

import android.os.Handler;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobDroidMainActivity;
import com.mellanex.lifeiscrime.api.MobApiTransmission;
import com.mellanex.roboticskit.services.AndroidMarketBillingDeveloperPayload;
import com.mellanex.roboticskit.services.AndroidMarketBillingLogger;
import com.mellanex.roboticskit.services.AndroidMarketBillingService;
import com.mellanex.roboticskit.services.AndroidMarketConsts;
import com.mellanex.roboticskit.services.AndroidMarketPurchaseObserver;
import com.mellanex.roboticskit.util.RobotLog;

public class CrimePurchaseObserver extends AndroidMarketPurchaseObserver {
    
    public static final String LOG_TAG = "BILLING ";

    /**
     * Held only to reach the activity's mBillingLogger; the same activity is also handed to the
     * superclass.
     */
    private final MobDroidMainActivity activity;
    
    public CrimePurchaseObserver(MobDroidMainActivity activity, Handler handler) {
        super(activity, handler);
        this.activity = activity;
    }

    /**
     * Stores whether billing is supported and logs the unavailable case.
     * @param supported true if billing is supported; false otherwise.
     */  
    @Override
    public void onBillingSupported(boolean supported) {
        RobotLog.i("BILLING onBillingSupported() supported: " + supported);
        if (supported) {
            RobotLog.i("Billing is supported.");
            Config.MARKET_BILLING_SUPPORTED.put(true);
        }
        else {
            RobotLog.e("Billing not supported.");
            Config.MARKET_BILLING_SUPPORTED.put(false);
            // With billing unavailable there is no item, so the payload carries the current user
            // id and a billable id of 0 just to tag the log entry.
            if(activity.mBillingLogger != null) {
                AndroidMarketBillingDeveloperPayload dev = new AndroidMarketBillingDeveloperPayload();
                dev.setAvatarId(MobApiTransmission.getUserId());
                dev.setBillableId(0);
                activity.mBillingLogger.log(AndroidMarketBillingLogger.LogKind.MARKET_RESULT_BILLING_UNAVAILABLE, dev);
            }
        }
    }

    /**
     * A null payload shows an error dialog tagged NULLPAYLOAD and records nothing. Otherwise the
     * payload string is parsed twice: one copy goes to logMarketPurchase and the other (dev) to
     * the per-state log entry.
     */
    @Override
    public void onPurchaseStateChange(String orderId, AndroidMarketConsts.PurchaseState purchaseState, String itemId, 
                                      int quantity, long purchaseTime, String developerPayload) {
        RobotLog.d("BILLING " + "onPurchaseStateChange() orderId: " + orderId + " itemId: " + itemId 
                + " " + purchaseState.toString() + " " + developerPayload);

        if(developerPayload == null) {
            MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(), "Invalid Transaction", "The application recieved an invalid transaction from the server. Please contact support if you were attempting to make a purchase. (NULLPAYLOAD)", "icons/error_icon.png");
        }
        else {
            AndroidMarketBillingDeveloperPayload dev = new AndroidMarketBillingDeveloperPayload(developerPayload);
            
            RobotLog.i("BILLING " + itemId + " " + purchaseState.toString() + " " + developerPayload);
            // Runs for every transaction with a payload, whatever its state, and always before the
            // per-state entry below.
            activity.mBillingLogger.logMarketPurchase(orderId, purchaseState, itemId, quantity, purchaseTime, new AndroidMarketBillingDeveloperPayload(developerPayload));
    
            // For example, a PURCHASED state produces the full purchase record and then a
            // MARKET_PURCHASE_PURCHASED entry. Any state other than these three gets only the full
            // record.
            if(purchaseState == AndroidMarketConsts.PurchaseState.PURCHASED) {
                activity.mBillingLogger.log(AndroidMarketBillingLogger.LogKind.MARKET_PURCHASE_PURCHASED, dev);
            } else if(purchaseState == AndroidMarketConsts.PurchaseState.CANCELED) {
                activity.mBillingLogger.log(AndroidMarketBillingLogger.LogKind.MARKET_PURCHASE_CANCELED, dev);     
            } else if(purchaseState == AndroidMarketConsts.PurchaseState.REFUNDED) {
                activity.mBillingLogger.log(AndroidMarketBillingLogger.LogKind.MARKET_PURCHASE_REFUNDED, dev);
            }
        }
    }

    /**
     * Each response code is first recorded with logMarketResult; the branches then add a
     * kind-specific entry or a dialog.
     */
    @Override
    public void onRequestPurchaseResponse(AndroidMarketBillingService.RequestPurchase request, AndroidMarketConsts.ResponseCode responseCode) {
        // Parsed before branching so that both the cancel branch and the error branch can tag
        // their log entries with the same payload.
        AndroidMarketBillingDeveloperPayload dev = new AndroidMarketBillingDeveloperPayload(request.mDeveloperPayload);
        
        RobotLog.i("BILLING onRequestPurchaseResponse() itemId: "
                + request.mProductId + " responseCode:" + responseCode + " payload:" + request.mDeveloperPayload);
        activity.mBillingLogger.logMarketResult(request, responseCode);
        // RESULT_OK only writes to the Android log here; the purchase itself is reported
        // separately through onPurchaseStateChange.
        if (responseCode == AndroidMarketConsts.ResponseCode.RESULT_OK) {
            RobotLog.i("BILLING " + request.mProductId + " sent purchase request");
        } else if(responseCode == AndroidMarketConsts.ResponseCode.RESULT_USER_CANCELED) {
            activity.mBillingLogger.log(AndroidMarketBillingLogger.LogKind.MARKET_RESULT_USER_CANCELED, dev);
            RobotLog.i("BILLING " + request.mProductId + " dismissed purchase dialog");
        } else {
            RobotLog.d("BILLING purchase failed");
            RobotLog.i("BILLING " + request.mProductId + " request purchase returned " + responseCode);
            MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(), "Transaction Failed", "The transaction failed. Please try your purchase again.", "icons/error_icon.png");
            activity.mBillingLogger.log(AndroidMarketBillingLogger.LogKind.MARKET_RESULT_ERROR, dev);
        }
    }

    /**
     * Restore results are only written to the Android log; nothing is stored and no billing log
     * entry is made.
     */
    @Override
    public void onRestoreTransactionsResponse(AndroidMarketBillingService.RestoreTransactions request, AndroidMarketConsts.ResponseCode responseCode) {
        RobotLog.i("BILLING " + "onRestoreTransactionsResponse() responseCode: " + responseCode);
        if (responseCode == AndroidMarketConsts.ResponseCode.RESULT_OK) {
            RobotLog.i("BILLING completed RestoreTransactions request");
        } else {
            RobotLog.i("BILLING RestoreTransactions error: " + responseCode);
        }
    }
}
