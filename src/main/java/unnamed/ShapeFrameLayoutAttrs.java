/*
 * Each getter returns one R.styleable index, and its name matches the field's suffix, for example
 * getStrokeWidthAttr returns ShapeFrameLayout_shape_strokeWidth. Every getter carries @Override,
 * so adding an attribute means declaring the method in ChartMetrics and adding a getter here that
 * returns the matching field.
 */
package unnamed;

/**
 * Binds the ShapeAttrs lookup to the ShapeFrameLayout attribute set. Every getter returns a fixed
 * constant from R.styleable, never a resolved attribute value. The class holds no
 * state, so one instance can serve any number of views.
 */
public final class ShapeFrameLayoutAttrs implements ChartMetrics {
    /**
     * Like every getter below, this returns the same index on every call and reads no TypedArray.
     */
    @Override
    public int getEndColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_endColor;
    }

    @Override
    public int getGradientRadiusAttr() {
        return R.styleable.ShapeFrameLayout_shape_gradientRadius;
    }

    @Override
    public int getThicknessAttr() {
        return R.styleable.ShapeFrameLayout_shape_thickness;
    }

    @Override
    public int getUseLevelAttr() {
        return R.styleable.ShapeFrameLayout_shape_useLevel;
    }

    @Override
    public int getStrokeFocusedColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidthAttr() {
        return R.styleable.ShapeFrameLayout_shape_strokeWidth;
    }

    @Override
    public int getStrokePressedColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_strokeDisabledColor;
    }

    @Override
    public int getShadowOffsetYAttr() {
        return R.styleable.ShapeFrameLayout_shape_shadowOffsetY;
    }

    @Override
    public int getSolidSelectedColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_solidSelectedColor;
    }

    @Override
    public int getCenterXAttr() {
        return R.styleable.ShapeFrameLayout_shape_centerX;
    }

    @Override
    public int getInnerRadiusRatioAttr() {
        return R.styleable.ShapeFrameLayout_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadiusAttr() {
        return R.styleable.ShapeFrameLayout_shape_innerRadius;
    }

    @Override
    public int getGradientTypeAttr() {
        return R.styleable.ShapeFrameLayout_shape_gradientType;
    }

    @Override
    public int getHeightAttr() {
        return R.styleable.ShapeFrameLayout_shape_height;
    }

    /**
     * The four corner-radius getters return indices separate from getRadiusAttr. Nothing here
     * decides which value takes precedence.
     */
    @Override
    public int getBottomRightRadiusAttr() {
        return R.styleable.ShapeFrameLayout_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadiusAttr() {
        return R.styleable.ShapeFrameLayout_shape_topRightRadius;
    }

    @Override
    public int getSolidPressedColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_solidPressedColor;
    }

    @Override
    public int getRadiusAttr() {
        return R.styleable.ShapeFrameLayout_shape_radius;
    }

    @Override
    public int getShadowColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_shadowColor;
    }

    @Override
    public int getDashGapAttr() {
        return R.styleable.ShapeFrameLayout_shape_dashGap;
    }

    @Override
    public int getStrokeSelectedColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_solidColor;
    }

    @Override
    public int getBottomLeftRadiusAttr() {
        return R.styleable.ShapeFrameLayout_shape_bottomLeftRadius;
    }

    @Override
    public int getStartColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_startColor;
    }

    @Override
    public int getThicknessRatioAttr() {
        return R.styleable.ShapeFrameLayout_shape_thicknessRatio;
    }

    @Override
    public int getCenterYAttr() {
        return R.styleable.ShapeFrameLayout_shape_centerY;
    }

    @Override
    public int getShadowSizeAttr() {
        return R.styleable.ShapeFrameLayout_shape_shadowSize;
    }

    /**
     * The one exception to the naming pattern: the attribute is named just shape, so its field has
     * no suffix.
     */
    @Override
    public int getShapeAttr() {
        return R.styleable.ShapeFrameLayout_shape;
    }

    @Override
    public int getCenterColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_centerColor;
    }

    @Override
    public int getSolidFocusedColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_solidFocusedColor;
    }

    @Override
    public int getStrokeStartColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_strokeStartColor;
    }

    @Override
    public int getWidthAttr() {
        return R.styleable.ShapeFrameLayout_shape_width;
    }

    @Override
    public int getTopLeftRadiusAttr() {
        return R.styleable.ShapeFrameLayout_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_strokeEndColor;
    }

    @Override
    public int getLineGravityAttr() {
        return R.styleable.ShapeFrameLayout_shape_lineGravity;
    }

    @Override
    public int getAngleAttr() {
        return R.styleable.ShapeFrameLayout_shape_angle;
    }

    @Override
    public int getSolidDisabledColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_solidDisabledColor;
    }

    @Override
    public int getDashWidthAttr() {
        return R.styleable.ShapeFrameLayout_shape_dashWidth;
    }

    @Override
    public int getStrokeColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColorAttr() {
        return R.styleable.ShapeFrameLayout_shape_strokeCenterColor;
    }

    @Override
    public int getShadowOffsetXAttr() {
        return R.styleable.ShapeFrameLayout_shape_shadowOffsetX;
    }
}
