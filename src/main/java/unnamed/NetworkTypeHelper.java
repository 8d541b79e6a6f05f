package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

/**
 * The network facts the socket layer asks for: the operator class of the current APN (which
 * ServerManager2 matches against a server's type), the generation name, the operator, and the
 * check that lets the connection pool go on only while a network is connected.
 */
public class NetworkTypeHelper {

    /** No connected network. */
    public static final int STATE_NONE = 0;
    /** Connected through Wi-Fi. */
    public static final int STATE_WIFI = 1;
    /** Connected through a mobile or any other network. */
    public static final int STATE_MOBILE = 2;

    public final Context context;
    /** The type name of the network last seen connected, for telling a network change. */
    public String cachedTypeName;

    public NetworkTypeHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Told the outcome of a network check. */
    public interface Callback {
        void onSuccess(int networkState);

        void onFail();
    }

    /**
     * Calls onSuccess with the network state when a network is connected, otherwise onFail, on a
     * thread of its own: the callbacks connect, and InitConnectCallback's prepares and runs a Looper
     * there (ServerManager2.initLooperAndRun).
     */
    public void check(final Callback callback) {
        if (callback == null) {
            return;
        }
        new Thread("network_check") {
            @Override
            public void run() {
                int state = getNetworkState();
                if (state != STATE_NONE) {
                    callback.onSuccess(state);
                } else {
                    callback.onFail();
                }
            }
        }.start();
    }

    /** STATE_NONE, STATE_WIFI or STATE_MOBILE for the active network. */
    public int getNetworkState() {
        NetworkInfo info = activeNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return STATE_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? STATE_WIFI : STATE_MOBILE;
    }

    /**
     * The CBAS session resolves its host afresh on a mobile network, whose DNS answers change with
     * the cell; on Wi-Fi or with no network the DNS cache is kept.
     */
    public boolean isCbasEnabled() {
        return getNetworkState() == STATE_MOBILE;
    }

    public String getCachedTypeName() {
        return cachedTypeName;
    }

    public void setTypeName(String typeName) {
        this.cachedTypeName = typeName;
    }

    /**
     * The operator class of the current APN (NetworkUtils4.getNetworkClass): 1 for cmnet/cmwap,
     * 2 for 3gnet/3gwap/uninet/uniwap, 3 for ctnet, 0 when unknown or without a network.
     */
    public static int getNetworkType() {
        Context ctx = AppContext.get();
        if (ctx == null) {
            return 0;
        }
        return NetworkUtils4.INSTANCE.getNetworkClass(ctx);
    }

    /** "WIFI", "2G" to "5G", a subtype name, or "" without a connected network. */
    public static String getNetworkTypeName() {
        Context ctx = AppContext.get();
        if (ctx == null) {
            return "";
        }
        return NetworkUtils4.INSTANCE.getNetworkTypeName(ctx);
    }

    /** The APN number of NetworkUtils4: -1 without a network, 0 for an unlisted APN. */
    public static int getApnType() {
        Context ctx = AppContext.get();
        if (ctx == null) {
            return -1;
        }
        return NetworkUtils4.INSTANCE.getCurrentApnType(ctx);
    }

    /** The SIM operator's name, "" when unknown. */
    public static String getOperatorName() {
        TelephonyManager tm = telephonyManager();
        String name = tm != null ? tm.getSimOperatorName() : null;
        return name != null ? name : "";
    }

    /** The SIM operator's MCC+MNC and name, e.g. "46000 name", "" when unknown. */
    public static String getOperatorInfo() {
        TelephonyManager tm = telephonyManager();
        if (tm == null) {
            return "";
        }
        String code = tm.getSimOperator();
        return (code != null ? code : "") + " " + getOperatorName();
    }

    /** Reads an Android system property (e.g. "net.dns1"); "" when it is not set or unreadable. */
    public static String getSystemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value != null ? value.toString() : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetworkInfo(AppContext.get());
        return info != null && info.isConnected();
    }

    /**
     * A WAP APN (3gwap 2, uniwap 4, cmwap 6) goes through the operator's proxy, which the old
     * protocol's head passes; on those the mini data head is given up after an auth timeout.
     */
    public static boolean shouldUseOldProtocol() {
        int apnType = getApnType();
        return apnType == 2 || apnType == 4 || apnType == 6;
    }

    private static NetworkInfo activeNetworkInfo(Context ctx) {
        if (ctx == null) {
            return null;
        }
        Object service = ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (service instanceof ConnectivityManager) {
            return ((ConnectivityManager) service).getActiveNetworkInfo();
        }
        return null;
    }

    private static TelephonyManager telephonyManager() {
        Context ctx = AppContext.get();
        if (ctx == null) {
            return null;
        }
        Object service = ctx.getSystemService(Context.TELEPHONY_SERVICE);
        return service instanceof TelephonyManager ? (TelephonyManager) service : null;
    }
}
