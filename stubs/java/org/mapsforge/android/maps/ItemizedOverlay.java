// Stand-in for ItemizedOverlay of the old mapsforge map library (org.mapsforge.android.maps), which
// no registry serves. Written from the callers in this project.
package org.mapsforge.android.maps;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

/**
 * Draws items 0 to size()-1 in that order, each marker at its item's projected point, and reads the
 * items through createItem on every draw and tap. A tap is offered to the items whose marker bounds
 * contain it, last drawn first, until onTap(index) returns true; when no marker contains it,
 * onTap(-1) is called.
 */
public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
  private final Drawable defaultMarker;
  private final Point point = new Point();

  /** The default marker is used for items without their own; it may be null. */
  public ItemizedOverlay(Drawable defaultMarker) {
    this.defaultMarker = defaultMarker;
  }

  public abstract int size();

  /** May return null, for an item that is gone; it is then skipped. */
  protected abstract Item createItem(int index);

  /** index is -1 for a tap on no item. */
  protected boolean onTap(int index) {
    return false;
  }

  @Override
  void draw(Canvas canvas, Projection projection) {
    int size = size();
    for (int i = 0; i < size; i++) {
      Item item = createItem(i);
      Drawable marker = markerOf(item);
      if (marker != null) {
        projection.toPixels(item.getPoint(), point);
        canvas.save();
        canvas.translate(point.x, point.y);
        marker.draw(canvas);
        canvas.restore();
      }
    }
  }

  @Override
  boolean tap(int x, int y, Projection projection) {
    boolean hit = false;
    for (int i = size() - 1; i >= 0; i--) {
      Item item = createItem(i);
      Drawable marker = markerOf(item);
      if (marker != null) {
        projection.toPixels(item.getPoint(), point);
        if (marker.getBounds().contains(x - point.x, y - point.y)) {
          hit = true;
          if (onTap(i)) {
            return true;
          }
        }
      }
    }
    return !hit && onTap(-1);
  }

  private Drawable markerOf(Item item) {
    if (item == null || item.getPoint() == null) {
      return null;
    }
    return item.getMarker() != null ? item.getMarker() : defaultMarker;
  }
}
