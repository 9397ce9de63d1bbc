/*
 * Builds avatar equipment asset paths and gender-specific text from item protos, and checks
 * whether two avatars wear the same gear. Equality goes by ids only: isEquipmentEqual compares the
 * head base, the tint and seven item slots, handing each slot to areItemsEqual. The path helpers
 * add suffixes to a base string, with male choosing the m variants and female the f variants. Only
 * the icon path carries the static data version as an asset query.
 */
package com.mellanex.lifeiscrime.util;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.Equipped;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;

/**
 * Utilities for equipment
 *
 */
public final class EquipmentUtil {

  private EquipmentUtil() {}

  public static boolean isEquipmentEqual(AvatarProto oldAvatar, AvatarProto avatar) {
    // A missing previous avatar counts as changed, so the first avatar seen is never equal.
    if (oldAvatar == null) {
      return false;
    }

    Equipped oldEquip = oldAvatar.getEquipped();
    Equipped newEquip = avatar.getEquipped();
    return oldEquip.getHeadBase().getId() == newEquip.getHeadBase().getId() &&
        oldEquip.getTint() == newEquip.getTint() &&
        areItemsEqual(oldEquip.getFeet(), newEquip.getFeet()) &&
        areItemsEqual(oldEquip.getHands(), newEquip.getHands()) &&
        areItemsEqual(oldEquip.getHead(), newEquip.getHead()) &&
        areItemsEqual(oldEquip.getLegs(), newEquip.getLegs()) &&
        areItemsEqual(oldEquip.getNeck(), newEquip.getNeck()) &&
        areItemsEqual(oldEquip.getTorso(), newEquip.getTorso()) &&
        areItemsEqual(oldEquip.getWeapon(), newEquip.getWeapon());
  }

  public static boolean areItemsEqual(ItemProto item1, ItemProto item2) {
    if (item1 == null && item2 == null) {
      return true;
    } else if (item1 == null || item2 == null) {
      return false;
    } else {
      // Only ids are compared, so two items that differ in other fields still count as equal.
      return item1.getId() == item2.getId();
    }
  }

  public static String getIconPath(ItemProto equipment, boolean isMale) {
    // Icons use the _im or _if suffix, so a base of hat for a female gives hat_if.png followed by
    // the version query.
    return (isMale ? equipment.getImageBase() + "_im.png?assets_version=" + Config.STATIC_DATA_VERSION.get() :
      equipment.getImageBase() + "_if.png?assets_version=" + Config.STATIC_DATA_VERSION.get());
  }

  public static String getImagePath(ItemProto equipment, boolean isMale) {
    return getImagePath(equipment, isMale, false);
  }

  public static String getImagePath(ItemProto equipment, boolean isMale, boolean isFlipped) {
    StringBuilder sb = new StringBuilder();
    sb.append(isMale ? equipment.getImageBase() + "_m" : equipment.getImageBase() + "_f");
    // The flipped file is used only when the caller asks for it and the item's stats mark it
    // flipped; otherwise the plain image, such as hat_m.png, is returned.
    if (isFlipped && equipment.getStats().getFlipped()) {
      sb.append("_flipped.png");
    } else {
      sb.append(".png");
    }
    return sb.toString();
  }

  public static String getBodyImagePath(String basePath, boolean isMale) {
    return isMale ? basePath + "_m_body.png" : basePath + "_f_body.png";
  }

  public static String getHeadImagePath(String basePath, boolean isMale) {
    return isMale ? basePath + "_m_head.png" : basePath + "_f_head.png";
  }

  public static String getHeadIconPath(String basePath, boolean isMale) {
    return isMale ? basePath + "_im_head.png" : basePath + "_if_head.png";
  }

  public static String getArmImagePath(String basePath, boolean isMale) {
    return isMale ? basePath + "_m_arm.png" : basePath + "_f_arm.png";
  }

  public static String getName(ItemProto equipment, boolean isMale) {
    return isMale ? equipment.getNameM() : equipment.getNameF();
  }

  public static String getDesc(ItemProto equipment, boolean isMale) {
    return isMale ? equipment.getDescriptionM() : equipment.getDescriptionF();
  }
}
