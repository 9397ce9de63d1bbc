package com.mellanex.roboticskit.util;

/** Base64 conversion for the transport layer; the JDK's java.util.Base64 does the work. */
public class Base64 {

  /**
   * Encodes {@code bytes} as base64. With {@code lineBreaks} the output is MIME style, with a CRLF
   * after every 76 characters.
   */
  public static String encodeToString(byte[] bytes, boolean lineBreaks) {
    if (lineBreaks) {
      return java.util.Base64.getMimeEncoder().encodeToString(bytes);
    }
    return java.util.Base64.getEncoder().encodeToString(bytes);
  }

  /** Decodes base64 text, ignoring line breaks. */
  public static byte[] decode(String text) {
    return java.util.Base64.getMimeDecoder().decode(text);
  }
}
