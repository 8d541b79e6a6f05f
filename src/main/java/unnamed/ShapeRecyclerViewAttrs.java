/*
 * Maps each attribute getter of the ChartMetrics interface onto the matching ShapeRecyclerView
 * styleable constant. Shared code can then look up the same set of shape attributes for this view:
 * per-state solid and stroke colors, corner radii, gradient, shadow, dash and size. The class
 * holds no fields, and every method returns a fixed constant.
 */
package unnamed;

public final class ShapeRecyclerViewAttrs implements ChartMetrics {

    /**
     * Because the class has no fields, any instance returns the same constants.
     */
    @Override
    public int getDashGapAttr() {
        return R.styleable.ShapeRecyclerView_shape_dashGap;
    }

    /**
     * Returned next to the start and center color constants of the fill gradient; the stroke
     * gradient has its own three getters further down.
     */
    @Override
    public int getEndColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_endColor;
    }

    @Override
    public int getGradientRadiusAttr() {
        return R.styleable.ShapeRecyclerView_shape_gradientRadius;
    }

    /**
     * Thickness here and thicknessRatio further down are separate constants, and this class makes
     * no choice between them.
     */
    @Override
    public int getThicknessAttr() {
        return R.styleable.ShapeRecyclerView_shape_thickness;
    }

    @Override
    public int getUseLevelAttr() {
        return R.styleable.ShapeRecyclerView_shape_useLevel;
    }

    /**
     * The stroke color has one constant for each state (pressed, disabled, selected and focused),
     * plus the base strokeColor.
     */
    @Override
    public int getStrokeFocusedColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidthAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeWidth;
    }

    @Override
    public int getStrokePressedColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeDisabledColor;
    }

    /**
     * The shadow offset is split into separate Y and X constants, with shadow color and size
     * returned by their own getters.
     */
    @Override
    public int getShadowOffsetYAttr() {
        return R.styleable.ShapeRecyclerView_shape_shadowOffsetY;
    }

    @Override
    public int getSolidSelectedColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidSelectedColor;
    }

    @Override
    public int getCenterXAttr() {
        return R.styleable.ShapeRecyclerView_shape_centerX;
    }

    /**
     * innerRadiusRatio and innerRadius are returned as two separate constants.
     */
    @Override
    public int getInnerRadiusRatioAttr() {
        return R.styleable.ShapeRecyclerView_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadiusAttr() {
        return R.styleable.ShapeRecyclerView_shape_innerRadius;
    }

    @Override
    public int getGradientTypeAttr() {
        return R.styleable.ShapeRecyclerView_shape_gradientType;
    }

    @Override
    public int getHeightAttr() {
        return R.styleable.ShapeRecyclerView_shape_height;
    }

    /**
     * One of four per-corner radius constants, alongside the shared radius from getRadiusAttr.
     */
    @Override
    public int getBottomRightRadiusAttr() {
        return R.styleable.ShapeRecyclerView_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadiusAttr() {
        return R.styleable.ShapeRecyclerView_shape_topRightRadius;
    }

    /**
     * The solid fill also has per-state colors: pressed, disabled, selected and focused, with
     * solidColor as the base.
     */
    @Override
    public int getSolidPressedColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidPressedColor;
    }

    @Override
    public int getRadiusAttr() {
        return R.styleable.ShapeRecyclerView_shape_radius;
    }

    @Override
    public int getShadowColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_shadowColor;
    }

    @Override
    public int getStrokeSelectedColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidColor;
    }

    @Override
    public int getBottomLeftRadiusAttr() {
        return R.styleable.ShapeRecyclerView_shape_bottomLeftRadius;
    }

    @Override
    public int getStartColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_startColor;
    }

    @Override
    public int getThicknessRatioAttr() {
        return R.styleable.ShapeRecyclerView_shape_thicknessRatio;
    }

    @Override
    public int getCenterYAttr() {
        return R.styleable.ShapeRecyclerView_shape_centerY;
    }

    @Override
    public int getShadowSizeAttr() {
        return R.styleable.ShapeRecyclerView_shape_shadowSize;
    }

    /**
     * Returns the constant named plainly ShapeRecyclerView_shape, without the suffix the other
     * constants carry.
     */
    @Override
    public int getShapeAttr() {
        return R.styleable.ShapeRecyclerView_shape;
    }

    @Override
    public int getCenterColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_centerColor;
    }

    @Override
    public int getSolidFocusedColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidFocusedColor;
    }

    @Override
    public int getStrokeStartColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeStartColor;
    }

    /**
     * Width and height come as two separate constants.
     */
    @Override
    public int getWidthAttr() {
        return R.styleable.ShapeRecyclerView_shape_width;
    }

    @Override
    public int getTopLeftRadiusAttr() {
        return R.styleable.ShapeRecyclerView_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeEndColor;
    }

    @Override
    public int getLineGravityAttr() {
        return R.styleable.ShapeRecyclerView_shape_lineGravity;
    }

    @Override
    public int getAngleAttr() {
        return R.styleable.ShapeRecyclerView_shape_angle;
    }

    @Override
    public int getSolidDisabledColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidDisabledColor;
    }

    /**
     * Dash width and dash gap are separate constants.
     */
    @Override
    public int getDashWidthAttr() {
        return R.styleable.ShapeRecyclerView_shape_dashWidth;
    }

    @Override
    public int getStrokeColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeCenterColor;
    }

    /**
     * The last of the mapped getters; like all the others it has no branches.
     */
    @Override
    public int getShadowOffsetXAttr() {
        return R.styleable.ShapeRecyclerView_shape_shadowOffsetX;
    }
}
