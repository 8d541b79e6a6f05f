/*
 * Answers network questions about the device from the Android system services. The private helpers
 * at the end look up each service through the application context and return null when the context
 * or the service is missing, so every public getter only needs one null check. The Wi-Fi getters
 * return their facts as JSON text. The VPN and proxy checks look at interfaces and JVM properties,
 * not at a Context. The IP, gateway and online state come from DeviceInfo4.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * The SDK's default transport component (ClientComponents.Builder): the network facts of the
 * device, read from the system services. Getters return "" (or false, -1) instead of throwing when
 * a context, service or permission is missing.
 */
public class DefaultTransport implements NetworkInfo2 {

    @Override
    public boolean isNetworkAvailable(Context context) {
        // The network must be connected, not only present. Without a context or an active network
        // the result is false.
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * The visible access points as a JSON array of {ssid, bssid, level}.
     */
    @Override
    @SuppressLint("MissingPermission")
    public String getWifiList(Context context) {
        WifiManager wifiManager = wifiManager(context);
        if (wifiManager == null) {
            return "";
        }
        try {
            // Only the results of the last scan are read; no new scan is started. A missing
            // permission can surface here as a SecurityException, which ends in "".
            List<ScanResult> results = wifiManager.getScanResults();
            // A null list gives "", while an empty scan gives "[]".
            if (results == null) {
                return "";
            }
            JSONArray array = new JSONArray();
            for (ScanResult result : results) {
                JSONObject object = new JSONObject();
                object.put("ssid", result.SSID);
                object.put("bssid", result.BSSID);
                // level is the signal strength in dBm, as ScanResult reports it.
                object.put("level", result.level);
                array.put(object);
            }
            return array.toString();
        } catch (JSONException | SecurityException e) {
            DebugLog3.printException(e);
            return "";
        }
    }

    @Override
    public String getNetworkType(Context context) {
        // With no context, "" is returned and NetworkUtils4 is not called.
        return context == null ? "" : NetworkUtils4.INSTANCE.getNetworkTypeName(context);
    }

    /**
     * The connected access point as JSON {ssid, bssid}.
     */
    @Override
    public String getCurrentWifi(Context context) {
        WifiInfo info = wifiInfo(context);
        if (info == null) {
            return "";
        }
        JSONObject object = new JSONObject();
        try {
            // WifiInfo.getSSID returns the name in double quotes when it can be decoded as UTF-8,
            // and the quotes are kept here.
            object.put("ssid", info.getSSID());
            object.put("bssid", info.getBSSID());
        } catch (JSONException e) {
            // After a failed put, the object is still returned with whatever was put before the
            // failure, at least "{}".
            DebugLog3.printException(e);
        }
        return object.toString();
    }

    @Override
    public String getNetworkOperator(Context context) {
        TelephonyManager tm = telephonyManager(context);
        // The operator is the MCC plus MNC digits. A null from the service or no service at all
        // gives "".
        String operator = tm == null ? null : tm.getNetworkOperator();
        return operator == null ? "" : operator;
    }

    /**
     * The active network's ConnectivityManager type, -1 while offline.
     */
    @Override
    public double getNetworkState() {
        return DeviceInfo4.getOnlineInfo();
    }

    /**
     * A VPN shows as an interface that is up and named tun, ppp or pptp.
     */
    @Override
    public boolean isVpnEnabled() {
        try {
            // A null interface list or a SocketException lands in the catch below, so the result
            // is false.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = networkInterface.getName();
                if (networkInterface.isUp() && name != null
                        && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            DebugLog3.printException(e);
        }
        return false;
    }

    @Override
    public boolean isProxyEnabled(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // Only the JVM-wide proxy properties are read. Both a host and a port must be set, and the
        // port "-1" means no proxy: a host with port "8080" gives true, the same host with "-1"
        // gives false.
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) && !"-1".equals(port);
    }

    @Override
    public String getDeviceIp() {
        String ip = DeviceInfo4.getLocalIp();
        return ip == null ? "" : ip;
    }

    @Override
    public String getGateway(Context context) {
        // The context is only checked here; DeviceInfo4 is not given it.
        if (context == null) {
            return "";
        }
        String gateway = DeviceInfo4.getGatewayAddress();
        return gateway == null ? "" : gateway;
    }

    /**
     * The Wi-Fi link as JSON {speed (Mbps), rssi (dBm)}.
     */
    @Override
    public String getWifiLinkState(Context context) {
        WifiInfo info = wifiInfo(context);
        if (info == null) {
            return "";
        }
        JSONObject object = new JSONObject();
        try {
            object.put("speed", info.getLinkSpeed());
            object.put("rssi", info.getRssi());
        } catch (JSONException e) {
            DebugLog3.printException(e);
        }
        return object.toString();
    }

    @Override
    public String getPhoneType(Context context) {
        TelephonyManager tm = telephonyManager(context);
        if (tm == null) {
            return "";
        }
        switch (tm.getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_GSM:
                return "GSM";
            case TelephonyManager.PHONE_TYPE_CDMA:
                return "CDMA";
            case TelephonyManager.PHONE_TYPE_SIP:
                return "SIP";
            default:
                // PHONE_TYPE_NONE and any unknown code give "NONE", which differs from the ""
                // returned when there is no telephony service.
                return "NONE";
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        // The application context is used for the lookup, so no activity is held by the service.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    private static WifiManager wifiManager(Context context) {
        return context == null ? null
                : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private static WifiInfo wifiInfo(Context context) {
        WifiManager wifiManager = wifiManager(context);
        // Null when there is no context or no WifiManager; otherwise the current connection info.
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    private static TelephonyManager telephonyManager(Context context) {
        return context == null ? null
                : (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
