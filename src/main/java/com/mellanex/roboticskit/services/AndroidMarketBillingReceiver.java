package com.mellanex.roboticskit.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Passes the market's billing broadcasts, with their extras, to AndroidMarketBillingService.
 * CentralBroadcastReceiver hands it every broadcast, so it acts only on those three actions.
 */
public class AndroidMarketBillingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (AndroidMarketConsts.ACTION_NOTIFY.equals(action)
                || AndroidMarketConsts.ACTION_RESPONSE_CODE.equals(action)
                || AndroidMarketConsts.ACTION_PURCHASE_STATE_CHANGED.equals(action)) {
            Intent service = new Intent(action);
            service.setClass(context, AndroidMarketBillingService.class);
            service.putExtras(intent);
            context.startService(service);
        }
    }
}
