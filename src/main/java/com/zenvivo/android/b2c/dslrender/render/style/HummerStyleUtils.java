package com.zenvivo.android.b2c.dslrender.render.style;

import android.content.res.Resources;
import android.text.TextUtils;

import com.zenvivo.android.b2c.dslrender.render.utility.RemUtil;

/**
 * Reads DSL style and prop values. A length may be a number or a string with a unit: "px" is
 * taken as is, "rem" is in units of the 750-wide design, "dp" is scaled by the screen density; a
 * bare number is rem when isRem is set, else dp. Percent values are read with toPercent.
 */
public class HummerStyleUtils {

    public static float convertNumber(Object value) {
        return convertNumber(value, false);
    }

    public static float convertNumber(Object value, boolean isRem) {
        if (value instanceof Number) {
            return scale(((Number) value).floatValue(), isRem);
        }
        if (value == null) {
            return 0f;
        }
        String s = value.toString().trim().toLowerCase();
        try {
            if (s.endsWith("px")) {
                return Float.parseFloat(s.substring(0, s.length() - 2).trim());
            }
            if (s.endsWith("rem")) {
                return RemUtil.rem2px(Float.parseFloat(s.substring(0, s.length() - 3).trim()));
            }
            if (s.endsWith("dp")) {
                return scale(Float.parseFloat(s.substring(0, s.length() - 2).trim()), false);
            }
            return scale(Float.parseFloat(s), isRem);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private static float scale(float value, boolean isRem) {
        if (isRem) {
            return RemUtil.rem2px(value);
        }
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    public static boolean isPercentValue(Object value) {
        return value instanceof String && ((String) value).trim().endsWith("%");
    }

    /**
     * "50%" gives 50; a value that is not a percent gives 0.
     */
    public static float toPercent(Object value) {
        if (!isPercentValue(value)) {
            return 0f;
        }
        String s = ((String) value).trim();
        return getFloatValue(s.substring(0, s.length() - 1), 0f);
    }

    public static float getFloatValue(Object value, float defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value == null || TextUtils.isEmpty(value.toString().trim())) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int getIntValue(Object value, int defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        float f = getFloatValue(value, Float.NaN);
        return Float.isNaN(f) ? defaultValue : (int) f;
    }
}
