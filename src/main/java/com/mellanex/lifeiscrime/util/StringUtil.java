package com.mellanex.lifeiscrime.util;

public class StringUtil {

  /**
   * True for null, for "" and for text of whitespace only.
   */
  public static boolean isBlank(String string) {
    return string == null || string.trim().length() == 0;
  }
}
