/*
 * Watches connectivity-change broadcasts and passes each one to NetworkMonitor. enableReceiver
 * switches the manifest component on or off and, alongside it, registers or unregisters a runtime
 * receiver kept in the static instance field. The method is static and synchronized, so enabling
 * and disabling from different threads do not interleave.
 */
package com.evtanix.plat.android;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import unnamed.Logger10;
import unnamed.NetworkMonitor;

//监听网络信道能否连接 是否有变化
public class ConnectionChangeReceiver extends BroadcastReceiver {

    /**
     * Non-null only while a receiver registered by enableReceiver is held; it is cleared after
     * unregistering even when that call throws.
     */
    public static volatile ConnectionChangeReceiver instance;


    /**
     * Returns the new receiver without storing it, so the caller must keep it in order to
     * unregister it later.
     */
    public static ConnectionChangeReceiver registerNewReceiver(Context newContext) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        ConnectionChangeReceiver receiver = new ConnectionChangeReceiver();
        newContext.registerReceiver(receiver, intentFilter);
        return receiver;
    }

    public static synchronized void enableReceiver(Context activityContext, boolean enable) {
        Logger10.info("ConnectionChangeReceiver", "receiver_enableReceiver: "
                + android.os.Process.myPid());
        PackageManager pm = activityContext.getPackageManager();
        ComponentName cn = new ComponentName(activityContext,
                ConnectionChangeReceiver.class);//ComponentName 表示组件的名字，由目标组件的完整类名和包名共同构成。
        // Enabling sets the component to its manifest default state; DONT_KILL_APP keeps the
        // process running through the change. A runtime receiver is registered only if none is
        // held.
        if (enable) {
            Logger10.info("ConnectionChangeReceiver", "enable connection receiver");
            pm.setComponentEnabledSetting(cn,
                    PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                    PackageManager.DONT_KILL_APP);


            if (instance == null) {
                instance = registerNewReceiver(activityContext);
            }

        } else {
            Logger10.info("ConnectionChangeReceiver", "disable connection receiver");
            pm.setComponentEnabledSetting(cn,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);

            // Context.unregisterReceiver throws IllegalArgumentException for a receiver it does
            // not hold; such a failure is printed and the field is still cleared.
            if (instance != null) {
                try {
                    activityContext.unregisterReceiver(instance);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                instance = null;
            }

        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger10.info("ConnectionChangeReceiver", "ConnectionChangeReceiver_onReceive("
                + this + "): " + android.os.Process.myPid() + ", context = " + context);
        NetworkMonitor.onConnectivityChanged(context, intent);
    }


}
