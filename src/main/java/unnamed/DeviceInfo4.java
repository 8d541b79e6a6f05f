package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device and network facts reported with logs and requests. getNetState names the connected
 * network's type ("WIFI", "4G", ...), or is empty while offline.
 */
public final class DeviceInfo4 {

    private DeviceInfo4() {
    }

    public static String getNetState() {
        return NetworkUtils4.INSTANCE.getNetworkTypeName(AppContext.get());
    }

    /** The connected network's generation name ("WIFI", "2G" ... "5G"), empty while offline. */
    public static String getNetworkType() {
        return getNetState();
    }

    public static String getNetType() {
        return getNetState();
    }

    /** The active network's type name as the system reports it ("WIFI", "MOBILE"), empty while offline. */
    public static String getNetName() {
        NetworkInfo info = activeNetwork();
        return info == null || info.getTypeName() == null ? "" : info.getTypeName();
    }

    /** The active network's extra info (the APN on mobile networks), empty when there is none. */
    public static String getNetExtraInfo() {
        NetworkInfo info = activeNetwork();
        return info == null || info.getExtraInfo() == null ? "" : info.getExtraInfo();
    }

    /** The active network's ConnectivityManager type (TYPE_WIFI, TYPE_MOBILE ...), -1 while offline. */
    public static int getOnlineInfo() {
        NetworkInfo info = activeNetwork();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** Preloading downloads run only on a connected network that is not metered (e.g. Wi-Fi). */
    public static boolean isDownloadAllowed() {
        ConnectivityManager manager = connectivity();
        return isNetworkConnected() && manager != null && !manager.isActiveNetworkMetered();
    }

    /** The first IPv4 address of an interface that is up and not loopback, empty when there is none. */
    public static String getLocalIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** The Wi-Fi gateway's IPv4 address from DHCP, empty when not on Wi-Fi. */
    public static String getGatewayAddress() {
        WifiManager wifiManager = (WifiManager) AppContext.get().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager == null ? null : wifiManager.getDhcpInfo();
        if (dhcpInfo == null || dhcpInfo.gateway == 0) {
            return "";
        }
        int gateway = dhcpInfo.gateway;
        return (gateway & 0xff) + "." + (gateway >> 8 & 0xff) + "." + (gateway >> 16 & 0xff) + "." + (gateway >> 24 & 0xff);
    }

    /** The registered mobile network operator's name, empty when there is none. */
    public static String getOperator() {
        TelephonyManager manager = (TelephonyManager) AppContext.get().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getNetworkOperatorName();
        return operator == null ? "" : operator;
    }

    /**
     * Stamp of the network a DNS answer was got on (the operator's name, hashed): a cached answer
     * is reused only while the stamp stays the same.
     */
    public static int getCurrentConfigVersion() {
        return getOperator().hashCode();
    }

    public static String getOsInfo() {
        return "Android" + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT + "_" + Build.MANUFACTURER + "_" + Build.MODEL;
    }

    /** The device name the user set in the system settings, else the model name. */
    public static String getDeviceTag() {
        String name = Settings.Global.getString(AppContext.get().getContentResolver(), Settings.Global.DEVICE_NAME);
        return name == null ? Build.MODEL : name;
    }

    public static String getSystemProperty(String key) {
        return SystemPropertiesReader.getReaderInstance().getSystemProperty(key);
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static NetworkInfo activeNetwork() {
        ConnectivityManager manager = connectivity();
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
