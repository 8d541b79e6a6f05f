/*
 * Provides a container page for adding a security: a LinearLayout that sets a themed background
 * once it is inflated and supplies a title bar with a fixed string. All container callbacks are
 * empty, and the bottom bar is reported as hidden.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.evtanix.android.theme.ThemeManager;
import com.ellevik.stockscreener.R;

import unnamed.ComponentContainerCallback;
import unnamed.TitleStruct;
import unnamed.ViewUtil2;

public class StockAddLayout extends LinearLayout implements unnamed.ComponentContainerCallback {

    public StockAddLayout(Context context) {
        super(context);
    }

    public StockAddLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StockAddLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The color is read through ThemeManager once, at inflation, so a later theme switch does
        // not repaint this view.
        setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new));
    }

    @Override
    public void onComponentContainerForeground() {

    }

    @Override
    public void onComponentContainerBackground() {

    }

    @Override
    public void onComponentContainerRemove() {

    }

    @Override
    public TitleStruct getTitleStruct() {
        // Builds a new title bar view on every call from the stock_add_title string.
        TitleStruct ts = new TitleStruct();
        ts.setTitleView(ViewUtil2.createTitleView(getContext(), getContext().getString(R.string.stock_add_title)));

        return ts;
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

}
