// Stand-in for TapjoyConnect of the Tapjoy offers SDK (com.tapjoy), which no registry serves.
// Written from the callers in this project. There is no offer service: calls are only logged and
// showOffers shows nothing.
package com.tapjoy;

import android.util.Log;

public class TapjoyConnect {
  private static final String TAG = "TapjoyConnect";
  private static final TapjoyConnect instance = new TapjoyConnect();

  private TapjoyConnect() {
  }

  public static TapjoyConnect getTapjoyConnectInstance() {
    return instance;
  }

  public void setUserID(String userId) {
    Log.i(TAG, "setUserID " + userId);
  }

  public void showOffers() {
    Log.i(TAG, "showOffers: no offers here");
  }
}
