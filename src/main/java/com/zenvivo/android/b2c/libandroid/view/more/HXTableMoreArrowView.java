/*
 * Draws a filled triangle pointing right that fills the whole view, for a right-edge marker in a
 * RelativeLayout row. The static getDefault* helpers turn fixed dp sizes into pixels through
 * TableUtil.dp2px, and getDefaultView builds an instance that is already placed using those sizes.
 * setFillColor can recolor the view later, and onDraw rebuilds the shape from the current view
 * size on every draw.
 */
package com.zenvivo.android.b2c.libandroid.view.more;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.libandroid.util.TableUtil;

public class HXTableMoreArrowView extends View {

    /**
     * Kept together with the paint color: the constructor copies it into mPaint, and setFillColor
     * updates both.
     */
    private int mFillColor = DEFAULT_BG_COLOR;

    private static final int DEFAULT_WIDTH = 7;

    private static final int DEFAULT_HEIGHT = 12;

    private static final int DEFAULT_MARGIN = 1;

    /**
     * Fill color used when no other color is given, both as the starting value of mFillColor and
     * by the one-argument getDefaultView.
     */
    public static final int DEFAULT_BG_COLOR = 0xFF888888;

    private final Paint mPaint = new Paint();

    private final Path mPath;

    public static int getDefaultHeight(Context context) {
        return TableUtil.dp2px(DEFAULT_HEIGHT, context);
    }

    public static int getDefaultRightMargin(Context context) {
        return TableUtil.dp2px(DEFAULT_MARGIN, context);
    }

    public static HXTableMoreArrowView getDefaultView(Context context) {
        return getDefaultView(context, getDefaultHeight(context), getDefaultWidth(context), DEFAULT_BG_COLOR, getDefaultRightMargin(context));
    }

    public static int getDefaultWidth(Context context) {
        return TableUtil.dp2px(DEFAULT_WIDTH, context);
    }

    public HXTableMoreArrowView(Context context) {
        this(context, null);
    }

    public HXTableMoreArrowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXTableMoreArrowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setColor(mFillColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After reset the path starts at the origin, so the first lineTo to (0, 0) leaves the pen
        // on the top-left corner. For example, a 14x24 px view gives the points (0,0), (14,12) and
        // (0,24), a triangle whose tip sits at the middle of the right edge.
        mPath.reset();
        mPath.lineTo(0, 0);
        mPath.lineTo(getWidth(), getHeight() / 2f);
        mPath.lineTo(0, getHeight());
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setFillColor(int fillColor) {
        this.mFillColor = fillColor;
        mPaint.setColor(fillColor);
    }

    /**
     * Throws SecurityException when context is null. The view gets a fixed width x height, is
     * pinned to the parent's right edge, is centered, and stays rightMargin pixels from that edge.
     * All sizes are in pixels, like the dp-converted defaults above.
     */
    public static HXTableMoreArrowView getDefaultView(Context context, int height, int width, int arrowColor, int rightMargin) {
        if (context == null) {
            throw new SecurityException("context is null");
        }
        HXTableMoreArrowView v = new HXTableMoreArrowView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.rightMargin = rightMargin;
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        v.setLayoutParams(lp);
        v.setFillColor(arrowColor);
        return v;
    }
}
