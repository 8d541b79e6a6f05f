/*
 * Draws a TextView background from a GradientDrawable configured by XML attributes. initAttributes
 * builds the drawable's shape and corners once in the constructor and stores the colour, stroke
 * and dash values in fields. applyColors pushes those fields onto the drawable, and refreshShape
 * also installs the drawable as the background and redraws. refreshShape runs on attach and after
 * each colour setter. Zero stands for "not set" for colours and sizes throughout.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.StyleableAttrIds;

public class ShapeTextView extends TextView {

    public int solidColor = 0x00000000;
    public int strokeColor = 0x00000000;
    public int strokeWidth = 0x00000000;
    /**
     * Any non-zero value makes every refresh restore originalTextColor.
     */
    public int useTextColor = 0x00000000;
    /**
     * Captured after the superclass constructor has applied the XML text colour.
     */
    public int originalTextColor = 0x00000000;
    public float dashGap = 0;
    public float dashWidth = 0;

    public GradientDrawable shapeDrawable;

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Resolved against the theme with no default style; the array is recycled at the end, so
        // values can only be read inside this method.
        TypedArray arrays = context.getTheme().obtainStyledAttributes(
                attrs, StyleableAttrIds.ShapeTextView, 0, 0);

        solidColor = arrays
                .getInteger(
                        59,
                        0x00000000);
        strokeColor = arrays
                .getInteger(
                        61,
                        0x00000000);
        useTextColor = arrays
                .getInteger(
                        64,
                        0x00000000);
        originalTextColor = getCurrentTextColor();
        strokeWidth = arrays
                .getInteger(
                        63,
                        0x00000000);
        float cornorRadius = arrays
                .getDimension(
                        5,
                        0f);
        float topLeftCornorRadius = arrays
                .getDimension(
                        65,
                        0f);
        float topRightCornorRadius = arrays
                .getDimension(
                        66,
                        0f);
        float bottomLeftCornorRadius = arrays
                .getDimension(
                        0,
                        0f);
        float bottomRightCornorRadius = arrays
                .getDimension(
                        1,
                        0f);
        dashGap = arrays.getDimension(
                2, 0);
        dashWidth = arrays.getDimension(
                3, 0);

        int shapeType = arrays.getInt(
                6,
                GradientDrawable.RECTANGLE);

        shapeDrawable = new GradientDrawable();
        shapeDrawable.setShape(shapeType);
        // Corners apply only to rectangles, and a non-zero uniform radius takes precedence over
        // the four per-corner values.
        if (GradientDrawable.RECTANGLE == shapeType) {
            if (cornorRadius != 0) {
                shapeDrawable.setCornerRadius(cornorRadius);
            } else {
                // GradientDrawable takes an x and a y radius per corner, in the order top-left,
                // top-right, bottom-right, bottom-left, hence each value twice.
                float[] radius = new float[]{topLeftCornorRadius, topLeftCornorRadius,//top left
                        topRightCornorRadius, topRightCornorRadius,//top right
                        bottomRightCornorRadius, bottomRightCornorRadius,//bottom right
                        bottomLeftCornorRadius, bottomLeftCornorRadius//bottom left
                };
                shapeDrawable.setCornerRadii(radius);
            }
        }
        arrays.recycle();
    }

    public final void refreshShape() {
        applyColors();
        setBackground(shapeDrawable);
        postInvalidate();
    }

    public final void applyColors() {
        // Either branch leaves the fill equal to solidColor; 0 means a transparent fill.
        if (solidColor != 0x00000000) {
            shapeDrawable.setColor(solidColor);
        } else {
            shapeDrawable.setColor(0x00000000);
        }

        // A dashed stroke is used only when both dash sizes are set
        if (strokeWidth != 0x00000000 && strokeColor != 0x00000000) {
            // Example: strokeWidth 2 with a stroke colour and dashGap 4 but dashWidth 0 falls to a
            // solid two-pixel stroke.
            if (dashGap != 0 && dashWidth != 0) {
                shapeDrawable.setStroke(
                        strokeWidth, strokeColor, dashWidth, dashGap);
            } else {
                shapeDrawable
                        .setStroke(strokeWidth, strokeColor);
            }
        } else {
            // Width 0 removes any stroke left by an earlier refresh, e.g. after setStrokeColor(0).
            shapeDrawable.setStroke(0x00000000, 0x00000000);
        }
        if(useTextColor != 0x00000000){
            // Overrides any later setTextColor call on each refresh.
            setTextColor(originalTextColor);
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshShape();
    }

    /**
     * Takes effect at once through refreshShape; 0 gives a transparent fill.
     */
    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        refreshShape();
    }

    /**
     * A stroke shows only if strokeWidth is also non-zero; 0 removes it.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        refreshShape();
    }

}
