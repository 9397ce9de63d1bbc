// Stand-in for CloudmadeUtil of the customised mapsforge map library (org.mapsforge.android.maps)
// this game used, which no registry serves. Written from the callers in this project.
package org.mapsforge.android.maps;

import android.content.Context;

/**
 * The tile service key lookup. This stand-in fetches no tiles, so there is no key to retrieve.
 */
public final class CloudmadeUtil {
  private CloudmadeUtil() {
  }

  public static void retrieveCloudmadeKey(Context context) {
  }
}
