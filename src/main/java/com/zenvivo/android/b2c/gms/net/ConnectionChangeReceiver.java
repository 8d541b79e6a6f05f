package com.zenvivo.android.b2c.gms.net;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.zenvivo.android.b2c.gms.log.HXGMSLog;

/**
 * 连接变化 广播接收者
 * 内部会根据需要动态注册
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {
    /**
     * Both the manifest-declared component and a runtime-registered instance are switched by
     * enableReceiver, so either path can deliver CONNECTIVITY_ACTION.
     */
    public static final String TAG = "ConnectionChangeReceiver";

    // volatile 保证多线程可见性
    private volatile static ConnectionChangeReceiver sInstance = null;

    /**
     * Registers a new instance with the application context of the given context. The caller keeps the returned instance so
     * it can be unregistered later.
     */
    private static ConnectionChangeReceiver dynamicRegisterBroadcast(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ConnectionChangeReceiver operator = new ConnectionChangeReceiver();
        context.getApplicationContext().registerReceiver(operator, intentFilter);
        return operator;
    }

    // 启用 禁用分别对应的 动态注册取消注册
    public synchronized static void enableReceiver(Context context, boolean enable) {
        PackageManager localPackageManager = context.getPackageManager();
        ComponentName localComponentName = new ComponentName(context, ConnectionChangeReceiver.class);
        if (enable) {
            HXGMSLog.get().i(TAG, "enable connection receiver");
            // DEFAULT returns the component to its manifest-declared enabled state rather than
            // forcing it on.
            localPackageManager.setComponentEnabledSetting(localComponentName,
                    PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP);
            if (sInstance == null) {
                sInstance = dynamicRegisterBroadcast(context);
            }

        } else {
            HXGMSLog.get().i(TAG, "disable connection receiver");

            localPackageManager.setComponentEnabledSetting(localComponentName,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            if (sInstance != null) {
                try {
                    // The instance was registered on the application context, so it is
                    // unregistered there too; any error is only logged.
                    context.getApplicationContext().unregisterReceiver(sInstance);
                } catch (Exception e) {
                    HXGMSLog.get().e(TAG, "enableReceiver():Exception={}", e);
                }
                // Cleared even when unregister failed, so the next enable registers a fresh
                // instance.
                sInstance = null;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkDispatcher.onReceive(context, intent);
    }
}
