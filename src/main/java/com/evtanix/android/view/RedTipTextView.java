/*
 * Lets the text view draw its text first, then paints a red circle of 3 dp radius just past the
 * text, but only while redTipVisibility equals View.VISIBLE. The dot starts hidden. Both setters
 * store their field and invalidate, so the next onDraw picks up the change.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label with a small red dot after its text, telling of something new. The dot stands at the
 * top of the text, or at its middle with setDrawMid(true).
 */
public class RedTipTextView extends AppCompatTextView {

    public int redTipVisibility = View.INVISIBLE;
    public boolean drawMid;
    public final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RedTipTextView(Context context) {
        this(context, null);
    }

    public RedTipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipPaint.setColor(Color.RED);
    }

    public void setRedTipVisibility(int visibility) {
        redTipVisibility = visibility;
        invalidate();
    }

    public void setDrawMid(boolean drawMid) {
        this.drawMid = drawMid;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (redTipVisibility != View.VISIBLE) {
            return;
        }
        float radius = getResources().getDisplayMetrics().density * 3;
        float textWidth = getPaint().measureText(getText().toString());
        // The centre sits two radii past the text's end, clamped inside the right padding. At
        // density 2 (radius 6), with padding 10 and text 100, that gives 122; in a 120 px view
        // with no right padding, min(114, 122) = 114.
        float x = Math.min(getWidth() - getPaddingRight() - radius,
                getPaddingLeft() + textWidth + radius * 2);
        // Off the middle, y is the top padding plus one radius, so the circle's top edge meets the
        // top padding.
        float y = drawMid ? getHeight() / 2f : getPaddingTop() + radius;
        canvas.drawCircle(x, y, radius, tipPaint);
    }
}
