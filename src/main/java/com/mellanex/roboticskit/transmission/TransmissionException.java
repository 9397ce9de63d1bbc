/*
 * Checked exception carrying an ErrorListener reason and a message in public fields; the message
 * is not passed to Exception, so getMessage does not return it.
 */
package com.mellanex.roboticskit.transmission;

public class TransmissionException extends Exception {
  private static final long serialVersionUID = -5840370084491164432L;

  public TransmissionException(ErrorListener.ErrorReason reason, String message) {
    this.reason = reason;
    this.message = message;
  }

  public final ErrorListener.ErrorReason reason;
  public final String message;
}
