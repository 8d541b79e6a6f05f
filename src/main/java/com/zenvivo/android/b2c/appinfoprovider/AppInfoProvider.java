/*
 * Lazily created singleton that supplies device identifiers and installed-package lists, keeping
 * each answer in memory for the life of the instance. The Android ID and MAC address are also
 * saved in SharedPreferences together with a save time, and a stored value younger than one day is
 * reused instead of being read again. getSystemUDID builds a lasting id from the Android ID,
 * falling back to a stored or newly generated random id; getServerUDID prefers the id stored by
 * setServerUDID. Wi-Fi info and BSSID are kept for three seconds each.
 */
package com.zenvivo.android.b2c.appinfoprovider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AppInfoProvider {
    /**
     * MAC
     */
    private static final String MAC = "0";

    /**
     * imei
     */
    private static final String IMEI = "1";

    /**
     * imsi
     */
    private static final String IMSI = "2";

    /**
     * 安卓ID
     */
    private static final String ANDROID_ID = "3";

    /**
     * Values treated as no usable Android ID; isInvalid also rejects anything shorter than 15
     * characters.
     */
    private static final List<String> INVALID_ANDROID_ID_LIST = Collections.unmodifiableList(Arrays.asList("null", "", "0000000000000000"));

    /**
     * The preferences file holds two ids under separate keys: one generated on the device and one
     * supplied through setServerUDID.
     */
    private static final String SP_HARDWARE_INFO = "hardwareinfo.dat";
    private static final String SP_KEY_HARDWARE_UNIQUE = "sp_key_hardware_unique";
    private static final String SP_KEY_HARDWARE_UNIQUE_SERVER = "sp_key_hardware_unique_server";

    /**
     * wifi 信息更新时间
     */
    private static final long WIFI_INFO_UPDATE_TIME = 3000L;

    /**
     * wifi BSSID信息更新时间
     */
    private static final long WIFI_BSSID_INFO_UPDATE_TIME = 3000L;

    /**
     * Starts at 0, so before the first fetch the gap equals the current epoch time and the cache
     * counts as stale.
     */
    private long WIFI_INFO_INIT_TIME = 0L;
    private long WIFI_BSSID_INFO_INIT_TIME = 0L;

    /**
     * Held softly, so the system may reclaim the WifiInfo under memory pressure; getWifiInfo then
     * fetches it again.
     */
    private SoftReference<WifiInfo> wifiInfoSoft;
    private String bssidCache;


    /**
     * volatile makes double-checked locking work: another thread never sees a non-null reference
     * to an object that is only partly built.
     */
    private static volatile AppInfoProvider instance = null;

    /**
     * Keyed by the one-character codes above. Checks use containsKey, so a null result is cached
     * too and is never fetched again by this instance.
     */
    private Map<String, String> appInfoMap = new HashMap<>();
    /**
     * Filled on first request and never refreshed, so packages installed later do not appear.
     */
    private List<PackageInfo> installPackages = null;
    private List<PackageInfo> installProviderPackages = null;
    private DeviceInfo deviceInfo;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day; the product fits in an int before it is
     * widened.
     */
    private static final long SAVE_TIME_PERIOD = (24 * 60 * 60 * 1000);
    private static final String APP_INFO_PROVIDER_KEY = "_app_info_provider_key";
    private static final String APP_INFO_PROVIDER_ANDROID_ID = "_app_info_provider_android_id";
    private static final String APP_INFO_PROVIDER_ANDROID_ID_STR = "_app_info_provider_android_id_str";
    private static final String APP_INFO_PROVIDER_MAC_ADDRESS = "_app_info_provider_mac_address";
    private static final String APP_INFO_PROVIDER_MAC_ADDRESS_STR = "_app_info_provider_mac_address_str";
    public static final String TAG = "AppInfoProvider";


    /**
     * Public, so instances other than the singleton can exist, each with its own caches.
     */
    public AppInfoProvider() {
        deviceInfo = new DeviceInfo();
    }

    public static AppInfoProvider getInstance() {
        if (instance == null) {
            synchronized (AppInfoProvider.class) {
                if (instance == null) {
                    instance = new AppInfoProvider();
                }
            }
        }
        return instance;
    }

    /**
     * True while the cache is fresh: with init at 10,000 and now 12,500 the gap is 2,500 < 3,000,
     * so the cache is used; at 13,000 the gap equals the limit and a refetch follows.
     */
    private boolean checkWifiUpdateTime() {
        long currentTime = System.currentTimeMillis();
        long gap = currentTime - WIFI_INFO_INIT_TIME;
        return gap < WIFI_INFO_UPDATE_TIME;
    }

    private boolean checkWifiBSSIDUpdateTime() {
        long currentTime = System.currentTimeMillis();
        long gap = currentTime - WIFI_BSSID_INFO_INIT_TIME;
        return gap < WIFI_BSSID_INFO_UPDATE_TIME;
    }

    /**
     * A missing time reads as 0, which makes any age check see a very large gap and so forces a
     * refresh.
     */
    public static long getLongSPValue(Context context, String filename, String key) {
        if (context == null) return 0;
        SharedPreferences preferences = context.getSharedPreferences(filename, Context.MODE_MULTI_PROCESS);
        if (preferences == null || key == null) {
            return 0;
        }
        return preferences.getLong(key, 0);
    }

    public static String getProcessName(@NonNull Context context) {
        return MainProcessUtil.getProcessName(context);
    }

    public static String getProcessName(@NonNull Context context, @NonNull MainProcessCallback callback) {
        return MainProcessUtil.getProcessName(context, callback);
    }

    @NonNull
    private String getRandomUDID() {
        // 4 fixed characters plus 12 random ones make 16, enough to pass isInvalid's 15-character
        // minimum.
        StringBuilder sb = new StringBuilder("feef");
        char ch;
        for (int i = 0; i < 12; ++i) {
            // (int)(Math.random() * 2) is 0 or 1, so each character is a digit or a letter a–f
            // with even odds; default only keeps ch definitely assigned.
            switch ((int) (Math.random() * 2)) {
                case 0:
                    // Math.random() * 10 + '0' lies in [48, 58), and the cast truncates it to a
                    // code from 48 to 57, the characters '0' to '9'.
                    ch = (char) (Math.random() * 10 + '0');
                    break;
                case 1:
                default:
                    ch = (char) (Math.random() * 6 + 'a');
                    break;
            }
            sb.append(ch);
        }
        return sb.toString();
    }

    public static String getStringSPValue(Context context, String filename, String key, String defValue) {
        // A null context returns defValue, but a null key returns null.
        if (context == null) return defValue;
        SharedPreferences preferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        if (preferences == null || key == null) {
            return null;
        }
        return preferences.getString(key, defValue);
    }

    private boolean isInvalid(@Nullable String value) {
        return TextUtils.isEmpty(value) ||
                INVALID_ANDROID_ID_LIST.contains(value) ||
                Objects.requireNonNull(value).length() < 15;
    }

    public static void saveLongSPValue(Context context, String filename, String key, long value) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(filename, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        // commit writes synchronously; its boolean result is ignored.
        editor.commit();
    }

    public static void saveStringSPValue(Context context, String filename, String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    @SuppressLint("HardwareIds")
    @Nullable
    public synchronized String getAndroidId(@NonNull Context context) {
        String androidId = null;
        if (appInfoMap.containsKey(ANDROID_ID)) {
            return appInfoMap.get(ANDROID_ID);
        }
        // Reads the save time from the preferences file named by APP_INFO_PROVIDER_KEY, which both
        // the time key and the value key use.
        long lastSaveTime = getLongSPValue(context, APP_INFO_PROVIDER_KEY, APP_INFO_PROVIDER_ANDROID_ID);
        long currentTimeMillis = System.currentTimeMillis();
        // Within a day of the last save the stored string is reused; an empty or missing one falls
        // through to a fresh read.
        if (currentTimeMillis - lastSaveTime < SAVE_TIME_PERIOD) {
            androidId = getStringSPValue(context, APP_INFO_PROVIDER_KEY, APP_INFO_PROVIDER_ANDROID_ID_STR, "");
        }
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The time and value are saved even when the read returns null, so each fresh read
            // restarts the one-day window.
            saveLongSPValue(context, APP_INFO_PROVIDER_KEY, APP_INFO_PROVIDER_ANDROID_ID, currentTimeMillis);
            saveStringSPValue(context, APP_INFO_PROVIDER_KEY, APP_INFO_PROVIDER_ANDROID_ID_STR, androidId);
        }
        // Once cached here, the value is returned for the life of this instance, even after the
        // one-day window has passed.
        appInfoMap.put(ANDROID_ID, androidId);
        return androidId;
    }

    @Nullable
    public synchronized String getIMEI(@NonNull Context context) {
        String imei = null;
        if (appInfoMap.containsKey(IMEI)) {
            return appInfoMap.get(IMEI);
        }
        // Whatever DeviceInfo returns, its default included, is cached and returned from then on.
        imei = deviceInfo.getIMEI(context);
        appInfoMap.put(IMEI, imei);

        return imei;
    }

    @Nullable
    public synchronized String getIMSI(@NonNull Context context) {
        String imsi = null;
        if (appInfoMap.containsKey(IMSI)) {
            return appInfoMap.get(IMSI);
        }
        imsi = deviceInfo.getIMSI(context);
        appInfoMap.put(IMSI, imsi);
        return imsi;
    }

    @NonNull
    public synchronized List<PackageInfo> getInstallAppList(@NonNull Context context) {
        if (installPackages == null) {
            installPackages = context.getPackageManager().getInstalledPackages(0);
        }
        // The same list object is returned on every call, so a caller that changes it changes the
        // cache.
        return installPackages;
    }

    @NonNull
    public synchronized List<PackageInfo> getInstallProviderList(@NonNull Context context) {
        if (installProviderPackages == null) {
            // GET_PROVIDERS fills in each package's content providers, so this list is cached
            // apart from the plain one.
            installProviderPackages = context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
        }
        return installProviderPackages;
    }

    @Nullable
    public synchronized String getMacAddress(@NonNull Context context) {
        String macAddress = null;
        if (appInfoMap.containsKey(MAC)) {
            return appInfoMap.get(MAC);
        }
        // Same one-day reuse and resave scheme as getAndroidId, with the MAC-specific keys.
        long lastSaveTime = getLongSPValue(context, APP_INFO_PROVIDER_KEY, APP_INFO_PROVIDER_MAC_ADDRESS);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastSaveTime < SAVE_TIME_PERIOD) {
            macAddress = getStringSPValue(context, APP_INFO_PROVIDER_KEY, APP_INFO_PROVIDER_MAC_ADDRESS_STR, "");
        }
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = deviceInfo.getMacAddress(context);
            saveLongSPValue(context, APP_INFO_PROVIDER_KEY, APP_INFO_PROVIDER_MAC_ADDRESS, currentTimeMillis);
            saveStringSPValue(context, APP_INFO_PROVIDER_KEY, APP_INFO_PROVIDER_MAC_ADDRESS_STR, macAddress);
        }
        appInfoMap.put(MAC, macAddress);
        return macAddress;
    }

    @NonNull
    public synchronized String getServerUDID(@NonNull Context context, boolean shouldUseSystemUDID) {
        String serverUDID = context.getSharedPreferences(SP_HARDWARE_INFO, Context.MODE_PRIVATE)
                .getString(SP_KEY_HARDWARE_UNIQUE_SERVER, "");
        // Falls back to the system id only when asked to, and that fallback is not written under
        // the server key; otherwise the getString default is returned.
        if (shouldUseSystemUDID && TextUtils.isEmpty(serverUDID)) {
            serverUDID = getSystemUDID(context);
        }
        return Objects.requireNonNull(serverUDID);
    }

    @NonNull
    public synchronized String getSystemUDID(@NonNull Context context) {
        String udid = getAndroidId(context);
        // When the Android ID fails the check, the id generated earlier is used, and a new random
        // one is made only if that is also invalid.
        if (isInvalid(udid)) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SP_HARDWARE_INFO, Context.MODE_PRIVATE);
            udid = sharedPreferences.getString(SP_KEY_HARDWARE_UNIQUE, "");
            if (isInvalid(udid)) {
                udid = getRandomUDID();
                // apply writes asynchronously, and the generated id is then reused on later
                // launches for as long as the preferences file survives.
                sharedPreferences.edit().putString(SP_KEY_HARDWARE_UNIQUE, udid).apply();
            }
        }
        return Objects.requireNonNull(udid);
    }

    /**
     * Not synchronized. Returns null when there is no WifiManager or Wi-Fi is off; that null is
     * not cached, so the next call asks the system again.
     */
    public WifiInfo getWifiInfo(@NonNull Context context) {
        if (wifiInfoSoft != null) {
            if (checkWifiUpdateTime()) {
                WifiInfo wifiInfo = wifiInfoSoft.get();
                if (wifiInfo != null) {
                    return wifiInfo;
                }
            }
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            wifiInfoSoft = new SoftReference<>(wifiInfo);
            WIFI_INFO_INIT_TIME = System.currentTimeMillis();
            return wifiInfo;
        }
        return null;
    }

    public String getWifiInfoBSSID(@NonNull Context context) {
        // A cached null BSSID fails the non-null test, so it is fetched again on every call.
        if (bssidCache != null && checkWifiBSSIDUpdateTime()) {
            return bssidCache;
        }

        WifiInfo wifiInfo = getWifiInfo(context);

        String bssid = null;

        if (wifiInfo != null) {
            bssid = wifiInfo.getBSSID();
            // Only refreshed when a WifiInfo was obtained; otherwise the old cache and its
            // timestamp stay as they are.
            bssidCache = bssid;
            WIFI_BSSID_INFO_INIT_TIME = System.currentTimeMillis();
        }

        return bssid;
    }

    public synchronized void setServerUDID(@NonNull Context context, @Nullable String udid) {
        if (TextUtils.isEmpty(udid)) {
            // Rejects null and empty ids, so getServerUDID never reads back a value stored through
            // this method that is empty.
            throw new IllegalArgumentException("invalid serverUDID");
        }
        context.getSharedPreferences(SP_HARDWARE_INFO, Context.MODE_PRIVATE)
                .edit().putString(SP_KEY_HARDWARE_UNIQUE_SERVER, udid).apply();
    }
}
