/*
 * Builds the packet-header software info from the installed package as
 * "package/versionName/versionCode" and caches it once the Application is known.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's AppInfo, read from the installed package: "package/versionName/versionCode".
 */
public class AppInfoProvider extends AppInfo {
    private String headerInfo;

    /**
     * Synchronized so that concurrent first calls build and store the header only once.
     */
    @Override
    public synchronized String getHeaderInfo() {
        if (headerInfo == null) {
            Context context = ApplicationContextHolder.getContext();
            String packageName = context == null ? "" : context.getPackageName();
            String versionName = "";
            long versionCode = 0;
            if (context != null) {
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    versionName = info.versionName == null ? "" : info.versionName;
                    versionCode = info.getLongVersionCode();
                } catch (PackageManager.NameNotFoundException e) {
                    Logger10.error(e);
                }
            }
            String header = packageName + "/" + versionName + "/" + versionCode;
            // Without a context the header "//0" is returned but not cached, so a later call after
            // ApplicationContextHolder.init reads the real package.
            if (context == null) {
                return header;
            }
            headerInfo = header;
        }
        return headerInfo;
    }
}
