package com.zenvivo.android.b2c.dslrender.render.utility;

public class YogaColorUtils {

    // Moves the trailing alpha byte of an RGBA color to the front
    public static int rgba2argb(int rgba) {
        // Example: 0x11223344 becomes 0x44112233.
        return (rgba >> 8 & 0x00ffffff) | (rgba << 24);
    }

    public static int multiplyColorAlpha(int color, int alpha) {
        if (alpha == 255) {
            return color;
        }

        if (alpha == 0) {
            return (color & 0x00FFFFFF);
        }

        // Stretches 0..255 to 0..256 so the >> 8 below acts like dividing by 255. Example: alpha
        // 128 becomes 129, and 255 * 129 >> 8 gives 128.
        alpha += alpha >> 7;

        int colorAlpha = (color >>> 24);
        int newAlpha = (colorAlpha * alpha) >> 8;
        return (newAlpha << 24) | (color & 0x00FFFFFF);
    }
    /**
     * Given an ARGB color return an opacity value.
     * {@code -1} is opaque, {@code -2} is transparent,
     * {@code -3} is translucent.
     *
     * @param argbColor the ARGB color
     */
    public static int getOpacityFromColor(int argbColor) {
        // The unsigned shift keeps the top byte in 0..255 even when the sign bit is set.
        int color = argbColor >>> 24;
        if (color == 255) {
            return 0xFFFFFFFF;
        } else if (color == 0) {
            return 0xFFFFFFFE;
        }
        return 0xFFFFFFFD;
    }
}
