package unnamed;

/**
 * Each getter returns an index into the ShapeEditText styleable array, not the attribute value
 * itself. This lets shared shape code read ShapeEditText attributes through the common interfaces.
 */
public final class ShapeEditTextAttrs implements ChartMetrics, AttrIndexes {

    @Override
    public int getShadowColor() {
        return Styleable.ShapeEditText_shape_shadowColor;
    }

    @Override
    public int getShadowSize() {
        return Styleable.ShapeEditText_shape_shadowSize;
    }

    @Override
    public int getShadowOffsetX() {
        return Styleable.ShapeEditText_shape_shadowOffsetX;
    }

    @Override
    public int getShadowOffsetY() {
        return Styleable.ShapeEditText_shape_shadowOffsetY;
    }

    @Override
    public int getCenterColor() {
        return Styleable.ShapeEditText_shape_centerColor;
    }

    @Override
    public int getStartColor() {
        return Styleable.ShapeEditText_shape_startColor;
    }

    @Override
    public int getEndColor() {
        return Styleable.ShapeEditText_shape_endColor;
    }

    @Override
    public int getGradientRadius() {
        return Styleable.ShapeEditText_shape_gradientRadius;
    }

    @Override
    public int getGradientType() {
        return Styleable.ShapeEditText_shape_gradientType;
    }

    @Override
    public int getAngle() {
        return Styleable.ShapeEditText_shape_angle;
    }

    @Override
    public int getShape() {
        return Styleable.ShapeEditText_shape;
    }

    @Override
    public int getSolidColor() {
        return Styleable.ShapeEditText_shape_solidColor;
    }

    @Override
    public int getSolidPressedColor() {
        return Styleable.ShapeEditText_shape_solidPressedColor;
    }

    @Override
    public int getSolidDisabledColor() {
        return Styleable.ShapeEditText_shape_solidDisabledColor;
    }

    @Override
    public int getSolidFocusedColor() {
        return Styleable.ShapeEditText_shape_solidFocusedColor;
    }

    @Override
    public int getSolidSelectedColor() {
        return Styleable.ShapeEditText_shape_solidSelectedColor;
    }

    @Override
    public int getStrokeColor() {
        return Styleable.ShapeEditText_shape_strokeColor;
    }

    @Override
    public int getStrokeStartColor() {
        return Styleable.ShapeEditText_shape_strokeStartColor;
    }

    @Override
    public int getStrokeEndColor() {
        return Styleable.ShapeEditText_shape_strokeEndColor;
    }

    @Override
    public int getStrokeCenterColor() {
        return Styleable.ShapeEditText_shape_strokeCenterColor;
    }

    @Override
    public int getStrokePressedColor() {
        return Styleable.ShapeEditText_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColor() {
        return Styleable.ShapeEditText_shape_strokeDisabledColor;
    }

    @Override
    public int getStrokeFocusedColor() {
        return Styleable.ShapeEditText_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeSelectedColor() {
        return Styleable.ShapeEditText_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokeWidth() {
        return Styleable.ShapeEditText_shape_strokeWidth;
    }

    @Override
    public int getDashWidth() {
        return Styleable.ShapeEditText_shape_dashWidth;
    }

    @Override
    public int getDashGap() {
        return Styleable.ShapeEditText_shape_dashGap;
    }

    @Override
    public int getRadius() {
        return Styleable.ShapeEditText_shape_radius;
    }

    @Override
    public int getTopLeftRadius() {
        return Styleable.ShapeEditText_shape_topLeftRadius;
    }

    @Override
    public int getTopRightRadius() {
        return Styleable.ShapeEditText_shape_topRightRadius;
    }

    @Override
    public int getBottomLeftRadius() {
        return Styleable.ShapeEditText_shape_bottomLeftRadius;
    }

    @Override
    public int getBottomRightRadius() {
        return Styleable.ShapeEditText_shape_bottomRightRadius;
    }

    @Override
    public int getWidth() {
        return Styleable.ShapeEditText_shape_width;
    }

    @Override
    public int getHeight() {
        return Styleable.ShapeEditText_shape_height;
    }

    @Override
    public int getInnerRadius() {
        return Styleable.ShapeEditText_shape_innerRadius;
    }

    @Override
    public int getInnerRadiusRatio() {
        return Styleable.ShapeEditText_shape_innerRadiusRatio;
    }

    @Override
    public int getThickness() {
        return Styleable.ShapeEditText_shape_thickness;
    }

    @Override
    public int getThicknessRatio() {
        return Styleable.ShapeEditText_shape_thicknessRatio;
    }

    @Override
    public int getUseLevel() {
        return Styleable.ShapeEditText_shape_useLevel;
    }

    @Override
    public int getCenterX() {
        return Styleable.ShapeEditText_shape_centerX;
    }

    @Override
    public int getCenterY() {
        return Styleable.ShapeEditText_shape_centerY;
    }

    @Override
    public int getLineGravity() {
        return Styleable.ShapeEditText_shape_lineGravity;
    }

    @Override
    public int getTextColor() {
        return Styleable.ShapeEditText_shape_textColor;
    }

    @Override
    public int getTextStartColor() {
        return Styleable.ShapeEditText_shape_textStartColor;
    }

    @Override
    public int getTextEndColor() {
        return Styleable.ShapeEditText_shape_textEndColor;
    }

    @Override
    public int getTextCenterColor() {
        return Styleable.ShapeEditText_shape_textCenterColor;
    }

    @Override
    public int getTextPressedColor() {
        return Styleable.ShapeEditText_shape_textPressedColor;
    }

    @Override
    public int getTextDisabledColor() {
        return Styleable.ShapeEditText_shape_textDisabledColor;
    }

    @Override
    public int getTextFocusedColor() {
        return Styleable.ShapeEditText_shape_textFocusedColor;
    }

    @Override
    public int getTextSelectedColor() {
        return Styleable.ShapeEditText_shape_textSelectedColor;
    }

    @Override
    public int getTextStrokeSize() {
        return Styleable.ShapeEditText_shape_textStrokeSize;
    }

    @Override
    public int getTextStrokeColor() {
        return Styleable.ShapeEditText_shape_textStrokeColor;
    }

    @Override
    public int getTextGradientOrientation() {
        return Styleable.ShapeEditText_shape_textGradientOrientation;
    }

}
