// Stand-in for MapView of the customised mapsforge map library (org.mapsforge.android.maps) this
// game used, which no registry serves. Written from the callers in this project. A map renderer is
// not rebuilt: no tiles are downloaded, cached or drawn, so the tile and cache settings do nothing.
package org.mapsforge.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A view that keeps a map center, a zoom level and a list of overlays. It fills itself with the
 * background colour, draws the overlays in list order through its Projection (Web Mercator) and,
 * while clickable, offers each tap to the overlays, top-most first, until one handles it. It
 * registers with its host when built and unregisters in destroy().
 */
public class MapView extends ViewGroup {
  private static final GeoPoint DEFAULT_START_POINT = new GeoPoint(0, 0);

  public interface OnMapZoomListener {
    void onZoomChange(byte zoomLevel);
  }

  public enum MapViewMode {
    /** Tiles from a tile server, the only mode here. */
    TILE_DOWNLOAD;

    public boolean requiresInternetConnection() {
      return true;
    }
  }

  private final MapViewInterface host;
  private final Projection projection = new Projection(this);
  private final MapController controller = new MapController(this);
  private final int touchSlop;
  private final List<Overlay> overlays = new AbstractList<Overlay>() {
    private final List<Overlay> list = new ArrayList<Overlay>();

    @Override
    public Overlay get(int index) {
      return list.get(index);
    }

    @Override
    public int size() {
      return list.size();
    }

    @Override
    public void add(int index, Overlay overlay) {
      list.add(index, overlay);
      modCount++;
      overlay.mapView = MapView.this;
      postInvalidate();
    }

    @Override
    public Overlay remove(int index) {
      Overlay overlay = list.remove(index);
      modCount++;
      if (overlay.mapView == MapView.this) {
        overlay.mapView = null;
      }
      postInvalidate();
      return overlay;
    }
  };

  private GeoPoint mapCenter;
  /** -1 until a zoom level is set; the default zoom level applies until then. */
  private byte zoomLevel = -1;
  private byte defaultZoomLevel;
  private String mapFile;
  private int mapBackgroundColor;
  private OnMapZoomListener onZoomListener;
  private float downX;
  private float downY;

  /** cloudmadeStyle picks the tile style, which does not matter without tiles. */
  public MapView(Context context, int cloudmadeStyle, MapViewInterface host) {
    super(context);
    this.host = host;
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    setWillNotDraw(false);
    setId(host.getMapViewId());
    host.registerMapView(this);
  }

  /** Unregisters from the host. */
  public void destroy() {
    host.unregisterMapView(this);
  }

  public void onPause() {
  }

  public MapViewMode getMapViewMode() {
    return MapViewMode.TILE_DOWNLOAD;
  }

  public void setMapFileFromPreferences(String mapFile) {
    this.mapFile = mapFile;
  }

  public String getMapFile() {
    return mapFile;
  }

  public boolean hasValidMapFile() {
    return mapFile != null;
  }

  public boolean hasValidCenter() {
    return mapCenter != null;
  }

  public GeoPoint getDefaultStartPoint() {
    return DEFAULT_START_POINT;
  }

  /** Null until a center is set. */
  public GeoPoint getMapCenter() {
    return mapCenter;
  }

  public void setCenter(GeoPoint center) {
    mapCenter = center;
    invalidate();
  }

  public void setCenterAndZoom(GeoPoint center, byte zoomLevel) {
    setCenter(center);
    setZoomLevel(zoomLevel);
  }

  public byte getZoomLevel() {
    return zoomLevel >= 0 ? zoomLevel : defaultZoomLevel;
  }

  /** Tells the zoom listener when the level changes. */
  void setZoomLevel(byte zoomLevel) {
    boolean changed = zoomLevel != getZoomLevel();
    this.zoomLevel = zoomLevel;
    if (changed) {
      invalidate();
      if (onZoomListener != null) {
        onZoomListener.onZoomChange(zoomLevel);
      }
    }
  }

  public void setDefaultZoomLevel(byte zoomLevel) {
    defaultZoomLevel = zoomLevel;
  }

  public void setOnZoomListener(OnMapZoomListener listener) {
    onZoomListener = listener;
  }

  public List<Overlay> getOverlays() {
    return overlays;
  }

  public Projection getProjection() {
    return projection;
  }

  public MapController getController() {
    return controller;
  }

  public void setMapBackgroundColor(int color) {
    mapBackgroundColor = color;
  }

  // Zoom only changes from code here (no zoom controls or gestures), and the map does not pan, so
  // these limits have nothing to apply to.
  public void setValidZoomLevels(byte[] zoomLevels) {
  }

  public void setBuiltInZoomControls(boolean enabled) {
  }

  public void setPanBounds(GeoPoint center, GeoPoint topLeft, GeoPoint bottomRight) {
  }

  // Tile loading and caching settings; there are no tiles.
  public void setMemoryCardCachePersistence(boolean persistent) {
  }

  public void setMemoryCardCacheSize(int size) {
  }

  public void setMemoryCardCacheEnabled(boolean enabled) {
  }

  public void setAggressivelyDownloadTiles(boolean aggressive) {
  }

  public int getTileCacheSize() {
    return 0;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawColor(mapBackgroundColor);
    for (Overlay overlay : overlays) {
      overlay.draw(canvas, projection);
    }
  }

  /** A press and release that moved no more than the touch slop is a tap. */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isClickable()) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        break;
      case MotionEvent.ACTION_UP:
        if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
          for (int i = overlays.size() - 1; i >= 0; i--) {
            if (overlays.get(i).tap((int) event.getX(), (int) event.getY(), projection)) {
              break;
            }
          }
        }
        break;
      default:
        break;
    }
    return true;
  }
}
