package app.stock.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ellevik.stockscreener.entity.HiddenInfo;

import java.util.ArrayList;
import java.util.List;

import lib.app.core.util.DeviceUtils;

/**
 * The screener's debug settings: the quote server address last chosen on the IP settings page
 * (null and 0 while none is kept), which that page shows again when it opens; and the search
 * page's hidden debug entries (basic information, database, server IP) with the basic
 * information dialog.
 */
public final class AppConfig {
    public static String savedIp;
    public static int savedPort;

    public static final String HIDDEN_BASIC_INFO = "Basic Information";
    public static final String HIDDEN_DATABASE = "database----";
    public static final String HIDDEN_IP = "Ip----";

    private AppConfig() {
    }

    public static List<HiddenInfo> getHiddenInfoList() {
        List<HiddenInfo> list = new ArrayList<>();
        list.add(new HiddenInfo(HIDDEN_BASIC_INFO));
        list.add(new HiddenInfo(HIDDEN_DATABASE));
        list.add(new HiddenInfo(HIDDEN_IP));
        return list;
    }

    /** The app's version, package, device id and the chosen quote server. */
    public static Dialog createDebugDialog(Activity activity) {
        String version = "";
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            // the running package is always installed
        }
        String message = "Package: " + activity.getPackageName()
                + "\nVersion: " + version
                + "\nDevice: " + DeviceUtils.getDeviceId()
                + "\nServer: " + (savedIp == null ? "default" : savedIp + ":" + savedPort);
        return new AlertDialog.Builder(activity)
                .setTitle(HIDDEN_BASIC_INFO)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
