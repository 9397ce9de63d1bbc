package com.mellanex.roboticskit.services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IMarketBillingService;
import com.mellanex.lifeiscrime.util.BillingUtil;
import com.mellanex.roboticskit.util.RobotLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Talks to the market's billing service. The main activity creates one with setContext to check
 * billing support and request purchases; AndroidMarketBillingReceiver starts it as a service for
 * the market's broadcasts. Requests wait until the market is bound; answers go to the registered
 * AndroidMarketPurchaseObserver.
 */
public class AndroidMarketBillingService extends Service implements ServiceConnection {

    /** Version of the billing protocol that the requests follow. */
    private static final int API_VERSION = 1;

    /**
     * Requests sent to the market, by the request id it returned. Shared by all instances, since
     * the RESPONSE_CODE broadcast reaches a started instance, not the one that sent the request.
     */
    private static HashMap<Long, BillingRequest> sSentRequests = new HashMap<Long, BillingRequest>();

    /** The market's billing service; null until bound, or when the market is not there. */
    private IMarketBillingService mService;

    /** Requests waiting for the market to be bound. */
    private LinkedList<BillingRequest> mPendingRequests = new LinkedList<BillingRequest>();

    /**
     * A request to the market. Its response code, whether returned at once or broadcast later,
     * goes to responseCodeReceived. Requests made for a started command stop the service once run.
     */
    abstract class BillingRequest {
        private final int mStartId;

        public BillingRequest(int startId) {
            mStartId = startId;
        }

        /**
         * Runs the request now if the market is bound, otherwise queues it and binds the market.
         */
        void runRequest() {
            if (mService != null) {
                runIfConnected();
                return;
            }
            mPendingRequests.add(this);
            if (!bindService(new Intent(AndroidMarketConsts.MARKET_BILLING_SERVICE_ACTION)
                    .setPackage(AndroidMarketConsts.MARKET_PACKAGE), AndroidMarketBillingService.this, Context.BIND_AUTO_CREATE)) {
                RobotLog.w("BILLING could not bind to the market billing service");
                runPendingRequests();
            }
        }

        /**
         * Sends the request to the market; without a market it is answered
         * RESULT_SERVICE_UNAVAILABLE.
         */
        void runIfConnected() {
            if (mService == null) {
                responseCodeReceived(AndroidMarketConsts.ResponseCode.RESULT_SERVICE_UNAVAILABLE);
            } else {
                try {
                    long requestId = run();
                    if (requestId != AndroidMarketConsts.BILLING_RESPONSE_INVALID_REQUEST_ID) {
                        sSentRequests.put(requestId, this);
                    }
                } catch (RemoteException e) {
                    RobotLog.w("BILLING remote billing service crashed: " + e);
                    mService = null;
                    responseCodeReceived(AndroidMarketConsts.ResponseCode.RESULT_SERVICE_UNAVAILABLE);
                }
            }
            if (mStartId >= 0) {
                stopSelf(mStartId);
            }
        }

        /**
         * Sends the request.
         * @return the request id the market returned, or BILLING_RESPONSE_INVALID_REQUEST_ID when
         *         no later response code is awaited
         */
        protected abstract long run() throws RemoteException;

        protected void responseCodeReceived(AndroidMarketConsts.ResponseCode responseCode) {
        }

        protected Bundle makeRequestBundle(String method) {
            Bundle request = new Bundle();
            request.putString(AndroidMarketConsts.BILLING_REQUEST_METHOD, method);
            request.putInt(AndroidMarketConsts.BILLING_REQUEST_API_VERSION, API_VERSION);
            request.putString(AndroidMarketConsts.BILLING_REQUEST_PACKAGE_NAME, getPackageName());
            return request;
        }

        /**
         * Returns the market's request id when it answered RESULT_OK; any other code is passed to
         * responseCodeReceived at once.
         */
        protected long requestIdOrResponseCode(Bundle response) {
            AndroidMarketConsts.ResponseCode responseCode = AndroidMarketConsts.ResponseCode.valueOf(
                    response.getInt(AndroidMarketConsts.BILLING_RESPONSE_RESPONSE_CODE));
            if (responseCode != AndroidMarketConsts.ResponseCode.RESULT_OK) {
                responseCodeReceived(responseCode);
                return AndroidMarketConsts.BILLING_RESPONSE_INVALID_REQUEST_ID;
            }
            return response.getLong(AndroidMarketConsts.BILLING_RESPONSE_REQUEST_ID,
                    AndroidMarketConsts.BILLING_RESPONSE_INVALID_REQUEST_ID);
        }
    }

    /**
     * Asks the market whether in-app billing is supported.
     */
    class CheckBillingSupported extends BillingRequest {
        public CheckBillingSupported() {
            super(-1);
        }

        @Override
        protected long run() throws RemoteException {
            Bundle response = mService.sendBillingRequest(makeRequestBundle("CHECK_BILLING_SUPPORTED"));
            responseCodeReceived(AndroidMarketConsts.ResponseCode.valueOf(
                    response.getInt(AndroidMarketConsts.BILLING_RESPONSE_RESPONSE_CODE)));
            return AndroidMarketConsts.BILLING_RESPONSE_INVALID_REQUEST_ID;
        }

        @Override
        protected void responseCodeReceived(AndroidMarketConsts.ResponseCode responseCode) {
            AndroidMarketPurchaseObserver.billingSupported(responseCode == AndroidMarketConsts.ResponseCode.RESULT_OK);
        }
    }

    /**
     * Asks the market to buy a product. When the market accepts, its purchase screen is started
     * and the response code arrives later by broadcast.
     */
    public class RequestPurchase extends BillingRequest {
        public final String mProductId;
        public final String mDeveloperPayload;

        public RequestPurchase(String productId, String developerPayload) {
            super(-1);
            mProductId = productId;
            mDeveloperPayload = developerPayload;
        }

        @Override
        protected long run() throws RemoteException {
            Bundle request = makeRequestBundle("REQUEST_PURCHASE");
            request.putString(AndroidMarketConsts.BILLING_REQUEST_ITEM_ID, mProductId);
            if (mDeveloperPayload != null) {
                request.putString(AndroidMarketConsts.BILLING_REQUEST_DEVELOPER_PAYLOAD, mDeveloperPayload);
            }
            Bundle response = mService.sendBillingRequest(request);
            long requestId = requestIdOrResponseCode(response);
            if (requestId != AndroidMarketConsts.BILLING_RESPONSE_INVALID_REQUEST_ID) {
                PendingIntent pendingIntent = response.getParcelable(AndroidMarketConsts.BILLING_RESPONSE_PURCHASE_INTENT);
                AndroidMarketPurchaseObserver.buyPageIntentResponse(pendingIntent, new Intent());
            }
            return requestId;
        }

        @Override
        protected void responseCodeReceived(AndroidMarketConsts.ResponseCode responseCode) {
            AndroidMarketPurchaseObserver.requestPurchaseResponse(this, responseCode);
        }
    }

    /**
     * Tells the market that the given notifications were received, so it stops resending them.
     */
    class ConfirmNotifications extends BillingRequest {
        private final String[] mNotifyIds;

        public ConfirmNotifications(int startId, String[] notifyIds) {
            super(startId);
            mNotifyIds = notifyIds;
        }

        @Override
        protected long run() throws RemoteException {
            Bundle request = makeRequestBundle("CONFIRM_NOTIFICATIONS");
            request.putStringArray(AndroidMarketConsts.BILLING_REQUEST_NOTIFY_IDS, mNotifyIds);
            return requestIdOrResponseCode(mService.sendBillingRequest(request));
        }
    }

    /**
     * Asks the market for the signed purchase data of the given notifications; it arrives by the
     * PURCHASE_STATE_CHANGED broadcast and must carry this request's nonce.
     */
    class GetPurchaseInformation extends BillingRequest {
        private final String[] mNotifyIds;

        public GetPurchaseInformation(int startId, String[] notifyIds) {
            super(startId);
            mNotifyIds = notifyIds;
        }

        @Override
        protected long run() throws RemoteException {
            Bundle request = makeRequestBundle("GET_PURCHASE_INFORMATION");
            request.putLong(AndroidMarketConsts.BILLING_REQUEST_NONCE, AndroidMarketSecurity.generateNonce());
            request.putStringArray(AndroidMarketConsts.BILLING_REQUEST_NOTIFY_IDS, mNotifyIds);
            return requestIdOrResponseCode(mService.sendBillingRequest(request));
        }
    }

    /**
     * A request to resend the signed data of all of the user's orders; the observer's callback
     * names it, but the game never sends one.
     */
    public class RestoreTransactions {
    }

    /**
     * Lets an instance that the system did not start bind and send through the given context.
     */
    public void setContext(Context context) {
        attachBaseContext(context);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleCommand(intent, startId);
        return START_NOT_STICKY;
    }

    /**
     * Handles a market broadcast forwarded by AndroidMarketBillingReceiver.
     */
    private void handleCommand(Intent intent, int startId) {
        String action = intent.getAction();
        RobotLog.i("BILLING handleCommand() action: " + action);
        if (AndroidMarketConsts.ACTION_NOTIFY.equals(action)) {
            String notifyId = intent.getStringExtra(AndroidMarketConsts.NOTIFICATION_ID);
            new GetPurchaseInformation(startId, new String[] { notifyId }).runRequest();
        } else if (AndroidMarketConsts.ACTION_PURCHASE_STATE_CHANGED.equals(action)) {
            String signedData = intent.getStringExtra(AndroidMarketConsts.INAPP_SIGNED_DATA);
            String signature = intent.getStringExtra(AndroidMarketConsts.INAPP_SIGNATURE);
            // The signed data is kept until the server has verified it.
            BillingUtil.addTransaction(signedData, signature);
            AndroidMarketSecurity.verifyPurchase(this, startId, signedData, signature);
        } else if (AndroidMarketConsts.ACTION_RESPONSE_CODE.equals(action)) {
            long requestId = intent.getLongExtra(AndroidMarketConsts.INAPP_REQUEST_ID, AndroidMarketConsts.BILLING_RESPONSE_INVALID_REQUEST_ID);
            int responseCodeIndex = intent.getIntExtra(AndroidMarketConsts.INAPP_RESPONSE_CODE,
                    AndroidMarketConsts.ResponseCode.RESULT_ERROR.ordinal());
            BillingRequest request = sSentRequests.remove(requestId);
            if (request != null) {
                request.responseCodeReceived(AndroidMarketConsts.ResponseCode.valueOf(responseCodeIndex));
            }
            stopSelf(startId);
        }
    }

    /**
     * Called by AndroidMarketSecurity.verifyPurchase with the orders of the signed data: each is
     * reported to the observer and its notification confirmed to the market.
     */
    public void onPurchaseVerify(int startId, ArrayList<AndroidMarketSecurity.VerifiedPurchase> purchases) {
        ArrayList<String> notifyIds = new ArrayList<String>();
        for (AndroidMarketSecurity.VerifiedPurchase purchase : purchases) {
            if (purchase.notificationId != null) {
                notifyIds.add(purchase.notificationId);
            }
            AndroidMarketPurchaseObserver.purchaseResponse(purchase.orderId, purchase.purchaseState, purchase.productId,
                    1, purchase.purchaseTime, purchase.developerPayload);
        }
        // The confirmation stops the service once it is sent.
        if (!notifyIds.isEmpty()) {
            new ConfirmNotifications(startId, notifyIds.toArray(new String[notifyIds.size()])).runRequest();
        } else {
            stopSelf(startId);
        }
    }

    public void checkBillingSupported() {
        new CheckBillingSupported().runRequest();
    }

    public void requestPurchase(String productId, String developerPayload) {
        new RequestPurchase(productId, developerPayload).runRequest();
    }

    public void unbind() {
        try {
            unbindService(this);
        } catch (IllegalArgumentException e) {
            // The market was never bound.
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mService = IMarketBillingService.Stub.asInterface(service);
        runPendingRequests();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mService = null;
    }

    private void runPendingRequests() {
        BillingRequest request;
        while ((request = mPendingRequests.poll()) != null) {
            request.runIfConnected();
        }
    }
}
