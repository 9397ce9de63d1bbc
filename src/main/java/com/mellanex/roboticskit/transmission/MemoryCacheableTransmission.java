/*
 * Makes transmissions usable as memory-cache keys that can reject stale responses.
 */
package com.mellanex.roboticskit.transmission;

public interface MemoryCacheableTransmission<Response> {
  public int hashCode();
  public boolean equals(Object other);
  public boolean isCachedValueValid(Response response);
}
