/*
 * Small Android helpers that read display metrics and dimensions from the application's resources,
 * inflate layouts, measure distances and order coordinate pairs.
 */
package com.mellanex.lifeiscrime.util;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellanex.lifeiscrime.MobApplication;

/**
 * Some relatively compact helper methods.
 */
public final class MobUtil {

  private MobUtil() {}

  public static float getDensity() {
    return MobApplication.get().getResources().getDisplayMetrics().density;
  }

  /**
   * getDimension already returns the value scaled to pixels, as an unrounded float.
   */
  public static float dimenInDp(int dimenId) {
    return MobApplication.get().getResources().getDimension(dimenId);
  }

  public static int dimenInPx(int dimenId) {
    return MobApplication.get().getResources().getDimensionPixelSize(dimenId);
  }

  public static int dpToPx(int dp) {
    // The cast truncates: at density 1.5, 3 dp gives 4.5 and so 4 px.
    return (int) (dp * getDensity());
  }

  @SuppressWarnings("unchecked")
  public static <T extends View> T inflate(Context context, int resource, ViewGroup root) {
    // The root only supplies layout parameters and the view is not attached. The cast to T is
    // unchecked, so a wrong type fails where the caller assigns the result.
    return (T) ((LayoutInflater) context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE)).inflate(resource, root, false);
  }

  public static float getDistance(Double latitude1, Double longitude1, Double latitude2,
                                  Double longitude2) {
    float[] results = new float[1];
    // distanceBetween writes the distance in meters into results[0].
    Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
    return results[0];
  }

  /**
   * Like compareFixProtos, this sorts descending. Identical fixes give 0.
   */
  public static int compareFix(Double f1Lat, Double f1Long, Double f2Lat, Double f2Long) {
    int result = f1Lat.compareTo(f2Lat);

    if (result == 0) {
      result = f1Long.compareTo(f2Long);
    }

    return -result;
  }
}
