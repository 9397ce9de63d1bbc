/*
 * Keeps map items in separate layers and presents them to the mapsforge ItemizedOverlay base class
 * as one flat list. Mutators change a layer under the mapLayers lock, and most of them then call
 * flatten, which refills flattenedItems from the enabled layers in layerOrder. Size, createItem
 * and onTap read only that list, so an index means a position from the last flatten. The avatar
 * and venue update methods build markers through the attached MapDataAdapter and do nothing
 * without one.
 */
package com.mellanex.lifeiscrime.map;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.common.collect.ImmutableList;
import com.mellanex.lifeiscrime.adapters.MapDataAdapter;
import com.mellanex.lifeiscrime.map.MapForgeOverlayLayer.MapForgeOverlayLayerId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapsforge.android.maps.ItemizedOverlay;

public class MapForgeItemizedOverlay<Item extends MapForgeOverlayItem> extends ItemizedOverlay<MapForgeOverlayItem> {
  /**
   * Rebuilt only by flatten; size, createItem and onTap index into it under its own lock.
   */
  private final ArrayList<Item> flattenedItems;
  /**
   * Every method that changes a layer or this map synchronizes on the map.
   */
  private final Map<MapForgeOverlayLayerId, MapForgeOverlayLayer<Item>> mapLayers = new HashMap<>();
  private MapDataAdapter mapAdapter;


  //  Setup the order in which to add items to the map for drawing.
  private static final ImmutableList<MapForgeOverlayLayerId> layerOrder = new ImmutableList.Builder<MapForgeOverlayLayerId>()
          .add(MapForgeOverlayLayerId.VENUE_SHADOW_LAYER)
          .add(MapForgeOverlayLayerId.VENUE_ICON_LAYER)
          .add(MapForgeOverlayLayerId.AVATAR_LAYER)
          .add(MapForgeOverlayLayerId.VENUE_CALLOUT_LAYER)
          .build();

  public MapForgeItemizedOverlay() {
    super(null);
    flattenedItems = new ArrayList<Item>();
    for (MapForgeOverlayLayerId layerId : layerOrder) {
      // Every id in layerOrder gets an enabled, empty layer up front.
      mapLayers.put(layerId, new MapForgeOverlayLayer<Item>().enable());
    }

  }

  public void addItemsToLayer(MapForgeOverlayLayerId layerId, List<Item> items) {
    for (Item item : items) {
      addItemToLayer(layerId, item);
    }
    flatten();
  }

  public void addItemToLayer(MapForgeOverlayLayerId layerId, Item item) {
    // With update false the item is in its layer but not in flattenedItems, so size and createItem
    // ignore it until a later call flattens.
    addItemToLayer(layerId, item, false);

  }

  public void addItemToLayer(MapForgeOverlayLayerId layerId, Item item, boolean update) {
    synchronized (mapLayers) {
      if (!mapLayers.containsKey(layerId)) {
        mapLayers.put(layerId, (MapForgeOverlayLayer<Item>) new MapForgeOverlayLayer<Item>().enable());
      }
      MapForgeOverlayLayer<Item> layer = mapLayers.get(layerId);
      layer.add(item);
    }
    if (update) {
      flatten();
    }
  }

  public void clearLayer(MapForgeOverlayLayerId layerId) {
    synchronized (mapLayers) {
      if (mapLayers.containsKey(layerId)) {
        MapForgeOverlayLayer layer = mapLayers.get(layerId);
        layer.clear();
      }
    }
    flatten();
  }

  public void destroyLayer(MapForgeOverlayLayerId layerId) {
    synchronized (mapLayers) {
      if (mapLayers.containsKey(layerId)) {
        MapForgeOverlayLayer layer = mapLayers.get(layerId);
        // Each item's marker is detached and dropped before the list empties; the layer and its
        // enabled flag stay.
        layer.destroy();
      }
    }
    flatten();
  }

  public void clearLayers() {
    for (MapForgeOverlayLayerId layerId : layerOrder) {
      clearLayer(layerId);
    }
  }

  public void destroyLayers() {
    for (MapForgeOverlayLayerId layerId : layerOrder) {
      destroyLayer(layerId);
    }
  }

  /**
   * Passes item references, not copies. The target flattens once per layer and keeps its own
   * enabled flags, so a layer disabled here may still show there.
   */
  public void copyLayersToOverlay(MapForgeItemizedOverlay<Item> overlay) {
    synchronized (mapLayers) {
      for (MapForgeOverlayLayerId layerId : mapLayers.keySet()) {
        if (mapLayers.containsKey(layerId) && mapLayers.get(layerId).layerItems != null) {
          overlay.addItemsToLayer(layerId, mapLayers.get(layerId).layerItems);
        }
      }
    }
  }


  public void disableLayer(MapForgeOverlayLayerId layerId) {
    synchronized (mapLayers) {
      if (mapLayers.containsKey(layerId)) {
        MapForgeOverlayLayer layer = mapLayers.get(layerId);
        layer.disable();
      }
    }
    flatten();
  }

  public void enableLayer(MapForgeOverlayLayerId layerId) {
    synchronized (mapLayers) {
      if (mapLayers.containsKey(layerId)) {
        MapForgeOverlayLayer layer = mapLayers.get(layerId);
        layer.enable();
      }
    }
    flatten();
  }

  public MapDataAdapter getAdapter() {
    return mapAdapter;
  }

  public void setAdapter(MapDataAdapter mapAdapter) {
    this.mapAdapter = mapAdapter;
  }

  @Override
  public int size() {
    synchronized (flattenedItems) {
      return flattenedItems.size();
    }
  }

  /**
   * Non-avatar items or a missing adapter leave the marker as it was.
   */
  public void updateAvatarDrawable(MapForgeOverlayItem item, Bitmap avatarImage) {
    if (item.isAvatar() && (mapAdapter != null)) {
      String avatarName = item.getAvatar().getIconPath();
      BitmapDrawable drawable = mapAdapter.newAvatarDrawable(avatarName, avatarImage);
      item.setMarker(drawable);
    }
  }

  /**
   * Returns the drawable it installs, or null when the item is not a venue or no adapter is set.
   */
  public BitmapDrawable updateVenueDrawable(MapForgeOverlayItem item, Bitmap venueImage, byte zoomLevel, int sizeOffset) {
    BitmapDrawable drawable = null;
    if (item.isVenue() && (mapAdapter != null)) {
      String iconPath = item.getIconPath();
      drawable = mapAdapter.newVenueDrawable(item, iconPath, zoomLevel, venueImage, sizeOffset);
      item.setMarker(drawable);
    }
    return drawable;
  }

  public void updateVenueDrawable(MapForgeOverlayItem item, Bitmap venueImage, byte zoomLevel) {
    updateVenueDrawable(item, venueImage, zoomLevel, 0);
  }

  /**
   * This replaces the item's marker, so if updateVenueDrawable was also called on the same item,
   * whichever call came later wins.
   */
  public void updateVenueShadowDrawable(MapForgeOverlayItem item, Bitmap venueShadowImage, byte zoomLevel, int sizeOffset) {
    if (item.isVenue() && (mapAdapter != null)) {
      BitmapDrawable drawable = mapAdapter.newVenueShadowDrawable(item.getShadowIconPath(), zoomLevel, 0x28, venueShadowImage, sizeOffset);
      item.setMarker(drawable);
    }
  }

  public void updateVenueShadowDrawable(MapForgeOverlayItem item, Bitmap venueImage, byte zoomLevel) {
    updateVenueShadowDrawable(item, venueImage, zoomLevel, 0);
  }

  private void flatten() {
    // Takes flattenedItems before mapLayers, so size and createItem never see a half-built list.
    synchronized (flattenedItems) {
      flattenedItems.clear();
      synchronized (mapLayers) {
        // Example: shadow [s], icon [v1, v2], avatar [a] and a disabled callout [c] flatten to [s,
        // v1, v2, a], so size is 4 and index 1 is v1.
        for (MapForgeOverlayLayerId layerId : layerOrder) {
          MapForgeOverlayLayer<Item> layer = mapLayers.get(layerId);
          if (layer != null && layer.enabled) {
            for (Item item : layer.layerItems) {
              flattenedItems.add(item);
            }
          }
        }
      }
    }
  }

  private MapForgeOverlayLayer<Item> getLayer(MapForgeOverlayLayerId layer) {
    return mapLayers.get(layer);
  }

  @Override
  protected MapForgeOverlayItem createItem(int i) {
    MapForgeOverlayItem item;
    synchronized (flattenedItems) {
      // flatten may shrink the list between size and createItem, so an index past the end returns
      // null.
      if (i < flattenedItems.size()) {
        item = flattenedItems.get(i);
      } else {
        item = null;
      }
    }
    return item;
  }

  @Override
  protected boolean onTap(int i) {
    boolean handled = false;

    if (i == -1) {
      //  Hide the venue callout layer on tap-empty.
      if (getLayer(MapForgeOverlayLayerId.VENUE_CALLOUT_LAYER).enabled) {
        // Disabling flattens the callout items away and the redraw shows the change; if the layer
        // was already hidden, the tap stays unhandled.
        disableLayer(MapForgeOverlayLayerId.VENUE_CALLOUT_LAYER);
        requestRedraw();
        handled = true;
      }
    } else {
      synchronized (flattenedItems) {
        // The item's default listener returns false, leaving the tap unhandled.
        if (i < flattenedItems.size()) {
          MapForgeOverlayItem item = flattenedItems.get(i);
          handled = item.onTap();
        }
      }
    }
    return handled;
  }

  public boolean layerIsVisible(MapForgeOverlayLayerId layer) {
    return mapLayers.get(layer).enabled;
  }
}
