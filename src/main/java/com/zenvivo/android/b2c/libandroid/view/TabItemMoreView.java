/*
 * Draws a filled downward triangle over the text, with its base along the full top edge and its
 * point at the bottom center. The fill color is changed by setColor, which also repaints.
 */
package com.zenvivo.android.b2c.libandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * describe : 更多按钮View，绘制向下的三角形
 */
public class TabItemMoreView extends AppCompatTextView {

    private final Path mPath = new Path();
    private int mColor = Color.GRAY;
    private final Paint mPaint = new Paint();

    public TabItemMoreView(Context context) {
        this(context, null);
    }

    public TabItemMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabItemMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is reused, so it is cleared before each rebuild; e.g. width 40, height 20 gives
        // points (0,0), (20,20), (40,0).
        mPath.reset();
        mPaint.setColor(mColor);
        int x = getWidth() / 2;
        mPath.moveTo(0, 0);
        mPath.lineTo(x, getHeight());
        mPath.lineTo(getWidth(), 0);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    public void setColor(int color) {
        mColor = color;
        invalidate();
    }
}
