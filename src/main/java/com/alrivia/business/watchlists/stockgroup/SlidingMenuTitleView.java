/*
 * Draws a three-bar menu icon whose lower two bars shorten as the sliding menu opens.
 * onFinishInflate creates the paint and the sizes, so drawing relies on the view having been
 * inflated. onDraw draws the bars around the vertical centre. setDrawPercent maps a 0–1 value to
 * bar widths and redraws. resetDrawPercent snaps the icon to the menu's current open or closed
 * state.
 */
package com.alrivia.business.watchlists.stockgroup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import unnamed.ScreenUtils;

public class SlidingMenuTitleView extends View {
    private float mPadding;
    private float mLineHeight;

    private static final float LINE_HEIGHT = 1.3f;
    private static final float LINE_STEP = 5f;

    private Paint mPaint;

    private float mSecondLineWidthPercent = 1f;
    private float mThirdLineWidthPercent = 1f;

    private static final float SECOND_PERCENT = 0.75f;
    private static final float THIRD_PERCENT = 0.45f;

    public SlidingMenuTitleView(Context context) {
        super(context);
    }

    public SlidingMenuTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingMenuTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private float getVerticalCenterPosition() {
        // getHeight() is an int, so this is integer division and odd heights round down.
        return getHeight() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Top bar: full padded width, mPadding above the centre. The second bar sits at the centre
        // and the third mPadding below it, each mLineHeight thick.
        canvas.drawRect(getPaddingLeft(), getVerticalCenterPosition() - mPadding, getWidth() - getPaddingRight(),
                getVerticalCenterPosition() - mPadding + mLineHeight, mPaint);
        canvas.drawRect(getPaddingLeft(), getVerticalCenterPosition(),
                getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * mSecondLineWidthPercent,
                getVerticalCenterPosition() + mLineHeight, mPaint);
        canvas.drawRect(getPaddingLeft(), getVerticalCenterPosition() + mPadding,
                getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * mThirdLineWidthPercent,
                getVerticalCenterPosition() + mPadding + mLineHeight, mPaint);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mPaint = new Paint();
        mPaint.setColor(ThemeManager.getColor(getContext(), R.color.app_title_text_color));
        // The bar thickness is 1.3 scaled by density, and the gap is five thicknesses. For
        // example, density 2 gives mLineHeight 2.6 px and mPadding 13 px.
        mLineHeight = ScreenUtils.getDensity(MiddlewareProxy.getCurrentActivity()) * LINE_HEIGHT;
        mPadding = LINE_STEP * mLineHeight;
    }

    public void resetDrawPercent(SlidingMenu slidingMenu) {
        if (slidingMenu == null) {
            return;
        }
        if (slidingMenu.isMenuShowing()) {
            // An open menu gives percent 0, which draws the shortest lower bars.
            setDrawPercent(0);
        } else {
            setDrawPercent(1);
        }
    }

    public void setDrawPercent(float percent) {
        // Values outside 0–1 are ignored and leave the widths unchanged.
        if (percent < 0 || percent > 1) {
            return;
        }

        // Linear interpolation: 1 gives full width and 0 gives 0.75 and 0.45. For example, 0.5
        // gives 0.875 and 0.725.
        mSecondLineWidthPercent = (1f - SECOND_PERCENT) * percent + SECOND_PERCENT;
        mThirdLineWidthPercent = (1f - THIRD_PERCENT) * percent + THIRD_PERCENT;
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }
}
