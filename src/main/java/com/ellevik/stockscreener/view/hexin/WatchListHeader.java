/*
 * Wraps a StockListHeaderBar to serve as a SlidingHeaderView, passing the fixed column width and
 * the sliding view on to the bar set with setHeaderBar. It also shows or hides a toggle arrow
 * found in onFinishInflate, based on the scroll position reported to onScrolled, the bar's header
 * count and the arrowVisible flag.
 */
package com.ellevik.stockscreener.view.hexin;

import app.stock.core.widget.list.SlidingHeaderView;
import unnamed.ScreenUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ellevik.stockscreener.R;

import org.jetbrains.annotations.Nullable;

public class WatchListHeader extends LinearLayout implements SlidingHeaderView {

    /**
     * Must be set before getSlidingView or onScrolled runs; only getFixedViewWidth handles a null
     * bar, returning 0.
     */
    public StockListHeaderBar headerBar;
    public Context mContext;
    public ImageView arrowView;
    /**
     * When false, onScrolled keeps the arrow hidden whatever the scroll position.
     */
    public boolean arrowVisible = true;

    public WatchListHeader(Context context) {
        super(context);
        init(context);
    }

    public WatchListHeader(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WatchListHeader(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        mContext = context;
    }

    public void updateArrowImage() {
        // 按钮状态
        arrowView.setImageResource(R.mipmap.ic_fix_table);
    }

    @Override
    public boolean hasMultipleColumns() {
        return true;
    }

    @Override
    public int snapScrollPosition(int fixedViewWidth) {
        // Ignores fixedViewWidth and always reports 0.
        return 0;
    }

    @Override
    public int getFixedViewWidth() {
        if (headerBar != null) {
            return headerBar.getFixedViewWidth();
        }

        return 0;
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
    public void onScrolled(int currentScrollX, int scrolledLeft) {
        if (headerBar.hasEnoughHeaders() && arrowVisible) {
            // scrolledLeft 0 falls back to this view's width. Example: scrolledLeft 900 on a 1080
            // px screen gives 900 - 180 = 720, so scrolling to 721 hides the arrow and 720 shows
            // it.
            if (currentScrollX > ((scrolledLeft == 0 ? getWidth() : scrolledLeft)-ScreenUtils.getScreenWidth(headerBar.getContext()) / 6)) {
                arrowView.setVisibility(GONE);
            } else {
                arrowView.setVisibility(VISIBLE);
            }
        } else {
            // Fewer than three headers on the bar, or arrowVisible false, keeps the arrow hidden.
            arrowView.setVisibility(GONE);
        }
    }
    //收缩隐藏按钮
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        arrowView = findViewById(R.id.iconSwitchTable);
        updateArrowImage();
    }

    /**
     * 收缩点击事件
     */
    public void setArrowClickListener(OnClickListener l) {
        arrowView.setOnClickListener(l);
    }

    public void setArrowVisibility(int visibility) {
        // Skips the arrowVisible flag; the next onScrolled sets the visibility again from its own
        // rules.
        arrowView.setVisibility(visibility);
    }

    public void setArrowVisible(boolean visible) {
        arrowVisible = visible;
        arrowView.setVisibility(arrowVisible ? VISIBLE : GONE);
    }

}
