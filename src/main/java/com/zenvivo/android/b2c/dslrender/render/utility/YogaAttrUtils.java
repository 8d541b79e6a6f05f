/*
 * Maps a color string to a packed ARGB int through a single static method. The input is trimmed
 * and lowercased, then tried in order as hex, rgb()/rgba(), the "transparent" keyword and finally
 * Color.parseColor. Every RuntimeException raised while parsing ends in transparent.
 */
package com.zenvivo.android.b2c.dslrender.render.utility;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Parses DSL color strings: "#RGB", "#RRGGBB", "#RRGGBBAA" (alpha last, CSS order),
 * "rgb(r,g,b)", "rgba(r,g,b,a)" with a in 0..1, "transparent" and Android color names.
 * Anything unreadable gives transparent.
 */
public class YogaAttrUtils {

    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        // Lowercasing lets "#FFF", "RGB(" and "Red" match the lowercase prefixes and names.
        String c = color.trim().toLowerCase();
        try {
            if (c.startsWith("#")) {
                String hex = c.substring(1);
                if (hex.length() == 3) {
                    // Short form doubles each digit, so "abc" becomes "aabbcc".
                    hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1)
                            + hex.charAt(2) + hex.charAt(2);
                }
                if (hex.length() == 6) {
                    // OR-ing in 0xFF000000 gives full alpha, so "ff0000" becomes 0xFFFF0000.
                    return (int) (0xFF000000L | Long.parseLong(hex, 16));
                }
                if (hex.length() == 8) {
                    // Long.parseLong then an int cast keeps the bit pattern for 8-digit values
                    // such as "ff000080", which Integer.parseInt would reject; the value is handed
                    // over in RGBA order.
                    return YogaColorUtils.rgba2argb((int) Long.parseLong(hex, 16));
                }
                return Color.TRANSPARENT;
            }
            if (c.startsWith("rgb")) {
                // Takes the text between the first '(' and the last ')'. A missing parenthesis or
                // fewer than three parts throws, and the catch below turns that into transparent.
                String[] parts = c.substring(c.indexOf('(') + 1, c.lastIndexOf(')')).split(",");
                int r = Integer.parseInt(parts[0].trim());
                int g = Integer.parseInt(parts[1].trim());
                int b = Integer.parseInt(parts[2].trim());
                // Alpha is a 0..1 fraction scaled to 0..255, so 0.5 becomes round(127.5) = 128.
                int a = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
                return Color.argb(a, r, g, b);
            }
            if ("transparent".equals(c)) {
                return Color.TRANSPARENT;
            }
            // Color.parseColor throws IllegalArgumentException for an unknown name, which the
            // catch below turns into transparent.
            return Color.parseColor(c);
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }
}
