/*
 * Maps the ChartMetrics attribute lookups to ShapeRelativeLayout styleable entries, so code
 * written against ChartMetrics reads this layout's shape attributes. The class has no state and
 * each getter returns a fixed value.
 */
package unnamed;

/**
 * Each getter returns a R.styleable constant, not a resolved color or size. Every
 * getter must return the ShapeRelativeLayout_ entry for its own attribute; returning another entry
 * would make the layout read the wrong attribute without any error.
 */
public final class ShapeRelativeLayoutAttrs implements ChartMetrics {

    @Override
    public int getShapeAttr() {
        // Each value is a position in the R.styleable.ShapeRelativeLayout array, meant for
        // TypedArray lookups.
        return R.styleable.ShapeRelativeLayout_shape;
    }

    @Override
    public int getSolidColorAttr() {
        // The solid fill has a plain color plus one variant for each view state: pressed,
        // disabled, selected and focused.
        return R.styleable.ShapeRelativeLayout_shape_solidColor;
    }

    @Override
    public int getSolidPressedColorAttr() {
        return R.styleable.ShapeRelativeLayout_shape_solidPressedColor;
    }

    @Override
    public int getSolidDisabledColorAttr() {
        return R.styleable.ShapeRelativeLayout_shape_solidDisabledColor;
    }

    @Override
    public int getSolidSelectedColorAttr() {
        return R.styleable.ShapeRelativeLayout_shape_solidSelectedColor;
    }

    @Override
    public int getSolidFocusedColorAttr() {
        return R.styleable.ShapeRelativeLayout_shape_solidFocusedColor;
    }

    @Override
    public int getStrokePressedColorAttr() {
        // The per-state stroke colors match the solid set; the plain stroke color is returned
        // separately by getStrokeColorAttr below.
        return R.styleable.ShapeRelativeLayout_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColorAttr() {
        return R.styleable.ShapeRelativeLayout_shape_strokeDisabledColor;
    }

    @Override
    public int getStrokeSelectedColorAttr() {
        return R.styleable.ShapeRelativeLayout_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokeFocusedColorAttr() {
        return R.styleable.ShapeRelativeLayout_shape_strokeFocusedColor;
    }


    @Override
    public int getStrokeColorAttr() {
        return R.styleable.ShapeRelativeLayout_shape_strokeColor;
    }

    @Override
    public int getStrokeWidthAttr() {
        // Stroke width sits among the stroke colors but names a size, not a color.
        return R.styleable.ShapeRelativeLayout_shape_strokeWidth;
    }

    @Override
    public int getStrokeCenterColorAttr() {
        // Center, start and end stroke colors form a three-color set apart from the single stroke
        // color.
        return R.styleable.ShapeRelativeLayout_shape_strokeCenterColor;
    }

    @Override
    public int getStrokeStartColorAttr() {
        return R.styleable.ShapeRelativeLayout_shape_strokeStartColor;
    }


    @Override
    public int getStrokeEndColorAttr() {
        return R.styleable.ShapeRelativeLayout_shape_strokeEndColor;
    }

    @Override
    public int getRadiusAttr() {
        // A single radius comes first, then four per-corner radii, each with its own index.
        return R.styleable.ShapeRelativeLayout_shape_radius;
    }

    @Override
    public int getTopLeftRadiusAttr() {
        return R.styleable.ShapeRelativeLayout_shape_topLeftRadius;
    }

    @Override
    public int getTopRightRadiusAttr() {
        return R.styleable.ShapeRelativeLayout_shape_topRightRadius;
    }

    @Override
    public int getBottomLeftRadiusAttr() {
        return R.styleable.ShapeRelativeLayout_shape_bottomLeftRadius;
    }

    @Override
    public int getBottomRightRadiusAttr() {
        return R.styleable.ShapeRelativeLayout_shape_bottomRightRadius;
    }

    @Override
    public int getDashWidthAttr() {
        // Dash width and dash gap are separate attributes and are returned separately.
        return R.styleable.ShapeRelativeLayout_shape_dashWidth;
    }

    @Override
    public int getDashGapAttr() {
        return R.styleable.ShapeRelativeLayout_shape_dashGap;
    }

    @Override
    public int getInnerRadiusAttr() {
        // Inner radius and thickness each come as an absolute value and as a ratio, four indexes
        // in all.
        return R.styleable.ShapeRelativeLayout_shape_innerRadius;
    }

    @Override
    public int getInnerRadiusRatioAttr() {
        return R.styleable.ShapeRelativeLayout_shape_innerRadiusRatio;
    }

    @Override
    public int getThicknessAttr() {
        return R.styleable.ShapeRelativeLayout_shape_thickness;
    }

    @Override
    public int getThicknessRatioAttr() {
        return R.styleable.ShapeRelativeLayout_shape_thicknessRatio;
    }

    @Override
    public int getGradientTypeAttr() {
        // Gradient type and radius come before the fill start, end and center colors, which are
        // separate from the stroke color set.
        return R.styleable.ShapeRelativeLayout_shape_gradientType;
    }

    @Override
    public int getGradientRadiusAttr() {
        return R.styleable.ShapeRelativeLayout_shape_gradientRadius;
    }

    @Override
    public int getStartColorAttr() {
        return R.styleable.ShapeRelativeLayout_shape_startColor;
    }

    @Override
    public int getEndColorAttr() {
        return R.styleable.ShapeRelativeLayout_shape_endColor;
    }

    @Override
    public int getCenterColorAttr() {
        return R.styleable.ShapeRelativeLayout_shape_centerColor;
    }

    @Override
    public int getAngleAttr() {
        // Angle, center X, center Y and use-level complete the gradient group.
        return R.styleable.ShapeRelativeLayout_shape_angle;
    }

    @Override
    public int getCenterXAttr() {
        return R.styleable.ShapeRelativeLayout_shape_centerX;
    }

    @Override
    public int getCenterYAttr() {
        return R.styleable.ShapeRelativeLayout_shape_centerY;
    }

    @Override
    public int getUseLevelAttr() {
        return R.styleable.ShapeRelativeLayout_shape_useLevel;
    }

    @Override
    public int getWidthAttr() {
        // Width and height use the shape_ prefixed entries, not the layout's standard size
        // attributes.
        return R.styleable.ShapeRelativeLayout_shape_width;
    }

    @Override
    public int getHeightAttr() {
        return R.styleable.ShapeRelativeLayout_shape_height;
    }

    @Override
    public int getLineGravityAttr() {
        return R.styleable.ShapeRelativeLayout_shape_lineGravity;
    }

    @Override
    public int getShadowColorAttr() {
        // The last group covers the shadow: color, size and the X and Y offsets, each with its own
        // index.
        return R.styleable.ShapeRelativeLayout_shape_shadowColor;
    }

    @Override
    public int getShadowSizeAttr() {
        return R.styleable.ShapeRelativeLayout_shape_shadowSize;
    }

    @Override
    public int getShadowOffsetXAttr() {
        return R.styleable.ShapeRelativeLayout_shape_shadowOffsetX;
    }

    @Override
    public int getShadowOffsetYAttr() {
        return R.styleable.ShapeRelativeLayout_shape_shadowOffsetY;
    }
}
