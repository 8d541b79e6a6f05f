/*
 * Receives broadcasts and only writes a log line for each one; the context and intent are never
 * read.
 */
package com.zenvivo.android.b2c.falcon.page.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenvivo.android.b2c.falcon.util.FalconLog;

public class CallBackReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        FalconLog.FALCON_API().i("CallBackReceiver", "onReceive");
    }
}
