// Stand-in for MapViewInterface of the customised mapsforge map library (org.mapsforge.android.maps)
// this game used, which no registry serves. Written from the callers in this project.
package org.mapsforge.android.maps;

import android.graphics.Bitmap;

/**
 * The host a MapView is built with. The view registers itself on construction and unregisters on
 * destroy(), and takes its view id from getMapViewId(). The tile methods belong to the tile
 * renderer, which this stand-in does not have, so they are never called here.
 */
public interface MapViewInterface {
  void destroyMapViews();

  Bitmap downloadTile(String url);

  boolean isTileCached(String url);

  Bitmap retrieveCachedTile(String url);

  int getMapViewId();

  void registerMapView(MapView mapView);

  void unregisterMapView(MapView mapView);

  void onMapTileDownload(long x, long y, byte zoomLevel);

  void onMapTileCacheHit(long x, long y, byte zoomLevel);

  void onMapTileRAMCacheHit(long x, long y, byte zoomLevel);
}
