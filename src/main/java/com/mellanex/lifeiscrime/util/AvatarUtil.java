package com.mellanex.lifeiscrime.util;

import com.mellanex.lifeiscrime.api.CrimeApiProtos;

public final class AvatarUtil {

  // Item kinds: 3 weapon, 4 head, 5 torso, 6 hands, 7 legs, 8 feet, 9 neck.
  public static boolean hasEquipped(CrimeApiProtos.AvatarProto avatarProto, CrimeApiProtos.ItemProto itemProto) {
    if (avatarProto == null || itemProto == null) {
      return false;
    }
    CrimeApiProtos.Equipped equipped = avatarProto.getEquipped();
    if (equipped == null) {
      return false;
    }
    boolean result = false;
    switch (itemProto.getKind()) {
      case 4:
        result = equipped.hasHead() && equipped.getHead().getId() == itemProto.getId();
        break;
      case 6:
        result = equipped.hasHands() && equipped.getHands().getId() == itemProto.getId();
        break;
      case 8:
        result = equipped.hasFeet() && equipped.getFeet().getId() == itemProto.getId();
        break;
      case 7:
        result = equipped.hasLegs() && equipped.getLegs().getId() == itemProto.getId();
        break;
      case 9:
        result = equipped.hasNeck() && equipped.getNeck().getId() == itemProto.getId();
        break;
      case 5:
        result = equipped.hasTorso() && equipped.getTorso().getId() == itemProto.getId();
        break;
      case 3:
        result = equipped.hasWeapon() && equipped.getWeapon().getId() == itemProto.getId();
    }
    return result;
  }

  public static int getDiffStat1(CrimeApiProtos.AvatarProto avatarProto, CrimeApiProtos.ItemProto itemProto) {
    if (avatarProto == null || itemProto == null) {
      return 0;
    }
    CrimeApiProtos.Equipped equipped = avatarProto.getEquipped();
    if (equipped == null) {
      return 0;
    }
    CrimeApiProtos.ItemProto.Stats itemStats = itemProto.getStats();
    int diffAttack = 0, diffDefense = 0;
    switch (itemProto.getKind()) {
      case 4: {
        int origDefense;
        if (equipped.hasHead()) {
          origDefense = equipped.getHead().getStats().getDefense();
        } else {
          origDefense = 0;
        }
        diffDefense = itemStats.getDefense() - origDefense;
        break;
      }
      case 6: {
        int origDefense;
        if (equipped.hasHands()) {
          origDefense = equipped.getHands().getStats().getDefense();
        } else {
          origDefense = 0;
        }
        diffDefense = itemStats.getDefense() - origDefense;
        break;
      }
      case 8: {
        int origDefense;
        if (equipped.hasFeet()) {
          origDefense = equipped.getFeet().getStats().getDefense();
        } else {
          origDefense = 0;
        }
        diffDefense = itemStats.getDefense() - origDefense;
        break;
      }
      case 7: {
        int origDefense;
        if (equipped.hasLegs()) {
          origDefense = equipped.getLegs().getStats().getDefense();
        } else {
          origDefense = 0;
        }
        diffDefense = itemStats.getDefense() - origDefense;
        break;
      }
      case 9: {
        int origDefense;
        if (equipped.hasNeck()) {
          origDefense = equipped.getNeck().getStats().getDefense();
        } else {
          origDefense = 0;
        }
        diffDefense = itemStats.getDefense() - origDefense;
        break;
      }
      case 5: {
        int origDefense;
        if (equipped.hasTorso()) {
          origDefense = equipped.getTorso().getStats().getDefense();
        } else {
          origDefense = 0;
        }
        diffDefense = itemStats.getDefense() - origDefense;
        break;
      }
      case 3: {
        int origAttackHigh, origAttackLow;
        if (equipped.hasWeapon()) {
          CrimeApiProtos.ItemProto.Stats origStats = equipped.getWeapon().getStats();
          origAttackHigh = origStats.getAttackHigh();
          origAttackLow = origStats.getAttackLow();
        } else {
          origAttackHigh = 0;
          origAttackLow = 0;
        }
        diffAttack = itemStats.getAttackHigh() - origAttackHigh;
        int diffAttackLow = itemStats.getAttackLow() - origAttackLow;
        break;
      }
    }
    // Weapons compare attack, armor compares defense.
    return itemProto.getKind() == 3 ? diffAttack : diffDefense;
  }

  public static int getDiffStat2(CrimeApiProtos.AvatarProto avatarProto, CrimeApiProtos.ItemProto itemProto) {
    if (avatarProto == null || itemProto == null) {
      return 0;
    }
    CrimeApiProtos.Equipped equipped = avatarProto.getEquipped();
    if (equipped == null) {
      return 0;
    }
    CrimeApiProtos.ItemProto.Stats itemStats = itemProto.getStats();
    int diffCritical = 0, diffDodge = 0;
    int origStat;
    switch (itemProto.getKind()) {
      case 4:
        if (equipped.hasHead()) {
          origStat = equipped.getHead().getStats().getDodge();
        } else {
          origStat = 0;
        }
        diffDodge = itemStats.getDodge() - origStat;
        break;
      case 6:
        if (equipped.hasHands()) {
          origStat = equipped.getHands().getStats().getDodge();
        } else {
          origStat = 0;
        }
        diffDodge = itemStats.getDodge() - origStat;
        break;
      case 8:
        if (equipped.hasFeet()) {
          origStat = equipped.getFeet().getStats().getDodge();
        } else {
          origStat = 0;
        }
        diffDodge = itemStats.getDodge() - origStat;
        break;
      case 7:
        if (equipped.hasLegs()) {
          origStat = equipped.getLegs().getStats().getDodge();
        } else {
          origStat = 0;
        }
        diffDodge = itemStats.getDodge() - origStat;
        break;
      case 9:
        if (equipped.hasNeck()) {
          origStat = equipped.getNeck().getStats().getDodge();
        } else {
          origStat = 0;
        }
        diffDodge = itemStats.getDodge() - origStat;
        break;
      case 5:
        if (equipped.hasTorso()) {
          origStat = equipped.getTorso().getStats().getDodge();
        } else {
          origStat = 0;
        }
        diffDodge = itemStats.getDodge() - origStat;
        break;
      case 3:
        if (equipped.hasWeapon()) {
          origStat = equipped.getWeapon().getStats().getCritical();
        } else {
          origStat = 0;
        }
        diffCritical = itemStats.getCritical() - origStat;
        break;
    }
    return itemProto.getKind() == 3 ? diffCritical : diffDodge;
  }
}
