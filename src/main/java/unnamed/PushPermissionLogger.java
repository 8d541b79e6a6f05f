/*
 * Records whether the notification permission is granted, as a show event named with a turnon or
 * turnoff suffix. It then logs that state along with FCM support.
 */
package unnamed;

import android.content.Context;

public final class PushPermissionLogger {


    public static Logger18 logger = Logger18.ofDefault();

    public static void logPushPermission(Context context) {
        boolean isOpen = ActivityUtils.isPermissionGranted(context, 11);
        String netAddress = isOpen ? "turnon" :"turnoff";
        CbasReporter4.Companion.getInstance().trackShow("mob_systempage_systemnotification_" + netAddress);

        boolean supportFcm = ClientIdProvider.isFcmSupported();
        logger.info("PushPermission", (isOpen?"权限打开":"权限关闭") + ","+(supportFcm?"支持fcm":"不支持fcm"));
    }

}
