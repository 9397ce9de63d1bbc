// Stand-in for TapjoyReferralTracker of the Tapjoy offers SDK (com.tapjoy), which no registry
// serves. Written from the callers in this project. There is no offer service to report install
// referrals to, so every broadcast is ignored.
package com.tapjoy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TapjoyReferralTracker extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
  }
}
