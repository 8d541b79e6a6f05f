package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * A class that provides common functionality, such as getting information about an app or device.
 */
public class DeviceInfo3 {

    /**
     * Retrieve the app's name.
     */
    public static String getAppName(Context context) {
        // Any failure is printed and null is returned, so callers must handle a null name.
        try {
            ApplicationInfo packageInfo = context.getApplicationInfo();
            PackageManager manager = context.getPackageManager();
            return String.valueOf(manager.getApplicationLabel(packageInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Retrieve the app's version number.
     */
    public static String getAppVersion(Context context) {
        // Never returns null. A null or empty versionName and any exception all give "".
        String version = "";
        try {
            version = context
                    .getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            if (version != null && version.length() > 0) {
                return version;
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Retrieve the device's locale.
     */
    public static Locale getLocale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // Configuration.getLocales needs API level 24 or higher. Index 0 is the primary locale.
        LocaleList locales = config.getLocales();
        return locales.get(0);
    }

    /**
     * Retrieve the device's model.
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Retrieve the device's language tag.
     */
    public static String getLanguageTag(Context context) {
        Locale locale = getLocale(context);
        // For example, English (United States) gives "en-US". A locale without a country gives
        // "en-" with a trailing hyphen.
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * Retrieve the device's OS version.
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Retrieve the device's brand.
     */
    public static String getBrand() {
        return Build.BRAND;
    }
}
