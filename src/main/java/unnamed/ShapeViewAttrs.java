/*
 * Maps each ShapeView styled attribute to its index through the ChartMetrics methods, so code
 * reading a ShapeView TypedArray can fetch fill, stroke, gradient, corner, shadow, dash and size
 * entries without naming R itself. The class has no fields, so every instance gives the same
 * answers.
 */
package unnamed;

/**
 * Each getter returns the matching ShapeView attribute constant from R.styleable.
 * Callers read styled attributes through these, so returning a wrong constant silently reads a
 * different attribute without any error.
 */
public final class ShapeViewAttrs implements ChartMetrics {

    /**
     * Each value is an index into the array R.styleable.ShapeView, not a resource id, so it is
     * meant for TypedArray getters after obtainStyledAttributes with that array.
     */
    @Override
    public int getEndColorAttr() {
        return R.styleable.ShapeView_shape_endColor;
    }

    @Override
    public int getGradientRadiusAttr() {
        return R.styleable.ShapeView_shape_gradientRadius;
    }

    @Override
    public int getThicknessAttr() {
        return R.styleable.ShapeView_shape_thickness;
    }

    /**
     * The index only locates the entry; the TypedArray getter the caller picks decides how the
     * stored value is read, so a getter that does not match the attribute's format does not give
     * the intended value.
     */
    @Override
    public int getUseLevelAttr() {
        return R.styleable.ShapeView_shape_useLevel;
    }

    @Override
    public int getStrokeFocusedColorAttr() {
        return R.styleable.ShapeView_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidthAttr() {
        return R.styleable.ShapeView_shape_strokeWidth;
    }

    @Override
    public int getStrokePressedColorAttr() {
        return R.styleable.ShapeView_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColorAttr() {
        return R.styleable.ShapeView_shape_strokeDisabledColor;
    }

    /**
     * Offset Y and offset X, the last getter, are separate indices; swapping the two methods would
     * exchange the axes with no error.
     */
    @Override
    public int getShadowOffsetYAttr() {
        return R.styleable.ShapeView_shape_shadowOffsetY;
    }

    @Override
    public int getSolidSelectedColorAttr() {
        return R.styleable.ShapeView_shape_solidSelectedColor;
    }

    @Override
    public int getCenterXAttr() {
        return R.styleable.ShapeView_shape_centerX;
    }

    @Override
    public int getInnerRadiusRatioAttr() {
        return R.styleable.ShapeView_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadiusAttr() {
        return R.styleable.ShapeView_shape_innerRadius;
    }

    @Override
    public int getGradientTypeAttr() {
        return R.styleable.ShapeView_shape_gradientType;
    }

    /**
     * Height and width are separate indices, and like all R.styleable values they are regenerated
     * at build time, so they must not be stored or compared across builds.
     */
    @Override
    public int getHeightAttr() {
        return R.styleable.ShapeView_shape_height;
    }

    @Override
    public int getBottomRightRadiusAttr() {
        return R.styleable.ShapeView_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadiusAttr() {
        return R.styleable.ShapeView_shape_topRightRadius;
    }

    @Override
    public int getSolidPressedColorAttr() {
        return R.styleable.ShapeView_shape_solidPressedColor;
    }

    /**
     * Radius and the four corner getters are distinct indices, so a caller can check each with
     * TypedArray.hasValue to tell an unset corner from an unset overall radius.
     */
    @Override
    public int getRadiusAttr() {
        return R.styleable.ShapeView_shape_radius;
    }

    @Override
    public int getShadowColorAttr() {
        return R.styleable.ShapeView_shape_shadowColor;
    }

    @Override
    public int getDashGapAttr() {
        return R.styleable.ShapeView_shape_dashGap;
    }

    @Override
    public int getStrokeSelectedColorAttr() {
        return R.styleable.ShapeView_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidColorAttr() {
        return R.styleable.ShapeView_shape_solidColor;
    }

    @Override
    public int getBottomLeftRadiusAttr() {
        return R.styleable.ShapeView_shape_bottomLeftRadius;
    }

    @Override
    public int getStartColorAttr() {
        return R.styleable.ShapeView_shape_startColor;
    }

    @Override
    public int getThicknessRatioAttr() {
        return R.styleable.ShapeView_shape_thicknessRatio;
    }

    @Override
    public int getCenterYAttr() {
        return R.styleable.ShapeView_shape_centerY;
    }

    @Override
    public int getShadowSizeAttr() {
        return R.styleable.ShapeView_shape_shadowSize;
    }

    /**
     * Unlike every other getter here, this returns the entry named plain shape, with no suffix
     * after it.
     */
    @Override
    public int getShapeAttr() {
        return R.styleable.ShapeView_shape;
    }

    @Override
    public int getCenterColorAttr() {
        return R.styleable.ShapeView_shape_centerColor;
    }

    @Override
    public int getSolidFocusedColorAttr() {
        return R.styleable.ShapeView_shape_solidFocusedColor;
    }

    @Override
    public int getStrokeStartColorAttr() {
        return R.styleable.ShapeView_shape_strokeStartColor;
    }

    @Override
    public int getWidthAttr() {
        return R.styleable.ShapeView_shape_width;
    }

    @Override
    public int getTopLeftRadiusAttr() {
        return R.styleable.ShapeView_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColorAttr() {
        return R.styleable.ShapeView_shape_strokeEndColor;
    }

    /**
     * Only an index with no default attached, so callers supply their own fallback when the
     * attribute is absent from the layout.
     */
    @Override
    public int getLineGravityAttr() {
        return R.styleable.ShapeView_shape_lineGravity;
    }

    @Override
    public int getAngleAttr() {
        return R.styleable.ShapeView_shape_angle;
    }

    @Override
    public int getSolidDisabledColorAttr() {
        return R.styleable.ShapeView_shape_solidDisabledColor;
    }

    @Override
    public int getDashWidthAttr() {
        return R.styleable.ShapeView_shape_dashWidth;
    }

    @Override
    public int getStrokeColorAttr() {
        return R.styleable.ShapeView_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColorAttr() {
        return R.styleable.ShapeView_shape_strokeCenterColor;
    }

    /**
     * Adding a method to ChartMetrics needs a matching override here unless the interface gives it
     * a default body, since this class is concrete.
     */
    @Override
    public int getShadowOffsetXAttr() {
        return R.styleable.ShapeView_shape_shadowOffsetX;
    }

}
