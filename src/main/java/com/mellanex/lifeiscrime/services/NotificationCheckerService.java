/*
 * Polls the game server for notifications and applies the answer to stored counters, the system
 * tray and the open UI. An alarm set by scheduleNotificationCheck fires the nested Receiver, which
 * starts the service as wakeful work. doWakefulWork skips the poll when no user id is stored or
 * the user turned notifications off. Otherwise it sends the request from makeRequest and passes
 * the response to onNotificationResponse. The Config timestamps are shared state: each poll sends
 * them and the response advances the notification one.
 */
package com.mellanex.lifeiscrime.services;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobDroidMainActivity;
import com.mellanex.lifeiscrime.MobDroidUrlActivity;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.transmission.Transmission;
import com.mellanex.roboticskit.transmission.TransmissionException;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.util.Sha1Util;

public class NotificationCheckerService extends WakefulIntentService {

  public NotificationCheckerService() {
    super("Notification checker");
  }

  @Override
  protected void doWakefulWork(Intent intent) {
    // If the user has no user id, he's not logged in
    if (!Config.USER_ID.exists()) {
      return;
    }
    // The preference defaults to true, so notifications stay on until the user switches them off.
    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
    boolean isNotificationsEnabled = sharedPref.getBoolean("pref_notification", true);
    if (!isNotificationsEnabled) {
      return;
    }

    Transmission<CrimeApiProtos.CheckForNotificationsRequest, CrimeApiProtos.CheckForNotificationsResponse> transmission = MobApplication.get()
        .getCrimeApi().makeTransmission(makeRequest());

    try {
      CrimeApiProtos.CheckForNotificationsResponse response = transmission.execute();
      onNotificationResponse(this, response);
    } catch (TransmissionException e) {
      RobotLog.wtf("Failure checking for notifications", e);
    }

  }

  /**
   * Builds a request that never carries the stored password hash itself. It sends the SHA-1 of
   * that hash joined to the current time in decimal milliseconds, along with that same timestamp,
   * so each request's proof differs.
   */
  public static CrimeApiProtos.CheckForNotificationsRequest makeRequest() {
    long timestamp = System.currentTimeMillis();
    String passwordNonce = Sha1Util.hash(Config.PASSWORD_HASH.get() + Long.toString(timestamp));
    return new CrimeApiProtos.CheckForNotificationsRequest()
        .setUserId(Config.USER_ID.get())
        .setPasswordHash(passwordNonce)
        .setTimestamp(timestamp)
        .setLastMessageTimestamp(Config.LAST_MESSAGE_TIMESTAMP.get())
        .setLastShopViewTimestamp(Config.LAST_SHOP_VIEW_TIMESTAMP.get())
        .setLastNotificationTimestamp(Config.LAST_NOTIFICATION_TIMESTAMP.get());
  }

  /**
   * Stores the unread message and new shop item counts, then posts one tray notification per
   * entry. After that it updates avatar stats and the main activity when they exist, so with no
   * open UI only Config and the tray change.
   */
  public static void onNotificationResponse(Context context, CrimeApiProtos.CheckForNotificationsResponse response) {
    Config.NUM_UNREAD_MESSAGES.put(response.getNumNewMessages());
    Config.NUM_NEW_SHOP_ITEMS.put(response.getNumNewShopItems());
    for (CrimeApiProtos.CheckForNotificationsResponse.Notification note : response.getNotificationList()) {
      // Taking the max keeps the stored timestamp from moving backwards when entries arrive out of
      // order, e.g. stored 500 with notes at 700 then 600 leaves 700.
      Config.LAST_NOTIFICATION_TIMESTAMP.put(Math.max(Config.LAST_NOTIFICATION_TIMESTAMP.get(), note.getTimestamp()));
      showNotification(context, note);
    }
    // A run without a logged-in game (after a reboot) has no avatar to take the stats.
    if (MobApplication.get().getLastAvatar() != null) {
      MobApplication.get().notifyStatsChange(response.getAvatarStats());
    }
    // When this is null, the toasts and tab jewels are skipped; the counts saved above still reach
    // the UI later through Config.
    final MobDroidMainActivity mainActivity = MobApplication.get().getTabManager();
    if (mainActivity != null) {
      // This runs on the service's worker thread; the toasts' views are made on the main thread.
      mainActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          for (CrimeApiProtos.CheckForNotificationsResponse.Notification note : response.getNotificationList()) {
            MobApplication.get().showToast(mainActivity, note.getTitle(), note.getText(), note.getIconPath());
          }
        }
      });
      // Tab 3 shows the new shop item count and tab 4 the unread message count.
      mainActivity.updateTabJewel(3, response.getNumNewShopItems());
      mainActivity.updateTabJewel(4, response.getNumNewMessages());
    }
  }

  private static void showNotification(Context context,
      CrimeApiProtos.CheckForNotificationsResponse.Notification notificationProto) {
    NotificationManager notificationManager = (NotificationManager) context
        .getSystemService(Context.NOTIFICATION_SERVICE);

    String title = notificationProto.getTitle();
    String text = notificationProto.getText();
    String url = notificationProto.getUrl();
    // The server's timestamp is in seconds and Notification wants milliseconds; the long literal
    // keeps the product from overflowing int, e.g. 1300000000 becomes 1300000000000.
    long timestamp = notificationProto.getTimestamp() * 1000L;

    Intent leadIntent = new Intent(context, MobDroidUrlActivity.class);
    leadIntent.setAction(Intent.ACTION_VIEW);
    leadIntent.setData(Uri.parse(url));
    android.app.Notification notification = new android.app.Notification(R.drawable.rrl_icon, text,
        timestamp);
    // Auto-cancel removes the notification from the tray once the user taps it.
    notification.flags |= android.app.Notification.FLAG_AUTO_CANCEL;
    // PendingIntents are matched by action and data, so notes with different URLs get separate
    // intents, while a repeated URL reuses one and FLAG_UPDATE_CURRENT refreshes it.
    notification.setLatestEventInfo(context, title, text,
        PendingIntent.getActivity(context, 0 /* no requestCode */, leadIntent,
            PendingIntent.FLAG_UPDATE_CURRENT));

    // The id comes from the title's hash, so a later note with the same title replaces the earlier
    // one in the tray instead of adding another.
    notificationManager.notify((int) Math.abs(title.hashCode()), notification);
  }

  /**
   * Registers a repeating inexact alarm on elapsed time. The first check comes one interval from
   * now, and ELAPSED_REALTIME does not wake a sleeping device. Calling this again with the same
   * intent replaces the earlier alarm rather than adding a second one.
   */
  public static void scheduleNotificationCheck(Context context) {
    long interval = Config.NOTIFICATION_CHECK_INTERVAL.get();
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    alarmManager.setInexactRepeating(
        AlarmManager.ELAPSED_REALTIME,
        SystemClock.elapsedRealtime() + interval,
        interval,
        PendingIntent.getBroadcast(context, 0, new Intent(context, Receiver.class),
            PendingIntent.FLAG_UPDATE_CURRENT));
  }

  /**
   * Target of the alarm; it hands the check to the service as wakeful work so the device stays
   * awake until the poll finishes.
   */
  public static class Receiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      WakefulIntentService.sendWakefulWork(context, NotificationCheckerService.class);
    }
  }
}
