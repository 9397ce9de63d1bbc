/*
 * Keeps signed in-app purchase transactions in a preference file until they are removed.
 * addTransaction parses the signed data, reads its nonce and order list, and stores the raw data
 * and signature under the nonce. getTransaction reads them back by nonce and removeTransaction
 * deletes them. getAllNonces lists the nonces still pending.
 */
package com.mellanex.lifeiscrime.util;

import com.google.common.collect.Lists;
import com.mellanex.roboticskit.util.PreferenceFile;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utilities for in-app billing.
 */
public class BillingUtil {

  /**
   * Each entry's key is the nonce in decimal and its value is the JSON made by toJson.
   */
  private static final PreferenceFile preferenceFile = new PreferenceFile("tracked_purchases");

  public static class TrackedPurchase {
    public final JSONObject purchase;

    public TrackedPurchase(JSONObject purchase) {
      this.purchase = purchase;
    }
  }

  public static class TrackedTransaction {
    public final List<TrackedPurchase> purchases = Lists.newLinkedList();
    public final String signedData, signature;
    public final long nonce;

    public long key() {
      return this.nonce;
    }

    /**
     * The parameter order is signature then data, the reverse of addTransaction's. A missing nonce
     * becomes 0, a missing orders array gives no purchases, and entries that are not objects are
     * skipped. The constructor throws if signedData is not a JSON object.
     */
    public TrackedTransaction(String signature, String signedData) throws JSONException {
      this.signature = signature;
      this.signedData = signedData;
      JSONObject data = new JSONObject(signedData);
      this.nonce = data.optLong(NONCE, 0L);
      JSONArray orders = data.optJSONArray(ORDERS);
      int n = 0;
      if (orders != null) n = orders.length();
      for (int i = 0; i < n; i++) {
        JSONObject purchase = orders.optJSONObject(i);
        if (purchase != null) this.purchases.add(new TrackedPurchase(purchase));
      }
    }

    /**
     * Only the raw signed string and the signature are kept, so fromJson re-parses them and the
     * signed bytes stay unchanged.
     */
    public String toJson() {
      String result = "";
      try {
        result = new JSONObject()
          .put("data", signedData)
          .put("signature", signature)
          .toString();
      } catch(JSONException e) {
        // Should never get here.
      }
      return result;
    }

    /**
     * Returns null when the stored text or its data field does not parse, including when no value
     * is stored under the nonce.
     */
    public static TrackedTransaction fromJson(String json) {
      TrackedTransaction result = null;
      try {
        JSONObject root = new JSONObject(json);
        result = new TrackedTransaction(
          root.optString("signature"),
          root.optString("data"));
      } catch(JSONException e) {
        // Stored value is not a valid transaction.
      }
      return result;
    }

    public static final String NONCE = "nonce";
    public static final String ORDERS = "orders";
  }

  /**
   * Returns null and stores nothing when signedData fails to parse; a second transaction with the
   * same nonce overwrites the first.
   */
  public static TrackedTransaction addTransaction(String signedData, String signature) {
    TrackedTransaction result = null;
    try {
      result = new TrackedTransaction(signature, signedData);
      PreferenceFile.Preference<String> prefJson = getPreferenceField(result.nonce);
      prefJson.put(result.toJson());
    } catch(JSONException e) {}
    return result;
  }

  public static TrackedTransaction getTransaction(long nonce) {
    PreferenceFile.Preference<String> prefJson = getPreferenceField(nonce);
    return TrackedTransaction.fromJson(prefJson.get());
  }

  public static void removeTransaction(long nonce) {
    PreferenceFile.Preference<String> prefJson = getPreferenceField(nonce);
    prefJson.remove();
  }

  /**
   * Each key is parsed as a long, so a non-numeric key in this file would throw
   * NumberFormatException.
   */
  public static Set<Long> getAllNonces() {
    Set<Long> result = new HashSet<Long>();
    for (String nonce : preferenceFile.keys()) {
      result.add(Long.valueOf(nonce));
    }
    return result;
  }

  private static PreferenceFile.Preference<String> getPreferenceField(long nonce) {
    return preferenceFile.value(Long.toString(nonce), "");
  }
}
