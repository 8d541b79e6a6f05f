/*
 * Foreground service that keeps a runtime broadcast receiver listening for power-connected,
 * screen-off and screen-on events while the lock-screen feature is on. startService starts it only
 * when the feature is available and switched on. onStartCommand sets the shared running flag,
 * posts an ongoing notification and enters the foreground. onDestroy clears the flag and
 * unregisters the receiver. LockScreenActivity reads that flag when deciding whether to stop the
 * service.
 */
package com.alrivia.business.lockscreen;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Process;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import unnamed.Logger18;

@Keep
public class LockerService extends Service {
    private static final String TAG = "LockScreener";
    private static final Logger18 log = Logger18.ofDefault();
    private static final String CHANNEL_ID = "ForegroundServiceChannel";
    private static final int NOTIFICATION_ID = 1;
    /**
     * Set in onCreate; null whenever no receiver is registered.
     */
    private LockerReceiver lockerReceiver;

    /**
     * Runs on every start command; creating a channel with an existing ID does not add a
     * duplicate.
     */
    private void createNotificationChannel() {

        NotificationChannel serviceChannel = new NotificationChannel(
                CHANNEL_ID,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
        );

        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(serviceChannel);
    }

    /**
     * Screen on and off broadcasts are delivered only to receivers registered at runtime, so the
     * receiver lives as long as this service.
     */
    private void registerLockerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        lockerReceiver = new LockerReceiver();
        registerReceiver(lockerReceiver, filter);
    }

    public static void startService(Context context) {
        log.d(TAG, "LockerService startService" + " pid=" + Process.myPid());
        // Both conditions must hold; otherwise the call only logs.
        if (LockScreenUtils.isAvailable() && LockScreenUtils.isLockScreenOn()) {
            try {
                Intent intent = new Intent(context, LockerService.class);
                intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                // A service started this way must call startForeground soon after, which
                // onStartCommand does. A refused start is logged rather than thrown.
                context.startForegroundService(intent);
            } catch (Exception e) {
                log.w(TAG, "LockerService startService error", e);
            }
        } else {
            log.d(TAG, "LockerService isNotAvailable or isLockScreenOff, return");
        }
    }

    public static void stopService(Context context) {
        log.d(TAG, "LockerService stopService" + " pid=" + Process.myPid());
        Intent serviceIntent = new Intent(context, LockerService.class);
        context.stopService(serviceIntent);
    }

    /**
     * Unregistering a receiver twice throws, so the field is checked and then cleared.
     */
    private void unregisterLockerReceiver() {
        if (lockerReceiver == null)
            return;
        unregisterReceiver(lockerReceiver);
        lockerReceiver = null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Bound clients get a binder whose getService returns this service instance directly.
        return new LockerServiceBind();
    }

    public class LockerServiceBind extends Binder {
        public LockerService getService() {
            return LockerService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        log.d(TAG, "LockerService onCreate" + " pid=" + Process.myPid());
        registerLockerReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log.d(TAG, "LockerService onDestroy" + " pid=" + Process.myPid());
        LockScreenUtils.setIsRunning(false);
        unregisterLockerReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        log.d(TAG, "LockerService onStartCommand" + " pid=" + Process.myPid());
        try {
            LockScreenUtils.setIsRunning(true);
            createNotificationChannel();

            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(getString(R.string.alrivia_lockscreen_service_title))
                    .setContentText(getString(R.string.alrivia_lockscreen_service_text))
                    .setSmallIcon(APPProvider.INSTANCE.getAppIcon())
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .build();
            // FLAG_NO_CLEAR, together with setOngoing, keeps the notification from being swiped
            // away or cleared.
            notification.flags |= Notification.FLAG_NO_CLEAR;

            // The three-argument form declares the data-sync foreground type. Any failure in this
            // block is caught and logged.
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } catch (Exception e) {
            log.e(TAG, "onStartCommand error.", e);
        }
        // START_STICKY asks the system to recreate the service after it is killed, and it is
        // returned even when the block above failed.
        return START_STICKY;
    }
}
