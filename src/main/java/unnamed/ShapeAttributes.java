/*
 * Reads a view's shape attributes once from a TypedArray, using attribute indices supplied by
 * ChartMetrics, turns the colour resource ids into colours through SkinResourceHelper, and builds
 * the view's background. The constructor stores sizes and ids and ends with resolveAllColors;
 * createDrawable then sets up one ShapeGradientDrawable for the default state and, when any
 * per-state colour exists, wraps it in a SelectorDrawable with an extra drawable for each such
 * state; applyBackground puts the result on the view. A state colour id of -1 means not set and
 * resolves to null, which leaves that state out of the selector. The chainable setters change
 * fields only, so applyBackground must run again for the change to show.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holder class for parsed shape related attributes.
 */
public final class ShapeAttributes extends HexCodeUtils {
    /**
     * Provides the context for colour lookups and receives the background; createDrawable reuses
     * its current background where it can.
     */
    public final View view;

    public int shape;
    public int width;
    public int height;
    /**
     * Overwritten in the constructor; after colours are resolved, 0 means no solid fill to
     * createDrawable.
     */
    public int solidColor = -1;
    public int solidColorResId = -1;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;
    public float gradientCenterX;
    public float gradientCenterY;
    public int gradientAngle;
    public int gradientType;
    public int strokeWidth;

    public int minWidth;
    public int minHeight;
    public int shadowWidth;
    public int shadowHeight;
    public int shadowOffsetX;
    public int shadowOffsetY;
    public int shadowRadius;
    public int shadowSpread;
    public int gravity;
    public float shadowAlpha;
    public float elevation;

    public boolean dashed;
    public int dashWidth;
    public int dashGap;

    //selector
    public Integer pressedColor;
    public Integer focusedColor;
    public Integer hoveredColor;
    public Integer checkedColor;
    public Integer disabledColor;
    /**
     * Each state id stays -1 unless its attribute is present, and -1 resolves to a null colour, so
     * that state gets no drawable.
     */
    public int pressedColorResId = -1;
    public int checkedColorResId = -1;
    public int disabledColorResId = -1;
    public int focusedColorResId = -1;
    public int hoveredColorResId = -1;


    /**
     * 0 means no stroke colour to createDrawable.
     */
    public int strokeColor;
    public int strokeColorResId = -1;
    public Integer pressedStrokeColor;
    public int pressedStrokeColorResId = -1;
    public Integer focusedStrokeColor;
    public int focusedStrokeColorResId = -1;
    public Integer hoveredStrokeColor;
    public int hoveredStrokeColorResId = -1;
    public Integer checkedStrokeColor;
    public int checkedStrokeColorResId = -1;
    public Integer disabledStrokeColor;
    public int disabledStrokeColorResId = -1;

    public int rippleColorResId;
    public int rippleColor;

    /**
     * Holds two or three ids in start, centre, end order, or null when start or end is missing;
     * the resolved array below lines up with it index for index.
     */
    public int[] gradientColorResIds;
    public int[] gradientColors;

    public int[] strokeGradientColorResIds;
    public int[] strokeGradientColors;

    public ShapeAttributes(View view, TypedArray a, ChartMetrics metrics) {
        this.view = view;
        shape = a.getInt(metrics.getShapeAttr(), 0);

        // A missing width or height reads as -1 and is passed to setSize unchanged.
        width = a.getDimensionPixelSize(metrics.getWidthAttr(), -1);
        height = a.getDimensionPixelSize(metrics.getHeightAttr(), -1);

        // getResourceId returns 0 for a literal colour rather than a reference, which then
        // resolves to colour 0.
        solidColorResId = a.getResourceId(metrics.getSolidColorAttr(), 0);
        if (a.hasValue(metrics.getSolidPressedColorAttr())) {
            pressedColorResId = a.getResourceId(metrics.getSolidPressedColorAttr(), 0);
        }
        // Field names differ from the attributes here: checked fills focusedColorResId, disabled
        // fills hoveredColorResId, focused fills checkedColorResId and selected fills
        // disabledColorResId, and createDrawable maps them back so each attribute reaches its own
        // selector state. The checked attribute is read only when its index is positive.
        if (metrics.getSolidCheckedColorAttr() > 0 && a.hasValue(metrics.getSolidCheckedColorAttr())) {
            focusedColorResId = a.getResourceId(metrics.getSolidCheckedColorAttr(), 0);
        }
        if (a.hasValue(metrics.getSolidDisabledColorAttr())) {
            hoveredColorResId = a.getResourceId(metrics.getSolidDisabledColorAttr(), 0);
        }
        if (a.hasValue(metrics.getSolidFocusedColorAttr())) {
            checkedColorResId = a.getResourceId(metrics.getSolidFocusedColorAttr(), 0);
        }
        if (a.hasValue(metrics.getSolidSelectedColorAttr())) {
            disabledColorResId = a.getResourceId(metrics.getSolidSelectedColorAttr(), 0);
        }

        // Each corner falls back to the shared radius; e.g. radius 8 px with only topLeft set to 0
        // gives corners 0, 8, 8, 8.
        int defaultRadius = a.getDimensionPixelSize(metrics.getRadiusAttr(), 0);
        topLeftRadius = a.getDimensionPixelSize(metrics.getTopLeftRadiusAttr(), defaultRadius);
        topRightRadius = a.getDimensionPixelSize(metrics.getTopRightRadiusAttr(), defaultRadius);
        bottomRightRadius = a.getDimensionPixelSize(metrics.getBottomRightRadiusAttr(), defaultRadius);
        bottomLeftRadius = a.getDimensionPixelSize(metrics.getBottomLeftRadiusAttr(), defaultRadius);

        // parse gradient colors
        if (a.hasValue(metrics.getStartColorAttr()) && a.hasValue(metrics.getEndColorAttr())) {
            // 事先配置了三个值的情况
            if (a.hasValue(metrics.getCenterColorAttr())) {
                // Reached only when start and end are both present; a centre, start or end colour
                // given alone is ignored.
                gradientColorResIds = new int[]{
                        a.getResourceId(metrics.getStartColorAttr(), 0),
                        a.getResourceId(metrics.getCenterColorAttr(), 0),
                        a.getResourceId(metrics.getEndColorAttr(), 0)
                };
            }
            // 只提供开始结束两个颜色属性
            else {
                gradientColorResIds = new int[]{
                        a.getResourceId(metrics.getStartColorAttr(), 0),
                        a.getResourceId(metrics.getEndColorAttr(), 0),
                };
            }
        }

        // 边框
        if (a.hasValue(metrics.getStrokeStartColorAttr()) && a.hasValue(metrics.getStrokeEndColorAttr())) {
            //设置了三个属性
            if (a.hasValue(metrics.getStrokeCenterColorAttr())) {
                strokeGradientColorResIds = new int[]{
                        a.getResourceId(metrics.getStrokeStartColorAttr(), 0),
                        a.getResourceId(metrics.getStrokeCenterColorAttr(), 0),
                        a.getResourceId(metrics.getStrokeEndColorAttr(), 0),
                };
            }
            // 设置了开始结束两个属性
            else {
                strokeGradientColorResIds = new int[]{
                        a.getResourceId(metrics.getStrokeStartColorAttr(), 0),
                        a.getResourceId(metrics.getStrokeEndColorAttr(), 0),
                };
            }
        }
        // A dash width makes the stroke dashed, with its gap.
        dashWidth = a.getDimensionPixelSize(metrics.getDashWidthAttr(), 0);
        dashGap = a.getDimensionPixelSize(metrics.getDashGapAttr(), 0);
        dashed = dashWidth > 0;
        // The angle is read as a float and truncated, so 45.9 becomes 45.
        gradientAngle = (int) a.getFloat(metrics.getAngleAttr(), 0);
        gradientType = a.getInt(metrics.getGradientTypeAttr(), 0);
        gradientCenterX = a.getFloat(metrics.getCenterXAttr(), 0.5f);
        gradientCenterY = a.getFloat(metrics.getCenterYAttr(), 0.5f);

        strokeWidth = a.getDimensionPixelSize(metrics.getStrokeWidthAttr(), 0);
        strokeColorResId = a.getResourceId(metrics.getStrokeColorAttr(), 0);
        if (a.hasValue(metrics.getStrokePressedColorAttr())) {
            pressedStrokeColorResId = a.getResourceId(metrics.getStrokePressedColorAttr(), 0);
        }
        // Stroke states use the same crossed field mapping as the solid states above.
        if (metrics.getStrokeCheckedColorAttr() > 0 && a.hasValue(metrics.getStrokeCheckedColorAttr())) {
            focusedStrokeColorResId = a.getResourceId(metrics.getStrokeCheckedColorAttr(), 0);
        }
        if (a.hasValue(metrics.getStrokeDisabledColorAttr())) {
            hoveredStrokeColorResId = a.getResourceId(metrics.getStrokeDisabledColorAttr(), 0);
        }
        if (a.hasValue(metrics.getStrokeFocusedColorAttr())) {
            checkedStrokeColorResId = a.getResourceId(metrics.getStrokeFocusedColorAttr(), 0);
        }
        if (a.hasValue(metrics.getStrokeSelectedColorAttr())) {
            disabledStrokeColorResId = a.getResourceId(metrics.getStrokeSelectedColorAttr(), 0);
        }
        // The shape styleables declare no minimum size, shadow alpha, spread or elevation: those keep
        // the defaults below.
        shadowWidth = a.getDimensionPixelSize(metrics.getShadowSizeAttr(), 0);
        // Both sizes come from the single shadow size attribute, so they are equal whenever they
        // are read from XML; shadowRadius below reads the same attribute but defaults to -1
        // instead of 0.
        shadowHeight = a.getDimensionPixelSize(metrics.getShadowSizeAttr(), 0);

        // The shadow colour is kept as rippleColor (a translucent black by default); the drawable
        // paints its shadow with it.
        rippleColorResId = a.getResourceId(metrics.getShadowColorAttr(), 0);
        // Offsets use getDimensionPixelOffset, which truncates and may be negative, unlike the
        // rounded sizes read with getDimensionPixelSize.
        shadowOffsetX = a.getDimensionPixelOffset(metrics.getShadowOffsetXAttr(), 0);
        shadowOffsetY = a.getDimensionPixelOffset(metrics.getShadowOffsetYAttr(), 0);
        shadowRadius = a.getDimensionPixelOffset(metrics.getShadowSizeAttr(), -1);

        shadowAlpha = 3;
        shadowSpread = -1;
        elevation = 9;

        gravity = a.getInt(metrics.getLineGravityAttr(), Gravity.CENTER);

        // Colours are resolved at once, so the view's context must support skin colour lookups by
        // the time this constructor runs.
        resolveAllColors();
    }

    public void resolveAllColors() {
        // Ids set by the constructor are never -1, so solidColor and strokeColor here resolve to a
        // colour or 0, never null.
        this.solidColor = resolveColorOrNull(solidColorResId);
        this.pressedColor = resolveColorOrNull(pressedColorResId);
        this.focusedColor = resolveColorOrNull(focusedColorResId);
        this.hoveredColor = resolveColorOrNull(hoveredColorResId);
        this.checkedColor = resolveColorOrNull(checkedColorResId);
        this.disabledColor = resolveColorOrNull(disabledColorResId);


        this.strokeColor = resolveColorOrNull(strokeColorResId);
        this.pressedStrokeColor = resolveColorOrNull(pressedStrokeColorResId);
        this.focusedStrokeColor = resolveColorOrNull(focusedStrokeColorResId);
        this.hoveredStrokeColor = resolveColorOrNull(hoveredStrokeColorResId);
        this.checkedStrokeColor = resolveColorOrNull(checkedStrokeColorResId);
        this.disabledStrokeColor = resolveColorOrNull(disabledStrokeColorResId);

        rippleColor = resolveColorOrDefault(rippleColorResId, 0x10000000);

        gradientColors = resolveColorArray(gradientColorResIds);
        strokeGradientColors = resolveColorArray(strokeGradientColorResIds);
    }


    /**
     * 解析得到一个普通的drawable 或者一个stateListDrawable
     */
    public Drawable createDrawable() {
        // hasStateStrokeColor is true when any solid state colour is set, and hasStrokeColor when
        // any stroke state colour is; either one calls for a selector.
        boolean hasStateStrokeColor = pressedColor != null || focusedColor != null || hoveredColor != null || checkedColor != null || disabledColor != null;
        boolean hasStrokeColor = pressedStrokeColor != null || focusedStrokeColor != null || hoveredStrokeColor != null || checkedStrokeColor != null || disabledStrokeColor != null;
        // Otherwise null is returned and the background is left alone: no gradient, no state
        // colour, and both solid and stroke colours are 0.
        if (hasGradientColors() || hasStrokeGradientColors() || solidColor != 0 || hasStateStrokeColor || strokeColor != 0 || hasStrokeColor) {
            // A shape drawable already on the view, or the empty drawable of a selector already on
            // it, is reconfigured in place; any other background is replaced by a new
            // ShapeGradientDrawable.
            Drawable emptyDrawable = view.getBackground();
            ShapeGradientDrawable baseDrawable;
            if (emptyDrawable instanceof SelectorDrawable) {
                baseDrawable = toShapeDrawable(((SelectorDrawable) emptyDrawable).getEmptyDrawable());
            } else {
                baseDrawable = toShapeDrawable(emptyDrawable);
            }
            // Null state colours make applyAttributes fall back to the gradient or the plain solid
            // and stroke colours.
            applyAttributes(baseDrawable, null, null);
            if (!hasStateStrokeColor && !hasStrokeColor) {
                return baseDrawable;
            }
            // The selector is new on each call, and toShapeDrawable makes a fresh drawable for any
            // state slot that is not already a ShapeGradientDrawable.
            SelectorDrawable selectableDrawable = new SelectorDrawable();
            if (pressedColor != null || pressedStrokeColor != null) {
                ShapeGradientDrawable pressedDrawable = toShapeDrawable(selectableDrawable.getPressedDrawable());
                applyAttributes(pressedDrawable, pressedColor, pressedStrokeColor);
                selectableDrawable.setPressedDrawable(pressedDrawable);
            }
            if (focusedColor != null || focusedStrokeColor != null) {
                ShapeGradientDrawable focusedDrawable = toShapeDrawable(selectableDrawable.getCheckedDrawable());
                applyAttributes(focusedDrawable, focusedColor, focusedStrokeColor);
                selectableDrawable.setCheckedDrawable(focusedDrawable);
            }

            if (hoveredColor != null || hoveredStrokeColor != null) {
                ShapeGradientDrawable hoveredDrawable = toShapeDrawable(selectableDrawable.getDisabledDrawable());
                applyAttributes(hoveredDrawable, hoveredColor, hoveredStrokeColor);
                selectableDrawable.setDisabledDrawable(hoveredDrawable);
            }


            if (checkedColor != null || checkedStrokeColor != null) {
                ShapeGradientDrawable checkedDrawable = toShapeDrawable(selectableDrawable.getFocusedDrawable());
                applyAttributes(checkedDrawable, checkedColor, checkedStrokeColor);
                selectableDrawable.setFocusedDrawable(checkedDrawable);
            }

            if (disabledColor != null || disabledStrokeColor != null) {
                ShapeGradientDrawable disabledDrawable = toShapeDrawable(selectableDrawable.getSelectedDrawable());
                applyAttributes(disabledDrawable, disabledColor, disabledStrokeColor);
                selectableDrawable.setSelectedDrawable(disabledDrawable);
            }
            // The base drawable goes into the empty slot, which is where the next call to
            // createDrawable looks for it.
            selectableDrawable.setEmptyDrawable(baseDrawable);
            return selectableDrawable;
        }
        return null;
    }

    public void clearGradients() {
        this.gradientColorResIds = null;
        this.gradientColors = null;
    }

    @NonNull
    public ShapeGradientDrawable toShapeDrawable(Drawable drawable) {
        // A ShapeGradientDrawable is reused as is, so any value applyAttributes does not set again
        // stays; null or any other type gets a fresh one.
        if (drawable instanceof ShapeGradientDrawable) {
            return (ShapeGradientDrawable) drawable;
        }
        return new ShapeGradientDrawable();
    }

    public final Integer resolveColorOrNull(int resId) {
        return resolveColorOrDefault(resId, 0);
    }

    /**
     * -1 gives null, meaning not set; an id for which sanitizeHexValue returns 0 gives defaultVal;
     * any other id is looked up through SkinResourceHelper with the view's context.
     */
    public final Integer resolveColorOrDefault(int resId, Integer defaultVal) {
        if (resId == -1) {
            return null;
        } else if (sanitizeHexValue(resId) == 0) {
            return defaultVal;
        } else {
            return SkinResourceHelper.getSkinColor(view.getContext(), resId);
        }
    }

    /**
     * Null in gives null out; an id for which sanitizeHexValue returns 0 leaves 0 in its slot
     * instead of being looked up.
     */
    public final int[] resolveColorArray(int[] resIds) {
        if (resIds == null) {
            return null;
        }
        int[] colors = new int[resIds.length];
        for (int i = 0; i < resIds.length; i++) {
            int resId = resIds[i];
            if (sanitizeHexValue(resId) != 0) {
                colors[i] = SkinResourceHelper.getSkinColor(view.getContext(), resId);
            }
        }
        return colors;
    }


    public void applyBackground() {
        Drawable drawable = createDrawable();
        if (drawable == null) {
            return;
        }
        // A shadow in either direction switches the view to a software layer before the background
        // is set, and nothing here switches it back.
        if (hasShadowWidth() || hasShadowHeight()) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        view.setBackground(drawable);
    }

    public boolean hasShadowWidth() {
        return shadowWidth > 0;
    }

    public boolean hasShadowHeight() {
        return shadowHeight > 0;
    }

    public boolean hasGradientColors() {
        return gradientColors != null && gradientColors.length > 0;
    }

    public boolean hasStrokeGradientColors() {
        return strokeGradientColors != null && strokeGradientColors.length > 0;
    }

    public void applyAttributes(ShapeGradientDrawable drawable, @Nullable Integer bgColor, @Nullable Integer strokeColor) {
        // Every shared attribute goes onto each drawable, so state drawables differ from the base
        // only in fill and stroke colour.
        drawable.setShape(shape).setSize(width, height)
                .setCornerRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                .setDashed(dashed)
                .setDashSize(dashWidth, dashGap)
                .setMinWidth(minWidth)
                .setMinHeightAndShadowWidth(minHeight, shadowWidth);
        drawable.setGradientAngle(gradientAngle).setGradientType(gradientType).setStrokeWidth(strokeWidth).setGradientCenter(gradientCenterX, gradientCenterY);
        drawable.setShadowHeight(shadowHeight).setRippleColor(rippleColor).setShadowOffsetX(shadowOffsetX).setShadowOffsetY(shadowOffsetY);
        drawable.setShadowAlpha(shadowAlpha).setShadowRadius(shadowRadius).setElevation(elevation).setShadowSpread(shadowSpread);
        drawable.setGravity(gravity);

        // The fill takes the state colour first, then the gradient, then solidColor; e.g. a
        // pressed state with only a pressed stroke colour keeps the base gradient fill.
        if (bgColor != null) {
            drawable.setSolidColor(bgColor);
        } else if (hasGradientColors()) {
            //渐变色
            drawable.setGradientColors(gradientColors);
        } else {
            drawable.setSolidColor(solidColor);
        }
        // The stroke follows the same order, ending at this.strokeColor because the parameter
        // hides the field.
        if (strokeColor != null) {
            drawable.setStrokeColor(strokeColor);
        } else if (hasStrokeGradientColors()) {
            //描边渐变色
            drawable.setStrokeGradientColors(strokeGradientColors);
        } else {
            drawable.setStrokeColor(this.strokeColor);
        }
    }


    // 设置常用属性
    public ShapeAttributes cornerRadius(float radius) {
        // Sets all four corners to one radius; like the other setters it changes nothing drawn
        // until applyBackground runs again.
        return this.cornerRadii(radius, radius, radius, radius);
    }

    public ShapeAttributes cornerRadii(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        return this;
    }


    /**
     * Clearing the gradients lets applyAttributes fall through to the solid colour, since a
     * gradient otherwise wins.
     */
    public ShapeAttributes setSolidColorResId(int solidColorResId) {
        this.solidColorResId = solidColorResId;
        this.solidColor = resolveColorOrNull(solidColorResId);
        clearGradients();
        return this;
    }

    /**
     * A colour value rather than a resource id; like setSolidColorResId it clears the gradients.
     * A later resolveAllColors re-resolves solidColorResId over it.
     */
    public ShapeAttributes setSolidColor(int color) {
        this.solidColor = color;
        clearGradients();
        return this;
    }

    public ShapeAttributes setThreeGradientColorResIds(int startColor, int centerColor, int endColor) {
        return setGradientColorResIds(new int[]{startColor, centerColor, endColor});
    }

    /**
     * solidColor is left as it is; a non-empty gradient still takes precedence over it in
     * applyAttributes.
     */
    public ShapeAttributes setGradientColorResIds(int[] gradientColorResIds) {
        this.gradientColorResIds = gradientColorResIds;
        this.gradientColors = resolveColorArray(gradientColorResIds);
        return this;
    }

    /**
     * Only the pressed fill changes; a selector is built for it at the next createDrawable call.
     */
    public ShapeAttributes setPressedColorResId(Integer pressedColorResId) {
        this.pressedColorResId = pressedColorResId;
        this.pressedColor = resolveColorOrNull(pressedColorResId);
        return this;
    }
}
