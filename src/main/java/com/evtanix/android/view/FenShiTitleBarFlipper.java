package com.evtanix.android.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.evtanix.android.component.hangqing.DigitalTextView;

import unnamed.ThemeResourceManager;

/**
 * The second line of the quote page's title bar, under the stock name. Child 0 shows the stock
 * code (with the stock type logo after it), child 1 the price and change ("zhangdie"). The
 * children are the two text views of the layout, or two built here when the layout gives none.
 */
public class FenShiTitleBarFlipper extends ViewFlipper {

    /** Text sizes below this are not used when fitting; the text is ellipsized instead. */
    public static final float MIN_TEXT_SIZE_PX = 8;

    /** The code last written into the flipper, whichever child holds it. */
    public String currentShowText;

    /** The size that setFitStockPriceSize shrinks from, taken from the second view. */
    public float maxTextSizePx;

    public FenShiTitleBarFlipper(Context context) {
        super(context);
    }

    public FenShiTitleBarFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) {
            addView(createLine());
            addView(createLine());
        }
        maxTextSizePx = getLine(1).getTextSize();
    }

    public final TextView createLine() {
        TextView line = new DigitalTextView(getContext());
        line.setGravity(Gravity.CENTER);
        line.setSingleLine();
        line.setEllipsize(TextUtils.TruncateAt.END);
        line.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(com.alrivia.business.R.dimen.font_sp_10));
        line.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank1));
        return line;
    }

    public final TextView getLine(int index) {
        return (TextView) getChildAt(index);
    }

    public String getCurrentShowText() {
        return currentShowText;
    }

    public boolean isSecondViewShown() {
        return getDisplayedChild() == 1;
    }

    /**
     * Switches with the in and out animations set aside, then puts them back.
     */
    public final void switchWithoutAnim(int index) {
        Animation in = getInAnimation();
        Animation out = getOutAnimation();
        setInAnimation(null);
        setOutAnimation(null);
        setDisplayedChild(index);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void showNextWithoutAnim() {
        switchWithoutAnim(getDisplayedChild() + 1);
    }

    public void showPreviousWithoutAnim() {
        switchWithoutAnim(getDisplayedChild() - 1);
    }

    /**
     * Writes the code into the first view and shows it.
     */
    public void showStockInfoWithoutAnim(String code) {
        currentShowText = code;
        getLine(0).setText(code);
        if (getDisplayedChild() != 0) {
            switchWithoutAnim(0);
        }
    }

    /**
     * Writes the price text into the second view and shows it.
     */
    public void showStockPriceWithoutAnim(String text, int color) {
        TextView line = getLine(1);
        line.setText(text);
        line.setTextColor(color);
        if (getDisplayedChild() != 1) {
            switchWithoutAnim(1);
        }
    }

    /**
     * Updates the shown view in place. With a non-zero anim, the flipper's in-animation is played
     * on it again.
     */
    public void updateShowTextData(String text, int color, int anim) {
        currentShowText = text;
        TextView line = (TextView) getCurrentView();
        line.setText(text);
        line.setTextColor(color);
        if (anim != 0 && getInAnimation() != null) {
            line.startAnimation(getInAnimation());
        }
    }

    /**
     * Sets the second view's size so that the text fits its width: from the largest size down,
     * one pixel at a time, not below MIN_TEXT_SIZE_PX.
     */
    public void setFitStockPriceSize(String text) {
        TextView line = getLine(1);
        int width = getWidth() - line.getPaddingLeft() - line.getPaddingRight();
        float size = maxTextSizePx;
        if (width > 0 && !TextUtils.isEmpty(text)) {
            TextPaint paint = new TextPaint(line.getPaint());
            paint.setTextSize(size);
            while (paint.measureText(text) > width && size - 1 >= MIN_TEXT_SIZE_PX) {
                size -= 1;
                paint.setTextSize(size);
            }
        }
        line.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Shows the logo after the code; null hides it.
     */
    public void showStockLogo(Drawable logo) {
        getLine(0).setCompoundDrawablesWithIntrinsicBounds(null, null, logo, null);
    }

    public void clearAllText() {
        currentShowText = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setText("");
            }
        }
    }
}
