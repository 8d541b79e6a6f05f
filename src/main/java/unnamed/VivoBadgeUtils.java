package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * App icon badge on vivo launchers, which read the count from a broadcast naming the package and
 * the launch activity.
 */
public class VivoBadgeUtils {

    public static void setBadgeCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        if (launcher == null) {
            return;
        }
        Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        intent.putExtra("packageName", context.getPackageName());
        intent.putExtra("className", launcher.getClassName());
        intent.putExtra("notificationNum", Math.max(count, 0));
        intent.addFlags(0x01000000); // FLAG_RECEIVER_INCLUDE_BACKGROUND
        context.sendBroadcast(intent);
    }
}
