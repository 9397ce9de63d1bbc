package com.mellanex.lifeiscrime.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mellanex.lifeiscrime.services.NotificationCheckerService;

/**
 * Schedules the notification check again after a reboot, since alarms do not survive one.
 * CentralBroadcastReceiver hands it every broadcast, so it acts only on its own action.
 */
public class OnBootReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
      NotificationCheckerService.scheduleNotificationCheck(context);
    }
  }
}
