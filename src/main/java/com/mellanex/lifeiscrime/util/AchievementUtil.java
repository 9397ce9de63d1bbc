/*
 * Groups achievement records by medal tier and tallies how many of a group the player holds and
 * the points they are worth. splitIntoMedals buckets a list into tiers 1 to 3, and calcPoints then
 * counts one bucket against a set of owned achievement ids.
 */
package com.mellanex.lifeiscrime.util;

import android.util.Pair;

import com.mellanex.lifeiscrime.api.CrimeApiProtos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AchievementUtil {
  /**
   * The map always holds keys 1, 2 and 3, even when a list is empty; records with any other medal
   * value are dropped.
   */
  public static HashMap<Integer, List<CrimeApiProtos.AchievementProto>> splitIntoMedals(List<CrimeApiProtos.AchievementProto> leads) {
    HashMap<Integer, List<CrimeApiProtos.AchievementProto>> medalsToLeads = new HashMap<Integer, List<CrimeApiProtos.AchievementProto>>();

    List<CrimeApiProtos.AchievementProto> bronze = new ArrayList<CrimeApiProtos.AchievementProto>();
    List<CrimeApiProtos.AchievementProto> silver = new ArrayList<CrimeApiProtos.AchievementProto>();
    List<CrimeApiProtos.AchievementProto> gold = new ArrayList<CrimeApiProtos.AchievementProto>();

    // Medal 1 is bronze, 2 is silver, 3 is gold.
    for (CrimeApiProtos.AchievementProto lead : leads) {

      switch (lead.getMedal()) {
        case 1:
          bronze.add(lead);
          break;
        case 2:
          silver.add(lead);
          break;
        case 3:
          gold.add(lead);
          break;
      }
    }

    medalsToLeads.put(1, bronze);
    medalsToLeads.put(2, silver);
    medalsToLeads.put(3, gold);

    return medalsToLeads;
  }

  /**
   * Returns (count, points) for records whose id is in hasLeads, e.g. records worth 10 and 25 with
   * only the first owned give (1, 10); an empty list gives (0, 0).
   */
  public static Pair<Integer, Integer> calcPoints(List<CrimeApiProtos.AchievementProto> medalLeads, HashSet<Integer> hasLeads) {
    Integer numLeads = 0;
    Integer numPoints = 0;

    for (CrimeApiProtos.AchievementProto lead : medalLeads) {
      if (hasLeads.contains(lead.getAchievementId())) {
        numLeads += 1;
        numPoints += lead.getPoints();
      }
    }

    return new Pair<Integer, Integer>(numLeads, numPoints);
  }
}
