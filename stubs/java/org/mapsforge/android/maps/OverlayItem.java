// Stand-in for OverlayItem of the old mapsforge map library (org.mapsforge.android.maps), which no
// registry serves. Written from the callers in this project.
package org.mapsforge.android.maps;

import android.graphics.drawable.Drawable;

/**
 * A point on the map with a marker. The marker's bounds are relative to the point: (0, 0) of the
 * bounds is drawn at the point's pixel.
 */
public class OverlayItem {
  private GeoPoint point;
  private String title;
  private final String snippet;
  private Drawable marker;

  public OverlayItem(GeoPoint point, String title, String snippet) {
    this.point = point;
    this.title = title;
    this.snippet = snippet;
  }

  public Drawable getMarker() {
    return marker;
  }

  /** Null leaves the item to the overlay's default marker. */
  public void setMarker(Drawable marker) {
    this.marker = marker;
  }

  public GeoPoint getPoint() {
    return point;
  }

  public void setPoint(GeoPoint point) {
    this.point = point;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
