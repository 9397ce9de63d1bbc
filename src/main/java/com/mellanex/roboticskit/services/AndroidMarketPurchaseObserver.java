package com.mellanex.roboticskit.services;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;

import com.mellanex.roboticskit.util.RobotLog;

/**
 * Receives the market's billing answers. One observer is registered at a time; the billing
 * service reports to it, and every callback runs on the observer's Handler.
 */
public abstract class AndroidMarketPurchaseObserver {

    private static AndroidMarketPurchaseObserver sPurchaseObserver;

    private final Activity mActivity;
    private final Handler mHandler;

    public AndroidMarketPurchaseObserver(Activity activity, Handler handler) {
        mActivity = activity;
        mHandler = handler;
    }

    /**
     * Called with the answer to a billing-supported check.
     */
    public abstract void onBillingSupported(boolean supported);

    /**
     * Called for each verified order in the market's signed data.
     */
    public abstract void onPurchaseStateChange(String orderId, AndroidMarketConsts.PurchaseState purchaseState, String itemId,
                                               int quantity, long purchaseTime, String developerPayload);

    /**
     * Called with the market's response code to a purchase request.
     */
    public abstract void onRequestPurchaseResponse(AndroidMarketBillingService.RequestPurchase request, AndroidMarketConsts.ResponseCode responseCode);

    /**
     * Called with the market's response code to a restore-transactions request.
     */
    public abstract void onRestoreTransactionsResponse(AndroidMarketBillingService.RestoreTransactions request, AndroidMarketConsts.ResponseCode responseCode);

    public static synchronized void register(AndroidMarketPurchaseObserver observer) {
        sPurchaseObserver = observer;
    }

    /**
     * Unregisters the observer only if it is still the registered one.
     */
    public static synchronized void unregister(AndroidMarketPurchaseObserver observer) {
        if (sPurchaseObserver == observer) {
            sPurchaseObserver = null;
        }
    }

    /**
     * Starts the market's purchase screen from the observer's activity.
     */
    static synchronized void buyPageIntentResponse(final PendingIntent pendingIntent, final Intent intent) {
        final AndroidMarketPurchaseObserver observer = sPurchaseObserver;
        if (observer != null) {
            observer.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        observer.mActivity.startIntentSender(pendingIntent.getIntentSender(), intent, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        RobotLog.e("BILLING error starting purchase intent: " + e);
                    }
                }
            });
        }
    }

    static synchronized void billingSupported(final boolean supported) {
        final AndroidMarketPurchaseObserver observer = sPurchaseObserver;
        if (observer != null) {
            observer.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    observer.onBillingSupported(supported);
                }
            });
        }
    }

    static synchronized void purchaseResponse(final String orderId, final AndroidMarketConsts.PurchaseState purchaseState,
            final String itemId, final int quantity, final long purchaseTime, final String developerPayload) {
        final AndroidMarketPurchaseObserver observer = sPurchaseObserver;
        if (observer != null) {
            observer.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    observer.onPurchaseStateChange(orderId, purchaseState, itemId, quantity, purchaseTime, developerPayload);
                }
            });
        }
    }

    static synchronized void requestPurchaseResponse(final AndroidMarketBillingService.RequestPurchase request,
            final AndroidMarketConsts.ResponseCode responseCode) {
        final AndroidMarketPurchaseObserver observer = sPurchaseObserver;
        if (observer != null) {
            observer.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    observer.onRequestPurchaseResponse(request, responseCode);
                }
            });
        }
    }
}
