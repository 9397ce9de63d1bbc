/*
 * Builds short money labels from LargeNumberUtil's compact form, putting a dollar sign before it
 * for cash or a "Cr." suffix after it when isRobux is set.
 */
package com.mellanex.lifeiscrime.util;

/**
 * Formats numbers for display as money.
 */
public class CashUtil {

  public static String shortPrice(int moneys) {
    return shortPrice(moneys, false);
  }

  public static String shortPrice(int moneys, boolean isRobux) {
    String returnString = LargeNumberUtil.shortNum(moneys);
    if (isRobux) {
      returnString += "Cr.";
    } else {
      returnString = "$" + returnString;
    }
    return returnString;
  }
}
