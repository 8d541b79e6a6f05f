/*
 * Supplies a fixed table of attribute ids through ChartMetrics: every getter returns one field of
 * the ShapeLinearLayout group in ShapeAttrIds and does nothing else. The class has no fields, so
 * every call gives the same result on any instance, and no method depends on another being called
 * first. To remap an accessor, change only the field named in its return statement.
 */
package unnamed;

public final class ShapeAttributeReader implements ChartMetrics {
    /**
     * Gradient colors come as three separate ids, start, center and end, returned by
     * getStartColorAttr, getCenterColorAttr and this method.
     */
    @Override
    public int getEndColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_endColor;
    }

    /**
     * Gradient geometry ids (radius, type, centerX, centerY, angle) are spread over several
     * getters rather than kept together.
     */
    @Override
    public int getGradientRadiusAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_gradientRadius;
    }

    @Override
    public int getThicknessAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_thickness;
    }

    @Override
    public int getUseLevelAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_useLevel;
    }

    /**
     * Stroke colors have one id per view state (focused, pressed, disabled and selected) plus the
     * plain strokeColor, and each maps to a distinct shape_stroke field.
     */
    @Override
    public int getStrokeFocusedColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidthAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeWidth;
    }

    @Override
    public int getStrokePressedColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeDisabledColor;
    }

    @Override
    public int getShadowOffsetYAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_shadowOffsetY;
    }

    /**
     * Solid fill follows the same per-state pattern as stroke: solidColor plus focused, pressed,
     * disabled and selected variants.
     */
    @Override
    public int getSolidSelectedColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_solidSelectedColor;
    }

    @Override
    public int getCenterXAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_centerX;
    }

    /**
     * innerRadius and innerRadiusRatio, like thickness and thicknessRatio, are separate ids for
     * the plain and the Ratio-suffixed forms.
     */
    @Override
    public int getInnerRadiusRatioAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadiusAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_innerRadius;
    }

    @Override
    public int getGradientTypeAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_gradientType;
    }

    @Override
    public int getHeightAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_height;
    }

    /**
     * Corner radii have one id per corner, alongside the single id from getRadiusAttr.
     */
    @Override
    public int getBottomRightRadiusAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadiusAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_topRightRadius;
    }

    @Override
    public int getSolidPressedColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_solidPressedColor;
    }

    @Override
    public int getRadiusAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_radius;
    }

    @Override
    public int getShadowColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_shadowColor;
    }

    /**
     * Dash gap and dash width are separate ids, returned by this method and getDashWidthAttr.
     */
    @Override
    public int getDashGapAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_dashGap;
    }

    @Override
    public int getStrokeSelectedColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_solidColor;
    }

    @Override
    public int getBottomLeftRadiusAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_bottomLeftRadius;
    }

    @Override
    public int getStartColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_startColor;
    }

    @Override
    public int getThicknessRatioAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_thicknessRatio;
    }

    @Override
    public int getCenterYAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_centerY;
    }

    @Override
    public int getShadowSizeAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_shadowSize;
    }

    /**
     * The only mapping without a shape_ suffix: it returns ShapeLinearLayout_shape itself.
     */
    @Override
    public int getShapeAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape;
    }

    @Override
    public int getCenterColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_centerColor;
    }

    @Override
    public int getSolidFocusedColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_solidFocusedColor;
    }

    /**
     * Stroke gradient ids mirror the fill's start, center and end colors through their own
     * strokeStartColor, strokeCenterColor and strokeEndColor fields.
     */
    @Override
    public int getStrokeStartColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeStartColor;
    }

    /**
     * Size ids come from getWidthAttr and getHeightAttr, both in the same ShapeLinearLayout group
     * as every other getter.
     */
    @Override
    public int getWidthAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_width;
    }

    @Override
    public int getTopLeftRadiusAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeEndColor;
    }

    @Override
    public int getLineGravityAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_lineGravity;
    }

    @Override
    public int getAngleAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_angle;
    }

    @Override
    public int getSolidDisabledColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_solidDisabledColor;
    }

    @Override
    public int getDashWidthAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_dashWidth;
    }

    @Override
    public int getStrokeColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColorAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeCenterColor;
    }

    /**
     * Shadow ids are split into an offset per axis (this method and getShadowOffsetYAttr) plus
     * color and size, each with its own getter.
     */
    @Override
    public int getShadowOffsetXAttr() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_shadowOffsetX;
    }
}
