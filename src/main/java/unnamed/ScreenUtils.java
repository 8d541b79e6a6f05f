/*
 * Static helpers that report screen, content, status bar, navigation bar and density sizes in
 * pixels, plus vendor-specific cutout calls made by reflection. The static useActivityMetrics
 * switch decides whether getScreenWidth and getScreenHeight measure an Activity's decor view
 * through getContentWidth and getContentHeight or read the application Resources metrics.
 * getStatusBarHeight2 also checks it and stores its result in the shared static statusBarHeight,
 * and getContentHeight calls it when the status bar is not fixed. Many methods return 0 or null
 * instead of throwing when input or a reflective lookup is missing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * app 屏幕类
 * 分为 TitleBar statusBar bottomBar
 * TitleBar 通常是app自己提供的
 * statusBar bottomBar 是系统提供
 */
public final class ScreenUtils {
	
	/**
	 * 系统状态栏高度
	 * 
	 * 默认取窗口可见区域的 rect.top
	 * 
	 * 如果该值不大于0或大于2倍默认状态栏高度，则改用系统 status_bar_height 资源计算
	 *  
	 */
	public static int statusBarHeight;

	//是否使用Activity的宽度高度，而不是应用Resource中的宽度
	public static boolean useActivityMetrics = false;

	/**
	 * The flag is static, so the change applies to every later call across the app.
	 */
	public static void setUseActivityMetrics(boolean useActivityMetrics) {
		ScreenUtils.useActivityMetrics = useActivityMetrics;
	}

    /**
     * 获取屏幕最小宽度
     * @param context
     * @return
     */
    public static int getMinScreenWidth(Activity context) {
        // A null argument is replaced by AppContext.getCurrentActivity() before both measurements.
        if (context == null) {
            context = AppContext.getCurrentActivity();
        }
        //真实屏幕宽度
        int realWidth = ScreenUtils.getRealScreenWidth(context);
        // getRealScreenWidth gives 0 when no real metrics are available, so the min is taken only
        // against a positive real width; for example, a real width of 1080 and a content width of
        // 1000 under activity metrics give 1000.
        if (realWidth > 0) {
            return Math.min(realWidth, ScreenUtils.getScreenWidth(context));
        }
        return ScreenUtils.getScreenWidth(context);
    }

	/**
	 * 获取指定Activity的内容view高度，
	 * hasFixedStatusBar 为 false 时减去系统状态栏高度
	 * @return
	 */
	public static int getContentHeight(Activity activity, boolean hasFixedStatusBar) {
		if (activity == null) {
			return 0;
		}

		int contentHeight = 0;

		if (activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
			contentHeight = activity.getWindow().getDecorView().getMeasuredHeight();
			// The call also overwrites the static statusBarHeight; for example, a measured height
			// of 2340 minus 80 gives 2260.
			if (!hasFixedStatusBar) {
				contentHeight -= getStatusBarHeight2(activity, activity);
			}
		}
		// The fallback is taken when the result is not positive, for example before the first
		// measure.
		if (contentHeight <= 0) { //无法获取高度，返回屏幕高度
			// The fallback is the default display's height, and the status bar is not subtracted
			// from it.
			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			contentHeight = metrics.heightPixels;
		}

		return contentHeight;
	}


	/**
	 * 获取指定Activity的内容view宽度
	 * @param activity
	 * @return
	 */
	public static int getContentWidth(Activity activity) {
		if (activity == null) {
			return 0;
		}

		int contentWidth = 0;

		if (activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
			contentWidth = activity.getWindow().getDecorView().getMeasuredWidth();
		}
		// Unlike getContentHeight, only exactly 0 triggers the fallback.
		if (contentWidth == 0) { //无法获取宽度，返回屏幕宽度
			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			contentWidth = metrics.widthPixels;
		}

		return contentWidth;
	}

	/**
	 * 获得屏幕密度因子
	 * 
	 * @param context
	 * @return
	 */
	public static float getDensity(Activity context) {
		// A null activity or a non-positive density gives 1, so callers can scale by the result
		// without a zero check.
		float density = 1;

		DisplayMetrics metrics = new DisplayMetrics();
		if (context != null) {
			context.getWindowManager().getDefaultDisplay().getMetrics(metrics);

			if (metrics.density > 0)
				density = metrics.density;
		}

		return density;
	}

	
	//安全区
	public static Rect getHuaweiSafeInsets(Activity context) {
		// Null is returned at once unless Build.MANUFACTURER matches the literal ignoring case,
		// and also on every later failure.
		String brand = Build.MANUFACTURER;
		if (!"HUAWEI".equalsIgnoreCase(brand)) {
			return null;
		}
		DebugLog.info("AM_SCREEN" , "UIFrameworkConfig" , "getDisplaySafeInsets  start.");
		try {
			WindowInsets windowSets = getWindowInsets2(context);
			if (windowSets == null) {
				DebugLog.info("AM_SCREEN" ,"UIFrameworkConfig" , "getWindowInsets(): return null case window sets is null");
				return null;
			}

			// The nested class LayoutParamsEx is found by simple name, and its
			// getDisplaySafeInsets is invoked with that class as receiver and the window insets as
			// argument; the result is cast to Rect.
			Class<?> windowManagerClass = Class.forName("com.huawei.android.view.WindowManagerEx");
			Class<?>[] classes = windowManagerClass.getDeclaredClasses();
			for (Class info : classes) {
				if ("LayoutParamsEx".equals(info.getSimpleName())) {
					Method method = info.getDeclaredMethod("getDisplaySafeInsets" , WindowInsets.class);
					if (method != null) {
						method.setAccessible(true);
						Object insets = method.invoke(info , windowSets);
						return (Rect) insets;
					}
				}
			}
		} catch (Throwable th) {
			// Catching Throwable covers missing classes or methods, reflection errors and a failed
			// cast, all of which end in the null below.
			DebugLog.info("AM_SCREEN", "UIFrameworkConfig", "getDisplaySafeInsets " + th.getMessage());
		}

		return null;
	}

	
    /**
	 * 获取屏幕宽高最大的边长
	 */
	public static int getMaxScreenDimension(Context context) {
		return Math.max(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
	}

    /**
     * 得到底部导航栏高度
     * 反射获取系统 navigation_bar_height 失败时，返回魅族 SmartBar 高度
     * @param context
     * @return
     */
    public static int getNavigationBarHeight(Context context) {
    	if(context == null){
    		return 0;
    	}
        // The vendor dimen is the result unless the platform's internal navigation_bar_height
        // field can be read.
        int smartBarH = context.getResources().getDimensionPixelSize(DimenRes3.meizu_smart_bar_height);
        try {
            Class clazz = Class.forName("com.android.internal.R$dimen");
            Field field = clazz.getField("navigation_bar_height");
            // The field is static, so null is passed as the instance; only an Integer id replaces
            // the fallback, and it is resolved to pixels through the app's Resources.
            Object value = field.get(null);
            if (value instanceof Integer) {
                smartBarH = context.getResources().getDimensionPixelSize((Integer) value);
            }
        } catch (Exception e) {
            DebugLog.printStackTrace(e);
        }
        return smartBarH;
    }

	/**
	 * 获取应用当前所拥有的Resource对象中存储的屏幕显示相关属性（副本）
	 *
	 * @param pContext
	 * @return
	 */
	public static DisplayMetrics getDisplayMetrics2(Context pContext) {
		// The copy can be changed without affecting the Resources object; the result is null when
		// the context or its Resources is null.
		return getResourceDisplayMetrics(pContext, false);
	}

	/**
	 * 获取应用当前所拥有的Resource对象中存储的屏幕显示相关属性
	 *
	 * @param pContext
	 * @param pForReadOnly 为true时直接返回内部对象，否则返回副本
	 * @return
	 */
	public static DisplayMetrics getResourceDisplayMetrics(Context pContext, boolean pForReadOnly) {
		DisplayMetrics retDisplayMetrics = null;
		if (pContext != null && pContext.getResources() != null) {
			retDisplayMetrics = pContext.getResources().getDisplayMetrics();
		}
		// With pForReadOnly true, the object from getResources().getDisplayMetrics() is handed
		// back as is, so those callers must not modify it.
		if (retDisplayMetrics != null && !pForReadOnly) {
			DisplayMetrics cloneMetrics = new DisplayMetrics();
			cloneMetrics.setTo(retDisplayMetrics);
			return cloneMetrics;
		}
		return retDisplayMetrics;
	}

	/**
	 * windowManager.defaultDisplay中获取屏幕显示相关属性
	 *
	 * @param pContext
	 * @return
	 */
	public static DisplayMetrics getRealDisplayMetrics(Activity pContext) {
		// A null activity yields a new DisplayMetrics with zero sizes, which the real width and
		// height getters turn into 0.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		if (pContext != null) {
			pContext.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
		}
		return displayMetrics;
	}

    /**
     * 获得屏幕宽高中的最小边
     */
    public static int getMinScreenDimension(Context context) {
        return Math.min(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
    }

    /**
     * 获得屏幕宽度DP
     *
     * @param activity
     * @return
     */
    public static int getScreenWidthDp(Activity activity) {
        if (activity == null) {
            return 0;
        }

        int widthDp = 0;

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The pixel width is divided by density and truncated; for example, 1080 px at density
        // 2.75 gives 392.7 and so 392 dp.
        float density = metrics.density;
        if (density > 0)
            widthDp = (int) (metrics.widthPixels / density);

        return widthDp;
    }

	/**
	 * 获取手机上部，状态栏的高度
	 */
	public static int getStatusBarHeight2(Context context, Activity activity) {
        // The shared static is reset on every call, so no value from an earlier call survives.
        statusBarHeight = 0;
        //未使用Activity宽高时，以窗口可见区域的顶部作为状态栏高度
        if (activity != null && !ScreenUtils.useActivityMetrics) {
            Window window = activity.getWindow();
            if (window != null) {
                Rect rect = new Rect();
                window.getDecorView().getWindowVisibleDisplayFrame(rect);
                statusBarHeight = rect.top;
            }
        }
		// With a default of 75 px, a frame top of 0 or of 160 falls back to the system resource,
		// while 72 is kept.
		int statusbar_moren_height = DimensionHolder.DimenUtil.dimenToInt(DimenRes3.statusbar_moren_height);//默认状态栏高度
		// With a null context the fallback is skipped, so the result is the frame top or 0.
		if (context != null) {
			if (statusBarHeight <= 0 || statusBarHeight > statusbar_moren_height * 2) {
				Resources resources = context.getResources();
				// getIdentifier returns 0 when the resource is absent, and the frame value is then
				// kept.
				int status_bar_height = resources.getIdentifier("status_bar_height", "dimen", "android");
				if (status_bar_height > 0) {
					int scaleHeight = resources.getDimensionPixelSize(status_bar_height);
					int noScaleHeight = DimensionHolder.DimenUtil.dimenToRoundedPx(status_bar_height);
					float statusBarHeightFactor = 0;
					if (noScaleHeight != 0) {
						// A noScaleHeight of 0 leaves the factor at 0.
						statusBarHeightFactor = (scaleHeight * 1.0f / noScaleHeight);
					}
					// A factor outside 0.8 to 1.3 picks scaleHeight, otherwise noScaleHeight; 96
					// and 84 give 1.14 and choose 84, while 96 and 0 give 0 and choose 96.
					if (statusBarHeightFactor < 0.8f || statusBarHeightFactor > 1.3f) {
						statusBarHeight = scaleHeight;
					} else {
						statusBarHeight = noScaleHeight;
					}
					// A result not above a third of the default, by integer division, becomes the
					// default; with 75 the bound is 25, so 84 stays and 20 becomes 75.
					statusBarHeight = statusBarHeight > statusbar_moren_height / 3 ? statusBarHeight : statusbar_moren_height;
					DebugLog.info("AM_SCREEN" , "UIFrameworkConfig" , " scaleHeight = " + scaleHeight + " noScaleHeight = " + noScaleHeight);
				}
			}
		}
		DebugLog.info("AM_SCREEN", "UIFrameworkConfig", "getStatusBarHeight(): height = " + statusBarHeight);
		return statusBarHeight;
	}

	/**
	 * 获取titlebar高度
	 */
	public static int getTitleBarHeight(Context mContext) {
		// The context argument is not used; the height comes only from the titlebar_height dimen.
		return DimensionHolder.DimenUtil.dimenToRoundedPx(DimenRes3.titlebar_height);
	}

	/**
	 * 得到屏幕高度
	 *
	 * @param context 当前activity或者application
	 */
	public static int getScreenHeight(Context context) {
		// In activity-metrics mode the status bar is not subtracted, because hasFixedStatusBar is
		// true; with no activity at all the method falls through to the Resources metrics.
		if (useActivityMetrics) {
			if (context instanceof Activity) {
				return ScreenUtils.getContentHeight((Activity) context, true);
			}

			Activity tmpActivity = AppContext.getCurrentActivity();
			if (tmpActivity != null) {
				return ScreenUtils.getContentHeight(tmpActivity, true);
			}
		}

		DisplayMetrics metrics = getResourceDisplayMetrics(context, true);
		if (metrics != null && metrics.heightPixels > 0) {
			return metrics.heightPixels;
		}
		return 0;
	}

	/**
	 * 获取屏幕信息，判断刘海信息
	 * @param
	 * @return
	 */
	public static WindowInsets getWindowInsets2(Activity context) {
		// Insets are read only on API 28 and later; the content view must already exist, or null
		// is returned.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			final View root = context.findViewById(android.R.id.content);
			if (root == null) {
				DebugLog.info("AM_SCREEN" ,"UIFrameworkConfig" , "getWindowInsets(): root view is null ");
				return null;
			}

			return root.getRootWindowInsets();

		}
		return null;
	}

	/**
	 * 获得屏幕高度(带虚拟导航条)
	 *
	 * @param activity
	 * @return
	 */
	public static int getRealScreenHeight(Activity activity) {
		// Real metrics are taken without subtracting window decor; the result is 0 when no
		// activity is given.
		DisplayMetrics metrics = getRealDisplayMetrics(activity);
		if (metrics != null && metrics.heightPixels > 0) {
			return metrics.heightPixels;
		}
		return 0;
	}

	/**
	 * 获得屏幕宽度(带虚拟导航条)
	 *
	 * @param activity
	 * @return
	 */
	public static int getRealScreenWidth(Activity activity) {
		DisplayMetrics metrics = getRealDisplayMetrics(activity);
		if (metrics != null && metrics.widthPixels > 0) {
			return metrics.widthPixels;
		}
		return 0;
	}

	/**
	 * 获得屏幕宽度
	 *
	 * @param context 当前activity或者application
	 */
	public static int getScreenWidth(Context context) {
		// Mirrors getScreenHeight, giving 0 when neither an activity nor Resources metrics are
		// available.
		if (useActivityMetrics) {
			if (context instanceof Activity) {
				return ScreenUtils.getContentWidth((Activity) context);
			}

			Activity tmpActivity = AppContext.getCurrentActivity();
			if (tmpActivity != null) {
				return ScreenUtils.getContentWidth(tmpActivity);
			}
		}

		DisplayMetrics metrics = getResourceDisplayMetrics(context, true);
		if (metrics != null && metrics.widthPixels > 0) {
			return metrics.widthPixels;
		}
		return 0;
	}
	

	public static boolean hasSmartBar() {

		boolean hasNaviBar = false;
		try {
			// Where Build has no such method, the exception is logged and false is returned, as it
			// is for a non-Boolean result.
			Class clazz = Class.forName("android.os.Build");
			Method method = clazz.getMethod("hasSmartBar");
			Object value = method.invoke(null);
			if (value instanceof Boolean) {
				hasNaviBar = (Boolean) value;
			}
		} catch (Exception e) {
			DebugLog.printStackTrace(e);
		}
		return hasNaviBar;
	}

	public static boolean isLargeScreen(Context context) {
		boolean isLargeScreen = false;
		if (context != null) {
			Resources resources = context.getResources();
			DisplayMetrics metrics = resources.getDisplayMetrics();
			if (metrics != null) {
				// The smaller side must be at least 720 px in either orientation, so 720x1280
				// counts as large and 1080x640 does not.
				int maxFactor = Math.min(metrics.widthPixels, metrics.heightPixels);
				if (maxFactor >= 720) {
					isLargeScreen = true;
				}
			}
		}
		return isLargeScreen;
	}

	public static boolean isUseActivityMetrics() {
		return useActivityMetrics;
	}

    /**
     * 这里需要处理异型兼容(刘海)问题,暂时先使用反射的方式处理
     * 开启全面屏
     *
     * @param context
     */
    public static boolean setSideRegionMode(Activity context) {

        if (context == null) {
            return false;
        }
        String brand = Build.MANUFACTURER;
        if (!"HUAWEI".equalsIgnoreCase(brand)) {
            return false;
        }
        // The check excludes P itself, so only a higher SDK level goes on to the reflective calls.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return false;
        }
        boolean result = false;
        try {
            Class<?> windowManagerClass = Class.forName("com.huawei.android.view.WindowManagerEx");
            Class<?>[] classes = windowManagerClass.getDeclaredClasses();
            for (Class info : classes) {
                if ("LayoutParamsEx".equals(info.getSimpleName())) {
                    // The first nested LayoutParamsEx wraps the window's current LayoutParams, and
                    // setDisplaySideMode receives the int read from its static
                    // LAYOUT_IN_DISPLAY_SIDE_MODE_ALWAYS field.
                    Constructor constructor = info.getDeclaredConstructor(WindowManager.LayoutParams.class);
                    Method method = info.getDeclaredMethod("setDisplaySideMode", int.class);
                    Field field = info.getDeclaredField("LAYOUT_IN_DISPLAY_SIDE_MODE_ALWAYS");
                    if (constructor != null && method != null && field != null) {
                        method.setAccessible(true);
                        field.setAccessible(true);
                        Object objParam = constructor.newInstance(context.getWindow().getAttributes());
                        method.invoke(objParam, field.getInt(info));
                        // result becomes true only when the invoke returns without throwing, and
                        // the loop stops at the first match either way.
                        result = true;
                    }
                    break;
                }
            }
        } catch (Exception th) {
            DebugLog.info("AM_SCREEN", "UIFrameworkConfig", "setSideRegionMode " + th.getMessage());
        }
        return result;
    }

    /** Width in pixels of the display that the window manager shows on. */
    public static int getDisplayWidth(WindowManager windowManager) {
        // Unlike getScreenWidth, this ignores useActivityMetrics; the window manager must not be
        // null.
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
