package unnamed;

/**
 * Each getter returns an index into the ShapeEditText styleable array, not the attribute value
 * itself. This lets shared shape code read ShapeEditText attributes through the common interfaces.
 */
public final class ShapeEditTextAttrs implements ChartMetrics, AttrIndexes {

    @Override
    public int getShadowColorAttr() {
        return Styleable.ShapeEditText_shape_shadowColor;
    }

    @Override
    public int getShadowSizeAttr() {
        return Styleable.ShapeEditText_shape_shadowSize;
    }

    @Override
    public int getShadowOffsetXAttr() {
        return Styleable.ShapeEditText_shape_shadowOffsetX;
    }

    @Override
    public int getShadowOffsetYAttr() {
        return Styleable.ShapeEditText_shape_shadowOffsetY;
    }

    @Override
    public int getCenterColorAttr() {
        return Styleable.ShapeEditText_shape_centerColor;
    }

    @Override
    public int getStartColorAttr() {
        return Styleable.ShapeEditText_shape_startColor;
    }

    @Override
    public int getEndColorAttr() {
        return Styleable.ShapeEditText_shape_endColor;
    }

    @Override
    public int getGradientRadiusAttr() {
        return Styleable.ShapeEditText_shape_gradientRadius;
    }

    @Override
    public int getGradientTypeAttr() {
        return Styleable.ShapeEditText_shape_gradientType;
    }

    @Override
    public int getAngleAttr() {
        return Styleable.ShapeEditText_shape_angle;
    }

    @Override
    public int getShapeAttr() {
        return Styleable.ShapeEditText_shape;
    }

    @Override
    public int getSolidColorAttr() {
        return Styleable.ShapeEditText_shape_solidColor;
    }

    @Override
    public int getSolidPressedColorAttr() {
        return Styleable.ShapeEditText_shape_solidPressedColor;
    }

    @Override
    public int getSolidDisabledColorAttr() {
        return Styleable.ShapeEditText_shape_solidDisabledColor;
    }

    @Override
    public int getSolidFocusedColorAttr() {
        return Styleable.ShapeEditText_shape_solidFocusedColor;
    }

    @Override
    public int getSolidSelectedColorAttr() {
        return Styleable.ShapeEditText_shape_solidSelectedColor;
    }

    @Override
    public int getStrokeColorAttr() {
        return Styleable.ShapeEditText_shape_strokeColor;
    }

    @Override
    public int getStrokeStartColorAttr() {
        return Styleable.ShapeEditText_shape_strokeStartColor;
    }

    @Override
    public int getStrokeEndColorAttr() {
        return Styleable.ShapeEditText_shape_strokeEndColor;
    }

    @Override
    public int getStrokeCenterColorAttr() {
        return Styleable.ShapeEditText_shape_strokeCenterColor;
    }

    @Override
    public int getStrokePressedColorAttr() {
        return Styleable.ShapeEditText_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColorAttr() {
        return Styleable.ShapeEditText_shape_strokeDisabledColor;
    }

    @Override
    public int getStrokeFocusedColorAttr() {
        return Styleable.ShapeEditText_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeSelectedColorAttr() {
        return Styleable.ShapeEditText_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokeWidthAttr() {
        return Styleable.ShapeEditText_shape_strokeWidth;
    }

    @Override
    public int getDashWidthAttr() {
        return Styleable.ShapeEditText_shape_dashWidth;
    }

    @Override
    public int getDashGapAttr() {
        return Styleable.ShapeEditText_shape_dashGap;
    }

    @Override
    public int getRadiusAttr() {
        return Styleable.ShapeEditText_shape_radius;
    }

    @Override
    public int getTopLeftRadiusAttr() {
        return Styleable.ShapeEditText_shape_topLeftRadius;
    }

    @Override
    public int getTopRightRadiusAttr() {
        return Styleable.ShapeEditText_shape_topRightRadius;
    }

    @Override
    public int getBottomLeftRadiusAttr() {
        return Styleable.ShapeEditText_shape_bottomLeftRadius;
    }

    @Override
    public int getBottomRightRadiusAttr() {
        return Styleable.ShapeEditText_shape_bottomRightRadius;
    }

    @Override
    public int getWidthAttr() {
        return Styleable.ShapeEditText_shape_width;
    }

    @Override
    public int getHeightAttr() {
        return Styleable.ShapeEditText_shape_height;
    }

    @Override
    public int getInnerRadiusAttr() {
        return Styleable.ShapeEditText_shape_innerRadius;
    }

    @Override
    public int getInnerRadiusRatioAttr() {
        return Styleable.ShapeEditText_shape_innerRadiusRatio;
    }

    @Override
    public int getThicknessAttr() {
        return Styleable.ShapeEditText_shape_thickness;
    }

    @Override
    public int getThicknessRatioAttr() {
        return Styleable.ShapeEditText_shape_thicknessRatio;
    }

    @Override
    public int getUseLevelAttr() {
        return Styleable.ShapeEditText_shape_useLevel;
    }

    @Override
    public int getCenterXAttr() {
        return Styleable.ShapeEditText_shape_centerX;
    }

    @Override
    public int getCenterYAttr() {
        return Styleable.ShapeEditText_shape_centerY;
    }

    @Override
    public int getLineGravityAttr() {
        return Styleable.ShapeEditText_shape_lineGravity;
    }

    @Override
    public int getTextColorAttr() {
        return Styleable.ShapeEditText_shape_textColor;
    }

    @Override
    public int getTextStartColorAttr() {
        return Styleable.ShapeEditText_shape_textStartColor;
    }

    @Override
    public int getTextEndColorAttr() {
        return Styleable.ShapeEditText_shape_textEndColor;
    }

    @Override
    public int getTextCenterColorAttr() {
        return Styleable.ShapeEditText_shape_textCenterColor;
    }

    @Override
    public int getTextPressedColorAttr() {
        return Styleable.ShapeEditText_shape_textPressedColor;
    }

    @Override
    public int getTextDisabledColorAttr() {
        return Styleable.ShapeEditText_shape_textDisabledColor;
    }

    @Override
    public int getTextFocusedColorAttr() {
        return Styleable.ShapeEditText_shape_textFocusedColor;
    }

    @Override
    public int getTextSelectedColorAttr() {
        return Styleable.ShapeEditText_shape_textSelectedColor;
    }

    @Override
    public int getTextStrokeSizeAttr() {
        return Styleable.ShapeEditText_shape_textStrokeSize;
    }

    @Override
    public int getTextStrokeColorAttr() {
        return Styleable.ShapeEditText_shape_textStrokeColor;
    }

    @Override
    public int getTextGradientOrientationAttr() {
        return Styleable.ShapeEditText_shape_textGradientOrientation;
    }

}
