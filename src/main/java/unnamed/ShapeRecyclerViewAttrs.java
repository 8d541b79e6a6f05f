package unnamed;

/**
 * Gives ChartMetrics callers the ShapeRecyclerView attribute indices. Each getter must return the
 * index of the attribute with the matching name. A neighbor's index would make the caller read
 * another attribute's value without any error.
 */
public final class ShapeRecyclerViewAttrs implements ChartMetrics {

    @Override
    public int getDashGapStyleable() {
        return R.styleable.ShapeRecyclerView_shape_dashGap;
    }

    @Override
    public int getEndColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_endColor;
    }

    @Override
    public int getGradientRadiusStyleable() {
        return R.styleable.ShapeRecyclerView_shape_gradientRadius;
    }

    @Override
    public int getThicknessStyleable() {
        // Thickness and thicknessRatio are separate attributes with separate getters.
        return R.styleable.ShapeRecyclerView_shape_thickness;
    }

    @Override
    public int getUseLevelStyleable() {
        return R.styleable.ShapeRecyclerView_shape_useLevel;
    }

    @Override
    public int getStrokeFocusedColorStyleable() {
        // Each stroke state color has a solid counterpart with the same state name, and each
        // getter maps to its own one.
        return R.styleable.ShapeRecyclerView_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidthStyleable() {
        return R.styleable.ShapeRecyclerView_shape_strokeWidth;
    }

    @Override
    public int getStrokePressedColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_strokeDisabledColor;
    }

    @Override
    public int getShadowOffsetYStyleable() {
        return R.styleable.ShapeRecyclerView_shape_shadowOffsetY;
    }

    @Override
    public int getSolidSelectedColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_solidSelectedColor;
    }

    @Override
    public int getCenterXStyleable() {
        return R.styleable.ShapeRecyclerView_shape_centerX;
    }

    @Override
    public int getInnerRadiusRatioStyleable() {
        // The ratio and absolute forms are distinct: innerRadiusRatio here, innerRadius in the
        // next getter.
        return R.styleable.ShapeRecyclerView_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadiusStyleable() {
        return R.styleable.ShapeRecyclerView_shape_innerRadius;
    }

    @Override
    public int getGradientTypeStyleable() {
        return R.styleable.ShapeRecyclerView_shape_gradientType;
    }

    @Override
    public int getHeightStyleable() {
        return R.styleable.ShapeRecyclerView_shape_height;
    }

    @Override
    public int getBottomRightRadiusStyleable() {
        return R.styleable.ShapeRecyclerView_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadiusStyleable() {
        return R.styleable.ShapeRecyclerView_shape_topRightRadius;
    }

    @Override
    public int getSolidPressedColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_solidPressedColor;
    }

    @Override
    public int getRadiusStyleable() {
        // The all-corners radius. The four corner radii each have their own getter.
        return R.styleable.ShapeRecyclerView_shape_radius;
    }

    @Override
    public int getShadowColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_shadowColor;
    }

    @Override
    public int getStrokeSelectedColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_solidColor;
    }

    @Override
    public int getBottomLeftRadiusStyleable() {
        return R.styleable.ShapeRecyclerView_shape_bottomLeftRadius;
    }

    @Override
    public int getStartColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_startColor;
    }

    @Override
    public int getThicknessRatioStyleable() {
        return R.styleable.ShapeRecyclerView_shape_thicknessRatio;
    }

    @Override
    public int getCenterYStyleable() {
        return R.styleable.ShapeRecyclerView_shape_centerY;
    }

    @Override
    public int getShadowSizeStyleable() {
        return R.styleable.ShapeRecyclerView_shape_shadowSize;
    }

    @Override
    public int getShapeStyleable() {
        // The shape attribute itself has no suffix, unlike every other index here.
        return R.styleable.ShapeRecyclerView_shape;
    }

    @Override
    public int getCenterColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_centerColor;
    }

    @Override
    public int getSolidFocusedColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_solidFocusedColor;
    }

    @Override
    public int getStrokeStartColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_strokeStartColor;
    }

    @Override
    public int getWidthStyleable() {
        return R.styleable.ShapeRecyclerView_shape_width;
    }

    @Override
    public int getTopLeftRadiusStyleable() {
        return R.styleable.ShapeRecyclerView_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_strokeEndColor;
    }

    @Override
    public int getLineGravityStyleable() {
        return R.styleable.ShapeRecyclerView_shape_lineGravity;
    }

    @Override
    public int getAngleStyleable() {
        return R.styleable.ShapeRecyclerView_shape_angle;
    }

    @Override
    public int getSolidDisabledColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_solidDisabledColor;
    }

    @Override
    public int getDashWidthStyleable() {
        return R.styleable.ShapeRecyclerView_shape_dashWidth;
    }

    @Override
    public int getStrokeColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColorStyleable() {
        return R.styleable.ShapeRecyclerView_shape_strokeCenterColor;
    }

    @Override
    public int getShadowOffsetXStyleable() {
        return R.styleable.ShapeRecyclerView_shape_shadowOffsetX;
    }
}
