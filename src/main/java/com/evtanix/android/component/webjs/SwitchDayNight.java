/*
 * Switches the app between day and night themes when a web page asks. onEventAction reads "type"
 * from the JSON message and maps it to 1 (night) or 0 (day). It then hands the work to
 * ThreadUtils2, which changes the saved theme if needed, recolors the status bar of the hosting
 * Activity and replies CODE_SUCC to the page.
 */
package com.evtanix.android.component.webjs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.evtanix.android.theme.ThemeManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.util.HexinUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.SharedPrefs;
import unnamed.ThreadUtils2;

/**
 * 切换日、夜间模式状态
 */

public class SwitchDayNight extends PrinterJavaScriptInterface {
    /**
     * 成功
     */
    private static final String CODE_SUCC = "1";
    /**
     * 失败
     */
    private static final String CODE_FAIL = "0";
    /**
     * 夜间模式
     */
    private static final String THEME_NIGHT = "1";

    /**
     * type
     * 类型 1夜间 0白天
     */
    private static final String KEY_TYPE = "type";

    @Override
    public void onEventAction(final WebView webview, String action, String arg1) {
        super.onEventAction(webview, action, arg1);
        // A null WebView, action or message returns with no reply to the page.
        if (webview == null) {
            return;
        }
        if (action == null) {
            return;
        }
        if (arg1 == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(arg1);
            // getString throws when "type" is missing, which lands in the catch and replies
            // CODE_FAIL; an empty type returns with no reply at all.
            final String type = jsonObject.getString(KEY_TYPE);
            if (TextUtils.isEmpty(type)) {
                return;
            }
            final int night = stringToInt(type);
            // The WebView's context is cast to Activity inside the task, so it must be an
            // Activity.
            final Context context = webview.getContext();
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    changeDayNight(context, night);
                    MiddlewareProxy.statusTranslucentAndSetColor((Activity) context);
                    boolean isUserVIP = HexinUtils.isUserVIP();
                    MiddlewareProxy.changeStatusBackgroud((Activity) context, isUserVIP);
                    // Sent even when the theme already matched and nothing changed.
                    onActionCallBack(CODE_SUCC);
                }
            });
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            onActionCallBack(CODE_FAIL);
        }
    }

    /**
     * 切换日、夜间模式
     *
     * @param context 上下文
     * @param night   1夜间 0白天
     */
    private void changeDayNight(Context context, int night) {
        // The preference is written and changeMode called only when the requested value differs
        // from the current theme.
        int theme = ThemeManager.getCurrentTheme();
        if (night != theme) {
            SharedPrefs.putInt(context, "_sp_system_theme", "system_theme", night);
            ThemeManager.changeMode();
        }
    }
    private int stringToInt(String key) {
        int value = 0;
        if (key == null) {
            return value;
        }

        // Only "1" after trimming means night: " 1 " gives 1, while "0", "2" or "night" give 0.
        if (THEME_NIGHT.equals(key.trim())) {
            value = 1;
        } else {
            value = 0;
        }

        return value;
    }
}
