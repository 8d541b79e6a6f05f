/*
 * Every getter reads a single constant from R.styleable and holds no state, so results never
 * change between calls or instances. Getter names carry an Attr suffix because they implement the
 * ChartMetrics and AttrIndexes methods, which differ from the names ShapeCheckBoxAttrs overrides.
 * The indexes are valid only against a typed array obtained with the ShapeTextView styleable.
 */
package unnamed;

/**
 * Maps each shape attribute to its index in the ShapeTextView styleable array. Each getter returns
 * an index, not a value, to be used against that view's typed array. It implements only ChartMetrics
 * and AttrIndexes, so it has no button drawable indexes. It also has no checked-state colours,
 * unlike ShapeCheckBoxAttrs.
 */
public final class ShapeTextViewAttrs implements ChartMetrics, AttrIndexes {
    /**
     * Fill gradient colours take three indexes: this one, getStartColorAttr and
     * getCenterColorAttr. The text and stroke gradients have their own start, center and end
     * entries.
     */
    @Override
    public int getEndColorAttr() {
        return R.styleable.ShapeTextView_shape_endColor;
    }

    @Override
    public int getGradientRadiusAttr() {
        return R.styleable.ShapeTextView_shape_gradientRadius;
    }

    @Override
    public int getThicknessAttr() {
        return R.styleable.ShapeTextView_shape_thickness;
    }

    @Override
    public int getUseLevelAttr() {
        return R.styleable.ShapeTextView_shape_useLevel;
    }

    /**
     * Stroke colour indexes exist per state (focused, pressed, disabled, selected) besides the
     * default getStrokeColorAttr, each a separate entry.
     */
    @Override
    public int getStrokeFocusedColorAttr() {
        return R.styleable.ShapeTextView_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidthAttr() {
        return R.styleable.ShapeTextView_shape_strokeWidth;
    }

    @Override
    public int getStrokePressedColorAttr() {
        return R.styleable.ShapeTextView_shape_strokePressedColor;
    }

    /**
     * Text colour indexes follow the same per-state pattern as the stroke and solid-fill ones,
     * with getTextColorAttr as the default.
     */
    @Override
    public int getTextFocusedColorAttr() {
        return R.styleable.ShapeTextView_shape_textFocusedColor;
    }

    @Override
    public int getStrokeDisabledColorAttr() {
        return R.styleable.ShapeTextView_shape_strokeDisabledColor;
    }

    /**
     * Shadow settings span four indexes: colour, size and the X and Y offsets.
     */
    @Override
    public int getShadowOffsetYAttr() {
        return R.styleable.ShapeTextView_shape_shadowOffsetY;
    }

    @Override
    public int getSolidSelectedColorAttr() {
        return R.styleable.ShapeTextView_shape_solidSelectedColor;
    }

    /**
     * Paired with getCenterYAttr; both index the same ShapeTextView array.
     */
    @Override
    public int getCenterXAttr() {
        return R.styleable.ShapeTextView_shape_centerX;
    }

    /**
     * Ratio and absolute forms are separate indexes: innerRadiusRatio and innerRadius,
     * thicknessRatio and thickness.
     */
    @Override
    public int getInnerRadiusRatioAttr() {
        return R.styleable.ShapeTextView_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadiusAttr() {
        return R.styleable.ShapeTextView_shape_innerRadius;
    }

    @Override
    public int getTextDisabledColorAttr() {
        return R.styleable.ShapeTextView_shape_textDisabledColor;
    }

    @Override
    public int getGradientTypeAttr() {
        return R.styleable.ShapeTextView_shape_gradientType;
    }

    @Override
    public int getHeightAttr() {
        return R.styleable.ShapeTextView_shape_height;
    }

    /**
     * One of four per-corner radius indexes alongside the single getRadiusAttr index. This class
     * only reports where each is stored, not which one applies when several are set.
     */
    @Override
    public int getBottomRightRadiusAttr() {
        return R.styleable.ShapeTextView_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadiusAttr() {
        return R.styleable.ShapeTextView_shape_topRightRadius;
    }

    @Override
    public int getSolidPressedColorAttr() {
        return R.styleable.ShapeTextView_shape_solidPressedColor;
    }

    @Override
    public int getRadiusAttr() {
        return R.styleable.ShapeTextView_shape_radius;
    }

    @Override
    public int getTextGradientOrientationAttr() {
        return R.styleable.ShapeTextView_shape_textGradientOrientation;
    }

    @Override
    public int getShadowColorAttr() {
        return R.styleable.ShapeTextView_shape_shadowColor;
    }

    /**
     * getDashGapAttr and getDashWidthAttr index the two dash attributes as separate entries.
     */
    @Override
    public int getDashGapAttr() {
        return R.styleable.ShapeTextView_shape_dashGap;
    }

    @Override
    public int getStrokeSelectedColorAttr() {
        return R.styleable.ShapeTextView_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidColorAttr() {
        return R.styleable.ShapeTextView_shape_solidColor;
    }

    @Override
    public int getBottomLeftRadiusAttr() {
        return R.styleable.ShapeTextView_shape_bottomLeftRadius;
    }

    /**
     * Text stroke size and colour have their own indexes, apart from the shape stroke's width and
     * colour indexes.
     */
    @Override
    public int getTextStrokeSizeAttr() {
        return R.styleable.ShapeTextView_shape_textStrokeSize;
    }

    @Override
    public int getTextStrokeColorAttr() {
        return R.styleable.ShapeTextView_shape_textStrokeColor;
    }

    @Override
    public int getTextCenterColorAttr() {
        return R.styleable.ShapeTextView_shape_textCenterColor;
    }

    @Override
    public int getStartColorAttr() {
        return R.styleable.ShapeTextView_shape_startColor;
    }

    @Override
    public int getTextStartColorAttr() {
        return R.styleable.ShapeTextView_shape_textStartColor;
    }

    @Override
    public int getTextPressedColorAttr() {
        return R.styleable.ShapeTextView_shape_textPressedColor;
    }

    @Override
    public int getThicknessRatioAttr() {
        return R.styleable.ShapeTextView_shape_thicknessRatio;
    }

    @Override
    public int getCenterYAttr() {
        return R.styleable.ShapeTextView_shape_centerY;
    }

    @Override
    public int getShadowSizeAttr() {
        return R.styleable.ShapeTextView_shape_shadowSize;
    }

    @Override
    public int getTextSelectedColorAttr() {
        return R.styleable.ShapeTextView_shape_textSelectedColor;
    }

    /**
     * Returns ShapeTextView_shape itself rather than a shape_-prefixed entry, i.e. the index of
     * the attribute named shape.
     */
    @Override
    public int getShapeAttr() {
        return R.styleable.ShapeTextView_shape;
    }

    @Override
    public int getCenterColorAttr() {
        return R.styleable.ShapeTextView_shape_centerColor;
    }

    @Override
    public int getTextColorAttr() {
        return R.styleable.ShapeTextView_shape_textColor;
    }

    @Override
    public int getSolidFocusedColorAttr() {
        return R.styleable.ShapeTextView_shape_solidFocusedColor;
    }

    @Override
    public int getStrokeStartColorAttr() {
        return R.styleable.ShapeTextView_shape_strokeStartColor;
    }

    /**
     * getWidthAttr and getHeightAttr are the two size indexes; each is read from the typed array
     * on its own.
     */
    @Override
    public int getWidthAttr() {
        return R.styleable.ShapeTextView_shape_width;
    }

    @Override
    public int getTopLeftRadiusAttr() {
        return R.styleable.ShapeTextView_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColorAttr() {
        return R.styleable.ShapeTextView_shape_strokeEndColor;
    }

    @Override
    public int getLineGravityAttr() {
        return R.styleable.ShapeTextView_shape_lineGravity;
    }

    @Override
    public int getAngleAttr() {
        return R.styleable.ShapeTextView_shape_angle;
    }

    @Override
    public int getSolidDisabledColorAttr() {
        return R.styleable.ShapeTextView_shape_solidDisabledColor;
    }

    @Override
    public int getTextEndColorAttr() {
        return R.styleable.ShapeTextView_shape_textEndColor;
    }

    @Override
    public int getDashWidthAttr() {
        return R.styleable.ShapeTextView_shape_dashWidth;
    }

    @Override
    public int getStrokeColorAttr() {
        return R.styleable.ShapeTextView_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColorAttr() {
        return R.styleable.ShapeTextView_shape_strokeCenterColor;
    }

    @Override
    public int getShadowOffsetXAttr() {
        return R.styleable.ShapeTextView_shape_shadowOffsetX;
    }
}
