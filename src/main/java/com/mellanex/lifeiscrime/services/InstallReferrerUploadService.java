/*
 * Uploads install information to the game server as a wakeful background job. The nested Receiver
 * starts the service for any broadcast it gets. doWakefulWork then builds an install record from
 * the stored referrer, the device id and each identifying characteristic, wraps it in a BI data
 * request and executes it once. A failed transmission is only logged here and is not retried.
 */
package com.mellanex.lifeiscrime.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.transmission.Transmission;
import com.mellanex.roboticskit.transmission.TransmissionException;
import com.mellanex.roboticskit.util.DeviceIdGenerator;
import com.mellanex.roboticskit.util.RobotLog;

public class InstallReferrerUploadService extends WakefulIntentService {

  public InstallReferrerUploadService() {
    // The string only names the service's worker thread, and it is the same label
    // NotificationCheckerService uses.
    super("Notification checker");
  }

  @Override
  protected void doWakefulWork(Intent intent) {
    CrimeApiProtos.BIDataRequest.InstallProto install = new CrimeApiProtos.BIDataRequest.InstallProto()
        .setReferrer(Config.INSTALL_REFERRER.get());
    install.setDeviceId(DeviceIdGenerator.getDeviceId(this));
    for (String characteristic : DeviceIdGenerator.getIdentifyingCharacteristics(this)) {
      install.addIdentifyingCharacteristic(characteristic);
    }
    Transmission<CrimeApiProtos.BIDataRequest, CrimeApiProtos.BIDataResponse> transmission = MobApplication.get().getCrimeApi()
        .makeTransmission(new CrimeApiProtos.BIDataRequest()
            .setInstall(install));
    try {
      // The response is not read; all that matters is whether the call throws.
      transmission.execute();
    } catch (TransmissionException e) {
      RobotLog.wtf("Failure uploading install info", e);
    }
  }

  public static class Receiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // sendWakefulWork takes a wake lock before starting the service, so the device stays awake
      // until doWakefulWork returns.
      WakefulIntentService.sendWakefulWork(context, InstallReferrerUploadService.class);
    }
  }
}
