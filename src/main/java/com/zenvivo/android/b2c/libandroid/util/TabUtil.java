/*
 * Static helpers for array bounds checks and for converting sp or dp to pixels with the context's
 * display metrics.
 */
package com.zenvivo.android.b2c.libandroid.util;

import android.content.Context;

public final class TabUtil {
    private TabUtil() {
    }

    /**
     * 验证数组索引的有效性
     *
     * @param index:索引值
     * @param array:数组
     * @return true为有效
     */
    public static boolean isIndexValid(int index, Object[] array) {
        if (array == null) {
            return false;
        }
        return index >= 0 && index < array.length;
    }

    public static boolean isIndexValid(int index, int[] array) {
        if (array == null) {
            return false;
        }
        return index >= 0 && index < array.length;
    }

    public static int sp2px(float spValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10sp at
        // scaledDensity 2.75 gives 27.5 + 0.5 = 28.0, which is 28. dp2px below rounds the same
        // way.
        return (int)(spValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从dp的单位转换成px(像素)
     */
    public static int dp2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5f);
    }

}
