package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The running app's version and package name, read from the installed package (the app base info
 * that SystemInfo hands to pages).
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static Info getAppInfo() {
        Context context = AppContext.getApplication();
        String packageName = context == null ? "" : context.getPackageName();
        String versionName = "";
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                versionName = info.versionName == null ? "" : info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Logger10.error(e);
            }
        }
        return new Info(versionName, packageName);
    }

    public static final class Info {
        private final String version;
        private final String bundleId;

        Info(String version, String bundleId) {
            this.version = version;
            this.bundleId = bundleId;
        }

        /** The version name, "" when it cannot be read. */
        public String version() {
            return version;
        }

        /** The package name. */
        public String bundleId() {
            return bundleId;
        }
    }
}
