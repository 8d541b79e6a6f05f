/*
 * Supplies the attribute indexes that generic shape code asks for through its two interfaces, each
 * answered with the matching index from the ShapeEditText styleable array. It has no fields and
 * every method returns a constant. One instance can therefore be shared, and its results used
 * directly as TypedArray indexes.
 */
package unnamed;

public final class ShapeEditTextAttrs implements ChartMetrics, AttrIndexes {

    /**
     * Shadow group: color, size and the two offsets each map to their own index.
     */
    @Override
    public int getShadowColorAttr() {
        return R.styleable.ShapeEditText_shape_shadowColor;
    }

    @Override
    public int getShadowSizeAttr() {
        return R.styleable.ShapeEditText_shape_shadowSize;
    }

    @Override
    public int getShadowOffsetXAttr() {
        return R.styleable.ShapeEditText_shape_shadowOffsetX;
    }

    @Override
    public int getShadowOffsetYAttr() {
        return R.styleable.ShapeEditText_shape_shadowOffsetY;
    }

    /**
     * Gradient group: center, start and end colors, plus radius, type and angle.
     */
    @Override
    public int getCenterColorAttr() {
        return R.styleable.ShapeEditText_shape_centerColor;
    }

    @Override
    public int getStartColorAttr() {
        return R.styleable.ShapeEditText_shape_startColor;
    }

    @Override
    public int getEndColorAttr() {
        return R.styleable.ShapeEditText_shape_endColor;
    }

    @Override
    public int getGradientRadiusAttr() {
        return R.styleable.ShapeEditText_shape_gradientRadius;
    }

    @Override
    public int getGradientTypeAttr() {
        return R.styleable.ShapeEditText_shape_gradientType;
    }

    @Override
    public int getAngleAttr() {
        return R.styleable.ShapeEditText_shape_angle;
    }

    /**
     * Index of the shape attribute itself, the one name in this class without a shape_ prefix.
     */
    @Override
    public int getShapeAttr() {
        return R.styleable.ShapeEditText_shape;
    }

    /**
     * Fill colors: a default plus pressed, disabled, focused and selected variants, five indexes
     * in all.
     */
    @Override
    public int getSolidColorAttr() {
        return R.styleable.ShapeEditText_shape_solidColor;
    }

    @Override
    public int getSolidPressedColorAttr() {
        return R.styleable.ShapeEditText_shape_solidPressedColor;
    }

    @Override
    public int getSolidDisabledColorAttr() {
        return R.styleable.ShapeEditText_shape_solidDisabledColor;
    }

    @Override
    public int getSolidFocusedColorAttr() {
        return R.styleable.ShapeEditText_shape_solidFocusedColor;
    }

    @Override
    public int getSolidSelectedColorAttr() {
        return R.styleable.ShapeEditText_shape_solidSelectedColor;
    }

    /**
     * Stroke colors: default, then gradient start, end and center, then the same four state
     * variants as the fill.
     */
    @Override
    public int getStrokeColorAttr() {
        return R.styleable.ShapeEditText_shape_strokeColor;
    }

    @Override
    public int getStrokeStartColorAttr() {
        return R.styleable.ShapeEditText_shape_strokeStartColor;
    }

    @Override
    public int getStrokeEndColorAttr() {
        return R.styleable.ShapeEditText_shape_strokeEndColor;
    }

    @Override
    public int getStrokeCenterColorAttr() {
        return R.styleable.ShapeEditText_shape_strokeCenterColor;
    }

    @Override
    public int getStrokePressedColorAttr() {
        return R.styleable.ShapeEditText_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColorAttr() {
        return R.styleable.ShapeEditText_shape_strokeDisabledColor;
    }

    @Override
    public int getStrokeFocusedColorAttr() {
        return R.styleable.ShapeEditText_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeSelectedColorAttr() {
        return R.styleable.ShapeEditText_shape_strokeSelectedColor;
    }

    /**
     * Stroke geometry: width, dash width and dash gap.
     */
    @Override
    public int getStrokeWidthAttr() {
        return R.styleable.ShapeEditText_shape_strokeWidth;
    }

    @Override
    public int getDashWidthAttr() {
        return R.styleable.ShapeEditText_shape_dashWidth;
    }

    @Override
    public int getDashGapAttr() {
        return R.styleable.ShapeEditText_shape_dashGap;
    }

    /**
     * Corner radii: one shared radius and four per-corner indexes.
     */
    @Override
    public int getRadiusAttr() {
        return R.styleable.ShapeEditText_shape_radius;
    }

    @Override
    public int getTopLeftRadiusAttr() {
        return R.styleable.ShapeEditText_shape_topLeftRadius;
    }

    @Override
    public int getTopRightRadiusAttr() {
        return R.styleable.ShapeEditText_shape_topRightRadius;
    }

    @Override
    public int getBottomLeftRadiusAttr() {
        return R.styleable.ShapeEditText_shape_bottomLeftRadius;
    }

    @Override
    public int getBottomRightRadiusAttr() {
        return R.styleable.ShapeEditText_shape_bottomRightRadius;
    }

    /**
     * Explicit width and height indexes.
     */
    @Override
    public int getWidthAttr() {
        return R.styleable.ShapeEditText_shape_width;
    }

    @Override
    public int getHeightAttr() {
        return R.styleable.ShapeEditText_shape_height;
    }

    /**
     * Ring sizing: inner radius and thickness, each given as an absolute value and as a ratio.
     */
    @Override
    public int getInnerRadiusAttr() {
        return R.styleable.ShapeEditText_shape_innerRadius;
    }

    @Override
    public int getInnerRadiusRatioAttr() {
        return R.styleable.ShapeEditText_shape_innerRadiusRatio;
    }

    @Override
    public int getThicknessAttr() {
        return R.styleable.ShapeEditText_shape_thickness;
    }

    @Override
    public int getThicknessRatioAttr() {
        return R.styleable.ShapeEditText_shape_thicknessRatio;
    }

    /**
     * The use-level flag, followed by the x and y center indexes.
     */
    @Override
    public int getUseLevelAttr() {
        return R.styleable.ShapeEditText_shape_useLevel;
    }

    @Override
    public int getCenterXAttr() {
        return R.styleable.ShapeEditText_shape_centerX;
    }

    @Override
    public int getCenterYAttr() {
        return R.styleable.ShapeEditText_shape_centerY;
    }

    @Override
    public int getLineGravityAttr() {
        return R.styleable.ShapeEditText_shape_lineGravity;
    }

    /**
     * Text colors follow the stroke pattern: default, start, end and center, then pressed,
     * disabled, focused and selected.
     */
    @Override
    public int getTextColorAttr() {
        return R.styleable.ShapeEditText_shape_textColor;
    }

    @Override
    public int getTextStartColorAttr() {
        return R.styleable.ShapeEditText_shape_textStartColor;
    }

    @Override
    public int getTextEndColorAttr() {
        return R.styleable.ShapeEditText_shape_textEndColor;
    }

    @Override
    public int getTextCenterColorAttr() {
        return R.styleable.ShapeEditText_shape_textCenterColor;
    }

    @Override
    public int getTextPressedColorAttr() {
        return R.styleable.ShapeEditText_shape_textPressedColor;
    }

    @Override
    public int getTextDisabledColorAttr() {
        return R.styleable.ShapeEditText_shape_textDisabledColor;
    }

    @Override
    public int getTextFocusedColorAttr() {
        return R.styleable.ShapeEditText_shape_textFocusedColor;
    }

    @Override
    public int getTextSelectedColorAttr() {
        return R.styleable.ShapeEditText_shape_textSelectedColor;
    }

    /**
     * Text outline: stroke size and color.
     */
    @Override
    public int getTextStrokeSizeAttr() {
        return R.styleable.ShapeEditText_shape_textStrokeSize;
    }

    @Override
    public int getTextStrokeColorAttr() {
        return R.styleable.ShapeEditText_shape_textStrokeColor;
    }

    /**
     * Direction index for the text gradient, the last of the text group.
     */
    @Override
    public int getTextGradientOrientationAttr() {
        return R.styleable.ShapeEditText_shape_textGradientOrientation;
    }

}
