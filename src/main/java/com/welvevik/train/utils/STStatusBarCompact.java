/*
 * Detects Flyme and MIUI builds and switches status bar icons between dark and light. The vendor
 * setters reach hidden fields and methods through reflection, and either report failures or log
 * them. The public setStatusBarDarkMode and setStatusBarLightMode overloads record the choice in
 * the static isStatusDarkMode flag and then apply it through the Android M system UI flag path
 * only. The vendor setters never update that flag.
 */
package com.welvevik.train.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

/**
 * 设置 Status bar 兼容方案
 */
public final class STStatusBarCompact {

    //是否处于状态栏暗色图标模式
    private static boolean isStatusDarkMode;

    //匹配 Flyme OS 4/5 的显示版本号
    private static Pattern flyCompile = Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE);

    private STStatusBarCompact() {
    }

    /**
     * First does a case-insensitive search of Build.DISPLAY with flyCompile. It then checks
     * Build.FINGERPRINT and Build.VERSION.INCREMENTAL for the underscore forms Flyme_OS_4 and
     * Flyme_OS_5. Any hit returns true.
     */
    public static boolean isFlyme4Later() {
        if (flyCompile.matcher(Build.DISPLAY).find()) {
            return true;
        }
        boolean flymeOS4Check = Build.FINGERPRINT.contains("Flyme_OS_4")
                || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4");
        if (flymeOS4Check) {
            return true;
        }
        boolean flymeOS5Check = Build.FINGERPRINT.contains("Flyme_OS_5")
                || Build.VERSION.INCREMENTAL.contains("Flyme_OS_5");
        if (flymeOS5Check) {
            return true;
        }
        return false;
    }

    /**
     * Reads ro.miui.ui.version.name through the hidden SystemProperties.get, strips v and V, and
     * parses the rest; "V12" becomes 12 and yields true. A blank or non-numeric value throws
     * NumberFormatException, which is an IllegalArgumentException, so it lands in the catch and
     * returns false, as a missing class or method does.
     */
    public static boolean isMIUI6Later() {
        try {
            @SuppressLint("PrivateApi") final Class<?> clazz = Class
                    .forName("android.os.SystemProperties");
            final Method method = clazz.getMethod("get", String.class);
            final String miuiVersion = (String) method.invoke(null, "ro.miui.ui.version.name");
            if (miuiVersion != null) {
                final int version = Integer
                        .parseInt(miuiVersion.replaceAll("[vV]", ""));
                return version >= 6;
            }
        } catch (final ClassNotFoundException | NoSuchMethodException
                | IllegalAccessException | InvocationTargetException
                | IllegalStateException | IllegalArgumentException | IndexOutOfBoundsException e) {
            // 非 MIUI 或版本号无法解析时视为不支持
        }
        return false;
    }

    /**
     * 是否处于状态栏暗色图标模式
     */
    public static boolean isStatusDarkMode() {
        return isStatusDarkMode;
    }

    /**
     * 设置状态栏黑色字体图标，
     * 适配6.0及以上的系统
     */
    public static void setStatusBarDarkMode(Activity activity) {
        if (activity == null) {
            return;
        }
        setStatusBarDarkMode(activity.getWindow());
    }

    /**
     * 设置Flyme OS 4+ 状态栏icon颜色
     * 需要根据状态栏的颜色来设置 黑色字改传 TRUE
     * 白色字传 FALSE
     */
    public static boolean setStatusBarDarkModeForFlyme4(Window window, boolean dark) {
        // Reads the static bit from MEIZU_FLAG_DARK_STATUS_BAR_ICON, sets or clears it in the
        // window's meizuFlags, and writes the params back with setAttributes so the window applies
        // them. Returns true on success, and false for a null window or absent fields.
        try {
            if (window == null) {
                return false;
            }
            WindowManager.LayoutParams winParams = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(winParams);
            // OR sets only the dark-icon bit and AND with its complement clears it, leaving the
            // other meizuFlags bits unchanged.
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(winParams, value);
            window.setAttributes(winParams);
            return true;
        } catch (NoSuchFieldException | SecurityException
                | IllegalArgumentException | IllegalAccessException e) {
            Log.e("StatusBar", "setStatusBarDarkIcon: failed");
        }
        return false;
    }

    /**
     * 设置Android M 状态栏icon颜色
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setStatusBarDarkModeForM(Window window, boolean dark) {
        // Translucent status must be cleared and system bar background drawing enabled, or
        // setStatusBarColor has no effect. The bar is then made transparent so the content shows
        // through.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int oldFlag = window.getDecorView().getSystemUiVisibility();
        int newFlag = oldFlag;
        // 8192 is 0x2000, the platform value of View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which
        // requests dark icons. dark sets it and false clears it, keeping the other bits; for
        // example, 0x0500 becomes 0x2500.
        final int SYSTEM_UI_FLAG_LIGHT_STATUS_BAR = 8192;
        if (dark) {
            newFlag |= SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            newFlag &= ~SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(newFlag);
    }

    /**
     * 设置 MIUI6+ 状态栏字体图标颜色
     */
    public static void setStatusBarDarkModeForMIUI6(Window window, boolean dark) {
        // setExtraFlags(value, mask) changes only the bits in mask, so passing darkModeFlag or 0
        // with darkModeFlag as the mask sets or clears that single bit. Reflection failures are
        // printed and the window is left as it was.
        final Class<?> clazz = window.getClass();
        try {
            int darkModeFlag;
            @SuppressLint("PrivateApi") final Class<?> layoutParams = Class
                    .forName("android.view.MiuiWindowManager$LayoutParams");
            final Field field = layoutParams
                    .getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            final Method extraFlagField = clazz.getMethod(
                    "setExtraFlags", int.class, int.class);
            extraFlagField.invoke(window, dark ? darkModeFlag
                    : 0, darkModeFlag);
        } catch (final ClassNotFoundException | NoSuchFieldException
                | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置状态栏白色字体图标
     */
    public static void setStatusBarLightMode(Activity activity) {
        if (activity == null) {
            return;
        }
        setStatusBarLightMode(activity.getWindow());
    }

    /**
     * 设置状态栏黑色字体图标，
     * 适配6.0及以上的系统
     */
    public static void setStatusBarDarkMode(Window window) {
        if (window == null) {
            return;
        }

        // Recorded for isStatusDarkMode, then applied through the M path only; the Flyme and MIUI
        // setters are not called from here.
        isStatusDarkMode = true;
        setStatusBarDarkModeForM(window, true);
    }

    /**
     * 设置状态栏白色字体图标
     */
    public static void setStatusBarLightMode(Window window) {
        if (window == null) {
            return;
        }
        // Cleared before the M call, so isStatusDarkMode reports false from here on.
        isStatusDarkMode = false;

        setStatusBarDarkModeForM(window, false);
    }

}
