package com.mellanex.roboticskit.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.RejectedExecutionException;

/**
 * Utility class for executing methods on the main thread.
 * 
 */
public class MainThreadUtil {

  /**
   * Inner static class for lazily initializing the handler of the main thread.
   */
  private static class MainThreadHolder {
    public static final Handler INSTANCE = new Handler(Looper.getMainLooper());
  }

  public static Handler getMainThreadHandler() {
    return MainThreadHolder.INSTANCE;
  }

  public static void postOnUiThread(Runnable r) {
    getMainThreadHandler().post(r);
  }

  public static void postDelayedOnUiThread(Runnable r, int delayMillis) {
    // The delay is in milliseconds and counts from the time of posting.
    getMainThreadHandler().postDelayed(r, delayMillis);
  }

  /**
   * Throws RejectedExecutionException when called off the main thread.
   */
  public static void enforceOnMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new RejectedExecutionException("This must be called on the main thread!");
    }
  }

}
