// Stand-in for FlurryAgent of the Flurry analytics SDK (com.flurry.android), which no registry
// serves in a form that fits. Written from the callers in this project. Analytics are not sent
// anywhere: each call is only logged.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
  private static final String TAG = "FlurryAgent";

  private FlurryAgent() {
  }

  public static void onStartSession(Context context, String apiKey) {
    Log.i(TAG, "onStartSession " + context);
  }

  public static void onEndSession(Context context) {
    Log.i(TAG, "onEndSession " + context);
  }

  public static void logEvent(String eventId) {
    Log.i(TAG, "logEvent " + eventId);
  }
}
