package com.zenvivo.android.b2c.falcon.util;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Parses the CSS-style colors of mini-app configs: "#RGB", "#RRGGBB", "#AARRGGBB",
 * "rgb(r, g, b)", "rgba(r, g, b, a)" with a from 0 to 1, and the color names Color knows.
 */
public class ColorUtil {

    /**
     * A null, empty or unparsable color gives black.
     */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.BLACK;
        }
        String value = color.trim();
        try {
            if (value.startsWith("#") && value.length() == 4) {
                char r = value.charAt(1);
                char g = value.charAt(2);
                char b = value.charAt(3);
                return Color.parseColor("#" + r + r + g + g + b + b);
            }
            String lower = value.toLowerCase();
            if (lower.startsWith("rgb")) {
                String[] parts = lower.substring(lower.indexOf('(') + 1, lower.lastIndexOf(')')).split(",");
                int r = Integer.parseInt(parts[0].trim());
                int g = Integer.parseInt(parts[1].trim());
                int b = Integer.parseInt(parts[2].trim());
                int a = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
                return Color.argb(a, r, g, b);
            }
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }
}
