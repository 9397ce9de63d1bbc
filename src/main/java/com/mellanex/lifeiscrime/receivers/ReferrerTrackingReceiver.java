package com.mellanex.lifeiscrime.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.services.InstallReferrerUploadService;

/**
 * Stores the market's install referrer and uploads it. CentralBroadcastReceiver hands it every
 * broadcast, so it acts only on its own action.
 */
public class ReferrerTrackingReceiver extends BroadcastReceiver {
  public static final String ACTION_INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";

  @Override
  public void onReceive(Context context, Intent intent) {
    if (ACTION_INSTALL_REFERRER.equals(intent.getAction()) && intent.getStringExtra("referrer") != null) {
      Config.INSTALL_REFERRER.put(intent.getStringExtra("referrer"));
      new InstallReferrerUploadService.Receiver().onReceive(context, intent);
    }
  }
}
