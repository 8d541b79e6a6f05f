/*
 * Draws the text with both fill and a thin outline so it looks heavier than the normal weight,
 * then hands off to the skinnable parent view. The outline width defaults to 0.5 and is read from
 * the styled attribute only in the three-argument constructor.
 */
package com.landevex.fontviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.landevex.skinwidget.base.SkinTextView;

import com.ellevik.stockscreener.R;

/**
 * 支持换肤的控件
 */
@SuppressWarnings("ALL")
public class MediumBoldSkinTextView extends SkinTextView {

    /**
     * Public, so a change takes effect at the next draw.
     */
    public float strokeWidth = 0.5f;

    public MediumBoldSkinTextView(Context context) {
        super(context);
    }

    public MediumBoldSkinTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MediumBoldSkinTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // The one- and two-argument constructors do not reach this lookup, so views built through
        // them keep 0.5.
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.MediumBold_TextView, defStyle, 0);
        strokeWidth = array.getFloat(R.styleable.MediumBold_TextView_strokeWidth, strokeWidth);
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // Set on every draw so the outline always reflects the current strokeWidth before the
        // parent renders the text.
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
