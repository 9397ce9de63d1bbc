/*
 * Holds responses in memory keyed by their transmission, using that transmission's equals and
 * hashCode; every access must be on the main thread.
 */
package com.mellanex.roboticskit.transmission;

import com.google.common.cache.CacheBuilder;
import com.mellanex.roboticskit.util.MainThreadUtil;

import java.util.concurrent.ConcurrentMap;

public class InMemoryCache {
  /**
   * Soft values let the garbage collector drop responses under memory pressure, after which get
   * returns null.
   */
  ConcurrentMap responseCache = (ConcurrentMap) CacheBuilder.newBuilder()
    .concurrencyLevel(2)
    .softValues()
    .build().asMap();

  public <Res> void put(MemoryCacheableTransmission<Res> entry, Res response) {
    MainThreadUtil.enforceOnMainThread();
    responseCache.put(entry, response);
  }

  public <T extends MemoryCacheableTransmission<?>> void expire(T entry) {
    MainThreadUtil.enforceOnMainThread();
    responseCache.remove(entry);
  }

  @SuppressWarnings("unchecked")
  public <Res> Res get(MemoryCacheableTransmission<Res> entry) {
    MainThreadUtil.enforceOnMainThread();
    Res result =  (Res) responseCache.get(entry);
    if (null == result) {
      return null;
    }

    // An entry that fails its own validity check is removed so later lookups skip it.
    if (entry.isCachedValueValid(result)) {
      return result;
    } else {
      // Cached value is no longer valid, evict it
      expire(entry);
      return null;
    }
  }
}
