/*
 * Draws a blurred, rounded-rectangle shadow behind a LinearLayout's own background and children.
 * The background is wrapped in an InsetDrawable shrunk by shadowInset on every side, leaving a
 * margin where the shadow shows. Shadow settings come from the ShadowRelativeLayout styleable or
 * the setters; color and blur only reach the Paint when initPaint runs, whereas radius, offsets
 * and inset are read on each draw.
 */
package com.evtanix.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import unnamed.ThemeResourceManager;
import unnamed.StyleableAttrIds;

public class ShadowLinearLayout extends LinearLayout {

    public int shadowColor = Color.argb(90, 0, 0, 0);
    public float shadowRadius = 0;
    public float shadowBlur = 30;
    public float shadowDx = 0, shadowDy = 0;
    public int shadowInset = 0;
    public Paint shadowPaint;

    public ShadowLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShadowLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The Paint must exist before initPaint runs at the end of the constructor.
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        loadAttributes(context, attrs);
        // The background is read again and reapplied because the superclass constructor already
        // called the overridden setBackground while shadowInset was still 0; only now, after
        // loadAttributes, does the wrap use the real inset.
        TypedArray bgTa = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        Drawable xmlBackground = bgTa.getDrawable(0);
        bgTa.recycle();
        if (xmlBackground != null) {
            setBackground(xmlBackground);
        }
        initPaint();
    }

    /**
     * The shadow rectangle is the view bounds shrunk by shadowInset and shifted by the offsets;
     * e.g. 200×100 with inset 10, dx 0, dy 4 gives (10, 14, 190, 94).
     */
    private RectF getRectF() {
        return new RectF(shadowInset + shadowDx, shadowInset + shadowDy,
                getWidth() - shadowInset + shadowDx,
                getHeight() - shadowInset + shadowDy
        );
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        // The indices must match the attribute order of StyleableAttrIds.ShadowRelativeLayout: 0
        // blur, 1 color, 2 dx, 3 dy, 4 radius, 5 inset. The inset dimension is truncated to an
        // int.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrIds.ShadowRelativeLayout);
        if (ta != null) {
            shadowColor = ta.getColor(1, shadowColor);
            shadowRadius = ta.getDimension(4, shadowRadius);
            shadowBlur = ta.getDimension(0, shadowBlur);
            shadowDx = ta.getDimension(2, shadowDx);
            shadowDy = ta.getDimension(3, shadowDy);
            shadowInset = (int) ta.getDimension(5, shadowInset);
            ta.recycle();
        }
    }

    public final void initPaint() {
        // BlurMaskFilter has no effect under hardware acceleration, so the view is drawn in a
        // software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(shadowColor);
        shadowPaint.setMaskFilter(new BlurMaskFilter(shadowBlur, BlurMaskFilter.Blur.NORMAL));
    }

    /**
     * The shadow is painted before super.draw, so the background and children are drawn over it
     * and only the uncovered inset margin shows.
     */
    @Override
    public void draw(Canvas canvas) {
        RectF rect = getRectF();
        canvas.drawRoundRect(rect, shadowRadius, shadowRadius, shadowPaint);
        super.draw(canvas);
    }

    /**
     * Reported as non-opaque because the shadow margin is translucent and the view must not be
     * assumed to cover everything beneath it.
     */
    @Override
    public boolean isOpaque() {
        return false;
    }

    public float getShadowBlur() {
        return shadowBlur;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public float getShadowDx() {
        return shadowDx;
    }

    public float getShadowDy() {
        return shadowDy;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    @Override
    public void setBackground(Drawable background) {
        // An InsetDrawable is passed through unwrapped, so reapplying the current background does
        // not stack insets; a caller's own InsetDrawable likewise gets no shadow inset.
        if (background != null && !(background instanceof InsetDrawable)) {
            // 背景按 shadowInset 内缩，四周留出阴影的位置
            super.setBackground(new InsetDrawable(background, shadowInset, shadowInset, shadowInset, shadowInset));
        } else {
            super.setBackground(background);
        }
    }

    /**
     * The setters only store values; blur and color take effect on the next initPaint call, and no
     * redraw is requested.
     */
    public void setShadowBlur(float shadowBlur) {
        this.shadowBlur = shadowBlur;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowDx(float shadowDx) {
        this.shadowDx = shadowDx;
    }

    public void setShadowDy(float shadowDy) {
        this.shadowDy = shadowDy;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    /**
     * 使用默认颜色和默认背影background为模板的样式
     */
    public void updateDefaultShadowTheme() {
        updateShadowThemeWithBackground(R.drawable.ffffff_4dp_corner);
    }

    /**
     * 使用自定义背影background为模板的样式
     */
    public void updateShadowThemeWithBackground(int resBg) {
        // The order matters: the themed shadow color is set first, initPaint copies it into the
        // Paint, and setBackgroundResource then goes through the overridden setBackground, so the
        // themed drawable is inset as well.
        setShadowColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(), com.alrivia.business.R.color.shadow));
        initPaint();
        setBackgroundResource(ThemeResourceManager.getThemedDrawable(HexinApplication.getApp(), resBg));
    }
}
