/*
 * Sliding header that holds a swipe-hint arrow and gets its column geometry from a
 * StockListHeaderBar supplied through setHeaderBar. The arrow view is found after inflation, and
 * onScrolled shows it only while the header bar has enough headers, arrowVisible is true and the
 * horizontal scroll is at most 50. getFixedViewWidth returns 0 without a header bar, but
 * getSlidingView and onScrolled read it directly, so setHeaderBar must come first.
 */
package com.ellevik.stockscreener.view.hexin;

import app.stock.core.widget.list.SlidingHeaderView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ellevik.stockscreener.R;

import org.jetbrains.annotations.Nullable;

public class AdsorbentLayout extends LinearLayout implements SlidingHeaderView {

    public StockListHeaderBar headerBar;

    public Context mContext;
    public ImageView arrowView;

    public AdsorbentLayout(Context context) {
        super(context);
        init(context);
    }

    public AdsorbentLayout(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdsorbentLayout(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        mContext = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // arrowView exists only from this point on, so the arrow setters must not be called before
        // inflation finishes.
        arrowView = findViewById(R.id.arrow_image_swipe);
        updateArrowImage();
    }

    public void updateArrowImage() {
        arrowView.setImageResource(R.drawable.skin_swipe_bg);
    }

    /**
     * Changes only the view and leaves arrowVisible alone, so the next onScrolled call can
     * override it.
     */
    public void setArrowVisibility(int visibility) {
        arrowView.setVisibility(visibility);
    }
    /**
     * Acts as a gate for onScrolled: while it is false, scrolling never shows the arrow.
     */
    public boolean arrowVisible = true;
    public void setArrowVisible(boolean visible) {
        arrowVisible = visible;
        arrowView.setVisibility(arrowVisible ? VISIBLE : GONE);
    }

    @Override
    public boolean hasMultipleColumns() {
        return true;
    }

    /**
     * Returns 0 for any scrolledX, so there is no snap adjustment.
     */
    @Override
    public int snapScrollPosition(int scrolledX) {
        return 0;
    }

    @Override
    public int getFixedViewWidth() {
        int width = 0;
        if (headerBar != null) {
            width = headerBar.getFixedViewWidth();
        }

        return width;
    }

    @Override
    @Nullable
    public View getSlidingView() {
        return headerBar.getSlidingView();
    }

    public void setHeaderBar(StockListHeaderBar headerBar) {
        this.headerBar = headerBar;
    }

    @Override
    public void onScrolled(int scrollX, int dx) {
        // For example, with enough headers and arrowVisible true, scrollX 60 hides the arrow and
        // scrollX 30 shows it.
        if(headerBar.hasEnoughHeaders() && arrowVisible) {
            if (scrollX > 50) {
                arrowView.setVisibility(GONE);
            } else {
                arrowView.setVisibility(VISIBLE);
            }
        } else {
            arrowView.setVisibility(GONE);
        }

    }
}
