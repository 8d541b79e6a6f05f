/*
 * Answers region questions for the device: the country code from the system locale, the whole-hour
 * UTC offset, whether the region counts as mainland or greater China, and whether a VPN is active.
 * Country and VPN results are kept in public static fields after the first successful lookup and
 * reused. Any active VPN makes the mainland check false. A static lock-screen flag, set through
 * setLockScreen, picks the flavor name.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;
import java.util.TimeZone;

/**
 * 地区相关工具类
 */
public final class RegionUtils {

    public static final Logger18 logger = Logger18.ofAndroid();
    public static Boolean vpnCache;
    public static Boolean lockScreen = false;

    public static String getFlavorName() {
        return lockScreen ? "LockScreen" : "Hexin";
    }

    /**
     * Filled by getCountryCode. An empty country is not treated as cached, so the lookup repeats
     * on the next call.
     */
    public static String countryCache;

    /**
     * 获取国家代码
     */
    public static String getCountryCode() {
        if (!TextUtils.isEmpty(countryCache)) {
            return countryCache;
        }
        Locale locale;
        try {
            // If reading the system configuration throws, the JVM default locale is used instead.
            locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        } catch (Exception ignore) {
            locale = Locale.getDefault();
            logger.w("LhTimeZoneUtils", "getSystemCountry not support.");
        }
        return countryCache = locale.getCountry();
    }

    /**
     * 获取按小时的UTC偏移量
     */
    public static String getUtcOffsetHours() {
        TimeZone tz = TimeZone.getDefault();
        // The raw offset ignores daylight saving, and integer division truncates toward zero. So
        // UTC+5:30 (19800000 ms) gives 5, and UTC-3:30 gives -3.
        int offset = tz.getRawOffset() / (60 * 60 * 1000);
        return String.valueOf(offset);
    }

    /**
     * 是否为大陆地区（开启VPN时视为否）
     */
    public static boolean isMainlandChina() {
        if (isVpnActive()) {
            return false;
        }
        return "CN".equals(getCountryCode());
    }

    /**
     * 判断是否为大中华区
     */
    public static boolean isGreaterChina() {
        String country = getCountryCode();
        Logger18.ofDefault().i("System", "country is " + country);
        return "CN".equals(country) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
    }

    /**
     * 判断是否为大陆地区，或位于白名单
     */
    public static boolean isChinaOrWhitelisted(String pkg) {
        // The whitelist is checked first, so a whitelisted package skips the VPN and country
        // checks.
        if (isWhitelisted(pkg)) {
            return true;
        }
        return isMainlandChina();
    }

    public static boolean isWhitelisted(String pkg) {
        return WhiteListManager.INSTANCE.isInWhiteList(pkg);
    }

    public static boolean isVpnActive() {
        // Once set, the cached result is returned for the life of the process, so later VPN
        // changes are not read again.
        if (vpnCache != null) {//不考虑多线程
            return vpnCache;
        }
        final ConnectivityManager cm = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager, network or capabilities object returns false without caching, so the
        // next call checks again.
        if (cm == null) {
            return false;
        }
        Network activeNetwork = cm.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }

        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return false;
        }
        return vpnCache = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public static void setLockScreen(boolean isLockScreen) {
        RegionUtils.lockScreen = isLockScreen;
    }
}
