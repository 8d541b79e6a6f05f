/*
 * Converts channel values between the sRGB curve and linear light. It blends two ARGB colours by
 * converting their colour channels to linear light, interpolating there and converting back.
 */
package unnamed;

/**
 * sRGB 与线性色彩空间之间的转换，以及在线性空间中混合颜色
 */
public class ColorUtils2 {

    /**
     * sRGB到线性色彩空间的转化算法
     * @param x
     * @return
     */
    public static float srgbToLinear(float x) {
        // Takes a channel value in 0..1. Below the threshold the curve is linear; above it, it is
        // a 2.4 power.
        return x <= 0.04045f ? x / 12.92f : (float) Math.pow((x + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * 从线性色彩空间到sRGB的转化算法
     * @param x
     * @return
     */
    public static float linearToSrgb(float x) {
        return x <= 0.0031308f ? 12.92f * x :
                (float) (Math.pow(x, 1 / 2.4f) * 1.055f - 0.055f);
    }

    /**
     * 将两个颜色相互混合输出
     *
     * @param ratio
     * @param startColor
     * @param endColor
     * @return
     */
    public static int blendColor(float ratio, int startColor, int endColor) {
        // Equal colours are returned unchanged for any ratio.
        if (startColor == endColor)   // Fast exit
            return startColor;

        // Alpha is not gamma-decoded; it is interpolated as is.
        float aS = ((startColor >> 24) & 0xff) / 255.f;
        float rS = srgbToLinear(((startColor >> 16) & 0xff) / 255.f);
        float gS = srgbToLinear(((startColor >>  8) & 0xff) / 255.f);
        float bS = srgbToLinear(((startColor >>  0) & 0xff) / 255.f);

        float aD = ((endColor >> 24) & 0xff) / 255.f;
        float rD = srgbToLinear(((endColor >> 16) & 0xff) / 255.f);
        float gD = srgbToLinear(((endColor >>  8) & 0xff) / 255.f);
        float bD = srgbToLinear(((endColor >>  0) & 0xff) / 255.f);

        float a = aS + (aD - aS) * ratio;
        // Blending black and white at ratio 0.5 gives linear 0.5, which maps back to about 188 per
        // channel instead of 128.
        float r = linearToSrgb(rS + (rD - rS) * ratio) * 255f;
        float g = linearToSrgb(gS + (gD - gS) * ratio) * 255f;
        float b = linearToSrgb(bS + ratio * (bD - bS)) * 255f;

        // Ratio 0 gives the start colour's channels and ratio 1 gives the end colour's; the ratio
        // is not clamped.
        return Math.round(a * 255f) <<24 | Math.round(r) <<16 | Math.round(g) <<8 | Math.round(b);
    }

}
