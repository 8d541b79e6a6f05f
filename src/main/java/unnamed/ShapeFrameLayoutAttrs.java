package unnamed;

/**
 * Binds the ShapeAttrs lookup to the ShapeFrameLayout attribute set. Every getter returns a fixed
 * constant from R.styleable, never a resolved attribute value. The class holds no
 * state, so one instance can serve any number of views.
 */
public final class ShapeFrameLayoutAttrs implements ShapeAttrs {
    @Override
    public int getEndColor() {
        return R.styleable.ShapeFrameLayout_shape_endColor;
    }

    @Override
    public int getGradientRadius() {
        return R.styleable.ShapeFrameLayout_shape_gradientRadius;
    }

    @Override
    public int getThickness() {
        return R.styleable.ShapeFrameLayout_shape_thickness;
    }

    @Override
    public int getUseLevel() {
        return R.styleable.ShapeFrameLayout_shape_useLevel;
    }

    /**
     * The focused, pressed, disabled and selected stroke colours each map to their own constant.
     * If two were swapped, a colour would silently apply to the wrong state.
     */
    @Override
    public int getStrokeFocusedColor() {
        return R.styleable.ShapeFrameLayout_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidth() {
        return R.styleable.ShapeFrameLayout_shape_strokeWidth;
    }

    @Override
    public int getStrokePressedColor() {
        return R.styleable.ShapeFrameLayout_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColor() {
        return R.styleable.ShapeFrameLayout_shape_strokeDisabledColor;
    }

    @Override
    public int getShadowOffsetY() {
        return R.styleable.ShapeFrameLayout_shape_shadowOffsetY;
    }

    @Override
    public int getSolidSelectedColor() {
        return R.styleable.ShapeFrameLayout_shape_solidSelectedColor;
    }

    @Override
    public int getCenterX() {
        return R.styleable.ShapeFrameLayout_shape_centerX;
    }

    /**
     * The ratio and the absolute radius are separate attributes with separate constants, just as
     * getThickness and getThicknessRatio are.
     */
    @Override
    public int getInnerRadiusRatio() {
        return R.styleable.ShapeFrameLayout_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadius() {
        return R.styleable.ShapeFrameLayout_shape_innerRadius;
    }

    @Override
    public int getGradientType() {
        return R.styleable.ShapeFrameLayout_shape_gradientType;
    }

    @Override
    public int getHeight() {
        return R.styleable.ShapeFrameLayout_shape_height;
    }

    @Override
    public int getBottomRightRadius() {
        return R.styleable.ShapeFrameLayout_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadius() {
        return R.styleable.ShapeFrameLayout_shape_topRightRadius;
    }

    @Override
    public int getSolidPressedColor() {
        return R.styleable.ShapeFrameLayout_shape_solidPressedColor;
    }

    @Override
    public int getRadius() {
        return R.styleable.ShapeFrameLayout_shape_radius;
    }

    @Override
    public int getShadowColor() {
        return R.styleable.ShapeFrameLayout_shape_shadowColor;
    }

    @Override
    public int getDashGap() {
        return R.styleable.ShapeFrameLayout_shape_dashGap;
    }

    @Override
    public int getStrokeSelectedColor() {
        return R.styleable.ShapeFrameLayout_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidColor() {
        return R.styleable.ShapeFrameLayout_shape_solidColor;
    }

    @Override
    public int getBottomLeftRadius() {
        return R.styleable.ShapeFrameLayout_shape_bottomLeftRadius;
    }

    @Override
    public int getStartColor() {
        return R.styleable.ShapeFrameLayout_shape_startColor;
    }

    @Override
    public int getThicknessRatio() {
        return R.styleable.ShapeFrameLayout_shape_thicknessRatio;
    }

    @Override
    public int getCenterY() {
        return R.styleable.ShapeFrameLayout_shape_centerY;
    }

    @Override
    public int getShadowSize() {
        return R.styleable.ShapeFrameLayout_shape_shadowSize;
    }

    /**
     * This one maps to the bare ShapeFrameLayout_shape constant, with no suffix unlike every other
     * getter.
     */
    @Override
    public int getShape() {
        return R.styleable.ShapeFrameLayout_shape;
    }

    @Override
    public int getCenterColor() {
        return R.styleable.ShapeFrameLayout_shape_centerColor;
    }

    @Override
    public int getSolidFocusedColor() {
        return R.styleable.ShapeFrameLayout_shape_solidFocusedColor;
    }

    /**
     * The stroke start, center and end colours are distinct from the constants returned by
     * getStartColor, getCenterColor and getEndColor.
     */
    @Override
    public int getStrokeStartColor() {
        return R.styleable.ShapeFrameLayout_shape_strokeStartColor;
    }

    @Override
    public int getWidth() {
        return R.styleable.ShapeFrameLayout_shape_width;
    }

    @Override
    public int getTopLeftRadius() {
        return R.styleable.ShapeFrameLayout_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColor() {
        return R.styleable.ShapeFrameLayout_shape_strokeEndColor;
    }

    @Override
    public int getLineGravity() {
        return R.styleable.ShapeFrameLayout_shape_lineGravity;
    }

    @Override
    public int getAngle() {
        return R.styleable.ShapeFrameLayout_shape_angle;
    }

    @Override
    public int getSolidDisabledColor() {
        return R.styleable.ShapeFrameLayout_shape_solidDisabledColor;
    }

    @Override
    public int getDashWidth() {
        return R.styleable.ShapeFrameLayout_shape_dashWidth;
    }

    @Override
    public int getStrokeColor() {
        return R.styleable.ShapeFrameLayout_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColor() {
        return R.styleable.ShapeFrameLayout_shape_strokeCenterColor;
    }

    @Override
    public int getShadowOffsetX() {
        return R.styleable.ShapeFrameLayout_shape_shadowOffsetX;
    }
}
