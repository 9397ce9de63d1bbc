/*
 * Checked exception type, with a no-argument constructor and one that takes a detail message.
 */
package com.mellanex.roboticskit.util;

public class AndroidMarketBase64DecoderException extends Exception {
  private static final long serialVersionUID = 1L;

  public AndroidMarketBase64DecoderException() {
    super();
  }

  public AndroidMarketBase64DecoderException(String s) {
    super(s);
  }

}
