/*
 * Gathers device facts behind DeviceInfoSource: clock values, root state, cell towers, kernel and
 * build strings, battery, brightness, processes, packages, locale and time zone, most returned as
 * plain or JSON strings. The getters that take a Context check it for null, and several of them
 * return "" or 0 when it is null or when a permission, a service or a value is missing. A separate
 * path watches connectivity: the Context constructor keeps the application context, and
 * addListener pushes the current network state and later default-network changes to a
 * NetworkListener. The static helpers build readable build summaries without an instance.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects device, telephony, battery and package facts for DeviceInfoSource. Getters return "" or
 * 0 instead of throwing when a context, system service or value is unavailable.
 * <p>
 * [设备信息]<p>
 */
public class DeviceInfo implements DeviceInfoSource {

    /**
     * Terminal id from the String constructor; the Context constructor leaves it null, so
     * getDeviceId then returns null.
     */
    public String deviceId;

    public DeviceInfo(String tid) {
        this.deviceId = tid;
    }

    /** Set by the network-watching constructor; null for an instance made from a terminal id. */
    private Context appContext;

    /**
     * Keeps only the application context, so an activity passed in is not retained; this instance
     * has no device id.
     */
    public DeviceInfo(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /** Told when a network becomes usable (with its ConnectivityManager type, -1 when unknown) or none is left. */
    public interface NetworkListener {
        void onNetworkAvailable(int networkType);

        void onNetworkUnavailable();
    }

    /**
     * Tells the listener the current state at once, then every change of the default network
     * (Android 7 and above). Without a connectivity service the listener hears nothing.
     */
    public void addListener(@NonNull final NetworkListener listener) {
        // With the terminal-id constructor appContext is null, so the method returns before
        // telling the listener anything.
        final ConnectivityManager manager = appContext == null ? null
                : (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        // The first report comes from the legacy active-network info, so the listener hears once
        // right away, before any callback fires.
        NetworkInfo active = manager.getActiveNetworkInfo();
        if (active != null && active.isConnected()) {
            listener.onNetworkAvailable(active.getType());
        } else {
            listener.onNetworkUnavailable();
        }
        // Below Android 7 only that first report is delivered. The callback object is not kept
        // anywhere, so it cannot be unregistered later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    // getNetworkInfo can return null for the network just reported, in which case
                    // the type -1 is passed on.
                    NetworkInfo info = manager.getNetworkInfo(network);
                    listener.onNetworkAvailable(info != null ? info.getType() : -1);
                }

                @Override
                public void onLost(@NonNull Network network) {
                    listener.onNetworkUnavailable();
                }
            });
        }
    }


    @Override
    public String getDeviceId() {
        return deviceId;
    }


    @Override
    public long getBootTime() {
        // Wall-clock time at boot: current epoch millis minus millis since boot, deep sleep
        // included. E.g. now 1,000,000 and elapsed 400,000 give 600,000; changing the system clock
        // shifts the result.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    @Override
    public boolean isRooted() {
        return RootChecker.isRooted();
    }

    @Override
    public long getUptimeMillis() {
        // Counts only awake time since boot; deep sleep is excluded, unlike elapsedRealtime in
        // getBootTime.
        return SystemClock.uptimeMillis();
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public String getCellInfoJson(Context context) {
        String cellsInfo = "";
        if (context == null) {
            return cellsInfo;
        }
        // Either coarse or fine location permission is enough; with neither the result is "".
        if (!PhonePermissionUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                !PhonePermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return cellsInfo;
        }
        Context applicationContext = context.getApplicationContext();
        TelephonyManager tm = (TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return cellsInfo;
        }
        // A null list gives "", which differs from "[]"; "[]" means the radio reported no GSM or
        // CDMA cells.
        List<CellInfo> infoList = tm.getAllCellInfo();
        if (infoList == null) {
            return cellsInfo;
        }
        JSONArray cells = new JSONArray();
        // Only GSM and CDMA cells are kept; other radio types are skipped. CDMA entries reuse the
        // cid and lac keys for base station id and network id and carry lat and lon instead of
        // operator codes. Every value is stored as a string.
        for (CellInfo info : infoList) {
            if (info instanceof CellInfoGsm) {
                CellIdentityGsm identityGsm = ((CellInfoGsm) info).getCellIdentity();
                String mcc = String.valueOf(identityGsm.getMcc());
                String mnc = String.valueOf(identityGsm.getMnc());
                String cid = String.valueOf(identityGsm.getCid());
                String lac = String.valueOf(identityGsm.getLac());
                JSONObject object = new JSONObject();
                try {
                    object.put("cid", cid);
                    object.put("lac", lac);
                    object.put("mnc", mnc);
                    object.put("mcc", mcc);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                cells.put(object);
            } else if (info instanceof CellInfoCdma) {
                CellIdentityCdma identityCdma = ((CellInfoCdma) info).getCellIdentity();
                String lat = String.valueOf(identityCdma.getLatitude());
                String lon = String.valueOf(identityCdma.getLongitude());
                String cid = String.valueOf(identityCdma.getBasestationId());
                String lac = String.valueOf(identityCdma.getNetworkId());
                JSONObject object = new JSONObject();
                try {
                    object.put("cid", cid);
                    object.put("lac", lac);
                    object.put("lat", lat);
                    object.put("lon", lon);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                cells.put(object);
            }
        }
        return cells.toString();
    }


    @Override
    public String getKernelInfo() {
        String kernelInfo = "";
        // Only the first line of this sysfs uevent file is returned; any open or read failure
        // leaves "".
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader("/sys/devices/virtual/misc/cpu_dma_latency/uevent"))) {
            String line = bufferedReader.readLine();
            if (line != null) {
                kernelInfo = line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kernelInfo;
    }

    @Override
    public String getBuildVersionJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("codename", Build.VERSION.CODENAME);
            object.put("incremental", Build.VERSION.INCREMENTAL);
            object.put("release", Build.VERSION.RELEASE);
            // sdk and previewsdk are stored as JSON numbers, the other fields as strings.
            object.put("sdk", Build.VERSION.SDK_INT);
            object.put("base", Build.VERSION.BASE_OS);
            object.put("previewsdk", Build.VERSION.PREVIEW_SDK_INT);
            object.put("securitypath", Build.VERSION.SECURITY_PATCH);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    @Override
    public boolean isSynCookiesEnabled() {
        boolean enable;
        // Reads the kernel's TCP SYN cookie switch. Only a first line of exactly 1 after trimming
        // yields true; any other content or a read failure yields false.
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/sys/net/ipv4/tcp_syncookies"))) {
            String temp = bufferedReader.readLine();
            if (temp == null) {
                temp = "";
            }
            if ("1".equals(temp.trim())) {
                return true;
            }
            enable = "0".equals(temp.trim()) ? false : false;
        } catch (Exception e) {
            e.printStackTrace();
            enable = false;
        }
        return enable;
    }


    @Override
    @SuppressLint({"MissingPermission"})
    public String getCellLocationJson(Context context) {
        String cellLocationInfo = "";
        if (context == null) {
            return cellLocationInfo;
        }
        if (!PhonePermissionUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                !PhonePermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return cellLocationInfo;
        }
        Context applicationContext = context.getApplicationContext();
        TelephonyManager telephonyManager = (TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return cellLocationInfo;
        }
        int cid = -1;
        int lac = -1;
        String mcc = "-1";
        String mnc = "-1";
        GsmCellLocation gsmCellLocation = null;
        CdmaCellLocation cdma = null;
        // getNetworkOperator gives MCC followed by MNC as one digit string; the first three
        // characters become mcc and the rest mnc, e.g. 12345 gives mcc 123 and mnc 45. A null
        // string, or one of three characters or fewer, leaves both at -1.
        String operator = telephonyManager.getNetworkOperator();
        if (operator != null && operator.length() > 3) {
            mcc = operator.substring(0, 3);
        }
        if (operator != null && operator.length() > 3) {
            mnc = operator.substring(3);
        }
        CellLocation cellLocation = telephonyManager.getCellLocation();
        // Any other location type, or null, leaves cid and lac at -1, and the JSON is still
        // returned with those values.
        if (cellLocation instanceof GsmCellLocation) {
            gsmCellLocation = (GsmCellLocation) cellLocation;
        } else if (cellLocation instanceof CdmaCellLocation) {
            cdma = (CdmaCellLocation) cellLocation;
        }
        if (gsmCellLocation != null) {
            lac = gsmCellLocation.getLac();
            cid = gsmCellLocation.getCid();
        } else if (cdma != null) {
            // For CDMA the network id fills lac and the base station id fills cid, matching the
            // keys used by getCellInfoJson.
            lac = cdma.getNetworkId();
            cid = cdma.getBaseStationId();
        }
        JSONObject object = new JSONObject();
        try {
            object.put("cid", cid);
            object.put("lac", lac);
            object.put("mnc", mnc);
            object.put("mcc", mcc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public String getBatteryStatus(Context context) {
        String batteryStatus = "";
        if (context == null) {
            return batteryStatus;
        }
        BatteryManager batteryManager;
        int status;
        // BATTERY_PROPERTY_STATUS uses the same status codes as the broadcast extra, so both paths
        // share batteryStatusName.
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (batteryManager != null) {
            status = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS);
            return batteryStatusName(status);
        }
        // 取不到 BatteryManager 时改用电池广播
        Intent intent2 = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Registering a null receiver returns the last sticky battery broadcast without
        // subscribing to later ones.
        if (intent2 != null) {
            status = intent2.getIntExtra("status", -1);
            batteryStatus = batteryStatusName(status);
        }
        return batteryStatus;
    }


    @Override
    public String getPackageName(@NonNull Context context) {
        return context.getPackageName();
    }

    @Override
    public double getBatteryLevel(Context context) {
        double batteryLevel = 0;
        if (context == null) {
            return batteryLevel;
        }
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (batteryManager != null) {
            // This path yields the percentage directly, from 0 to 100.
            batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } else {
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (intent != null) {
                int level = intent.getIntExtra("level", -1);
                int scale = intent.getIntExtra("scale", -1);
                // Percentage from raw level and scale, e.g. level 45 of scale 50 gives 0.9, then
                // 90. A negative result, such as a missing level with a valid scale, is clamped to
                // 0.
                float batteryPct = level / (float) scale;
                batteryLevel = batteryPct * 100;
                if (batteryLevel < 0) {
                    batteryLevel = 0;
                }

            }
        }
        return batteryLevel;
    }

    @Override
    public double getScreenBrightness(Context context) {
        double screenBrightness = 0;
        if (context == null) {
            return screenBrightness;
        }
        try {
            // Raw SCREEN_BRIGHTNESS setting value, not a fraction; when the setting is absent the
            // result stays 0.
            int value = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            screenBrightness = value;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return screenBrightness;
    }

    @Override
    public String getRunningProcesses(@NonNull Context context) {
        String runningProcesses = "";
        ActivityManager activityManager = (ActivityManager) context.
                getApplicationContext().
                getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // A null or empty process list gives "".
            List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
            if (list == null || list.size() <= 0) {
                return runningProcesses;
            }
            StringBuilder runningProcessesList = new StringBuilder();
            for (ActivityManager.RunningAppProcessInfo processInfo : list) {
                // A null entry ends the method with "", dropping the names collected so far.
                if (processInfo == null) {
                    return runningProcesses;
                }
                // Names containing a colon are skipped, which drops processes named with a
                // :suffix; the rest are joined with |.
                if (processInfo.processName != null && !processInfo.processName.contains(":")) {
                    runningProcessesList.append(processInfo.processName).append("|");
                }
            }
            // Drops the trailing separator, e.g. a|b| becomes a|b.
            if (runningProcessesList.length() > 0) {
                runningProcessesList.deleteCharAt(runningProcessesList.length() - 1);
            }
            runningProcesses = runningProcessesList.toString();
        }
        return runningProcesses;
    }


    @Override
    public String getTimeZoneName() {
        String timeZoneName = "";
        TimeZone timeZone = java.util.TimeZone.getDefault();
        if (timeZone == null) {
            return timeZoneName;
        }
        // Short display name for standard time, since the daylight flag is false, so the
        // abbreviation does not switch with daylight saving; it is localized with the default
        // locale.
        return timeZone.getDisplayName(false, TimeZone.SHORT);
    }

    @Override
    public String getVersionCode(@NonNull Context context) {
        String versionCode = "";
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            if (packageInfo == null) {
                return versionCode;
            }
            // Reads the deprecated int versionCode field.
            versionCode = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public String getExtra() {
        return "";
    }

    @Override
    public String getLocale(Context context) {
        String locale = "";
        if (context == null) {
            return locale;
        }
        // Reads the single deprecated locale from the configuration; English in the US gives
        // en_US, and an empty country leaves a trailing underscore, as in en_.
        Locale deviceLocale = context.getResources().getConfiguration().locale;
        if (deviceLocale == null) {
            return locale;
        }
        return deviceLocale.getLanguage() + "_" + deviceLocale.getCountry();
    }


    @Override
    public String getInstalledPackages2(@NonNull Context context) {
        String installedPackages2 = "";
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 request plain package entries; their names are joined with |.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos == null || packageInfos.size() <= 0) {
            return installedPackages2;
        }
        StringBuilder installedPackages = new StringBuilder();
        for (PackageInfo packageInfo : packageInfos) {
            installedPackages.append(packageInfo.packageName).append("|");
        }
        // The non-empty check above guarantees a trailing | to remove.
        installedPackages.deleteCharAt(installedPackages.length() - 1);
        return installedPackages.toString();
    }

    @SuppressLint("InlinedApi")
    public static String batteryStatusName(int status) {
        String name = "";
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                name = "chaging";
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                name = "dischaging";
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                name = "full";
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                name = "unplugged";
                break;
        }
        return name;
    }

    /**
     * [获取设备信息]<p>
     */
    public static String getDeviceInfo() {
        // Devices from one manufacturer get the variant below, which appends a system property to
        // the display field. Every other device, including one with an empty manufacturer, gets
        // the plain summary.
        String manufacturer=android.os.Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer))
        {
            if("Xiaomi".equals(manufacturer))
            {
                return getMiuiDeviceInfo();
            }
        }
        // The Chinese labels stand for board, brand, device, product, model, release and display.
        return String.format("基板 %s 品牌 %s 驱动 %s 产品 %s 型号 %s 系统版本 %s 显示版本 %s",
                             Build.BOARD,
                             Build.BRAND,
                             Build.DEVICE,
                             Build.PRODUCT,
                             Build.MODEL,
                             Build.VERSION.RELEASE,
                             Build.DISPLAY);
    }

    public static String getModel(){
        return Build.MODEL;
    }

    public static String getBrand()
    {
        return Build.BRAND;
    }

    @SuppressLint("DefaultLocale")
    public static String getOsVersion()
    {
        // E.g. SDK 33 with release 13 gives "33 13".
        return String.format("%d %s",Build.VERSION.SDK_INT,Build.VERSION.RELEASE);
    }

    /**
     * [获取Miui设备 日期字段信息]<p>
     */
    public static String getMiuiDeviceInfo() {
        // Runs getprop in a child process and reads its first output line; if the process cannot
        // start, line stays "" and the failure is only logged.
        Process process = null;
        try {
            process = Runtime.getRuntime()
                             .exec("getprop ro.miui.version.code_time");
        } catch (IOException e) {
            Logger.warn("Monitor.DeviceUtils", e.getMessage());
        }
        String line = "";
        if (process != null) {
            try (BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()),
                                                                        1024)) {
                // readLine returns null when the process prints nothing, and the concatenation at
                // the end then appends the text null.
                line = localBufferedReader.readLine();
            } catch (IOException e) {
                Logger.warn("Monitor.DeviceUtils", e.getMessage());
            }
        }
        // The property value is appended directly to Build.DISPLAY, with no separator.
        return String.format("基板 %s 品牌 %s 驱动 %s 产品 %s 型号 %s 系统版本 %s 显示版本 %s",
                             Build.BOARD,
                             Build.BRAND,
                             Build.DEVICE,
                             Build.PRODUCT,
                             Build.MODEL,
                             Build.VERSION.RELEASE,
                             Build.DISPLAY + line);
    }
}
