package unnamed;

/**
 * Each getter returns a R.styleable constant, not a resolved color or size. Every
 * getter must return the ShapeRelativeLayout_ entry for its own attribute; returning another entry
 * would make the layout read the wrong attribute without any error.
 */
public final class ShapeRelativeLayoutAttrs implements ShapeAttrs {

    @Override
    public int getShape() {
        return R.styleable.ShapeRelativeLayout_shape;
    }

    @Override
    public int getSolidColor() {
        return R.styleable.ShapeRelativeLayout_shape_solidColor;
    }

    /**
     * Each view state (pressed, disabled, selected, focused) has its own fill entry, apart from
     * the plain solid color.
     */
    @Override
    public int getSolidPressedColor() {
        return R.styleable.ShapeRelativeLayout_shape_solidPressedColor;
    }

    @Override
    public int getSolidDisabledColor() {
        return R.styleable.ShapeRelativeLayout_shape_solidDisabledColor;
    }

    @Override
    public int getSolidSelectedColor() {
        return R.styleable.ShapeRelativeLayout_shape_solidSelectedColor;
    }

    @Override
    public int getSolidFocusedColor() {
        return R.styleable.ShapeRelativeLayout_shape_solidFocusedColor;
    }

    /**
     * The stroke state colors follow the same pattern as the fill states, with the plain stroke
     * color further below.
     */
    @Override
    public int getStrokePressedColor() {
        return R.styleable.ShapeRelativeLayout_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColor() {
        return R.styleable.ShapeRelativeLayout_shape_strokeDisabledColor;
    }

    @Override
    public int getStrokeSelectedColor() {
        return R.styleable.ShapeRelativeLayout_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokeFocusedColor() {
        return R.styleable.ShapeRelativeLayout_shape_strokeFocusedColor;
    }


    @Override
    public int getStrokeColor() {
        return R.styleable.ShapeRelativeLayout_shape_strokeColor;
    }

    @Override
    public int getStrokeWidth() {
        return R.styleable.ShapeRelativeLayout_shape_strokeWidth;
    }

    @Override
    public int getStrokeCenterColor() {
        return R.styleable.ShapeRelativeLayout_shape_strokeCenterColor;
    }

    /**
     * Start, center and end stroke colors are three separate entries for a gradient stroke.
     */
    @Override
    public int getStrokeStartColor() {
        return R.styleable.ShapeRelativeLayout_shape_strokeStartColor;
    }


    @Override
    public int getStrokeEndColor() {
        return R.styleable.ShapeRelativeLayout_shape_strokeEndColor;
    }

    /**
     * The single radius and the four per-corner radii each have their own entry.
     */
    @Override
    public int getRadius() {
        return R.styleable.ShapeRelativeLayout_shape_radius;
    }

    @Override
    public int getTopLeftRadius() {
        return R.styleable.ShapeRelativeLayout_shape_topLeftRadius;
    }

    @Override
    public int getTopRightRadius() {
        return R.styleable.ShapeRelativeLayout_shape_topRightRadius;
    }

    @Override
    public int getBottomLeftRadius() {
        return R.styleable.ShapeRelativeLayout_shape_bottomLeftRadius;
    }

    @Override
    public int getBottomRightRadius() {
        return R.styleable.ShapeRelativeLayout_shape_bottomRightRadius;
    }

    @Override
    public int getDashWidth() {
        return R.styleable.ShapeRelativeLayout_shape_dashWidth;
    }

    @Override
    public int getDashGap() {
        return R.styleable.ShapeRelativeLayout_shape_dashGap;
    }

    /**
     * The ring attributes come in pairs: an absolute value and a ratio for both inner radius and
     * thickness.
     */
    @Override
    public int getInnerRadius() {
        return R.styleable.ShapeRelativeLayout_shape_innerRadius;
    }

    @Override
    public int getInnerRadiusRatio() {
        return R.styleable.ShapeRelativeLayout_shape_innerRadiusRatio;
    }

    @Override
    public int getThickness() {
        return R.styleable.ShapeRelativeLayout_shape_thickness;
    }

    @Override
    public int getThicknessRatio() {
        return R.styleable.ShapeRelativeLayout_shape_thicknessRatio;
    }

    @Override
    public int getGradientType() {
        return R.styleable.ShapeRelativeLayout_shape_gradientType;
    }

    @Override
    public int getGradientRadius() {
        return R.styleable.ShapeRelativeLayout_shape_gradientRadius;
    }

    @Override
    public int getStartColor() {
        return R.styleable.ShapeRelativeLayout_shape_startColor;
    }

    @Override
    public int getEndColor() {
        return R.styleable.ShapeRelativeLayout_shape_endColor;
    }

    @Override
    public int getCenterColor() {
        return R.styleable.ShapeRelativeLayout_shape_centerColor;
    }

    @Override
    public int getAngle() {
        return R.styleable.ShapeRelativeLayout_shape_angle;
    }

    @Override
    public int getCenterX() {
        return R.styleable.ShapeRelativeLayout_shape_centerX;
    }

    @Override
    public int getCenterY() {
        return R.styleable.ShapeRelativeLayout_shape_centerY;
    }

    @Override
    public int getUseLevel() {
        return R.styleable.ShapeRelativeLayout_shape_useLevel;
    }

    @Override
    public int getWidth() {
        return R.styleable.ShapeRelativeLayout_shape_width;
    }

    @Override
    public int getHeight() {
        return R.styleable.ShapeRelativeLayout_shape_height;
    }

    @Override
    public int getLineGravity() {
        return R.styleable.ShapeRelativeLayout_shape_lineGravity;
    }

    /**
     * Shadow color, size and the two offsets are four independent entries.
     */
    @Override
    public int getShadowColor() {
        return R.styleable.ShapeRelativeLayout_shape_shadowColor;
    }

    @Override
    public int getShadowSize() {
        return R.styleable.ShapeRelativeLayout_shape_shadowSize;
    }

    @Override
    public int getShadowOffsetX() {
        return R.styleable.ShapeRelativeLayout_shape_shadowOffsetX;
    }

    @Override
    public int getShadowOffsetY() {
        return R.styleable.ShapeRelativeLayout_shape_shadowOffsetY;
    }
}
