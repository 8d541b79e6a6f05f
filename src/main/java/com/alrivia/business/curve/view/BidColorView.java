/*
 * Draws one fixed label, centered horizontally, in a strip just tall enough to hold it.
 * onFinishInflate builds the paint and reads the paddings. onMeasure keeps the width the parent
 * gives but forces the height to top padding plus text ascent plus bottom padding. onDraw puts the
 * baseline one ascent below the top padding and paints the text in a themed gray. onMeasure and
 * onDraw use the paint and sizes set in onFinishInflate, so they rely on it having run first.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alrivia.business.R;
import com.evtanix.plat.android.HexinApplication;

import unnamed.ThemeResourceManager;

public class BidColorView extends View {

    private static final String BID_CURVE_NAME = "集合竞价";

    private Paint mPaint = null;

    private float mTopPadding;
    private float mBottomPadding;

    /**
     * 字体高度
     */
    private int fontHeight = 0;

    public BidColorView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Half the width is the x position because the paint is center-aligned a few lines below.
        int viewWidth = getMeasuredWidth() / 2;
        mPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.dp_12));
        // A baseline one ascent below the top padding makes the tops of the glyphs meet the
        // padding line.
        float txtY = fontHeight + mTopPadding;
        Context context = HexinApplication.getApp();
        mPaint.setColor(ThemeResourceManager.getThemedColor(context, R.color.gray_323232));
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(BID_CURVE_NAME, viewWidth, txtY, mPaint);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        Resources resources = getResources();
        mTopPadding = resources.getDimensionPixelSize(R.dimen.dp_6);
        mBottomPadding = resources.getDimensionPixelSize(R.dimen.dp_4);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(HexinApplication.getInstance().getTypeface());
        mPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.dp_12));
        // Paint reports ascent as a negative number, hence abs.
        fontHeight = (int) Math.abs(mPaint.ascent());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: top padding 6, ascent 11 and bottom padding 4 give a height of 21 px; the width
        // is left as the parent measured it.
        int height = (int) (mTopPadding + fontHeight + mBottomPadding);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    public BidColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BidColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
