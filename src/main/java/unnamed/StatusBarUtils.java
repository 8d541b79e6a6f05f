/*
 * Switches status bar icons between light and dark. setLightStatusBar always sets the standard
 * system UI visibility on the window's decor view, then applies at most one vendor path through
 * reflection, checking setMiuiLightStatusBar before setFlymeLightStatusBar. The standard path
 * rebuilds the whole visibility value and carries over three fullscreen flags that are already
 * set, so fullscreen windows stay fullscreen. Vendor failures are logged under TAG and swallowed,
 * so elsewhere only the standard path takes effect.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evtanix.util.HexinUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    public static final String TAG = "ej8";

    @TargetApi(23)
    public static int computeStatusBarFlags(Window window, int systemUiFlags) {
        // Starts from the requested value and ORs in each of the three flags the decor view
        // already has; other current bits are not carried over.
        int flags = systemUiFlags;

        flags = applyFlagIfSet(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flags = applyFlagIfSet(window, flags, View.SYSTEM_UI_FLAG_FULLSCREEN);
        flags = applyFlagIfSet(window, flags, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        return flags;
    }

    public static int applyFlagIfSet(Window window, int flags, int flag) {
        int currentFlags = window.getDecorView().getSystemUiVisibility();
        // Every bit of the mask must already be set; for example, if the current value holds flag
        // 4 and the input is 8192, the result is 8196, and if it lacks that flag, 8192 is returned
        // unchanged.
        if ((currentFlags & flag) == flag) {
            flags |= flag;
        }

        return flags;
    }

    @TargetApi(23)
    public static void setStatusBarLightMode(Window window, boolean targetLightMode) {

        // 8192 or 256 becomes the base value, and setSystemUiVisibility then replaces the whole
        // value, so earlier bits other than the three carried-over flags are cleared.
        int systemUiVisibility = targetLightMode ? 8192
                : 256;
        systemUiVisibility = computeStatusBarFlags(window, systemUiVisibility);
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    public static void setFlymeLightStatusBar(Window window, boolean dark) {
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are looked up on the platform LayoutParams class; where they do not
                // exist, NoSuchFieldException is caught below and nothing changes.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The static field supplies the bit; dark sets it in the window's flags field and
                // otherwise it is cleared, leaving the other bits untouched.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
            } catch (Exception e) {
                LogUtil2.info("AM_JAVASCRIPT", TAG + "_setFlymeStatusBarLightMode()_exception:" + e.toString());
            }
        }
    }

    public static void setMiuiLightStatusBar(Window window, boolean darkmode) {
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Where this class is absent, Class.forName throws ClassNotFoundException, which
                // is caught and logged below.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags takes a value and a mask: dark passes the flag as both and sets
                // it, while value 0 with the same mask clears only that bit.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
            } catch (Exception e) {
                LogUtil2.info("AM_JAVASCRIPT", TAG + "_setMIUIStatusBarLightMode()_exception:" + e.toString());
            }
        }
    }

    public static void setLightStatusBar(Activity activity, boolean lightStatusBar) {
        if (activity == null) {
            return;
        }
        setStatusBarLightMode(activity.getWindow(), lightStatusBar);
        // The MIUI check comes first, so a system reporting both gets only the MIUI path.
        if (HexinUtils.isMIUI()) {
            setMiuiLightStatusBar(activity.getWindow(), lightStatusBar);
        } else if (HexinUtils.isFlymeV5OrNewer()) {
            setFlymeLightStatusBar(activity.getWindow(), lightStatusBar);
        }
    }
}
