/*
 * Draws a spinner of twelve bars placed 30 degrees apart around the centre and redraws every 100
 * ms. Each frame renders a fading trail of five bars whose start steps one bar further each time.
 * onMeasure sets the size and bar dimensions that onDraw relies on, and the theme picks dark bars
 * on a light theme and light bars otherwise.
 */
package com.evtanix.android.view.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.LightHorseThemeManager;

public class LoadingView extends View {
    public int size;
    public Paint paint;
    public int height;
    public int barWidth;
    public int barHeight;
    public int frameIndex = 0;
    public Rect rect;

    /**
     * Six colours ordered from fully transparent to opaque, indexed by a bar's distance from the
     * current frame.
     */
    public String[] darkColors = new String[]{"#00000000", "#30000000", "#60000000", "#90000000", "#c0000000", "#000000",};
    public String[] lightColors = new String[]{"#00ffffff", "#30ffffff", "#60ffffff", "#90ffffff", "#c0ffffff", "#ffffffff",};

    private String[] getColors() {
        return LightHorseThemeManager.getInstance().isLightTheme() ? darkColors : lightColors;
    }

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar rectangle is built once, on the first draw, from the measured size: for size
        // 200, barWidth 16 and barHeight 64 give left 92, right 108, top 0, bottom 64.
        if (rect == null) {
            rect = new Rect((size - barWidth) / 2, 0, (size + barWidth) / 2, barHeight);
        }
        // 12 根辐条，按与当前帧的距离取不同透明度的颜色
        for (int i = 0; i < 12; i++) {
            // With d = i - frameIndex, bars d = 0..4 take colours 0..4 and bars d = -11..-8 wrap
            // around to colours 1..4. Every other bar is opaque. For frameIndex 10, bar 10 is
            // transparent, bar 11 takes colour 1, and bars 0, 1 and 2 take colours 2, 3 and 4.
            if ((i - frameIndex) >= 5) {
                paint.setColor(Color.parseColor(getColors()[5]));
            } else if ((i - frameIndex) >= 0 && (i - frameIndex) < 5) {
                paint.setColor(Color.parseColor(getColors()[i - frameIndex]));
            } else if ((i - frameIndex) >= -7 && (i - frameIndex) < 0) {
                paint.setColor(Color.parseColor(getColors()[5]));
            } else if ((i - frameIndex) >= -11 && (i - frameIndex) < -7) {
                paint.setColor(Color.parseColor(getColors()[i + 12 - frameIndex]));
            }
            canvas.drawRect(rect, paint);
            // Twelve 30-degree turns add up to 360 degrees, so the canvas ends each frame in its
            // starting orientation.
            canvas.rotate(30.0f, size / 2, size / 2);

        }
        frameIndex++;
        if (frameIndex > 11) {
            frameIndex = 0;
        }
        // Each draw schedules the next one, so at 100 ms per frame a full cycle of twelve frames
        // takes about 1.2 seconds.
        postInvalidateDelayed(100);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec gets a fixed 200-pixel square, and any other mode takes the smaller of
        // the two spec sizes so the view stays square.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            size = 200;
            height = 200;
        } else {
            size = MeasureSpec.getSize(widthMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);
            size = Math.min(size, height);
        }
        barWidth = size / 12;
        barHeight = barWidth * 4;
        setMeasuredDimension(size, size);
    }
}
