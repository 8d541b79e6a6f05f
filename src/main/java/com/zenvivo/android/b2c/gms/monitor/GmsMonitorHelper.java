/*
 * Static helpers that store the monitor window's open or closed flag in a private
 * SharedPreferences file, and format text for display. getStatus returns STATUS_CLOSE when the
 * context is null or no value has been stored.
 */
package com.zenvivo.android.b2c.gms.monitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class GmsMonitorHelper {

    public static final int STATUS_OPEN = 1;
    public static final int STATUS_CLOSE = 0;

    private static final String SP_GMS_NAME = "sp_gms_name";
    private static final String SP_GMS_KEY = "sp_gms_key";

    private GmsMonitorHelper() {
    }

    /**
     * Returns the string itself only for a non-empty String. Null, an empty string or any other
     * object, such as an Integer 5, becomes the placeholder.
     */
    public static String formatInvalidText(Object object) {
        if (object instanceof String) {
            String string = (String) object;
            if (!TextUtils.isEmpty(string)) {
                return string;
            }
        }
        return "--";
    }

    /**
     * GMS是否开启，1开启，0关闭
     */
    public static final int getStatus(Context context) {
        if (context == null) {
            return STATUS_CLOSE;
        }
        SharedPreferences sp = context.getSharedPreferences(SP_GMS_NAME, Context.MODE_PRIVATE);
        if (sp != null) {
            return sp.getInt(SP_GMS_KEY, STATUS_CLOSE);
        }
        return STATUS_CLOSE;
    }

    /**
     * 更新GMS状态
     */
    public static final void updateGmsStatus(Context context, int status) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(SP_GMS_NAME, Context.MODE_PRIVATE);
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        if (editor != null) {
            editor.putInt(SP_GMS_KEY, status);
            // commit writes synchronously on the caller's thread, so the new status is stored
            // before this method returns.
            editor.commit();
        }
    }
}
