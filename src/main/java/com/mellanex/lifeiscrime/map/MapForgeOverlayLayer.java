/*
 * Holds one layer's items in insertion order with a visibility flag; enable and disable return the
 * layer, so a new layer can be built and enabled in one expression.
 */
package com.mellanex.lifeiscrime.map;

import java.util.ArrayList;
import java.util.List;

public class MapForgeOverlayLayer<Item extends MapForgeOverlayItem> {

  public enum MapForgeOverlayLayerId {
    AVATAR_LAYER,
    VENUE_CALLOUT_LAYER,
    VENUE_ICON_LAYER,
    VENUE_SHADOW_LAYER
  }

  /**
   * Package-private so the overlay reads it directly; a new layer starts disabled.
   */
  boolean enabled = false;
  List<Item> layerItems;

  public MapForgeOverlayLayer() {
    layerItems = new ArrayList<Item>();
  }

  public void add(Item item) {
    layerItems.add(item);
  }

  public void clear() {
    layerItems.clear();
  }

  public void destroy() {
    for (Item item : layerItems) {
      item.destroy();
    }
    clear();
  }

  public MapForgeOverlayLayer<Item> disable() {
    this.enabled = false;
    return this;
  }

  public MapForgeOverlayLayer<Item> enable() {
    this.enabled = true;
    return this;
  }


}
