/*
 * Gives a consumable's badge text from the first stat that is set, checked in the order energy,
 * health, stamina; energy 5 gives +5, and no stat gives an empty string.
 */
package com.mellanex.lifeiscrime.util;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;

public class GiftUtil {
  public static String getBadgeText(ItemProto consumable) {
    return
        consumable.getStats().hasEnergy() ? "+" + consumable.getStats().getEnergy() : 
          consumable.getStats().hasHealth() ? "+" + consumable.getStats().getHealth() :
            consumable.getStats().hasStamina() ? "+" + consumable.getStats().getStamina() :
              "";
  }
}
