/*
 * Counts activities that are started but not yet stopped on one process-wide instance registered
 * with the Application. It reports foreground when the count goes from 0 to 1 and background when
 * a stop brings it to 0. The static queries read that count and report background until
 * registerAppLifecycle has run. Later registrations only swap the listener. Unregistering drops
 * both statics, so the next registration starts a fresh count.
 */
package com.zenvivo.android.b2c.gms.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zenvivo.android.b2c.gms.log.HXGMSLog;

public class AppLifecycle implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = "AppLifecycle";

    private static Application mApplication = null;
    private static AppLifecycle mAppLifecycle = null;
    private Listener listener;

    /**
     * Started minus stopped activities; the guarded decrement keeps it at zero or above.
     */
    private int activityStartCount = 0;

    /**
     * True before registration and after unregistering, since there is then no instance to count.
     */
    public static boolean isAppOnBackground() {
        return mAppLifecycle == null || mAppLifecycle.activityStartCount == 0;
    }

    public static boolean isAppOnForeground() {
        return mAppLifecycle != null && mAppLifecycle.activityStartCount > 0;
    }

    /**
     * The Application is used only on first registration; later calls with another Application
     * just replace the listener on the existing instance.
     */
    public static void registerAppLifecycle(Application application, Listener listener) {
        if (mAppLifecycle == null) {
            mAppLifecycle = new AppLifecycle();
        }
        mAppLifecycle.setListener(listener);
        if (mApplication == null) {
            mApplication = application;
            mApplication.registerActivityLifecycleCallbacks(mAppLifecycle);
        }
    }

    /**
     * After this, a new registration counts from zero, so activities already started at that time
     * are not counted.
     */
    public static void unregisterAppLifecycle() {
        if (mApplication != null && mAppLifecycle != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mAppLifecycle);
        }
        mApplication = null;
        mAppLifecycle = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityStartCount++;
        if(activityStartCount == 1 && listener != null){
            listener.onAppForeground();
        }
        HXGMSLog.get().i(TAG, "onActivityStarted count " + activityStartCount);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Guards against a stop with no matching start, such as one for an activity started before
        // registration.
        if (activityStartCount > 0) {
            activityStartCount--;
        }
        // Fires on any stop that leaves the count at 0, including such an unmatched one, so the
        // listener can be told twice in a row.
        if(activityStartCount == 0 && listener != null){
            listener.onAppBackground();
        }
        HXGMSLog.get().i(TAG, "onActivityStopped count " + activityStartCount);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener{
        void onAppForeground();
        void onAppBackground();
    }
}
