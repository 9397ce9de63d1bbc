package com.mellanex.lifeiscrime.util;

/**
 * Time spans in words or as a countdown. Times are in milliseconds.
 */
public class TimeUtil {
  private static final long MINUTES_PER_HOUR = 60;
  private static final long MINUTES_PER_DAY = 24 * MINUTES_PER_HOUR;
  private static final long MINUTES_PER_MONTH = 30 * MINUTES_PER_DAY;
  private static final long MINUTES_PER_YEAR = 365 * MINUTES_PER_DAY;

  /**
   * Distance from the given time to now, without "ago" (callers add it).
   */
  public static String timeAgoInWords(long epochMillis) {
    return distanceInWords(System.currentTimeMillis(), epochMillis);
  }

  /**
   * Rough distance between two times, in either order, counted in whole minutes (rounded):
   * "less than a minute", "1 minute", up to "44 minutes", "about 1 hour", "about 5 hours", "1
   * day", up to "29 days", "about 1 month", "about 2 months", "3 months", up to "12 months", then
   * "about 1 year", "about 2 years". Nearby times give the same words, so callers can group them.
   */
  public static String distanceInWords(long fromMillis, long toMillis) {
    long minutes = Math.round(Math.abs(toMillis - fromMillis) / 60000.0);
    if (minutes < 1) {
      return "less than a minute";
    } else if (minutes < 45) {
      return plural(minutes, "minute");
    } else if (minutes < 90) {
      return "about 1 hour";
    } else if (minutes < MINUTES_PER_DAY) {
      return "about " + plural(Math.round((double) minutes / MINUTES_PER_HOUR), "hour");
    } else if (minutes < 42 * MINUTES_PER_HOUR) {
      return "1 day";
    } else if (minutes < MINUTES_PER_MONTH) {
      return plural(Math.round((double) minutes / MINUTES_PER_DAY), "day");
    } else if (minutes < 2 * MINUTES_PER_MONTH) {
      return "about " + plural(Math.round((double) minutes / MINUTES_PER_MONTH), "month");
    } else if (minutes < MINUTES_PER_YEAR) {
      return plural(Math.round((double) minutes / MINUTES_PER_MONTH), "month");
    } else {
      return "about " + plural(minutes / MINUTES_PER_YEAR, "year");
    }
  }

  /**
   * Countdown text for a duration: "2d 03h 04m", "3h 04m 05s", "4m 05s" or "5s". A negative
   * duration, a time already passed, gets a leading "-".
   */
  public static String mediumTimeDelta(long millis) {
    String sign = millis < 0 ? "-" : "";
    long seconds = Math.abs(millis) / 1000;
    long days = seconds / (24 * 60 * 60);
    long hours = seconds / (60 * 60) % 24;
    long minutes = seconds / 60 % 60;
    seconds = seconds % 60;
    if (days > 0) {
      return String.format("%s%dd %02dh %02dm", sign, days, hours, minutes);
    } else if (hours > 0) {
      return String.format("%s%dh %02dm %02ds", sign, hours, minutes, seconds);
    } else if (minutes > 0) {
      return String.format("%s%dm %02ds", sign, minutes, seconds);
    } else {
      return String.format("%s%ds", sign, seconds);
    }
  }

  private static String plural(long count, String unit) {
    return count + " " + unit + (count == 1 ? "" : "s");
  }
}
