package com.ellevik.stockscreener.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtanix.plat.android.CommunicationService;

/**
 * Screen on / user present: the quote connection is brought back if it dropped while the screen
 * was off. Registered by the main screen.
 */
public class KeepAliveReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
            CommunicationService service = CommunicationService.getInstance();
            if (service == null) {
                CommunicationService.startIfNeeded(context);
            } else if (!service.isConnected()) {
                service.reconnect();
            }
        }
    }
}
