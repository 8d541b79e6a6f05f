/*
 * Sets the status bar icon colour. The standard system UI flag path always runs, and then the MIUI
 * or Flyme path runs via reflection, depending on RomDetector2. The standard path replaces the
 * decor view's visibility bits, so the fullscreen-related flags already set are copied back in
 * first. Vendor calls catch and log any reflection failure, so on other ROMs they only log.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils2
{
	/* 保留窗口上已设置的全屏相关标志 */
	@TargetApi(Build.VERSION_CODES.M)
	public static int addLightStatusFlags(Window window, int systemUi) {
		systemUi = applyFlagIfSet(window, systemUi,
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		systemUi = applyFlagIfSet(window, systemUi,
				View.SYSTEM_UI_FLAG_FULLSCREEN);
		systemUi = applyFlagIfSet(window, systemUi,
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		return systemUi;
	}

	/**
	 * Adds flag to systemUi only when every bit of it is currently set on the decor view.
	 * Otherwise systemUi is returned as given.
	 */
	public static int applyFlagIfSet(Window window, int systemUi, int flag) {
		return (window.getDecorView().getSystemUiVisibility() & flag) == flag
				? systemUi | flag : systemUi;
	}

	@TargetApi(Build.VERSION_CODES.M)
	public static void setLightStatusBar(Window window, boolean lightStatusBar) {
		// The new value replaces all earlier visibility bits except the three kept by
		// addLightStatusFlags. Choosing LAYOUT_STABLE therefore clears LIGHT_STATUS_BAR.
		int systemUi = lightStatusBar
				? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
				: View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		window.getDecorView().setSystemUiVisibility(
				addLightStatusFlags(window, systemUi));
	}

	public static void setFlymeLightStatusBar(Window window, boolean dark) {
		if (window == null) {
			return;
		}
		try {//不判断系统直接执行，有异常时捕获
			WindowManager.LayoutParams lp = window.getAttributes();
			Field darkFlag = WindowManager.LayoutParams.class
					.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
			Field meizuFlags = WindowManager.LayoutParams.class
					.getDeclaredField("meizuFlags");
			darkFlag.setAccessible(true);
			meizuFlags.setAccessible(true);
			// The bit is a static field, hence getInt(null). It is ORed in for dark icons and
			// masked out otherwise. setAttributes is needed so the window applies the changed
			// params.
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
			Log.i("AM_JAVASCRIPT", "StatusBarUtils_setFlymeStatusBarLightMode()_exception:"
					+ e.toString());
		}

	}

	/*
	 * @param window @param dark 是否把状态栏文字及图标颜色设置为深色
	 */
	public static void setMiuiLightStatusBar(Window window, boolean dark) {
		if (window == null) {
			return;
		}
		Class<? extends Window> clazz = window.getClass();
		try {
			
			Class<?> layoutParams = Class
					.forName("android.view.MiuiWindowManager$LayoutParams");
			// setExtraFlags takes (value, mask). The mask confines the change to the dark-mode
			// bit, so passing the flag sets it and passing 0 clears it.
			int darkModeFlag = layoutParams
					.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
			Method extraFlagField = clazz.getMethod("setExtraFlags",
					int.class, int.class);
			if (dark) {
				extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
			} else {
				extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
			}
		} catch (Exception e) {
			Log.i("AM_JAVASCRIPT", "StatusBarUtils_setMIUIStatusBarLightMode()_exception:"
					+ e.toString());
		}

	}

	/**
	 * 根据手机类型选择沉浸式状态栏方式
	 * 
	 * @param activity
	 * @param dark
	 */
	public static void setStatusBarLightMode(Activity activity, boolean dark) {
		if(activity==null)
			return;
		setLightStatusBar(activity.getWindow(), dark);
		if (RomDetector2.getInstance().isMiui()) {
			setMiuiLightStatusBar(activity.getWindow(), dark);
		} else if (RomDetector2.getInstance().isFlyme()) {
			setFlymeLightStatusBar(activity.getWindow(), dark);
		}
	}
}
