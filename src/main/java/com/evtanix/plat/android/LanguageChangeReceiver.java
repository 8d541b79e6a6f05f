/*
 * Keeps the home-screen shortcut's label in step with the system language. On a locale-change
 * broadcast, onReceive asks hasLauncherShortcut whether a launcher favorites provider lists a
 * shortcut for this package. It checks two fixed launcher authorities first, then falls back to an
 * authority found by findProviderAuthority. Only when a shortcut is found does it remove the old
 * one and install a new one, using the launcher INSTALL_SHORTCUT and UNINSTALL_SHORTCUT
 * broadcasts. Launchers that do not handle these broadcasts ignore them.
 */
package com.evtanix.plat.android;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.LogUtil2;

public class LanguageChangeReceiver extends BroadcastReceiver {

    public static void installShortcut(Context context) {
        Intent it = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        Intent launch_intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        it.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch_intent);
        // Stays null if the label lookup throws, and a null name is then put into the intent.
        String shortcutName = null;
        try {
            PackageManager mPackageManager = context.getPackageManager();
            ApplicationInfo mApplicationInfo = mPackageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            shortcutName = mPackageManager.getApplicationLabel(mApplicationInfo).toString();
        } catch (Exception e) {
        }
        it.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
        // Asks the launcher not to add a second copy when a shortcut with this name already
        // exists.
        it.putExtra("duplicate", false); //不允许重复创建快捷方式
        Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(context, R.drawable.lianghededu_about_p1);
        it.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
        context.sendBroadcast(it);
    }

    public static void removeShortcut(Context context) {
        Intent removeIntent = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");
        String shortcutName = null;
        try {
            PackageManager mPackageManager = context.getPackageManager();
            ApplicationInfo mApplicationInfo = mPackageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            shortcutName = mPackageManager.getApplicationLabel(mApplicationInfo).toString();
        } catch (Exception e) {
        }
        // A label equal to ch_app_name selects en_app_name; any other label, including null,
        // selects ch_app_name. The shortcut removed therefore carries the other language's name
        // than the current label, e.g. a current Chinese label removes the English-named shortcut.
        String finalName = (shortcutName == null || !context.getString(R.string.ch_app_name).equals(shortcutName)) ? context
                .getString(R.string.ch_app_name) : context.getString(R.string.en_app_name);
        removeIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, finalName); // 快捷方式的标题
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        removeIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent); // 快捷方式的动作
        context.sendBroadcast(removeIntent);//发送删除快捷方式的广播
    }

    /**
     * Scans installed packages in the order the PackageManager returns them. It returns the
     * authority of the first provider whose read or write permission equals inPermission, skipping
     * the two launcher authorities that hasLauncherShortcut has already queried. It returns null
     * when nothing matches.
     */
    public static String findProviderAuthority(Context inContext, String inPermission) {
        List<PackageInfo> localList = inContext.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
        if (localList != null) {
            for (PackageInfo pak : localList) {
                ProviderInfo[] providers = pak.providers;
                if (providers != null) {
                    for (ProviderInfo provider : providers) {
                        if (inPermission.equals(provider.readPermission) && !provider.authority.equals("com.android.launcher.settings") && !provider.authority.equals("com.android.launcher2.settings")) {
                            return provider.authority;
                        }

                        if (inPermission.equals(provider.writePermission) && !provider.authority.equals("com.android.launcher.settings") && !provider.authority.equals("com.android.launcher2.settings")) {
                            return provider.authority;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Tries three provider URIs in order and stops at the first that has a row for this package.
     * If an exception occurs, it is logged and the value found so far is returned.
     */
    public final boolean hasLauncherShortcut(Context ctx) {
        boolean hasLauncherShortcut = false;
        try {
            ContentResolver localContentResolver = ctx.getContentResolver();
            String AUTHORIZED = "content://com.android.launcher.settings/favorites?notify=true";
            Cursor localCursor = null;
            // Selects favorites rows whose iconPackage is this app's package; any row counts as an
            // existing shortcut.
            localCursor = localContentResolver.query(Uri.parse(AUTHORIZED),
                    new String[]{"intent"}, "iconPackage = ?",
                    new String[]{ctx.getPackageName()}, null);
            if (localCursor == null) {
                hasLauncherShortcut = false;
            } else {
                hasLauncherShortcut = localCursor.getCount() > 0 ? true : false;
            }
            if (!hasLauncherShortcut) {
                String AUTHORIZED2 = "content://com.android.launcher2.settings/favorites?notify=true";
                localCursor = localContentResolver.query(Uri.parse(AUTHORIZED2),
                        new String[]{"intent"}, "iconPackage = ?",
                        new String[]{ctx.getPackageName()}, null);
                hasLauncherShortcut = localCursor == null ? false : localCursor.getCount() > 0 ? true : false;
            }
            if (!hasLauncherShortcut) {
                // Fallback for launchers whose favorites provider uses a different authority,
                // found through the provider's read-settings permission.
                String authority = findProviderAuthority(ctx, "com.android.launcher.permission.READ_SETTINGS");
                String AUTHORIZED3 = null;
                StringBuilder sb = new StringBuilder();
                sb.append("content://");
                sb.append(authority);
                sb.append("/favorites?notify=true");
                AUTHORIZED3 = sb.toString();
                localCursor = localContentResolver.query(Uri.parse(AUTHORIZED3), new String[]{"intent"}, "iconPackage = ?",
                        new String[]{ctx.getPackageName()}, null);
                hasLauncherShortcut = localCursor == null ? false : localCursor.getCount() > 0 ? true : false;
            }
            if (localCursor != null) {
                localCursor.close();
            }
        } catch (Exception localException) {
            LogUtil2.printStackTrace(localException);
        }
        return hasLauncherShortcut;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {

            // Remove and reinstall run only when a shortcut already exists, so users without one
            // do not get a new one.
            if(hasLauncherShortcut(context)){
                removeShortcut(context);
                installShortcut(context);
            }
        }
    }
}
