package com.mellanex.roboticskit.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.common.collect.Sets;
import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.util.StringUtil;

import java.util.Set;
import java.util.UUID;

/**
 * Generates a unique ID for this device.
 * 
 */
public class DeviceIdGenerator {

  /**
   * Values are stored in the "roboticskit" preference file, so a stored random ID survives
   * restarts.
   */
  private static PreferenceFile preferences = new PreferenceFile("roboticskit");

  /**
   * Defaults to null, so get() returns null while no random ID has been stored.
   */
  public static PreferenceFile.Preference<String> DEVICE_ID =
      preferences.value("DEVICE_ID", (String) null);

  /**
   * Returns a unique ID for this device.
   * 
   */
  public static synchronized String getDeviceId(Context context) {
    String deviceId = null;

    // Prefer android ID since it does not require privileged permissions.
    String androidId = Settings.Secure.getString(context.getContentResolver(),
        Settings.Secure.ANDROID_ID);
    // Any value other than this one constant is accepted. A null Android ID also passes this
    // check, but leaves deviceId null, so the fallbacks below still run.
    if (!"9774d56d682e549c".equals(androidId)) {
      deviceId = androidId;
      RobotLog.d("Using Android ID: %s", deviceId);
    }

    if (deviceId == null) {
      // Fall back to a hardware based ID.
      TelephonyManager tm =
          (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      if (tm != null) {
        if (!StringUtil.isBlank(tm.getDeviceId())) {
          deviceId = tm.getDeviceId();
          RobotLog.d("Using hardware ID: %s", deviceId);
        }
      }

      if (deviceId == null) {
        // Fall back to the Wifi MAC address, if available.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        final boolean hasWifi = (wifiManager != null) && (wifiInfo != null);
        if (hasWifi) {
          if (!StringUtil.isBlank(wifiInfo.getMacAddress())) {
            deviceId = wifiInfo.getMacAddress();
            RobotLog.d("Using wifi MAC: %s", deviceId);
          }
        }

        if (deviceId == null) {
          // Reusing the stored value keeps the random ID stable across calls once it has been
          // created.
          if (DEVICE_ID.exists()) {
            // Reuse the previously stored random identifier.
            deviceId = DEVICE_ID.get();
          } else {
            // Use a random identifier as a last resort, and store it.
            deviceId = UUID.randomUUID().toString();
            // Stored before returning so later calls find it through exists() instead of creating
            // a new UUID.
            DEVICE_ID.put(deviceId);
            RobotLog.d("Falling back to random string: %s", deviceId);
          }
        }
      }
    }
    return deviceId;
  }

  /**
   * Gets a set of hashed identifying characteristics of this device and its accounts.
   */
  public static Set<String> getIdentifyingCharacteristics(Context context) {
    Set<String> digests = Sets.newHashSet();
    TelephonyManager tm =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    if (tm != null) {
      addIdentifyingCharacteristic(digests, tm.getLine1Number());
      addIdentifyingCharacteristic(digests, tm.getDeviceId());
    }

    AccountManager accountManager = AccountManager.get(context);
    if (accountManager != null) {
      Account[] accounts = accountManager.getAccountsByType("com.google");
      for (Account account : accounts) {
        addIdentifyingCharacteristic(digests, account.name);
      }
    }
    return digests;
  }

  private static void addIdentifyingCharacteristic(Set<String> digests, String attribute) {
    if (!StringUtil.isBlank(attribute)) {
      // The salt is appended before hashing, so digests only match others made with the same salt.
      digests.add(Sha1Util.hash(attribute + Config.DIP_SALT.get()));
    }
  }
}
