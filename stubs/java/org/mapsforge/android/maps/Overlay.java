// Stand-in for Overlay of the old mapsforge map library (org.mapsforge.android.maps), which no
// registry serves. Written from the callers in this project.
package org.mapsforge.android.maps;

import android.graphics.Canvas;

/**
 * A layer drawn over the map. The MapView holding it (in getOverlays()) draws it in its onDraw and
 * offers it taps, top-most overlay first.
 */
public abstract class Overlay {
  /** Set while the overlay is in a MapView's overlay list. */
  MapView mapView;

  /** Redraws the map view that holds this overlay; does nothing while it is in none. */
  public void requestRedraw() {
    MapView view = mapView;
    if (view != null) {
      view.postInvalidate();
    }
  }

  abstract void draw(Canvas canvas, Projection projection);

  /** Returns true when the tap at view pixel (x, y) was handled. */
  abstract boolean tap(int x, int y, Projection projection);
}
