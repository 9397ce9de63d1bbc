// Stand-in for IMarketBillingService, the interface of the market's in-app billing service
// (com.android.vending.billing), which the market app supplies and the app binds. Written from
// the callers in this project. Its Stub only works in the same process: asInterface gives the
// binder's local interface, and null for any other binder.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMarketBillingService extends IInterface {

  /** Sends one billing request bundle and returns the market's response bundle. */
  Bundle sendBillingRequest(Bundle request) throws RemoteException;

  abstract class Stub extends Binder implements IMarketBillingService {
    private static final String DESCRIPTOR = "com.android.vending.billing.IMarketBillingService";

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static IMarketBillingService asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      return (IMarketBillingService) binder.queryLocalInterface(DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }
}
