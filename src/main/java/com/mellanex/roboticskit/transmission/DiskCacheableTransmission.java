package com.mellanex.roboticskit.transmission;

/**
 * ImageTransmission uses its URL here, so equal URLs share one disk entry.
 */
public interface DiskCacheableTransmission<Req> {
  /**
   * Creates a globally unique string which represents the request in an
   * appropriate namespace.
   */
  public String makeDiskCacheKey();
}
