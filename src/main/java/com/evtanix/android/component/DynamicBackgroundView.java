/*
 * An ImageView that plays an animated GIF background through Glide, picking the light or night
 * resource from the theme at inflate time. A ChartConfigManager setting gates whether it may
 * become visible. onDraw scales the frame to the view's width and pins it to the bottom edge.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alrivia.business.common.managers.ChartConfigManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.ellevik.stockscreener.R;

import unnamed.LightHorseThemeManager;

/**
 * 分时动态背景图
 */
public class DynamicBackgroundView extends AppCompatImageView {

    public int viewWidth;

    public int viewHeight;

    public Matrix matrix;

    public DynamicBackgroundView(Context context) {
        this(context, null);
    }

    public DynamicBackgroundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMatrix();
    }

    public final void initMatrix() {
        matrix = new Matrix();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The resource is picked once here, so a later theme switch does not reload it.
        int resourceId = LightHorseThemeManager.getInstance().isLightTheme() ? R.drawable.dynamic_background : R.drawable.dynamic_background_night;
        Glide.with(getContext()).asGif()
                .load(resourceId)
                .priority(Priority.HIGH)
                .into(this);
        if (ChartConfigManager.Companion.getInstance().getDynamicBackgroundState()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Requests to show the view are dropped while the setting is off; hiding is always
        // allowed.
        if (!ChartConfigManager.Companion.getInstance().getDynamicBackgroundState() && visibility == VISIBLE) {
            return;
        }
        super.setVisibility(visibility);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if ((viewWidth != w) || (viewHeight != h)) {
            // The size is recorded for onDraw's scaling.
            viewWidth = w;
            viewHeight = h;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int bw = drawable.getIntrinsicWidth();
            int bh = drawable.getIntrinsicHeight();
            matrix.reset();
            // 按视图宽度等比缩放
            float scale = viewWidth * 1.0f / bw;
            matrix.postScale(scale, scale, 0, 0);
            float offset = 0;
            // The scaled height is truncated to a whole pixel.
            float newHeight = (int) (scale * bh);
            // Both branches give viewHeight - newHeight, which puts the image's bottom edge on the
            // view's bottom edge. For example, newHeight 600 with viewHeight 400 gives -200, and
            // 300 with 400 gives 100.
            if (newHeight > viewHeight) {
                offset = -newHeight + viewHeight;
            } else {
                offset = viewHeight - newHeight;
            }
            matrix.postTranslate(0, offset);
            // This replaces the canvas matrix before the ImageView draws its drawable.
            canvas.setMatrix(matrix);
        }
        super.onDraw(canvas);
    }
}
