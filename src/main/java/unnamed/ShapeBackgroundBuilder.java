/*
 * Builds a GradientDrawable rectangle whose corner radius, fill and optional stroke come from
 * day/night colour pairs. Every public setter ends in setRadiusAndColors, and the four
 * six-argument ones go through setStyle, which adds the stroke after the fill. No colour pair is
 * kept, so the drawable shows whichever colour was picked at the last setter call until a setter
 * runs again.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

import com.evtanix.android.theme.ThemeManager;

/**
 * A rounded rectangle background with a day and a night color for its fill and, optionally, its
 * stroke. The color of the theme current when a setter runs is applied.
 */
public class ShapeBackgroundBuilder extends GradientDrawable {

    public ShapeBackgroundBuilder() {
        // Set once here; nothing in this class changes the shape afterwards, so every corner
        // radius applies to a rectangle.
        setShape(RECTANGLE);
    }

    public ShapeBackgroundBuilder(float radius, int dayColor, int nightColor) {
        // Chains to the no-argument constructor so the rectangle shape is in place before the
        // radius and colour are set.
        this();
        setRadiusAndColors(radius, dayColor, nightColor);
    }

    private static int themed(int dayColor, int nightColor) {
        // Any theme value other than DAY, not only a night value, picks nightColor.
        return ThemeManager.getCurrentTheme() == ThemeManager.DAY ? dayColor : nightColor;
    }

    /** Corner radius and fill, no stroke. */
    public void setRadiusAndColors(float radius, int dayColor, int nightColor) {
        setCornerRadius(radius);
        setColor(themed(dayColor, nightColor));
    }

    /** Corner radius, fill, and a stroke of the given width. */
    public void setStyle(float radius, int dayColor, int nightColor, float strokeWidth,
            int strokeDayColor, int strokeNightColor) {
        setRadiusAndColors(radius, dayColor, nightColor);
        // The cast truncates the width: 1.8f gives a 1 px stroke and 0.5f gives 0.
        setStroke((int) strokeWidth, themed(strokeDayColor, strokeNightColor));
    }

    /**
     * Unlike the six-argument overload this adds no stroke, and it also leaves a stroke from an
     * earlier call in place.
     */
    public void setStyle(float radius, int dayColor, int nightColor) {
        setRadiusAndColors(radius, dayColor, nightColor);
    }

    /**
     * This and the other three-argument setters down to configure only forward to
     * setRadiusAndColors; setBorder too sets the fill, not a stroke.
     */
    public void setCornerAndColors(float radius, int dayColor, int nightColor) {
        setRadiusAndColors(radius, dayColor, nightColor);
    }

    public void setCornerRadiusAndColors(float radius, int dayColor, int nightColor) {
        setRadiusAndColors(radius, dayColor, nightColor);
    }

    public void setRoundSolid(float radius, int dayColor, int nightColor) {
        setRadiusAndColors(radius, dayColor, nightColor);
    }

    public void setColors(float radius, int dayColor, int nightColor) {
        setRadiusAndColors(radius, dayColor, nightColor);
    }

    public void setBorder(float radius, int dayColor, int nightColor) {
        setRadiusAndColors(radius, dayColor, nightColor);
    }

    public void setFill(float radius, int dayColor, int nightColor) {
        setRadiusAndColors(radius, dayColor, nightColor);
    }

    public void setSolidStyle(float radius, int dayColor, int nightColor) {
        setRadiusAndColors(radius, dayColor, nightColor);
    }

    public void configure(float radius, int dayColor, int nightColor) {
        setRadiusAndColors(radius, dayColor, nightColor);
    }

    /**
     * This and the next three six-argument setters only forward to setStyle.
     */
    public void setShapeStyle(float radius, int dayColor, int nightColor, float strokeWidth,
            int strokeDayColor, int strokeNightColor) {
        setStyle(radius, dayColor, nightColor, strokeWidth, strokeDayColor, strokeNightColor);
    }

    public void setStrokeStyle(float radius, int dayColor, int nightColor, float strokeWidth,
            int strokeDayColor, int strokeNightColor) {
        setStyle(radius, dayColor, nightColor, strokeWidth, strokeDayColor, strokeNightColor);
    }

    public void setRoundSolidStroke(float radius, int dayColor, int nightColor, float strokeWidth,
            int strokeDayColor, int strokeNightColor) {
        setStyle(radius, dayColor, nightColor, strokeWidth, strokeDayColor, strokeNightColor);
    }

    public void setFillAndStroke(float radius, int dayColor, int nightColor, float strokeWidth,
            int strokeDayColor, int strokeNightColor) {
        setStyle(radius, dayColor, nightColor, strokeWidth, strokeDayColor, strokeNightColor);
    }
}
