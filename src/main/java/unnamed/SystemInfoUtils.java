/*
 * Device information as display strings. Package info for this app comes back null on any error.
 * Internal and external storage sizes are computed as block count times block size and formatted
 * with Formatter.formatFileSize; the "available/total" pairs fall back to "-/-" on any exception.
 * The Chrome version is read from the user agent of a temporary WebView.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.webkit.WebView;

import java.io.File;
import java.util.List;

public class SystemInfoUtils {

    public static PackageInfo getPackageInfo2(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Any exception, including NameNotFoundException, is printed and null is returned.
            pi = pm.getPackageInfo(context.getPackageName(), 16384);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }


    /**
     * 获取内部储存可用空间
     */
    public static String getInternalAvailableSpace(Context context) {
        File internalFile = Environment.getDataDirectory();
        StatFs statFs = new StatFs(internalFile.getPath());
        // Both values are held as long before multiplying, so 1,000,000 blocks of 4096 bytes give
        // 4,096,000,000 bytes without int overflow.
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        return android.text.format.Formatter.formatFileSize(context, availableBlocks * blockSize);
    }

    public static String getInternalSpaceInfo(Context context) {
        String availableSpace;
        String totalSpace;
        try {
            // An exception from either call, such as StatFs rejecting a path, replaces both values
            // with "-/-".
            availableSpace = SystemInfoUtils.getInternalAvailableSpace(context);
            totalSpace = SystemInfoUtils.getInternalTotalSpace(context);
            return availableSpace + "/" + totalSpace;
        } catch (Exception e) {
            return "-/-";
        }
    }

    /**
     * 获取内部储存的总空间
     */
    public static String getInternalTotalSpace(Context context) {
        File file = Environment.getDataDirectory();
        StatFs statFs = new StatFs(file.getPath());

        long blockSize = statFs.getBlockSize();

        long totalBlocks = statFs.getBlockCount();
        return android.text.format.Formatter.formatFileSize(context, totalBlocks * blockSize);
    }

    public static String getExternalAvailableSpace(Context context) {
        // Same block arithmetic as the internal case, applied to the external storage directory.
        File externalFile = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(externalFile.getPath());
        long blockSize = statFs.getBlockSize();
        //获取可用储存空间个数
        long availableBlocks = statFs.getAvailableBlocks();
        //获取SD卡的可用空间
        return android.text.format.Formatter.formatFileSize(context, availableBlocks * blockSize);
    }

    public static String getExternalSpaceInfo(Context context) {
        String availableSpace;
        String totalSpace;

        try {
            // Any exception from either call is reported as "-/-".
            availableSpace = SystemInfoUtils.getExternalAvailableSpace(context);
            totalSpace = SystemInfoUtils.getExternalTotalSpace(context);

            return availableSpace + "/" + totalSpace;
        } catch (Exception e) {
            return "-/-";
        }
    }

    public static String getExternalTotalSpace(Context context) {
        File externalFile = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(externalFile.getPath());
        long blockSize = statFs.getBlockSize();

        //获取SD卡中所有储存空间的个数

        long totalBlocks = statFs.getBlockCount();
        return android.text.format.Formatter.formatFileSize(context, totalBlocks * blockSize);
    }

    public static String getChromeVersion(Context context) {
        // The WebView exists only to read its default user agent and is destroyed right after.
        WebView webView = new WebView(context);
        String uaString = webView.getSettings().getUserAgentString();
        webView.destroy();
        // The lookbehind and lookahead keep only the digits and dots between "Chrome/" and "
        // Mobile", so "Chrome/1.2.3 Mobile" gives "1.2.3"; with no match the method returns null.
        List<String> versionStrList = RegexUtils.findAll("(?<=Chrome/)[.0-9]*(?= Mobile)", uaString);
        String chromeVersion = null;
        if (!versionStrList.isEmpty()) {
            chromeVersion = versionStrList.get(0);
        }
        return chromeVersion;
    }
}
