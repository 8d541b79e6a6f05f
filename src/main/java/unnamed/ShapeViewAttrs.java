package unnamed;

/**
 * Each getter returns the matching ShapeView attribute constant from ShapeRecyclerViewStyleable.
 * Callers read styled attributes through these, so returning a wrong constant silently reads a
 * different attribute without any error.
 */
public final class ShapeViewAttrs implements ChartMetrics {

    @Override
    public int getEndColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_endColor;
    }

    @Override
    public int getGradientRadiusAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_gradientRadius;
    }

    @Override
    public int getThicknessAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_thickness;
    }

    @Override
    public int getUseLevelAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_useLevel;
    }

    @Override
    public int getStrokeFocusedColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidthAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_strokeWidth;
    }

    /**
     * The stroke state colors (pressed, disabled, selected, focused) must each map to their own
     * constant. Swapping two of them is only visible at runtime.
     */
    @Override
    public int getStrokePressedColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_strokeDisabledColor;
    }

    @Override
    public int getShadowOffsetYAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_shadowOffsetY;
    }

    @Override
    public int getSolidSelectedColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_solidSelectedColor;
    }

    @Override
    public int getCenterXAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_centerX;
    }

    @Override
    public int getInnerRadiusRatioAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadiusAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_innerRadius;
    }

    @Override
    public int getGradientTypeAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_gradientType;
    }

    @Override
    public int getHeightAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_height;
    }

    @Override
    public int getBottomRightRadiusAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadiusAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_topRightRadius;
    }

    /**
     * The solid state colors follow the same pattern as the stroke state colors.
     */
    @Override
    public int getSolidPressedColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_solidPressedColor;
    }

    @Override
    public int getRadiusAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_radius;
    }

    @Override
    public int getShadowColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_shadowColor;
    }

    @Override
    public int getDashGapAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_dashGap;
    }

    @Override
    public int getStrokeSelectedColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_solidColor;
    }

    @Override
    public int getBottomLeftRadiusAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_bottomLeftRadius;
    }

    @Override
    public int getStartColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_startColor;
    }

    @Override
    public int getThicknessRatioAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_thicknessRatio;
    }

    @Override
    public int getCenterYAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_centerY;
    }

    @Override
    public int getShadowSizeAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_shadowSize;
    }

    /**
     * The only getter returning ShapeView_shape itself rather than a shape_-suffixed constant.
     */
    @Override
    public int getShapeAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape;
    }

    @Override
    public int getCenterColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_centerColor;
    }

    @Override
    public int getSolidFocusedColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_solidFocusedColor;
    }

    @Override
    public int getStrokeStartColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_strokeStartColor;
    }

    @Override
    public int getWidthAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_width;
    }

    @Override
    public int getTopLeftRadiusAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_strokeEndColor;
    }

    @Override
    public int getLineGravityAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_lineGravity;
    }

    @Override
    public int getAngleAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_angle;
    }

    @Override
    public int getSolidDisabledColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_solidDisabledColor;
    }

    @Override
    public int getDashWidthAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_dashWidth;
    }

    @Override
    public int getStrokeColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColorAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_strokeCenterColor;
    }

    @Override
    public int getShadowOffsetXAttr() {
        return ShapeRecyclerViewStyleable.ShapeView_shape_shadowOffsetX;
    }

}
