/*
 * Handles a kill-process broadcast that carries a target pid. Only the process that owns that pid
 * acts: it finishes its Activity's task and then kills itself.
 * FalconLaunchManager.checkAndClearProcess sends this broadcast.
 */
package com.zenvivo.android.b2c.falcon.main.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.zenvivo.android.b2c.falcon.util.FalconLog;

public class ProcessExitBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "ProcessExitBroadcastReceiver";
    public static final String ACTION="com.zenvivo.android.b2c.killprocess";

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        if (ACTION.equals(action)) {
            // A missing extra defaults to 0, so the pid comparison below decides whether this
            // process is the target.
            int pid = intent.getIntExtra("pid", 0);
            if (pid == Process.myPid()) {
                FalconLog.FALCON_MAIN().i(TAG, "exit current process,name={},pid={}", this, pid);
                // Nothing happens unless the delivered context is an Activity. Finishing and
                // removing the task first drops it from recents before the process dies.
                if(context instanceof Activity){
                    ((Activity) context).finishAndRemoveTask();
                    Process.killProcess(pid);
                }

            }
        }

    }


}
