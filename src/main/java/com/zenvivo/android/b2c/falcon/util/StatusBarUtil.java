/*
 * Helpers for drawing an activity under the status bar: measuring the bar's height, laying the
 * window out behind the system bars, tinting the bar, and switching its icon tone. setFullScreen
 * uses getStatusBarHeight to push the target view's content below the bar. setFullScreen and
 * setStatusBarColor each replace the decor view's whole system UI flag set, so whichever runs last
 * decides those flags.
 */
package com.zenvivo.android.b2c.falcon.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.falcon.api.R;

import unnamed.StatusBarUtils2;

/**
 * <pre>
 *  沉浸式状态栏
 *  注意：沉浸式状态栏并不能保证操作系统隐藏状态栏。
 *       这是为什么一款优秀的 APP 需要支持各种情况，其中就包括“使用沉浸模式导航”。
 *       在某些情况下，即使您的 APP 明确要求隐藏状态栏，操作系统也可能仍然会显示状态栏，
 *       其中包括：
 *       每当用户通过滑动手势导航到您的 APP 时；
 *       	 - 操作系统会将状态栏显示几秒钟，然后再降低其可见性，如果通过以下方式请求就会触发这种情况：
 *       	 - SYSTEM_UI_FLAG_LOW_PROFILE 标志；
 * </pre>
 */
public class StatusBarUtil {

    /**
     * 获取状态栏高度
     *
     * @param activity 上下文对象
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(@NonNull Activity activity) {
        int statusBarHeight = 0;
        Window window = activity.getWindow();
        if (null != window) {
            Rect rect = new Rect();
            //计算状态栏高度
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            // The top edge of the visible display frame is taken as the bar height.
            statusBarHeight = rect.top;
        }
        int statusBarHeightDefault = activity.getResources().getDimensionPixelOffset(R.dimen.dp_25);
        // The measured value is discarded when it is not positive or is more than twice the dp_25
        // default. With a default of 75 px, a top of 0 or of 151 falls back to the system
        // dimension.
        if (statusBarHeight <= 0 || statusBarHeight > 2 * statusBarHeightDefault) {
            //获得状态栏高度
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
                // A system value at or below a third of the default (25 px in that example) is
                // replaced by the default. If the system dimension is missing, the measured value
                // stays as it is.
                if (statusBarHeight <= statusBarHeightDefault / 3) {
                    statusBarHeight = statusBarHeightDefault;
                }
            }
        }
        return statusBarHeight;
    }

    /**
     * 将布局铺到状态栏，并把目标布局的顶部padding设置为状态栏高度
     *
     * @param activity 上下文对象
     * @param view     目标布局
     */
    public static void setFullScreen(@NonNull Activity activity, @NonNull View view) {
        activity.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

        int statusBarHeight = getStatusBarHeight(activity);
        // Only the top padding is overwritten, so repeated calls do not stack.
        view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /**
     * 将状态栏颜色设置成对应的 颜色值
     *
     * @param activity 上下文对象
     * @param color    颜色值
     */
    public static void setStatusBarColor(@NonNull Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        // 由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 清除FLAG_TRANSLUCENT_STATUS flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 设置状态栏颜色
        window.setStatusBarColor(color);
        // 隐藏导航栏，布局延伸到导航栏区域
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * 设置状态栏上字体的颜色，是深色还是浅色
     *
     * @param activity 上下文对象
     * @param isDark   是否是深色字体
     */
    public static void setStatusBarDarkMode(@NonNull Activity activity, boolean isDark) {
        StatusBarUtils2.setStatusBarLightMode(activity, isDark);
    }
}
