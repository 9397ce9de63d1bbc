/*
 * Receives a failure reason and message when a transmission fails.
 */
package com.mellanex.roboticskit.transmission;

public interface ErrorListener {
  public enum ErrorReason {
    OK, AUTH_FAILURE, SERVER_ERROR, CONNECTION_ERROR
  }

  void onError(ErrorReason reason, String message);
}
