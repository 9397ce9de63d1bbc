/*
 * Passes every broadcast it receives to four receivers in a fixed order, creating a fresh instance
 * of each and handing it the same context and intent, so the referrer tracker runs first and the
 * billing receiver last.
 */
package com.mellanex.lifeiscrime.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mellanex.roboticskit.services.AndroidMarketBillingReceiver;
import com.tapjoy.TapjoyReferralTracker;

public class CentralBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    new ReferrerTrackingReceiver().onReceive(context, intent);
    new TapjoyReferralTracker().onReceive(context, intent);
    new OnBootReceiver().onReceive(context, intent);
    new AndroidMarketBillingReceiver().onReceive(context, intent);
  }
}
