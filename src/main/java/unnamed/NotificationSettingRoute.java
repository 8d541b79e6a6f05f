/*
 * Route module bound to a native settings URL. It has no page id (-1) and no goto parameters, and
 * on dispatch it opens the system screen for this app's notification settings from the current
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.alrivia.sdk.lhroute.RouteModule;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;

import java.util.Map;

public class NotificationSettingRoute extends RouteModule {
    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> map) {
        return null;
    }

    @Override
    public int getPageId() {
        return -1;
    }

    @Override
    public String getNativeUrl() {
        return "lh://Setting/notificationSetting";
    }

    @Override
    public boolean dispatchNativeAction(Map<String, String> params) {
        openNotificationSettings();
        // Reports the action handled in every case, since openNotificationSettings catches its own
        // failures and does nothing when there is no activity.
        return true;
    }

    /**
     * 打开通知设置页
     *
     */
     public final void openNotificationSettings() {
        try {

            // The action string is the platform's app-notification-settings action.
            Intent localIntent = new Intent();

            //直接跳转到应用通知设置的代码：

            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

            String packageName = HexinApplication.getInstance().getApplicationContext().getPackageName();
            // The variable named applicationInfo holds the app's uid, which goes into the legacy
            // extra below.
            int applicationInfo = HexinApplication.getInstance().getApplicationContext().getApplicationInfo().uid;
            // Settings.EXTRA_APP_PACKAGE is the platform extra naming the package whose settings
            // to show.
            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
            // Older devices read the package and uid from these legacy extras.
            localIntent.putExtra("app_package", packageName);
            localIntent.putExtra("app_uid", applicationInfo);

            Activity curActivity = MiddlewareProxy.getCurrentActivity();
            // With no current activity, no screen opens and nothing else happens.
            if (curActivity != null){
                curActivity.startActivity(localIntent);
            }
        } catch (Exception e) {
            // Any exception, such as no activity resolving the intent, leads to a READ_PHONE_STATE
            // permission request whose result is ignored.
            PermissionManager.getInstance().requestPermission("android.permission.READ_PHONE_STATE", (hasPer, isNeverAsk) -> {
            });
        }
    }
}
