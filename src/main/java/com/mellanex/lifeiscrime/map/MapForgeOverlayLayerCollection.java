/*
 * Keeps the same four ordered layers as MapForgeItemizedOverlay, with the same add, clear and
 * destroy rules. It builds no flat list and is not an overlay itself, so its contents reach a map
 * only through copyLayersToOverlay.
 */
package com.mellanex.lifeiscrime.map;

import com.google.common.collect.ImmutableList;
import com.mellanex.lifeiscrime.map.MapForgeOverlayLayer.MapForgeOverlayLayerId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapForgeOverlayLayerCollection<Item extends MapForgeOverlayItem> {
  private final Map<MapForgeOverlayLayerId, MapForgeOverlayLayer<Item>> mapLayers = new HashMap<>();

  //  Setup the order in which to add items to the map for drawing.
  private static final ImmutableList<MapForgeOverlayLayerId> layerOrder = new ImmutableList.Builder<MapForgeOverlayLayerId>()
          .add(MapForgeOverlayLayerId.VENUE_SHADOW_LAYER)
          .add(MapForgeOverlayLayerId.VENUE_ICON_LAYER)
          .add(MapForgeOverlayLayerId.AVATAR_LAYER)
          .add(MapForgeOverlayLayerId.VENUE_CALLOUT_LAYER)
          .build();

  public MapForgeOverlayLayerCollection() {
    for (MapForgeOverlayLayerId layerId : layerOrder) {
      mapLayers.put(layerId, new MapForgeOverlayLayer<Item>().enable());
    }
  }

  /**
   * Unlike the overlay, adding here triggers no rebuild; items wait until they are copied.
   */
  public void addItemsToLayer(MapForgeOverlayLayerId layerId, List<Item> items) {
    for (Item item : items) {
      addItemToLayer(layerId, item);
    }
  }

  public void addItemToLayer(MapForgeOverlayLayerId layerId, Item item) {
    synchronized (mapLayers) {
      if (!mapLayers.containsKey(layerId)) {
        mapLayers.put(layerId, (MapForgeOverlayLayer<Item>) new MapForgeOverlayLayer<Item>().enable());
      }
      MapForgeOverlayLayer<Item> layer = mapLayers.get(layerId);
      layer.add(item);
    }
  }

  public void clearLayer(MapForgeOverlayLayerId layerId) {
    synchronized (mapLayers) {
      if (mapLayers.containsKey(layerId)) {
        MapForgeOverlayLayer layer = mapLayers.get(layerId);
        layer.clear();
      }
    }
  }

  public void destroyLayer(MapForgeOverlayLayerId layerId) {
    synchronized (mapLayers) {
      if (mapLayers.containsKey(layerId)) {
        MapForgeOverlayLayer layer = mapLayers.get(layerId);
        // Markers are detached and the list emptied, but the layer stays registered and its
        // enabled flag is untouched.
        layer.destroy();
      }
    }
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
   * Keys come from a HashMap, so the order in which layers are copied is unspecified, but the
   * target flattens by its own layerOrder, so its draw order does not depend on it. Items are
   * shared by reference, and enabled flags are not copied.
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
}
