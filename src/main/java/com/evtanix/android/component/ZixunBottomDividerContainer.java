/*
 * A LinearLayout that, after drawing its children, draws a themed line across its full width at
 * the top edge.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alrivia.business.R;

import unnamed.ThemeResourceManager;

public class ZixunBottomDividerContainer extends LinearLayout {

    public Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ZixunBottomDividerContainer(Context context) {
        super(context);
    }

    public ZixunBottomDividerContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZixunBottomDividerContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawing after super.dispatchDraw puts the line over the children, and an empty container
        // draws none. The stroke width and color are re-read on every draw, so a theme change
        // appears at the next redraw. The line is centred on y=1.
        if (getChildCount() > 0) {
            dividerPaint.setStrokeWidth(getResources().getDimension(R.dimen.zx_bar_split));
            dividerPaint.setColor(ThemeResourceManager.getThemedColor(getContext(), R.color.zx_split_background));
            canvas.drawLine(0, 1, getMeasuredWidth(), 1, dividerPaint);
        }
    }
}
