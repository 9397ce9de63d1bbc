// Stand-in for GeoPoint of the old mapsforge map library (org.mapsforge.android.maps), which no
// registry serves. Written from the callers in this project.
package org.mapsforge.android.maps;

/**
 * An immutable point in degrees of latitude and longitude. It can also be built from and read as
 * microdegrees (degrees times one million).
 */
public class GeoPoint {
  private final double latitude;
  private final double longitude;

  public GeoPoint(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  /** Microdegrees: 37820000 is 37.82 degrees. */
  public GeoPoint(int latitudeE6, int longitudeE6) {
    this(latitudeE6 / 1E6, longitudeE6 / 1E6);
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public int getLatitudeE6() {
    return (int) Math.round(latitude * 1E6);
  }

  public int getLongitudeE6() {
    return (int) Math.round(longitude * 1E6);
  }
}
