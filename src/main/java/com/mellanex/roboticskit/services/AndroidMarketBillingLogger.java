package com.mellanex.roboticskit.services;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.api.MobApiTransmission;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.RobotLog;

import java.util.ArrayList;

public class AndroidMarketBillingLogger implements ResponseListener<CrimeApiProtos.AndroidMarketBillingLoggableRequest, CrimeApiProtos.AndroidMarketBillingLoggableResponse>, ErrorListener {

	public enum LogKind {
		UNDEFINED_LOGGABLE, // this _must_ be first, as enums start counting from 0
		UI_REQUEST_PURCHASE,
		MARKET_PURCHASE_PURCHASED,
		MARKET_PURCHASE_CANCELED,
		MARKET_PURCHASE_REFUNDED,
		MARKET_RESULT_OK,
		MARKET_RESULT_USER_CANCELED,
		MARKET_RESULT_SERVICE_UNAVAILABLE,
		MARKET_RESULT_BILLING_UNAVAILABLE,
		MARKET_RESULT_ITEM_UNAVAILABLE,
		MARKET_RESULT_DEVELOPER_ERROR,
		MARKET_RESULT_ERROR,;

		/**
		 * @param number
		 *             value of enum, as an int
		 * @return LogKind object corresponding to the int value
		 */
		public static LogKind valueOf(int number) {
			// Index 0, negative and too-large numbers all map to UNDEFINED_LOGGABLE, so unknown
			// values received never throw.
			LogKind[] values = LogKind.values();
			if (number < 1 || number >= values.length) {
				return UNDEFINED_LOGGABLE;
			} else {
				return values[number];
			}
		}


		/**
		 * @param logKind
		 * @return number corresponding to the LogKind enum
		 */
		public static int valueOf(LogKind logKind) {
			// The number is the constant's declared position, so reordering or inserting constants
			// changes the values sent.
			LogKind[] values = LogKind.values();
			// The search starts at 1, so UNDEFINED_LOGGABLE and null both give 0.
			for (int i = 1; i < values.length; i++) {
				if (values[i] == logKind) {
					return i;
				}
			}
			return 0;
		}
	}

	private final static int					gameId				= 1;

	private final int							r2account_id;
	private final int							avatar_id;
	private final String						authToken;

	/**
	 * Holds requests that were sent but not yet answered; onResponse removes each one by equality.
	 */
	private ArrayList<CrimeApiProtos.AndroidMarketBillingLoggableRequest>	loggerQueue			= null;

	private final static int					developmentBillingId	= 4;


	public AndroidMarketBillingLogger() {
		// initialize the queue
		loggerQueue = new ArrayList<CrimeApiProtos.AndroidMarketBillingLoggableRequest>();
		// Ids are read once here and stay fixed for the logger's lifetime.
		r2account_id = MobApplication.get().getR2Id();
		avatar_id = MobApplication.get().getUserId();
		authToken = MobApplication.get().getAuthToken();
	}


	/**
	 * Logs the billables that the UI requested for purchase, and was displayed
	 * to the user.
	 * 
	 * @param billableRequested
	 *             the billable object that was requested for purchase
	 */
	public void logUiRequestPurchase(CrimeApiProtos.BillableProto billableRequested) {
		AndroidMarketBillingDeveloperPayload payload = new AndroidMarketBillingDeveloperPayload();
		payload.setAvatarId(MobApiTransmission.getUserId());
		// Only the billable id from this payload reaches the request; log() sends the avatar id
		// read in the constructor.
		payload.setBillableId(billableRequested.getId());
		log(LogKind.UI_REQUEST_PURCHASE, payload);
	}


	/**
	 * Logs the result received by the Android Market for a purchase request.
	 * 
	 * @param request
	 * @param responseCode
	 */
	public void logMarketResult(AndroidMarketBillingService.RequestPurchase request, AndroidMarketConsts.ResponseCode responseCode) {
		// Any response code not listed below is logged as UNDEFINED_LOGGABLE.
		LogKind logKind = LogKind.UNDEFINED_LOGGABLE;
		switch (responseCode) {
		case RESULT_OK:
			logKind = LogKind.MARKET_RESULT_OK;
			break;
		case RESULT_USER_CANCELED:
			logKind = LogKind.MARKET_RESULT_USER_CANCELED;
			break;
		case RESULT_SERVICE_UNAVAILABLE:
			logKind = LogKind.MARKET_RESULT_SERVICE_UNAVAILABLE;
			break;
		case RESULT_BILLING_UNAVAILABLE:
			logKind = LogKind.MARKET_RESULT_BILLING_UNAVAILABLE;
			break;
		case RESULT_ITEM_UNAVAILABLE:
			logKind = LogKind.MARKET_RESULT_ITEM_UNAVAILABLE;
			break;
		case RESULT_DEVELOPER_ERROR:
			logKind = LogKind.MARKET_RESULT_DEVELOPER_ERROR;
			break;
		case RESULT_ERROR:
			logKind = LogKind.MARKET_RESULT_ERROR;
			break;
		}
		// Parses the payload string sent with the purchase request, so the logged billable id is
		// the one that was requested.
		log(logKind, new AndroidMarketBillingDeveloperPayload(request.mDeveloperPayload));
	}


	/**
	 * Logs a purchase event.
	 * 
	 * @param orderId
	 * @param purchaseState
	 * @param productId
	 * @param quantity
	 * @param purchaseTime
	 * @param developerPayload
	 *             payload carrying the billable and avatar ids
	 */
	public void logMarketPurchase(String orderId, AndroidMarketConsts.PurchaseState purchaseState, String productId, int quantity, long purchaseTime,
			AndroidMarketBillingDeveloperPayload developerPayload) {
		// Purchase states not listed below are logged as UNDEFINED_LOGGABLE.
		LogKind logKind = LogKind.UNDEFINED_LOGGABLE;
		switch (purchaseState) {
		case PURCHASED:
			logKind = LogKind.MARKET_PURCHASE_PURCHASED;
			break;
		case CANCELED:
			logKind = LogKind.MARKET_PURCHASE_CANCELED;
			break;
		case REFUNDED:
			logKind = LogKind.MARKET_PURCHASE_REFUNDED;
			break;
		}
		log(logKind, developerPayload, orderId);
	}


	/**
	 * 
	 * @param logKind
	 *             event kind
	 * @param developerPayload
	 *             payload carrying the billable and avatar ids
	 */
	public void log(LogKind logKind, AndroidMarketBillingDeveloperPayload developerPayload) {
		log(logKind, developerPayload, null);
	}


	/**
	 * 
	 * @param logKind
	 *             event kind
	 * @param developerPayload
	 *             payload carrying the billable and avatar ids
	 * @param orderId
	 *             identifier assigned to the order
	 */
	public void log(LogKind logKind, AndroidMarketBillingDeveloperPayload developerPayload, String orderId) {
		CrimeApiProtos.AndroidMarketBillingLoggableRequest request = new CrimeApiProtos.AndroidMarketBillingLoggableRequest().setGameId(gameId).setAvatarId(avatar_id)
		.setR2AccountId(r2account_id).setKind(LogKind.valueOf(logKind));
		// Ids of 0 or less, including the -1 that marks a missing id, leave the field unset.
		if (developerPayload.getBillableId() > 0) {
			request.setBillableId(developerPayload.getBillableId());
		}
		// Only purchase events pass an order id; the two-argument log passes null.
		if (orderId != null) {
			request.setOrderId(orderId);
		}
		// The request is queued before sending, so it is still held if the reply arrives at once.
		loggerQueue.add(request);
		MobApplication.get().getCrimeApi().sendAndroidMarketLog(request, this, this);
	}


	@Override
	public void onError(ErrorReason reason, String message) {
		// On error the request is only logged and stays in the queue.
		RobotLog.e(message);
	}


	@Override
	public void onResponse(CrimeApiProtos.AndroidMarketBillingLoggableRequest request, CrimeApiProtos.AndroidMarketBillingLoggableResponse response) {
		loggerQueue.remove(request);
	}
}
