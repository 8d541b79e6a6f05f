package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's own package, label and version, and whether a network is connected, read from the
 * Application that AppContext holds.
 */
public class NetworkUtils3 {
    private static final NetworkUtils3 INSTANCE = new NetworkUtils3();

    public static NetworkUtils3 getInstance() {
        return INSTANCE;
    }

    public static String getPackageName() {
        Context context = AppContext.get();
        return context == null ? "" : context.getPackageName();
    }

    public static String getAppName() {
        Context context = AppContext.get();
        if (context == null) {
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        return String.valueOf(packageManager.getApplicationLabel(context.getApplicationInfo()));
    }

    /** True while the active network is connected. */
    public static boolean isAvailable() {
        Context context = AppContext.get();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The installed version name, or "" when it cannot be read. */
    public String getAppVersion() {
        Context context = AppContext.get();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
