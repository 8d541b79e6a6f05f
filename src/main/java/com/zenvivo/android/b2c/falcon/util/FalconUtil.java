package com.zenvivo.android.b2c.falcon.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * Activity lookup and system settings jumps for the mini-app container.
 */
public class FalconUtil {

    /**
     * Unwraps ContextWrappers until an Activity is found; null for an application or service
     * context, or for null.
     */
    @Nullable
    public static Activity getActivity(@Nullable Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }

    @Nullable
    public static FragmentActivity getFragmentActivity(@Nullable Context context) {
        Activity activity = getActivity(context);
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    /**
     * Opens this app's page in the system settings.
     */
    public static void jumpSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Opens this app's notification settings; before Android 8 that page does not exist, so the
     * app's settings page opens instead.
     */
    public static void jumpNotificationSetting(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            activity.startActivity(intent);
        } else {
            jumpSetting(activity);
        }
    }
}
