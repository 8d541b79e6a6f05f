/*
 * Draws a horizontal row of equal-width bars and fills them up to a chosen index, so the bars mark
 * progress through a fixed number of steps. The bar count, drawables, bar height and gap are read
 * once in the constructor; setCurrentIndex then gives every bar up to and including the index the
 * selected drawable and the rest the normal one.
 */
package com.alrivia.business.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.StyleableAttrIds;
import unnamed.DensityUtils;

public class IndicatorView extends LinearLayout {

    private final int viewCount;
    private final List<View> subViews;

    private int currentIndex = -1;

    private Drawable background = null;
    private Drawable selectedBackground = null;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrIds.Guide_IndicatorView);
        // Attributes are read by position in the styleable array; without values there are 4 bars,
        // 3dp high and 13dp apart.
        viewCount = ta.getInt(2, 4);
        background = ta.getDrawable(0);
        selectedBackground = ta.getDrawable(4);
        int height = (int) ta.getDimension(3, DensityUtils.dipToPx(context, 3.0F));
        int margin = (int) ta.getDimension(1, DensityUtils.dipToPx(context, 13.0F));

        ta.recycle();

        subViews = new ArrayList<>();
        // Weight 1 shares the width evenly among the bars, and every bar but the first gets the
        // gap as a left margin; a count of zero or less creates no bars.
        if (viewCount > 0) {
            for (int i = 0; i < viewCount; i++) {
                View view = new View(context);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
                params.weight = 1;
                if (i != 0) {
                    params.leftMargin = margin;
                }
                view.setLayoutParams(params);
                if (background != null) {
                    view.setBackground(background);
                }
                addView(view);

                subViews.add(view);
            }
        }
    }

    public void setCurrentIndex(int value) {
        // Out-of-range values are ignored, so every call is ignored when no bars were created.
        if (value < 0 || value >= viewCount){
            return;
        }

        currentIndex = value;
        updateView();
    }

    private void updateView(){
        if (currentIndex < 0){
            return;
        }

        // Bars 0 to currentIndex take the selected drawable, so index 2 of 4 marks bars 0, 1 and 2
        // and leaves bar 3 normal; a null drawable leaves that bar's background unchanged.
        for (int i = 0; i < subViews.size(); i ++){
            if ( i > currentIndex){
                if (background != null){
                    subViews.get(i).setBackground(background);
                }
            } else {
                if(selectedBackground != null){
                    subViews.get(i).setBackground(selectedBackground);
                }
            }
        }
    }
}
