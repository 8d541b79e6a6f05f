/*
 * Implements DeviceInfo2 by gathering device identifiers and hardware details from
 * android.os.Build, the Settings tables, TelephonyManager, WifiManager, the network interfaces,
 * the Bluetooth adapter and files under /sys/devices/system/cpu. Methods that take a Context
 * return an empty string when it is null. The telephony methods also return an empty string unless
 * PhonePermissionUtils.readPhoneIdentifiers approves. Most other failures are caught and printed,
 * and the method then falls back to an empty string, zero, null or a platform value. Instances
 * hold no state; the only shared member is the static CPU directory filter.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

@SuppressLint("HardwareIds")
public class DeviceInfoProvider implements DeviceInfo2 {

    @Override
    @SuppressLint("MissingPermission")
    public String getSubscriberId(Context context) {
        if (context == null) {
            return "";
        }

        // The subscriber ID is read only after the permission helper approves; the
        // MissingPermission suppression above relies on this check.
        if (!PhonePermissionUtils.readPhoneIdentifiers(context)) {
            return "";
        }

        final TelephonyManager telephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service yields an empty string, but the platform call itself can
        // still return null.
        return telephonyManager != null ? telephonyManager.getSubscriberId() : "";
    }

    @Override
    public String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }

        final String androidID = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // A null or empty setting is normalised to an empty string, so this method never returns
        // null.
        return TextUtils.isEmpty(androidID) ? "" : androidID;
    }

    @Override
    public String getDeviceName(Context context) {
        if (context == null) {
            return "";
        }

        // Unlike the Android ID read, an unset device name is passed through unchanged, so this
        // can return null.
        return Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
    }

    @Override
    public String getWifiBssid(Context context) {
        if (context == null) {
            return "";
        }

        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return "";
        }

        WifiInfo wi = wm.getConnectionInfo();
        // With no connection info the result is an empty string; otherwise it is whatever BSSID
        // WifiInfo reports.
        return wi != null ? wi.getBSSID() : "";
    }

    @Override
    public String getRadioVersion() {
        return Build.getRadioVersion();
    }

    /**
     * Reads the adapter's private mService field by reflection and invokes getAddress on it
     * through the IBluetooth interface. A reflective failure, such as a missing class, field or
     * method, lands in the catch block, which returns the adapter's public getAddress result
     * instead. A null adapter gives an empty string.
     */
    @SuppressLint("PrivateApi")
    public String readBluetoothAddress(BluetoothAdapter bluetoothAdapter) {
        if (bluetoothAdapter == null) {
            return "";
        }
        final Class<?> c = bluetoothAdapter.getClass();
        try {
            Class btmClass = Class.forName("android.bluetooth.IBluetooth");
            Field field = c.getDeclaredField("mService");
            if (field != null) {
                field.setAccessible(true);
                Method method = btmClass.getMethod("getAddress");
                if (method != null) {
                    method.setAccessible(true);
                    return (String) method.invoke(field.get(bluetoothAdapter));
                }
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return bluetoothAdapter.getAddress();
        }

    }

    @Override
    @SuppressLint("MissingPermission")
    public String getImei(Context context) {
        if (context == null) {
            return "";
        }

        // Same permission gate as getSubscriberId; without approval the device ID is not read.
        if (!PhonePermissionUtils.readPhoneIdentifiers(context)) {
            return "";
        }

        final TelephonyManager telephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null ? telephonyManager.getDeviceId() : "";
    }

    @Override
    public String getFingerprint() {
        return Build.FINGERPRINT;
    }

    @Override
    public String getType() {
        return Build.TYPE;
    }

    /**
     * Joins the supported ABIs with underscores, so {"arm64-v8a", "armeabi-v7a"} becomes
     * "arm64-v8a_armeabi-v7a". The trailing underscore is deleted only when at least one ABI
     * exists, so an empty list gives an empty string.
     */
    @Override
    public String getAbis() {
        String[] abiList = Build.SUPPORTED_ABIS;
        StringBuilder strB = new StringBuilder();
        if (abiList != null && abiList.length > 0) {
            for (String abi : abiList) {
                strB.append(abi).append("_");
            }
            strB.deleteCharAt(strB.length() - 1);
        }
        return strB.toString();
    }

    @Override
    public String getTags() {
        return Build.TAGS;
    }

    @Override
    public int getCpuCount() {
        // Stays 0 when listFiles returns null for an unreadable or missing directory, or when any
        // exception is thrown.
        int c = 0;
        try {
            File cpuDir = new File("/sys/devices/system/cpu/");

            File[] cpuList = cpuDir.listFiles(cpuDirFilter);

            if (cpuList != null) {
                c = cpuList.length;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c;
    }

    /**
     * For example, cpu0 and cpu12 pass, cpufreq and cpuidle fail at their fourth character, and a
     * bare "cpu" passes because the digit loop never runs.
     */
    public static final FileFilter cpuDirFilter = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            String path = pathname.getName();
            // accepts "cpu" followed only by digits
            if (path.startsWith("cpu")) {
                for (int i = 3; i < path.length(); i++) {
                    if (path.charAt(i) < '0' || path.charAt(i) > '9') {
                        return false;
                    }
                }

                return true;
            }
            return false;
        }

    };

    @Override
    public String getCpuMaxFreq() {
        // Only the first line of cpu0's file is parsed. A missing file, an empty file or a
        // non-numeric line leaves freq at 0, and the method then returns "0".
        long freq = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            String line = reader.readLine();
            if (line != null) {
                freq = Long.parseLong(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(freq);
    }

    @Override
    public String getDevice() {
        return Build.DEVICE;
    }

    @Override
    public String getHost() {
        return Build.HOST;
    }

    @Override
    public String getDeviceId() {
        return Build.ID;
    }

    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getBrand() {
        return Build.BRAND;
    }

    @Override
    public String getProduct() {
        return Build.PRODUCT;
    }

    @Override
    public String getDisplay() {
        return Build.DISPLAY;
    }

    @Override
    public String getUser() {
        return Build.USER;
    }

    @Override
    public String getHardware() {
        return Build.HARDWARE;
    }

    @Override
    public String getBoard() {
        return Build.BOARD;
    }

    @Override
    public String getSerial() {
        return Build.SERIAL;
    }

    @Override
    public String getMacAddress(Context context) {
        if (context == null) {
            return "";
        }

        // The wlan0 interface address is preferred; WifiInfo is consulted only when no wlan0
        // interface with a hardware address was found.
        String wifiMac = getWlanMacAddress();
        if (wifiMac != null) {
            return wifiMac;
        }

        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return "";
        }
        WifiInfo wi = wm.getConnectionInfo();
        return wi != null ? wi.getMacAddress() : "";
    }

    /**
     * Walks every network interface and formats each non-empty hardware address as colon-separated
     * upper-case hex, e.g. bytes 0x0A, 0x1B, 0x2C give "0A:1B:2C". Only an interface named wlan0
     * sets the result, and if several match, the last one wins. Returns null when there is no
     * interface list or no matching interface.
     */
    public final String getWlanMacAddress() {
        NetworkInterface networkInterface;
        byte[] hardwareAddress;
        String hexString = null;
        try {
            Enumeration<NetworkInterface> list = NetworkInterface.getNetworkInterfaces();
            if (list == null) {
                return null;
            }
            while (list.hasMoreElements()) {
                networkInterface = list.nextElement();
                // Reset for each interface, so a read that throws leaves an empty array, which the
                // length check then skips, instead of reusing the previous interface's bytes.
                hardwareAddress = new byte[0];
                try {
                    hardwareAddress = networkInterface.getHardwareAddress();
                } catch (SocketException e) {
                    e.printStackTrace();
                }
                if (hardwareAddress != null && hardwareAddress.length != 0) {
                    StringBuilder buf = new StringBuilder();
                    for (byte aHardwareAddress : hardwareAddress) {
                        // The byte is boxed as a Byte, so %02X prints its unsigned 8-bit form,
                        // e.g. -1 becomes "FF".
                        buf.append(String.format("%02X:", aHardwareAddress));
                    }
                    int length = buf.length();
                    if (length > 0) {
                        // Drops the trailing colon that the loop leaves behind.
                        buf.deleteCharAt(length - 1);
                    }
                    String address = buf.toString();
                    if (networkInterface.getName().equals("wlan0")) {
                        hexString = address;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return hexString;
    }

    @Override
    public String getBluetoothAddress() {
        // Unlike most getters here, a failure in this block returns null rather than an empty
        // string.
        try {
            final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            return readBluetoothAddress(bluetoothAdapter);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getBootloader() {
        return Build.BOOTLOADER;
    }

}
