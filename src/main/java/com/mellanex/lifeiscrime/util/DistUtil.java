package com.mellanex.lifeiscrime.util;

/**
 * Formats distances for display and converts meters to degrees.
 */
public class DistUtil {

  public static String shortDist(int dist) {
    String returnString;
    if (dist >= 1000) {
      returnString = String.format("%dKM", dist / 1000);
    } else {
      returnString = String.format("%dM", dist);
    }
    return returnString;
  }

  private static final double LATITUDE_DEGREE_METERS = 111200;

  public static double metersToLatitude(double meters) {
    return meters / LATITUDE_DEGREE_METERS;
  }

  public static double metersToLongitude(double meters, double latitude) {
    // A degree of longitude shrinks with the cosine of the latitude (given in degrees).
    return meters / (LATITUDE_DEGREE_METERS * Math.cos(Math.PI * latitude / 180));
  }
}
