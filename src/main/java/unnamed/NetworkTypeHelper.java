package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

/**
 * The connection layer's view of the device network. CommunicationService gives one to SocketConnectionPool,
 * which checks the network through it before each connect and keeps the last network type name in it; the static
 * members describe the active network for logs and reports.
 */
public class NetworkTypeHelper {

    /** Continuation of a network check: onSuccess with the active network's type, onFail while offline. */
    public interface Callback {
        void onSuccess(int networkState);

        void onFail();
    }

    private final Context context;
    private volatile String cachedTypeName;
    private volatile boolean cbasEnabled;

    public NetworkTypeHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void check(Callback callback) {
        if (callback == null) {
            return;
        }
        if (getNetworkState() != 0) {
            callback.onSuccess(getNetworkType());
        } else {
            callback.onFail();
        }
    }

    /** 0 while offline, else 1 plus the active network's ConnectivityManager type. */
    public int getNetworkState() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? 0 : info.getType() + 1;
    }

    /** The network type name SocketConnectionPool saw last, to tell a network change from a reconnect. */
    public String getCachedTypeName() {
        return cachedTypeName;
    }

    public void setTypeName(String typeName) {
        cachedTypeName = typeName;
    }

    /** Whether the CBAS session connects without the DNS cache; off unless turned on. */
    public boolean isCbasEnabled() {
        return cbasEnabled;
    }

    /** The active network's ConnectivityManager type (1 Wi-Fi, 0 mobile), -1 while offline. */
    public static int getNetworkType() {
        return DeviceInfo4.getOnlineInfo();
    }

    /** The active network's generation name ("WIFI", "4G" ...), empty while offline. */
    public static String getNetworkTypeName() {
        return DeviceInfo4.getNetState();
    }

    public static boolean isNetworkAvailable() {
        return DeviceInfo4.isNetworkConnected();
    }

    public static String getOperatorName() {
        return DeviceInfo4.getOperator();
    }

    /** Operator name and its MCC+MNC code, e.g. "CMCC(46000)". */
    public static String getOperatorInfo() {
        TelephonyManager manager = (TelephonyManager) AppContext.get().getSystemService(Context.TELEPHONY_SERVICE);
        String code = manager == null ? null : manager.getNetworkOperator();
        return getOperatorName() + "(" + (code == null ? "" : code) + ")";
    }

    /** The access point of a mobile network, empty on Wi-Fi or offline. */
    public static String getApnType() {
        return getNetworkType() == ConnectivityManager.TYPE_MOBILE ? DeviceInfo4.getNetExtraInfo() : "";
    }

    public static String getSystemProperty(String key) {
        return DeviceInfo4.getSystemProperty(key);
    }

    /** After an auth timeout on mobile data the connection falls back to the old packet protocol. */
    public static boolean shouldUseOldProtocol() {
        return getNetworkType() == ConnectivityManager.TYPE_MOBILE;
    }
}
