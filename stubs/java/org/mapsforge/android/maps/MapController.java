// Stand-in for MapController of the old mapsforge map library (org.mapsforge.android.maps), which
// no registry serves. Written from the callers in this project.
package org.mapsforge.android.maps;

/** Changes the zoom level of its MapView. */
public class MapController {
  private final MapView mapView;

  MapController(MapView mapView) {
    this.mapView = mapView;
  }

  public void setZoom(int zoomLevel) {
    mapView.setZoomLevel((byte) zoomLevel);
  }
}
