package com.mellanex.lifeiscrime.util;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.FixProto;

public class FixUtil {

  /**
   * Sorts by x and then by y, both descending. Identical fixes give 0.
   */
  public static int compareFixProtos(FixProto f1, FixProto f2) {
    Double f1Lat = f1.getX();
    Double f2Lat = f2.getX();
    int result = f1Lat.compareTo(f2Lat);

    if (result == 0) {
      Double f1Long = f1.getY();
      Double f2Long = f2.getY();
      result = f1Long.compareTo(f2Long);
    }

    return -result;
  }
}
