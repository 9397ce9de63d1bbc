package com.mellanex.lifeiscrime.util;

public class IntegerUtil {

  /**
   * English ordinal: 1st, 2nd, 3rd, 4th, 11th, 12th, 13th, 21st, 22nd, 101st, 111th.
   */
  public static String toOrdinal(int number) {
    String suffix;
    if (number % 100 >= 11 && number % 100 <= 13) {
      suffix = "th";
    } else if (number % 10 == 1) {
      suffix = "st";
    } else if (number % 10 == 2) {
      suffix = "nd";
    } else if (number % 10 == 3) {
      suffix = "rd";
    } else {
      suffix = "th";
    }
    return number + suffix;
  }
}
