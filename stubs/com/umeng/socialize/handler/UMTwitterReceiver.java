// Stand-in for the UMeng share SDK's UMTwitterReceiver (com.umeng.socialize), written from the project's
// callers. There is no UMeng share service here: the broadcasts it would handle are ignored.
package com.umeng.socialize.handler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UMTwitterReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
