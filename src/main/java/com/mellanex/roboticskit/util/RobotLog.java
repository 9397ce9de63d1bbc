/*
 * Forwards messages to android.util.Log under one shared tag, replacing a null message with a
 * fixed placeholder first. The varargs overloads pass the message through String.format, so a
 * literal percent sign must be escaped and a bad format string or too few arguments throws instead
 * of logging.
 */
package com.mellanex.roboticskit.util;

import android.util.Log;

/**
 * Utility for robotic-specific logging.
 * <p>
 * All messages are logged under the single tag "RRL", so filter on that tag
 * in logcat to see only messages logged by the RobotLog.
 * 
 */
public final class RobotLog {
  /**
   * The tag shared by all log messages.
   */
  private static final String LOG_TAG = "RRL";
  private static final String NO_MESSAGE = "No message sent to RobotLog";

  public static void d(String message) {
    Log.d(LOG_TAG, message == null ? NO_MESSAGE : message);
  }

  /**
   * Java picks this overload when a Throwable is the second argument, so the throwable goes to Log
   * with its stack trace rather than being formatted; d("x %s", e, "y") logs "x y" plus the trace.
   */
  public static void d(String message, Throwable t, Object... args) {
    message = message == null ? NO_MESSAGE : message;
    Log.d(LOG_TAG, String.format(message, args), t);
  }

  public static void d(String message, Object... args) {
    message = message == null ? NO_MESSAGE : message;
    Log.d(LOG_TAG, String.format(message, args));
  }

  public static void i(String message) {
    Log.i(LOG_TAG, message == null ? NO_MESSAGE : message);
  }

  public static void i(String message, Object... args) {
    message = message == null ? NO_MESSAGE : message;
    Log.i(LOG_TAG, String.format(message, args));
  }

  public static void w(String message) {
    Log.w(LOG_TAG, message == null ? NO_MESSAGE : message);
  }

  public static void w(String message, Object... args) {
    message = message == null ? NO_MESSAGE : message;
    Log.w(LOG_TAG, String.format(message, args));
  }

  public static void e(String message) {
    Log.e(LOG_TAG, message == null ? NO_MESSAGE : message);
  }

  public static void e(String message, Object... args) {
    message = message == null ? NO_MESSAGE : message;
    Log.e(LOG_TAG, String.format(message, args));
  }

  /**
   * Writes at error priority through Log.e, not Log.wtf, and the message is not formatted.
   */
  public static void wtf(String message, Throwable t) {
    Log.e(LOG_TAG, message == null ? NO_MESSAGE : message, t);
  }

  /**
   * Unlike the two-argument wtf, this formats the message, so a stray percent sign throws here but
   * not there.
   */
  public static void wtf(String message, Throwable t, Object... args) {
    message = message == null ? NO_MESSAGE : message;
    Log.e(LOG_TAG, String.format(message, args), t);
  }
}
