/*
 * Builds a map of device and app facts for callers that need device parameters: platform, OS
 * version, app name and version, screen sizes in dp, and pixel density. The shared static map is
 * filled on first use or whenever it is empty. getDeviceParams hands out a copy of it, optionally
 * tagged with a namespace.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfoProvider2 {
    public static Map<String, Object> deviceInfo = new HashMap<>();

    public static Map<String, Object> getDeviceParams(Context context, String str) {
        Map<String, Object> map = deviceInfo;
        // Only an empty cache triggers measuring, so later calls reuse the first measurements.
        if (map == null || map.isEmpty()) {
            fillDeviceInfo(context.getApplicationContext());
        }
        // Copying keeps the namespace entry out of the shared cache, so one caller's namespace
        // never shows up in another caller's map.
        HashMap hashMap = new HashMap(deviceInfo);
        // Empty namespaces and the default namespace marker add no namespace entry.
        if (!TextUtils.isEmpty(str) && !TextUtils.equals(str, "_HUMMER_SDK_NAMESPACE_DEFAULT_")) {
            hashMap.put("namespace", str);
        }
        return hashMap;
    }

    public static void fillDeviceInfo(Context context) {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        int screenWidth = ScreenUtils5.getScreenWidth(context);
        int screenHeight = ScreenUtils5.getScreenHeight(context);
        int realHeight = ScreenUtils5.getRealHeight(context);
        int dp = DensityUtils.toDp(context, statusBarHeight);
        int dp2 = DensityUtils.toDp(context, screenWidth);
        int dp3 = DensityUtils.toDp(context, screenHeight);
        // availableWidth is the full screen width in dp, while availableHeight subtracts the
        // status bar height before converting.
        int dp4 = DensityUtils.toDp(context, screenWidth);
        int dp5 = DensityUtils.toDp(context, screenHeight - statusBarHeight);
        deviceInfo.clear();
        deviceInfo.put("platform", "Android");
        deviceInfo.put("osVersion", Build.VERSION.RELEASE);
        deviceInfo.put("appName", AppInfoUtils.getAppName(context));
        deviceInfo.put("appVersion", AppInfoUtils.getAppVersion(context));
        deviceInfo.put("statusBarHeight", Integer.valueOf(dp));
        deviceInfo.put("safeAreaBottom", 0);
        deviceInfo.put("deviceWidth", Integer.valueOf(dp2));
        deviceInfo.put("deviceHeight", Integer.valueOf(dp3));
        // deviceRealHeight stays in raw pixels, unlike the other sizes, which are converted to dp.
        deviceInfo.put("deviceRealHeight", Integer.valueOf(realHeight));
        deviceInfo.put("availableWidth", Integer.valueOf(dp4));
        deviceInfo.put("availableHeight", Integer.valueOf(dp5));
        deviceInfo.put("scale", Float.valueOf(ScreenUtils5.getDensity(context)));
    }
}
