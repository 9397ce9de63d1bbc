package com.mellanex.roboticskit.services;

import android.text.TextUtils;
import android.util.Log;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.BillingUtil;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.RobotLog;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AndroidMarketSecurity {
	
	private static final String TAG = "AndroidMarketSecurity";

	private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Nonces issued by generateNonce and not yet consumed; responses whose nonce is not in this
     * set are ignored.
     */
    private static HashSet<Long> sKnownNonces = new HashSet<Long>();
    


    /**
     * Generates a nonce (a random number used once). We will expect this nonce
     * to be in the signed response.
     */
    public static long generateNonce() {
    	// SecureRandom makes issued nonces hard to predict.
    	long nonce = RANDOM.nextLong();
        sKnownNonces.add(nonce);
        return nonce;
    }

    public static void removeNonce(long nonce) {
        sKnownNonces.remove(nonce);
    }

    public static boolean isNonceKnown(long nonce) {
        return sKnownNonces.contains(nonce);
    }

    /**
     * A class to hold the verified purchase information. Provides the purchase
     * state of the order, and the notificationId, productId, orderId, purchase
     * time and developer payload of the purchase.
     */
    public static class VerifiedPurchase {
        public AndroidMarketConsts.PurchaseState purchaseState;
        public String notificationId;
        public String productId;
        public String orderId;
        public long purchaseTime;
        public String developerPayload;
        
        public VerifiedPurchase(AndroidMarketConsts.PurchaseState purchaseState, String notificationId,
                String productId, String orderId, long purchaseTime, String developerPayload) {
            this.purchaseState = purchaseState;
            this.notificationId = notificationId;
            this.productId = productId;
            this.orderId = orderId;
            this.purchaseTime = purchaseTime;
            this.developerPayload = developerPayload;
        }
    }

    /**
     * Sends the signed data and its signature to the server for verification.
     * The data is in JSON format and contains the nonce of the request, as well
     * as (for each purchase) the orderId, the productId that was purchased and
     * the purchase state of the order. Purchases found in the data are passed
     * to the billing service; PURCHASED orders only if the server verified them.
     * 
     * @param billingService the service to notify with the purchases, may be null
     * @param startId the start id passed back to the billing service
     * @param signedData the signed JSON string (signed, not encrypted)
     * @param signature the signature for the data
     */
    public static void verifyPurchase(final AndroidMarketBillingService billingService,
    		final int startId, final String signedData, final String signature) {
        // With no data there is nothing to verify, and the billing service is not notified.
        if (signedData == null) {
            Log.e(TAG, "::verifyPurchase data is null");
            return;
        }
        
        Log.i(TAG, "::verifyPurchase signedData: " + signedData);

        
        // An empty signature stops here, before any server call, and shows an error dialog.
        if(TextUtils.isEmpty(signature))
        {
            String hardcodedErrorMessage = "::verifyPurchase signature is empty";
            Log.e(TAG, hardcodedErrorMessage);
            MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(),
            		"Error Verifying Purchase", 
            		"An error occurred while trying to verify your purchase. (EMPTYSIG)", 
            		"icons/error_icon.png");
            return;

        }

        CrimeApiProtos.AndroidMarketTransactionRequest apiRequestObject = new CrimeApiProtos.AndroidMarketTransactionRequest();
        apiRequestObject.setMarketData(signedData);
        apiRequestObject.setMarketSignature(signature);
        
        // The server checks the signature; the response handler below runs for verified and
        // unverified data alike.
        MobApplication.get().getCrimeApi()
        .androidMarketTransaction(apiRequestObject
        		, new ResponseListener<CrimeApiProtos.AndroidMarketTransactionRequest, CrimeApiProtos.AndroidMarketTransactionResponse>() {
					@Override
					public void onResponse(CrimeApiProtos.AndroidMarketTransactionRequest request,
							CrimeApiProtos.AndroidMarketTransactionResponse response) {
						
				        // Unverified data is still parsed: canceled and refunded orders are passed
				        // on, while PURCHASED orders are dropped in the loop below.
				        boolean verified = response.getVerfied();
				        if(!verified)
				        {
				            if(MobApplication.get().isMainScreenForegrounded())
				            {
					            String hardcodedErrorMessage = "::verifyPurchase signature does not match data.";
					            RobotLog.e(TAG, hardcodedErrorMessage);
					            MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(), 
					            		"Error Verifying Purchase", 
					            		"Your purchase could not be verified. Please contact support. (BADSIG)", 
					            		"icons/error_icon.png");
				            }
				        }
				        
				        // Server alerts and the error dialog above are shown only while the main
				        // screen is in the foreground.
				        if(MobApplication.get().isMainScreenForegrounded() && response.getAlertCount() > 0)
				        {
				        	for(CrimeApiProtos.AlertDialogProto alert : response.getAlertList())
				        		MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(), alert);
				        }
				        
				        // Stats are refreshed from the returned avatar whether or not the data was
				        // verified.
				        MobApplication.get().notifyStatsChange(response.getAvatar());
				        
				        
				        // JSON exceptions will be thrown if the data is malformed. In such
				        // a case, give up without passing on any purchase.
				        JSONObject jObject;
				        JSONArray jTransactionsArray = null;
				        int numTransactions = 0;
				        long nonce = 0L;
				        try {
				            jObject = new JSONObject(signedData);

				            // check for nonce
				            nonce = jObject.optLong("nonce");
				            jTransactionsArray = jObject.optJSONArray("orders");
				            // Without an orders array numTransactions stays 0, so the service gets
				            // an empty list.
				            if (jTransactionsArray != null) {
				                numTransactions = jTransactionsArray.length();
				            }
				        } catch (JSONException e) {
				            // Malformed data returns before the nonce check, so the nonce is not
				            // removed and the service is not notified.
				            return;
				        }

				        // Only data answering a nonce this process issued and has not yet consumed
				        // is processed.
				        if (!isNonceKnown(nonce)) {
				            RobotLog.w("::verifyPurchase Nonce not found: " + nonce);
				            return;
				        }

				        ArrayList<VerifiedPurchase> purchases = new ArrayList<VerifiedPurchase>();
				        BillingUtil.removeTransaction(nonce);
				        
				            
			            JSONObject jElement;
			            try {
							for (int i = 0; i < numTransactions; i++) {
									jElement = jTransactionsArray.getJSONObject(i);
							         int purchaseStateValue = jElement.getInt("purchaseState");
							         AndroidMarketConsts.PurchaseState purchaseState = AndroidMarketConsts.PurchaseState.valueOf(purchaseStateValue);
							         String productId = jElement.getString("productId");
							         // required field, unused here
							         jElement.getString("packageName");
							         long purchaseTime = jElement.getLong("purchaseTime");
							         // orderId defaults to an empty string, while notificationId
							         // and developerPayload stay null when absent.
							         String orderId = jElement.optString("orderId", "");
							         String notifyId = null;
							         if (jElement.has("notificationId")) {
							             notifyId = jElement.getString("notificationId");
							         }
							         String developerPayload = jElement.optString("developerPayload", null);
		
							         // If the purchase state is PURCHASED, then we require
							         // the server to have verified it.
							         if (purchaseState == AndroidMarketConsts.PurchaseState.PURCHASED && !verified) {
							             continue;
							         }
							         purchases.add(new VerifiedPurchase(purchaseState, notifyId, productId,
							        		 orderId, purchaseTime, developerPayload));
								}
						} catch (JSONException e) {
							 // A malformed order ends the loop; orders parsed before it are still
							 // passed on.
							 Log.e(TAG, "JSON exception: ", e);
						}
			            // billingService may be null, in which case the purchases are parsed but
			            // not delivered.
			            if(billingService != null)
			            	billingService.onPurchaseVerify(startId, purchases);
			            
			            // Removing the nonce makes a replay of the same signed data fail the nonce
			            // check above.
			            removeNonce(nonce);
					}
        }, new ErrorListener() {

			@Override
			public void onError(ErrorReason reason, String message) {
				// A transport error leaves the nonce registered and passes no purchases on.
				RobotLog.e("Failed to verify purchase: " + message);
				if(MobApplication.get().isMainScreenForegrounded())
					MobApplication.get().showAlertDialog(MobApplication.get().getTabManager(),
							"Error Verifying Purchase", 
		            		"An error occurred while trying to verify your purchase. (TRANSERR)", 
		            		"icons/error_icon.png");
			}
        	
        }).withProgressDialog(MobApplication.get().getTabManager(), "Verifying purchase...");
    
    }
}
