/*
 * Shortens counts for display with b, m or k suffixes.
 */
package com.mellanex.lifeiscrime.util;

public class LargeNumberUtil {

  public static String shortNum(int num) {
    String returnString;
    if (num >= 1000000000) {
      if (num % 1000000000 == 0) {
        returnString = String.format("%db", num/1000000000);
      } else {
        returnString = String.format("%.1fb",num/1e9);
      }
    } else if (num >= 1000000) {
      if (num % 1000000 == 0) {
        returnString = String.format("%dm", num/1000000);
      } else {
        returnString = String.format("%.1fm",num/1e6);
      }
    } else if (num >= 10000) {
      if (num % 1000 == 0) {
        returnString = String.format("%dk", num/1000);
      } else {
        returnString = String.format("%.1fk", num/1000.0);
      }
    } else {
      returnString = String.format("%d", num);
    }

    return returnString;
  }
}
