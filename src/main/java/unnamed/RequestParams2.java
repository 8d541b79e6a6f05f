/*
 * Fills a request parameter map with common client fields: platform, language, app version and
 * name, app id, device brand and model, OS version, the app ext value and the current user.
 * addBasicParams writes into an Object map, reads the version on each call and skips empty user
 * fields. addBasicParamsNoLogin writes into a String map, uses the cached version and puts user
 * fields even when empty. App name and version are cached in static fields.
 */
package unnamed;

import com.evtanix.imsdk.account.AccountManager;
import android.content.Context;
import android.text.TextUtils;

import com.evtanix.imsdk.config.HXIMConfigure;
import com.evtanix.imsdk.msg.pojo.UserInfo;

import java.util.Map;

public class RequestParams2 {
    /**
     * Empty means not yet loaded; getVersion and getAppName fill these on first use.
     */
    public static String cachedVersion = "";
    public static String cachedAppName = "";

    public static void addBasicParams(Context extra, Map<String, Object> target) {
        // A null map is ignored without logging.
        if (target == null) {
            return;
        }

        target.put("userAgent", "android");
        target.put("lang", DeviceInfo3.getLanguageTag(extra));
        target.put("version", DeviceInfo3.getAppVersion(extra));
        target.put("appName", getAppName(extra));
        target.put("appId", HXIMConfigure.getInstance().getAppId());
        target.put("brandModel", getBrandModel());
        target.put("OSVersion", getOsVersion());
        target.put("ext", HXIMConfigure.getInstance().getAppExt());

        final UserInfo user = AccountManager.getInstance().getUserInfo(extra);
        // With no user the other fields stay in the map; only the operator entries are missing.
        if (user == null) {
            Logger14.getInstance().error("BaseRequest: addBasicParam:userInfo is null>error!", null);
        } else {
            // Empty or null user id and name are left out of the map here.
            if (!TextUtils.isEmpty(user.getUserId())) {
                target.put("operator", user.getUserId());
            }
            if (!TextUtils.isEmpty(user.getUserName())) {
                target.put("operatorName", user.getUserName());
            }
        }
    }

    public static void addBasicParamsNoLogin(Context extra, Map<String, String> target) {
        if (target == null) {
            return;
        }

        target.put("userAgent", "android");
        target.put("lang", DeviceInfo3.getLanguageTag(extra));
        target.put("version", getVersion(extra));
        target.put("appName", getAppName(extra));
        target.put("appId", HXIMConfigure.getInstance().getAppId());
        target.put("brandModel", getBrandModel());
        target.put("OSVersion", getOsVersion());
        target.put("ext", HXIMConfigure.getInstance().getAppExt());

        final UserInfo user = AccountManager.getInstance().getUserInfo(extra);
        if (user == null) {
            Logger14.getInstance().error("BaseRequest: addBasicParamNoLogin:userInfo is null>error!", null);
        } else {
            // Unlike addBasicParams, these are put even when null or empty.
            target.put("operator", user.getUserId());
            target.put("operatorName", user.getUserName());
        }
    }

    public static String getAppName(Context extra) {
        // A lookup that returns an empty name is not cached, so it is retried on the next call.
        if (!TextUtils.isEmpty(cachedAppName)) {
            return cachedAppName;
        }
        return cachedAppName = DeviceInfo3.getAppName(extra);
    }

    public static String getVersion(Context extra) {
        if (!TextUtils.isEmpty(cachedVersion)) {
            return cachedVersion;
        }
        return cachedVersion = DeviceInfo3.getAppVersion(extra);
    }

    public static String getOsVersion() {
        // Prefixes "android " to the value from DeviceInfo3.
        return "android " + DeviceInfo3.getOsVersion();
    }

    public static String getBrandModel() {
        // Brand and model are joined with a single space.
        return DeviceInfo3.getBrand() + " " + DeviceInfo3.getDeviceModel();
    }
}
