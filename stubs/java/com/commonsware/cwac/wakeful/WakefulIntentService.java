// Stand-in for WakefulIntentService of the cwac-wakeful library (com.commonsware.cwac.wakeful),
// which no registry serves. Written from the callers in this project. Needs the WAKE_LOCK
// permission.
package com.commonsware.cwac.wakeful;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * An IntentService whose work keeps the device awake: sendWakefulWork takes a partial wake lock
 * before starting the service, and the lock is released once doWakefulWork has run. The lock is
 * reference counted, so each sent piece of work holds it once.
 */
public abstract class WakefulIntentService extends IntentService {
  private static final String LOCK_NAME = "WakefulIntentService";
  private static PowerManager.WakeLock lock;

  protected WakefulIntentService(String name) {
    super(name);
  }

  protected abstract void doWakefulWork(Intent intent);

  public static void sendWakefulWork(Context context, Class<?> service) {
    getLock(context).acquire();
    context.startService(new Intent(context, service));
  }

  private static synchronized PowerManager.WakeLock getLock(Context context) {
    if (lock == null) {
      PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
      lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LOCK_NAME);
      lock.setReferenceCounted(true);
    }
    return lock;
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    try {
      doWakefulWork(intent);
    } finally {
      PowerManager.WakeLock wakeLock = getLock(this);
      // Work started without sendWakefulWork took no lock.
      if (wakeLock.isHeld()) {
        wakeLock.release();
      }
    }
  }
}
