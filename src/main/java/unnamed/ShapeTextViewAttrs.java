package unnamed;

/**
 * Maps each shape attribute to its index in the ShapeTextView styleable array. Each getter returns
 * an index, not a value, to be used against that view's typed array. It implements only ShapeAttrs
 * and AttrIndexes, so it has no button drawable indexes. It also has no checked-state colours,
 * unlike ShapeCheckBoxAttrs.
 */
public final class ShapeTextViewAttrs implements ShapeAttrs, AttrIndexes {
    @Override
    public int getEndColor() {
        // Every getter must point at a ShapeTextView_ entry. Mixing in an index from another
        // view's array would read the wrong attribute without any error.
        return R.styleable.ShapeTextView_shape_endColor;
    }

    @Override
    public int getGradientRadius() {
        return R.styleable.ShapeTextView_shape_gradientRadius;
    }

    @Override
    public int getThickness() {
        return R.styleable.ShapeTextView_shape_thickness;
    }

    @Override
    public int getUseLevel() {
        return R.styleable.ShapeTextView_shape_useLevel;
    }

    @Override
    public int getStrokeFocusedColor() {
        return R.styleable.ShapeTextView_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidth() {
        return R.styleable.ShapeTextView_shape_strokeWidth;
    }

    @Override
    public int getStrokePressedColor() {
        return R.styleable.ShapeTextView_shape_strokePressedColor;
    }

    @Override
    public int getTextFocusedColor() {
        return R.styleable.ShapeTextView_shape_textFocusedColor;
    }

    @Override
    public int getStrokeDisabledColor() {
        return R.styleable.ShapeTextView_shape_strokeDisabledColor;
    }

    @Override
    public int getShadowOffsetY() {
        return R.styleable.ShapeTextView_shape_shadowOffsetY;
    }

    @Override
    public int getSolidSelectedColor() {
        return R.styleable.ShapeTextView_shape_solidSelectedColor;
    }

    @Override
    public int getCenterX() {
        return R.styleable.ShapeTextView_shape_centerX;
    }

    @Override
    public int getInnerRadiusRatio() {
        return R.styleable.ShapeTextView_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadius() {
        return R.styleable.ShapeTextView_shape_innerRadius;
    }

    @Override
    public int getTextDisabledColor() {
        return R.styleable.ShapeTextView_shape_textDisabledColor;
    }

    @Override
    public int getGradientType() {
        return R.styleable.ShapeTextView_shape_gradientType;
    }

    @Override
    public int getHeight() {
        return R.styleable.ShapeTextView_shape_height;
    }

    @Override
    public int getBottomRightRadius() {
        return R.styleable.ShapeTextView_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadius() {
        return R.styleable.ShapeTextView_shape_topRightRadius;
    }

    @Override
    public int getSolidPressedColor() {
        return R.styleable.ShapeTextView_shape_solidPressedColor;
    }

    @Override
    public int getRadius() {
        return R.styleable.ShapeTextView_shape_radius;
    }

    /**
     * The text gradient getters (orientation and start, center and end colours) describe a
     * gradient drawn in the text itself. They are separate from the background gradient colours.
     */
    @Override
    public int getTextGradientOrientation() {
        return R.styleable.ShapeTextView_shape_textGradientOrientation;
    }

    @Override
    public int getShadowColor() {
        return R.styleable.ShapeTextView_shape_shadowColor;
    }

    @Override
    public int getDashGap() {
        return R.styleable.ShapeTextView_shape_dashGap;
    }

    @Override
    public int getStrokeSelectedColor() {
        return R.styleable.ShapeTextView_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidColor() {
        return R.styleable.ShapeTextView_shape_solidColor;
    }

    @Override
    public int getBottomLeftRadius() {
        return R.styleable.ShapeTextView_shape_bottomLeftRadius;
    }

    /**
     * The text stroke size and colour outline the glyphs. The strokeWidth and stroke colours
     * outline the shape.
     */
    @Override
    public int getTextStrokeSize() {
        return R.styleable.ShapeTextView_shape_textStrokeSize;
    }

    @Override
    public int getTextStrokeColor() {
        return R.styleable.ShapeTextView_shape_textStrokeColor;
    }

    @Override
    public int getTextCenterColor() {
        return R.styleable.ShapeTextView_shape_textCenterColor;
    }

    @Override
    public int getStartColor() {
        return R.styleable.ShapeTextView_shape_startColor;
    }

    @Override
    public int getTextStartColor() {
        return R.styleable.ShapeTextView_shape_textStartColor;
    }

    @Override
    public int getTextPressedColor() {
        return R.styleable.ShapeTextView_shape_textPressedColor;
    }

    @Override
    public int getThicknessRatio() {
        return R.styleable.ShapeTextView_shape_thicknessRatio;
    }

    @Override
    public int getCenterY() {
        return R.styleable.ShapeTextView_shape_centerY;
    }

    @Override
    public int getShadowSize() {
        return R.styleable.ShapeTextView_shape_shadowSize;
    }

    @Override
    public int getTextSelectedColor() {
        return R.styleable.ShapeTextView_shape_textSelectedColor;
    }

    /**
     * The base shape attribute carries no suffix in its styleable name, unlike every other entry
     * here.
     */
    @Override
    public int getShape() {
        return R.styleable.ShapeTextView_shape;
    }

    @Override
    public int getCenterColor() {
        return R.styleable.ShapeTextView_shape_centerColor;
    }

    @Override
    public int getTextColor() {
        return R.styleable.ShapeTextView_shape_textColor;
    }

    @Override
    public int getSolidFocusedColor() {
        return R.styleable.ShapeTextView_shape_solidFocusedColor;
    }

    @Override
    public int getStrokeStartColor() {
        return R.styleable.ShapeTextView_shape_strokeStartColor;
    }

    @Override
    public int getWidth() {
        return R.styleable.ShapeTextView_shape_width;
    }

    @Override
    public int getTopLeftRadius() {
        return R.styleable.ShapeTextView_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColor() {
        return R.styleable.ShapeTextView_shape_strokeEndColor;
    }

    @Override
    public int getLineGravity() {
        return R.styleable.ShapeTextView_shape_lineGravity;
    }

    @Override
    public int getAngle() {
        return R.styleable.ShapeTextView_shape_angle;
    }

    @Override
    public int getSolidDisabledColor() {
        return R.styleable.ShapeTextView_shape_solidDisabledColor;
    }

    @Override
    public int getTextEndColor() {
        return R.styleable.ShapeTextView_shape_textEndColor;
    }

    @Override
    public int getDashWidth() {
        return R.styleable.ShapeTextView_shape_dashWidth;
    }

    @Override
    public int getStrokeColor() {
        return R.styleable.ShapeTextView_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColor() {
        return R.styleable.ShapeTextView_shape_strokeCenterColor;
    }

    @Override
    public int getShadowOffsetX() {
        return R.styleable.ShapeTextView_shape_shadowOffsetX;
    }
}
