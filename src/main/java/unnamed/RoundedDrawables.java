/*
 * Builds CompatibleRoundedColorDrawable instances from a fill color, a border width and color, and
 * corner radii. createRounded expands one radius into eight equal values and hands them to
 * createWithRadii, which sets the border and then the radii.
 */
package unnamed;

import com.alrivia.business.fenshitab.component.cfg.CompatibleRoundedColorDrawable;

public class RoundedDrawables {

    public static CompatibleRoundedColorDrawable createRounded(int color, int radius, int borderWidth, int borderColor) {
        // Eight copies of the same radius, the array form that setRadii takes.
        float[] radiusList = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        return createWithRadii(color, radiusList, borderWidth, borderColor);
    }

    public static CompatibleRoundedColorDrawable createWithRadii(int color, float[] radius, int borderWidth, int borderColor) {
        CompatibleRoundedColorDrawable compatibleRoundedColorDrawable = new CompatibleRoundedColorDrawable(color);
        compatibleRoundedColorDrawable.setBorder(borderWidth, borderColor);
        compatibleRoundedColorDrawable.setRadii(radius);
        return compatibleRoundedColorDrawable;
    }

}
