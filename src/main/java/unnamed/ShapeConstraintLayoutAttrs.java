/*
 * Maps each ChartMetrics getter to the index of one attribute in the ShapeConstraintLayout
 * styleable, so code reading a ShapeConstraintLayout's TypedArray can ask for an attribute by its
 * role. The class holds no state, and each getter returns a generated R constant, the same value
 * on every call. By the usual R naming, each constant is the position, within the
 * R.styleable.ShapeConstraintLayout array, of the attribute named after the underscore.
 */
package unnamed;

/**
 * Each getter returns the matching ShapeConstraintLayout attribute constant from R.styleable.
 * Callers read styled attributes through these, so returning a wrong constant silently reads a
 * different attribute without any error.
 */
public final class ShapeConstraintLayoutAttrs implements ChartMetrics {

    @Override
    public int getEndColorAttr() {
        // One of three fill gradient colours with getStartColorAttr and getCenterColorAttr; the
        // stroke gradient has its own start, centre and end attributes further down.
        return R.styleable.ShapeConstraintLayout_shape_endColor;
    }

    @Override
    public int getGradientRadiusAttr() {
        // A dimension of its own, distinct from the corner radius read through getRadiusAttr and
        // the four per-corner getters.
        return R.styleable.ShapeConstraintLayout_shape_gradientRadius;
    }

    @Override
    public int getThicknessAttr() {
        // Thickness and inner radius each have an absolute attribute and a ratio attribute
        // (getThicknessRatioAttr, getInnerRadiusRatioAttr); each getter must keep to its own kind.
        return R.styleable.ShapeConstraintLayout_shape_thickness;
    }

    @Override
    public int getUseLevelAttr() {
        return R.styleable.ShapeConstraintLayout_shape_useLevel;
    }

    @Override
    public int getStrokeFocusedColorAttr() {
        return R.styleable.ShapeConstraintLayout_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidthAttr() {
        // The width of the stroke, separate from getWidthAttr, which indexes the shape's own
        // width.
        return R.styleable.ShapeConstraintLayout_shape_strokeWidth;
    }

    /**
     * The stroke state colors (pressed, disabled, selected, focused) must each map to their own
     * constant. Swapping two of them is only visible at runtime.
     */
    @Override
    public int getStrokePressedColorAttr() {
        return R.styleable.ShapeConstraintLayout_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColorAttr() {
        return R.styleable.ShapeConstraintLayout_shape_strokeDisabledColor;
    }

    @Override
    public int getShadowOffsetYAttr() {
        // One of four shadow attributes with getShadowColorAttr, getShadowSizeAttr and
        // getShadowOffsetXAttr; the X and Y offsets each index their own attribute.
        return R.styleable.ShapeConstraintLayout_shape_shadowOffsetY;
    }

    @Override
    public int getSolidSelectedColorAttr() {
        return R.styleable.ShapeConstraintLayout_shape_solidSelectedColor;
    }

    @Override
    public int getCenterXAttr() {
        // The horizontal gradient centre; getCenterYAttr gives the vertical one.
        return R.styleable.ShapeConstraintLayout_shape_centerX;
    }

    @Override
    public int getInnerRadiusRatioAttr() {
        return R.styleable.ShapeConstraintLayout_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadiusAttr() {
        return R.styleable.ShapeConstraintLayout_shape_innerRadius;
    }

    @Override
    public int getGradientTypeAttr() {
        return R.styleable.ShapeConstraintLayout_shape_gradientType;
    }

    @Override
    public int getHeightAttr() {
        // Paired with getWidthAttr; the two index separate size attributes of the shape.
        return R.styleable.ShapeConstraintLayout_shape_height;
    }

    @Override
    public int getBottomRightRadiusAttr() {
        // Each of the four per-corner radius getters maps to its own corner; the single radius for
        // all corners comes from getRadiusAttr.
        return R.styleable.ShapeConstraintLayout_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadiusAttr() {
        return R.styleable.ShapeConstraintLayout_shape_topRightRadius;
    }

    /**
     * The solid state colors follow the same pattern as the stroke state colors.
     */
    @Override
    public int getSolidPressedColorAttr() {
        return R.styleable.ShapeConstraintLayout_shape_solidPressedColor;
    }

    @Override
    public int getRadiusAttr() {
        return R.styleable.ShapeConstraintLayout_shape_radius;
    }

    @Override
    public int getShadowColorAttr() {
        return R.styleable.ShapeConstraintLayout_shape_shadowColor;
    }

    @Override
    public int getDashGapAttr() {
        // With getDashWidthAttr, indexes the two lengths of a dashed stroke.
        return R.styleable.ShapeConstraintLayout_shape_dashGap;
    }

    @Override
    public int getStrokeSelectedColorAttr() {
        return R.styleable.ShapeConstraintLayout_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidColorAttr() {
        // The plain fill colour, distinct from the pressed, selected, focused and disabled solid
        // colours read elsewhere in this class.
        return R.styleable.ShapeConstraintLayout_shape_solidColor;
    }

    @Override
    public int getBottomLeftRadiusAttr() {
        return R.styleable.ShapeConstraintLayout_shape_bottomLeftRadius;
    }

    @Override
    public int getStartColorAttr() {
        return R.styleable.ShapeConstraintLayout_shape_startColor;
    }

    @Override
    public int getThicknessRatioAttr() {
        return R.styleable.ShapeConstraintLayout_shape_thicknessRatio;
    }

    @Override
    public int getCenterYAttr() {
        return R.styleable.ShapeConstraintLayout_shape_centerY;
    }

    @Override
    public int getShadowSizeAttr() {
        return R.styleable.ShapeConstraintLayout_shape_shadowSize;
    }

    /**
     * The only getter returning ShapeConstraintLayout_shape itself rather than a shape_-suffixed constant.
     */
    @Override
    public int getShapeAttr() {
        return R.styleable.ShapeConstraintLayout_shape;
    }

    @Override
    public int getCenterColorAttr() {
        return R.styleable.ShapeConstraintLayout_shape_centerColor;
    }

    @Override
    public int getSolidFocusedColorAttr() {
        return R.styleable.ShapeConstraintLayout_shape_solidFocusedColor;
    }

    @Override
    public int getStrokeStartColorAttr() {
        return R.styleable.ShapeConstraintLayout_shape_strokeStartColor;
    }

    @Override
    public int getWidthAttr() {
        return R.styleable.ShapeConstraintLayout_shape_width;
    }

    @Override
    public int getTopLeftRadiusAttr() {
        return R.styleable.ShapeConstraintLayout_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColorAttr() {
        return R.styleable.ShapeConstraintLayout_shape_strokeEndColor;
    }

    @Override
    public int getLineGravityAttr() {
        // The gravity of a line shape, a separate attribute from getAngleAttr below.
        return R.styleable.ShapeConstraintLayout_shape_lineGravity;
    }

    @Override
    public int getAngleAttr() {
        // The gradient angle; getGradientTypeAttr indexes the gradient kind.
        return R.styleable.ShapeConstraintLayout_shape_angle;
    }

    @Override
    public int getSolidDisabledColorAttr() {
        return R.styleable.ShapeConstraintLayout_shape_solidDisabledColor;
    }

    @Override
    public int getDashWidthAttr() {
        return R.styleable.ShapeConstraintLayout_shape_dashWidth;
    }

    @Override
    public int getStrokeColorAttr() {
        // The plain stroke colour, apart from the stroke gradient's start, centre and end colours.
        return R.styleable.ShapeConstraintLayout_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColorAttr() {
        return R.styleable.ShapeConstraintLayout_shape_strokeCenterColor;
    }

    @Override
    public int getShadowOffsetXAttr() {
        return R.styleable.ShapeConstraintLayout_shape_shadowOffsetX;
    }

}
