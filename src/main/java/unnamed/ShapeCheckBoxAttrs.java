package unnamed;

/**
 * Maps each shape attribute to its index in the ShapeCheckBox styleable array. Every getter
 * returns an attribute index, not a resolved value, so callers still read the value from the typed
 * array with it. Through ButtonAttrs it adds the button drawable indexes for each state, and it
 * has checked-state solid, stroke and text colours that the text view variant lacks.
 */
public final class ShapeCheckBoxAttrs implements ShapeAttrs, AttrIndexes, ButtonAttrs {
    @Override
    public int getEndColor() {
        // Every getter must point at a ShapeCheckBox_ entry. An index taken from another view's
        // array would silently read a different attribute from this view's typed array.
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_endColor;
    }

    @Override
    public int getGradientRadius() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_gradientRadius;
    }

    @Override
    public int getThickness() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_thickness;
    }

    @Override
    public int getUseLevel() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_useLevel;
    }

    @Override
    public int getStrokeFocusedColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidth() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_strokeWidth;
    }

    @Override
    public int getStrokePressedColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_strokePressedColor;
    }

    @Override
    public int getTextFocusedColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_textFocusedColor;
    }

    @Override
    public int getStrokeDisabledColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_strokeDisabledColor;
    }

    /**
     * The button drawable getters (checked, selected, focused, pressed, disabled and default)
     * belong to ButtonAttrs. They exist only here, not in ShapeTextViewAttrs.
     */
    @Override
    public int getButtonCheckedDrawable() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_buttonCheckedDrawable;
    }

    @Override
    public int getShadowOffsetY() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_shadowOffsetY;
    }

    @Override
    public int getSolidSelectedColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_solidSelectedColor;
    }

    @Override
    public int getCenterX() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_centerX;
    }

    @Override
    public int getInnerRadiusRatio() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadius() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_innerRadius;
    }

    @Override
    public int getTextDisabledColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_textDisabledColor;
    }

    @Override
    public int getGradientType() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_gradientType;
    }

    @Override
    public int getHeight() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_height;
    }

    @Override
    public int getBottomRightRadius() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadius() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_topRightRadius;
    }

    @Override
    public int getSolidPressedColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_solidPressedColor;
    }

    /**
     * The checked colours for text, solid and stroke apply to a checkable view. They have no
     * counterpart in the text view mapping.
     */
    @Override
    public int getTextCheckedColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_textCheckedColor;
    }

    @Override
    public int getRadius() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_radius;
    }

    @Override
    public int getTextGradientOrientation() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_textGradientOrientation;
    }

    @Override
    public int getSolidCheckedColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_solidCheckedColor;
    }

    @Override
    public int getShadowColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_shadowColor;
    }

    @Override
    public int getDashGap() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_dashGap;
    }

    @Override
    public int getButtonSelectedDrawable() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_buttonSelectedDrawable;
    }

    @Override
    public int getStrokeSelectedColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_solidColor;
    }

    @Override
    public int getBottomLeftRadius() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_bottomLeftRadius;
    }

    @Override
    public int getTextStrokeSize() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_textStrokeSize;
    }

    @Override
    public int getTextStrokeColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_textStrokeColor;
    }

    @Override
    public int getTextCenterColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_textCenterColor;
    }

    @Override
    public int getStartColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_startColor;
    }

    @Override
    public int getTextStartColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_textStartColor;
    }

    @Override
    public int getTextPressedColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_textPressedColor;
    }

    @Override
    public int getThicknessRatio() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_thicknessRatio;
    }

    @Override
    public int getStrokeCheckedColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_strokeCheckedColor;
    }

    @Override
    public int getCenterY() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_centerY;
    }

    @Override
    public int getShadowSize() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_shadowSize;
    }

    @Override
    public int getTextSelectedColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_textSelectedColor;
    }

    /**
     * The base shape attribute carries no suffix in its styleable name, unlike every other entry
     * here.
     */
    @Override
    public int getShape() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape;
    }

    @Override
    public int getCenterColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_centerColor;
    }

    @Override
    public int getTextColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_textColor;
    }

    @Override
    public int getButtonFocusedDrawable() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_buttonFocusedDrawable;
    }

    @Override
    public int getSolidFocusedColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_solidFocusedColor;
    }

    /**
     * The stroke start, center and end colours describe a gradient stroke. They are separate
     * indexes from the fill start, center and end colours.
     */
    @Override
    public int getStrokeStartColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_strokeStartColor;
    }

    @Override
    public int getWidth() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_width;
    }

    @Override
    public int getTopLeftRadius() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_strokeEndColor;
    }

    @Override
    public int getLineGravity() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_lineGravity;
    }

    @Override
    public int getAngle() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_angle;
    }

    @Override
    public int getSolidDisabledColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_solidDisabledColor;
    }

    @Override
    public int getButtonPressedDrawable() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_buttonPressedDrawable;
    }

    @Override
    public int getTextEndColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_textEndColor;
    }

    @Override
    public int getDashWidth() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_dashWidth;
    }

    @Override
    public int getButtonDisabledDrawable() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_buttonDisabledDrawable;
    }

    @Override
    public int getStrokeColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColor() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_strokeCenterColor;
    }

    @Override
    public int getButtonDrawable() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_buttonDrawable;
    }

    @Override
    public int getShadowOffsetX() {
        return ShapeRecyclerViewStyleable.ShapeCheckBox_shape_shadowOffsetX;
    }
}
