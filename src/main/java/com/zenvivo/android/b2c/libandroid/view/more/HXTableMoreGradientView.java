/*
 * Paints a left-to-right linear gradient over a fixed-size view placed at the right edge of a
 * RelativeLayout. The size comes only from the public mWidth and mHeight fields, which
 * getDefaultView fills in. The gradient is built from mColors each time the view is drawn.
 */
package com.zenvivo.android.b2c.libandroid.view.more;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class HXTableMoreGradientView extends View {
    private GradientDrawable mGradientDrawable = new GradientDrawable();

    public int[] mColors;

    public int mHeight;

    public int mWidth;

    public HXTableMoreGradientView(Context context) {
        this(context, null);
    }

    public static HXTableMoreGradientView getDefaultView(Context context, int height, int width, int rightMargin) {
        // Uses a three-color default gradient that runs from the first color on the left to the
        // last color on the right.
        return getDefaultView(context, height, width, rightMargin, new int[]{0xffffff, 0xBBFFFFFF, 0xffffffff});
    }

    public HXTableMoreGradientView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXTableMoreGradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null or empty color array leaves the current background in place. Otherwise each draw
        // builds a new drawable from the current mColors and sets it as the background.
        if (mColors != null && mColors.length != 0) {
            mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mColors);
            mGradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            setBackground(mGradientDrawable);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so the view is exactly mWidth x mHeight. Both are 0
        // unless set, so a view not made by getDefaultView takes no space.
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * The WRAP_CONTENT params only place the view: at the right edge, centered, and rightMargin
     * from the edge. Its size comes from onMeasure. Throws SecurityException when context is null.
     */
    public static HXTableMoreGradientView getDefaultView(Context context, int height, int width, int rightMargin, int[] colors) {
        if (context == null) {
            throw new SecurityException("context is null");
        }
        HXTableMoreGradientView v = new HXTableMoreGradientView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        v.mWidth = width;
        v.mHeight = height;
        v.mColors = colors;
        lp.rightMargin = rightMargin;
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        v.setLayoutParams(lp);
        return v;
    }
}
