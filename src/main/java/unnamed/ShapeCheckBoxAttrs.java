/*
 * Maps each shape and button attribute of the ShapeCheckBox styleable to its index in that
 * styleable array, each getter returning one R.styleable constant. The returned ints are positions
 * inside a typed array built from ShapeCheckBox attributes, not colours, sizes or drawables, so
 * they mean nothing against another view's array. Unlike ShapeTextViewAttrs, it also supplies
 * button drawable indexes and checked-state colour indexes, and its getter names carry no Attr
 * suffix.
 */
package unnamed;

/**
 * Holds no fields and each method returns a constant, so every instance gives identical results.
 */
public final class ShapeCheckBoxAttrs implements ShapeAttrs, AttrIndexes, ButtonAttrs {
    /**
     * Gradient colour indexes come as start, center and end entries for the fill (getStartColor,
     * getCenterColor, getEndColor), and likewise for the text and the stroke.
     */
    @Override
    public int getEndColor() {
        return R.styleable.ShapeCheckBox_shape_endColor;
    }

    @Override
    public int getGradientRadius() {
        return R.styleable.ShapeCheckBox_shape_gradientRadius;
    }

    @Override
    public int getThickness() {
        return R.styleable.ShapeCheckBox_shape_thickness;
    }

    @Override
    public int getUseLevel() {
        return R.styleable.ShapeCheckBox_shape_useLevel;
    }

    /**
     * Colour indexes exist per state (pressed, focused, selected, disabled, checked) separately
     * for the text, the solid fill and the stroke, each its own attribute entry.
     */
    @Override
    public int getStrokeFocusedColor() {
        return R.styleable.ShapeCheckBox_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidth() {
        return R.styleable.ShapeCheckBox_shape_strokeWidth;
    }

    @Override
    public int getStrokePressedColor() {
        return R.styleable.ShapeCheckBox_shape_strokePressedColor;
    }

    @Override
    public int getTextFocusedColor() {
        return R.styleable.ShapeCheckBox_shape_textFocusedColor;
    }

    @Override
    public int getStrokeDisabledColor() {
        return R.styleable.ShapeCheckBox_shape_strokeDisabledColor;
    }

    /**
     * The first of six button drawable indexes: five state-specific ones plus the default from
     * getButtonDrawable. ShapeTextViewAttrs has none of them.
     */
    @Override
    public int getButtonCheckedDrawable() {
        return R.styleable.ShapeCheckBox_shape_buttonCheckedDrawable;
    }

    /**
     * Shadow settings span four indexes: colour, size and the X and Y offsets.
     */
    @Override
    public int getShadowOffsetY() {
        return R.styleable.ShapeCheckBox_shape_shadowOffsetY;
    }

    @Override
    public int getSolidSelectedColor() {
        return R.styleable.ShapeCheckBox_shape_solidSelectedColor;
    }

    /**
     * Paired with getCenterY; both index the same ShapeCheckBox array.
     */
    @Override
    public int getCenterX() {
        return R.styleable.ShapeCheckBox_shape_centerX;
    }

    /**
     * Ratio and absolute forms are separate indexes: innerRadiusRatio and innerRadius,
     * thicknessRatio and thickness.
     */
    @Override
    public int getInnerRadiusRatio() {
        return R.styleable.ShapeCheckBox_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadius() {
        return R.styleable.ShapeCheckBox_shape_innerRadius;
    }

    @Override
    public int getTextDisabledColor() {
        return R.styleable.ShapeCheckBox_shape_textDisabledColor;
    }

    @Override
    public int getGradientType() {
        return R.styleable.ShapeCheckBox_shape_gradientType;
    }

    @Override
    public int getHeight() {
        return R.styleable.ShapeCheckBox_shape_height;
    }

    /**
     * One of four per-corner radius indexes alongside the single getRadius index. This class only
     * reports where each is stored, not which one applies when several are set.
     */
    @Override
    public int getBottomRightRadius() {
        return R.styleable.ShapeCheckBox_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadius() {
        return R.styleable.ShapeCheckBox_shape_topRightRadius;
    }

    @Override
    public int getSolidPressedColor() {
        return R.styleable.ShapeCheckBox_shape_solidPressedColor;
    }

    /**
     * Checked-state text colour index. With getSolidCheckedColor and getStrokeCheckedColor, it
     * forms the checked-state set that ShapeTextViewAttrs lacks.
     */
    @Override
    public int getTextCheckedColor() {
        return R.styleable.ShapeCheckBox_shape_textCheckedColor;
    }

    @Override
    public int getRadius() {
        return R.styleable.ShapeCheckBox_shape_radius;
    }

    @Override
    public int getTextGradientOrientation() {
        return R.styleable.ShapeCheckBox_shape_textGradientOrientation;
    }

    @Override
    public int getSolidCheckedColor() {
        return R.styleable.ShapeCheckBox_shape_solidCheckedColor;
    }

    @Override
    public int getShadowColor() {
        return R.styleable.ShapeCheckBox_shape_shadowColor;
    }

    /**
     * getDashGap and getDashWidth index the two dash attributes as separate entries.
     */
    @Override
    public int getDashGap() {
        return R.styleable.ShapeCheckBox_shape_dashGap;
    }

    @Override
    public int getButtonSelectedDrawable() {
        return R.styleable.ShapeCheckBox_shape_buttonSelectedDrawable;
    }

    @Override
    public int getStrokeSelectedColor() {
        return R.styleable.ShapeCheckBox_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidColor() {
        return R.styleable.ShapeCheckBox_shape_solidColor;
    }

    @Override
    public int getBottomLeftRadius() {
        return R.styleable.ShapeCheckBox_shape_bottomLeftRadius;
    }

    @Override
    public int getTextStrokeSize() {
        return R.styleable.ShapeCheckBox_shape_textStrokeSize;
    }

    @Override
    public int getTextStrokeColor() {
        return R.styleable.ShapeCheckBox_shape_textStrokeColor;
    }

    @Override
    public int getTextCenterColor() {
        return R.styleable.ShapeCheckBox_shape_textCenterColor;
    }

    @Override
    public int getStartColor() {
        return R.styleable.ShapeCheckBox_shape_startColor;
    }

    @Override
    public int getTextStartColor() {
        return R.styleable.ShapeCheckBox_shape_textStartColor;
    }

    @Override
    public int getTextPressedColor() {
        return R.styleable.ShapeCheckBox_shape_textPressedColor;
    }

    @Override
    public int getThicknessRatio() {
        return R.styleable.ShapeCheckBox_shape_thicknessRatio;
    }

    @Override
    public int getStrokeCheckedColor() {
        return R.styleable.ShapeCheckBox_shape_strokeCheckedColor;
    }

    @Override
    public int getCenterY() {
        return R.styleable.ShapeCheckBox_shape_centerY;
    }

    @Override
    public int getShadowSize() {
        return R.styleable.ShapeCheckBox_shape_shadowSize;
    }

    @Override
    public int getTextSelectedColor() {
        return R.styleable.ShapeCheckBox_shape_textSelectedColor;
    }

    /**
     * Returns ShapeCheckBox_shape itself rather than a shape_-prefixed entry, i.e. the index of
     * the attribute named shape.
     */
    @Override
    public int getShape() {
        return R.styleable.ShapeCheckBox_shape;
    }

    @Override
    public int getCenterColor() {
        return R.styleable.ShapeCheckBox_shape_centerColor;
    }

    @Override
    public int getTextColor() {
        return R.styleable.ShapeCheckBox_shape_textColor;
    }

    @Override
    public int getButtonFocusedDrawable() {
        return R.styleable.ShapeCheckBox_shape_buttonFocusedDrawable;
    }

    @Override
    public int getSolidFocusedColor() {
        return R.styleable.ShapeCheckBox_shape_solidFocusedColor;
    }

    @Override
    public int getStrokeStartColor() {
        return R.styleable.ShapeCheckBox_shape_strokeStartColor;
    }

    @Override
    public int getWidth() {
        return R.styleable.ShapeCheckBox_shape_width;
    }

    @Override
    public int getTopLeftRadius() {
        return R.styleable.ShapeCheckBox_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColor() {
        return R.styleable.ShapeCheckBox_shape_strokeEndColor;
    }

    @Override
    public int getLineGravity() {
        return R.styleable.ShapeCheckBox_shape_lineGravity;
    }

    @Override
    public int getAngle() {
        return R.styleable.ShapeCheckBox_shape_angle;
    }

    @Override
    public int getSolidDisabledColor() {
        return R.styleable.ShapeCheckBox_shape_solidDisabledColor;
    }

    @Override
    public int getButtonPressedDrawable() {
        return R.styleable.ShapeCheckBox_shape_buttonPressedDrawable;
    }

    @Override
    public int getTextEndColor() {
        return R.styleable.ShapeCheckBox_shape_textEndColor;
    }

    @Override
    public int getDashWidth() {
        return R.styleable.ShapeCheckBox_shape_dashWidth;
    }

    @Override
    public int getButtonDisabledDrawable() {
        return R.styleable.ShapeCheckBox_shape_buttonDisabledDrawable;
    }

    @Override
    public int getStrokeColor() {
        return R.styleable.ShapeCheckBox_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColor() {
        return R.styleable.ShapeCheckBox_shape_strokeCenterColor;
    }

    @Override
    public int getButtonDrawable() {
        return R.styleable.ShapeCheckBox_shape_buttonDrawable;
    }

    @Override
    public int getShadowOffsetX() {
        return R.styleable.ShapeCheckBox_shape_shadowOffsetX;
    }
}
