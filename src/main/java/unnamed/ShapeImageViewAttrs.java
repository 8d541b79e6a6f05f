/*
 * Stateless mapping from the ChartMetrics attribute getters to ShapeImageView's styleable values.
 * Each return value is an index into the R.styleable.ShapeImageView array, the position a
 * TypedArray obtained with that array uses for the attribute, not an attribute resource id. The
 * getters cover solid and stroke colors per view state, gradient colors and geometry, corner
 * radii, dash, shadow and size attributes.
 */
package unnamed;

/**
 * Each ChartMetrics getter returns the R.styleable constant for the same attribute
 * name with the ShapeImageView_ prefix. All values are plain ints, so a getter paired with the
 * wrong constant still compiles and silently reads another attribute. Keep getter and constant
 * names matched when adding or renaming attributes.
 */
public final class ShapeImageViewAttrs implements ChartMetrics {

    @Override
    public int getEndColorAttr() {
        return R.styleable.ShapeImageView_shape_endColor;
    }

    @Override
    public int getGradientRadiusAttr() {
        return R.styleable.ShapeImageView_shape_gradientRadius;
    }

    @Override
    public int getThicknessAttr() {
        return R.styleable.ShapeImageView_shape_thickness;
    }

    @Override
    public int getUseLevelAttr() {
        return R.styleable.ShapeImageView_shape_useLevel;
    }

    @Override
    public int getStrokeFocusedColorAttr() {
        return R.styleable.ShapeImageView_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidthAttr() {
        return R.styleable.ShapeImageView_shape_strokeWidth;
    }

    @Override
    public int getStrokePressedColorAttr() {
        // Solid and stroke each have their own pressed, focused, selected and disabled colors, and
        // they are spread through the class rather than kept together, so check both sets when
        // adding a state.
        return R.styleable.ShapeImageView_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColorAttr() {
        return R.styleable.ShapeImageView_shape_strokeDisabledColor;
    }

    @Override
    public int getShadowOffsetYAttr() {
        return R.styleable.ShapeImageView_shape_shadowOffsetY;
    }

    @Override
    public int getSolidSelectedColorAttr() {
        return R.styleable.ShapeImageView_shape_solidSelectedColor;
    }

    @Override
    public int getCenterXAttr() {
        return R.styleable.ShapeImageView_shape_centerX;
    }

    @Override
    public int getInnerRadiusRatioAttr() {
        return R.styleable.ShapeImageView_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadiusAttr() {
        return R.styleable.ShapeImageView_shape_innerRadius;
    }

    @Override
    public int getGradientTypeAttr() {
        return R.styleable.ShapeImageView_shape_gradientType;
    }

    @Override
    public int getHeightAttr() {
        return R.styleable.ShapeImageView_shape_height;
    }

    @Override
    public int getBottomRightRadiusAttr() {
        return R.styleable.ShapeImageView_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadiusAttr() {
        return R.styleable.ShapeImageView_shape_topRightRadius;
    }

    @Override
    public int getSolidPressedColorAttr() {
        return R.styleable.ShapeImageView_shape_solidPressedColor;
    }

    @Override
    public int getRadiusAttr() {
        return R.styleable.ShapeImageView_shape_radius;
    }

    @Override
    public int getShadowColorAttr() {
        return R.styleable.ShapeImageView_shape_shadowColor;
    }

    @Override
    public int getDashGapAttr() {
        return R.styleable.ShapeImageView_shape_dashGap;
    }

    @Override
    public int getStrokeSelectedColorAttr() {
        return R.styleable.ShapeImageView_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidColorAttr() {
        return R.styleable.ShapeImageView_shape_solidColor;
    }

    @Override
    public int getBottomLeftRadiusAttr() {
        return R.styleable.ShapeImageView_shape_bottomLeftRadius;
    }

    @Override
    public int getStartColorAttr() {
        return R.styleable.ShapeImageView_shape_startColor;
    }

    @Override
    public int getThicknessRatioAttr() {
        return R.styleable.ShapeImageView_shape_thicknessRatio;
    }

    @Override
    public int getCenterYAttr() {
        return R.styleable.ShapeImageView_shape_centerY;
    }

    @Override
    public int getShadowSizeAttr() {
        return R.styleable.ShapeImageView_shape_shadowSize;
    }

    @Override
    public int getShapeAttr() {
        // The only getter whose constant has no shape_ part after the prefix, because the
        // attribute itself is named shape.
        return R.styleable.ShapeImageView_shape;
    }

    @Override
    public int getCenterColorAttr() {
        return R.styleable.ShapeImageView_shape_centerColor;
    }

    @Override
    public int getSolidFocusedColorAttr() {
        return R.styleable.ShapeImageView_shape_solidFocusedColor;
    }

    @Override
    public int getStrokeStartColorAttr() {
        return R.styleable.ShapeImageView_shape_strokeStartColor;
    }

    @Override
    public int getWidthAttr() {
        return R.styleable.ShapeImageView_shape_width;
    }

    @Override
    public int getTopLeftRadiusAttr() {
        return R.styleable.ShapeImageView_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColorAttr() {
        return R.styleable.ShapeImageView_shape_strokeEndColor;
    }

    @Override
    public int getLineGravityAttr() {
        return R.styleable.ShapeImageView_shape_lineGravity;
    }

    @Override
    public int getAngleAttr() {
        return R.styleable.ShapeImageView_shape_angle;
    }

    @Override
    public int getSolidDisabledColorAttr() {
        return R.styleable.ShapeImageView_shape_solidDisabledColor;
    }

    @Override
    public int getDashWidthAttr() {
        return R.styleable.ShapeImageView_shape_dashWidth;
    }

    @Override
    public int getStrokeColorAttr() {
        return R.styleable.ShapeImageView_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColorAttr() {
        return R.styleable.ShapeImageView_shape_strokeCenterColor;
    }

    @Override
    public int getShadowOffsetXAttr() {
        return R.styleable.ShapeImageView_shape_shadowOffsetX;
    }

}
