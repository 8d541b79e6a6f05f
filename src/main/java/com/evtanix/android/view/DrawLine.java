package com.evtanix.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ellevik.stockscreener.R;

/**
 * A short horizontal line in the colour of the indicator line a setting row stands for (setIndex: the row's
 * position, the colours of the moving-average lines in order).
 */
public class DrawLine extends View {

    private static final int[] LINE_COLORS = {
            R.color.kline_ma5, R.color.kline_ma10, R.color.kline_ma20, R.color.kline_ma30,
            R.color.kline_ma60, R.color.kline_ma125, R.color.kline_ma250
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawLine(Context context) {
        this(context, null);
    }

    public DrawLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setIndex(0);
    }

    public void setIndex(int index) {
        int color = LINE_COLORS[Math.floorMod(index, LINE_COLORS.length)];
        paint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, paint);
    }
}
