// Stand-in for Projection of the old mapsforge map library (org.mapsforge.android.maps), which no
// registry serves. Written from the callers in this project.
package org.mapsforge.android.maps;

import android.graphics.Point;

/**
 * Converts between GeoPoints and view pixels of a MapView with Web Mercator: at zoom level z the
 * world is 256 * 2^z pixels wide and high, and the map center sits at the middle of the view.
 */
public class Projection {
  private static final int TILE_SIZE = 256;
  private static final double MAX_LATITUDE = 85.05112877980659;

  private final MapView mapView;

  Projection(MapView mapView) {
    this.mapView = mapView;
  }

  /** Returns null while the view has no size. */
  public GeoPoint fromPixels(int x, int y) {
    if (mapView.getWidth() == 0 || mapView.getHeight() == 0) {
      return null;
    }
    double worldSize = worldSize();
    GeoPoint center = center();
    double worldX = longitudeToX(center.getLongitude(), worldSize) - mapView.getWidth() / 2.0 + x;
    double worldY = latitudeToY(center.getLatitude(), worldSize) - mapView.getHeight() / 2.0 + y;
    double longitude = worldX / worldSize * 360 - 180;
    double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * worldY / worldSize)));
    return new GeoPoint(latitude, longitude);
  }

  /** Fills out, or a new Point when out is null, and returns it. */
  public Point toPixels(GeoPoint in, Point out) {
    if (out == null) {
      out = new Point();
    }
    double worldSize = worldSize();
    GeoPoint center = center();
    out.x = (int) Math.round(longitudeToX(in.getLongitude(), worldSize)
        - longitudeToX(center.getLongitude(), worldSize) + mapView.getWidth() / 2.0);
    out.y = (int) Math.round(latitudeToY(in.getLatitude(), worldSize)
        - latitudeToY(center.getLatitude(), worldSize) + mapView.getHeight() / 2.0);
    return out;
  }

  private double worldSize() {
    return (double) TILE_SIZE * (1L << mapView.getZoomLevel());
  }

  private GeoPoint center() {
    GeoPoint center = mapView.getMapCenter();
    return center != null ? center : mapView.getDefaultStartPoint();
  }

  private static double longitudeToX(double longitude, double worldSize) {
    return (longitude + 180) / 360 * worldSize;
  }

  private static double latitudeToY(double latitude, double worldSize) {
    double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
    return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
  }
}
