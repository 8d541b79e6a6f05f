/*
 * Maps each attribute-lookup method of the ChartMetrics, AttrIndexes and ButtonAttrs interfaces to
 * the matching ShapeRadioButton constant in StyleableResIds. Code that holds one of these
 * interface types can then read a radio button's shape, stroke, text and button-drawable
 * attributes without naming that styleable directly. The class has no fields and each method only
 * returns a constant, so one instance can be shared and called from any thread.
 */
package unnamed;

/**
 * Each getter must return the ShapeRadioButton_ constant whose suffix matches its own name. A
 * swapped return still compiles but makes the caller read one attribute's value as another, for
 * example a stroke width taken from the dash gap.
 */
public final class ShapeRadioButtonAttrs implements ChartMetrics, AttrIndexes, ButtonAttrs {

    @Override
    public int getEndColorStyleable() {
        // A gradient fill uses start, center and end colours together with angle, gradient type,
        // gradient radius and the centerX/centerY position, each with its own getter.
        return StyleableResIds.ShapeRadioButton_shape_endColor;
    }

    @Override
    public int getGradientRadiusStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_gradientRadius;
    }

    @Override
    public int getThicknessStyleable() {
        // Thickness and thicknessRatio are separate attributes with separate getters, as are
        // innerRadius and innerRadiusRatio.
        return StyleableResIds.ShapeRadioButton_shape_thickness;
    }

    @Override
    public int getUseLevelStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_useLevel;
    }

    @Override
    public int getStrokeFocusedColorStyleable() {
        // Stroke colours come per state: focused, pressed, disabled, selected and checked. There
        // is also the plain strokeColor and a start, center and end stroke gradient.
        return StyleableResIds.ShapeRadioButton_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidthStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_strokeWidth;
    }

    @Override
    public int getStrokePressedColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_strokePressedColor;
    }

    @Override
    public int getTextFocusedColorStyleable() {
        // Text colours follow the same per-state split as stroke colours. textStart, textCenter
        // and textEnd colours with textGradientOrientation describe a gradient, and textStrokeSize
        // with textStrokeColor describe an outline.
        return StyleableResIds.ShapeRadioButton_shape_textFocusedColor;
    }

    @Override
    public int getStrokeDisabledColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_strokeDisabledColor;
    }

    @Override
    public int getButtonCheckedDrawableStyleable() {
        // Button drawables are chosen per state: checked, selected, focused, pressed and disabled,
        // with buttonDrawable as the default when no state entry applies.
        return StyleableResIds.ShapeRadioButton_shape_buttonCheckedDrawable;
    }

    @Override
    public int getShadowOffsetYStyleable() {
        // The shadow uses four attributes: colour, size and the X and Y offsets.
        return StyleableResIds.ShapeRadioButton_shape_shadowOffsetY;
    }

    @Override
    public int getSolidSelectedColorStyleable() {
        // Solid fill colours cover the same states as stroke colours: selected, pressed, checked,
        // focused and disabled, plus the default solidColor.
        return StyleableResIds.ShapeRadioButton_shape_solidSelectedColor;
    }

    @Override
    public int getCenterXStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_centerX;
    }

    @Override
    public int getInnerRadiusRatioStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadiusStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_innerRadius;
    }

    @Override
    public int getTextDisabledColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_textDisabledColor;
    }

    @Override
    public int getGradientTypeStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_gradientType;
    }

    @Override
    public int getHeightStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_height;
    }

    @Override
    public int getBottomRightRadiusStyleable() {
        // Corners: radius gives a single value, while topLeft, topRight, bottomLeft and
        // bottomRight each have their own attribute.
        return StyleableResIds.ShapeRadioButton_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadiusStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_topRightRadius;
    }

    @Override
    public int getSolidPressedColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_solidPressedColor;
    }

    @Override
    public int getTextCheckedColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_textCheckedColor;
    }

    @Override
    public int getRadiusStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_radius;
    }

    @Override
    public int getTextGradientOrientationStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_textGradientOrientation;
    }

    @Override
    public int getSolidCheckedColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_solidCheckedColor;
    }

    @Override
    public int getShadowColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_shadowColor;
    }

    @Override
    public int getDashGapStyleable() {
        // dashGap pairs with dashWidth, which getDashWidthStyleable returns.
        return StyleableResIds.ShapeRadioButton_shape_dashGap;
    }

    @Override
    public int getButtonSelectedDrawableStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_buttonSelectedDrawable;
    }

    @Override
    public int getStrokeSelectedColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_solidColor;
    }

    @Override
    public int getBottomLeftRadiusStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_bottomLeftRadius;
    }

    @Override
    public int getTextStrokeSizeStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_textStrokeSize;
    }

    @Override
    public int getTextStrokeColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_textStrokeColor;
    }

    @Override
    public int getTextCenterColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_textCenterColor;
    }

    @Override
    public int getStartColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_startColor;
    }

    @Override
    public int getTextStartColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_textStartColor;
    }

    @Override
    public int getTextPressedColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_textPressedColor;
    }

    @Override
    public int getThicknessRatioStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_thicknessRatio;
    }

    @Override
    public int getStrokeCheckedColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_strokeCheckedColor;
    }

    @Override
    public int getCenterYStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_centerY;
    }

    @Override
    public int getShadowSizeStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_shadowSize;
    }

    @Override
    public int getTextSelectedColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_textSelectedColor;
    }

    @Override
    public int getShapeTypeStyleable() {
        // This getter returns ShapeRadioButton_shape itself, the only constant here with no suffix
        // after shape.
        return StyleableResIds.ShapeRadioButton_shape;
    }

    @Override
    public int getCenterColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_centerColor;
    }

    @Override
    public int getTextColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_textColor;
    }

    @Override
    public int getButtonFocusedDrawableStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_buttonFocusedDrawable;
    }

    @Override
    public int getSolidFocusedColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_solidFocusedColor;
    }

    @Override
    public int getStrokeStartColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_strokeStartColor;
    }

    @Override
    public int getWidthStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_width;
    }

    @Override
    public int getTopLeftRadiusStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_strokeEndColor;
    }

    @Override
    public int getLineGravityStyleable() {
        // lineGravity has a single value with no state variants, as do width, height and useLevel.
        return StyleableResIds.ShapeRadioButton_shape_lineGravity;
    }

    @Override
    public int getAngleStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_angle;
    }

    @Override
    public int getSolidDisabledColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_solidDisabledColor;
    }

    @Override
    public int getButtonPressedDrawableStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_buttonPressedDrawable;
    }

    @Override
    public int getTextEndColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_textEndColor;
    }

    @Override
    public int getDashWidthStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_dashWidth;
    }

    @Override
    public int getButtonDisabledDrawableStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_buttonDisabledDrawable;
    }

    @Override
    public int getStrokeColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColorStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_strokeCenterColor;
    }

    @Override
    public int getButtonDrawableStyleable() {
        return StyleableResIds.ShapeRadioButton_shape_buttonDrawable;
    }

    @Override
    public int getShadowOffsetXStyleable() {
        // Any abstract method added to one of the three interfaces needs a getter here that
        // returns the ShapeRadioButton_ constant with the same suffix; otherwise this class no
        // longer compiles.
        return StyleableResIds.ShapeRadioButton_shape_shadowOffsetX;
    }
}
