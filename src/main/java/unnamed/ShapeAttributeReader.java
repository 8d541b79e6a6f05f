package unnamed;

/**
 * Each getter returns a fixed index from ShapeAttrIds and holds no state, so all instances behave
 * the same and one can be shared. Every entry comes from the ShapeLinearLayout_ set. Pointing a
 * getter at an entry from another set would pair that ShapeAttrs key with a different attribute.
 */
public final class ShapeAttributeReader implements ShapeAttrs {
    @Override
    public int getEndColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_endColor;
    }

    @Override
    public int getGradientRadius() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_gradientRadius;
    }

    @Override
    public int getThickness() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_thickness;
    }

    @Override
    public int getUseLevel() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_useLevel;
    }

    @Override
    public int getStrokeFocusedColor() {
        // Stroke and solid colors each have separate pressed, focused, selected and disabled
        // entries, and each getter maps to exactly one of them. The class is final and must
        // implement every ShapeAttrs method. A new state therefore needs a new interface method
        // and a matching getter here.
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeWidth() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeWidth;
    }

    @Override
    public int getStrokePressedColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokePressedColor;
    }

    @Override
    public int getStrokeDisabledColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeDisabledColor;
    }

    @Override
    public int getShadowOffsetY() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_shadowOffsetY;
    }

    @Override
    public int getSolidSelectedColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_solidSelectedColor;
    }

    @Override
    public int getCenterX() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_centerX;
    }

    @Override
    public int getInnerRadiusRatio() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_innerRadiusRatio;
    }

    @Override
    public int getInnerRadius() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_innerRadius;
    }

    @Override
    public int getGradientType() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_gradientType;
    }

    @Override
    public int getHeight() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_height;
    }

    @Override
    public int getBottomRightRadius() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_bottomRightRadius;
    }

    @Override
    public int getTopRightRadius() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_topRightRadius;
    }

    @Override
    public int getSolidPressedColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_solidPressedColor;
    }

    @Override
    public int getRadius() {
        // The single radius and the four corner radii are separate entries, and this class does
        // not combine them.
        return  ShapeAttrIds.ShapeLinearLayout_shape_radius;
    }

    @Override
    public int getShadowColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_shadowColor;
    }

    @Override
    public int getDashGap() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_dashGap;
    }

    @Override
    public int getStrokeSelectedColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_solidColor;
    }

    @Override
    public int getBottomLeftRadius() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_bottomLeftRadius;
    }

    @Override
    public int getStartColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_startColor;
    }

    @Override
    public int getThicknessRatio() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_thicknessRatio;
    }

    @Override
    public int getCenterY() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_centerY;
    }

    @Override
    public int getShadowSize() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_shadowSize;
    }

    @Override
    public int getShape() {
        // Unlike every other getter, this one returns the bare ShapeLinearLayout_shape entry
        // rather than a ShapeLinearLayout_shape_ one.
        return  ShapeAttrIds.ShapeLinearLayout_shape;
    }

    @Override
    public int getCenterColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_centerColor;
    }

    @Override
    public int getSolidFocusedColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_solidFocusedColor;
    }

    @Override
    public int getStrokeStartColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeStartColor;
    }

    @Override
    public int getWidth() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_width;
    }

    @Override
    public int getTopLeftRadius() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_topLeftRadius;
    }

    @Override
    public int getStrokeEndColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeEndColor;
    }

    @Override
    public int getLineGravity() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_lineGravity;
    }

    @Override
    public int getAngle() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_angle;
    }

    @Override
    public int getSolidDisabledColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_solidDisabledColor;
    }

    @Override
    public int getDashWidth() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_dashWidth;
    }

    @Override
    public int getStrokeColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeColor;
    }

    @Override
    public int getStrokeCenterColor() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_strokeCenterColor;
    }

    @Override
    public int getShadowOffsetX() {
        return  ShapeAttrIds.ShapeLinearLayout_shape_shadowOffsetX;
    }
}
