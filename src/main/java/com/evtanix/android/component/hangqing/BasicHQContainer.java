/*
 * RelativeLayout acting as a component container. It creates a StockTypePresenter when inflation
 * finishes, forwards container removal to that presenter, and resizes a navigation bar child to
 * the shared title bar height. The foreground and background callbacks do nothing. The title, menu
 * and bottom-visibility callbacks report no title, no handled item and a hidden bottom.
 */
package com.evtanix.android.component.hangqing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ellevik.stockscreener.R;

import unnamed.ComponentContainerCallback;
import unnamed.StockTypePresenter;
import unnamed.TitleStruct;
import unnamed.DimensionHolder;

public class BasicHQContainer extends RelativeLayout implements ComponentContainerCallback {

    public StockTypePresenter stockTypePresenter;

    public StockTypePresenter getmIStockTypePresenter() {
        return stockTypePresenter;
    }

    public BasicHQContainer(Context context) {
        super(context);
    }

    public BasicHQContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasicHQContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onComponentContainerForeground() {

    }

    @Override
    public void onComponentContainerBackground() {

    }

    @Override
    public void onComponentContainerRemove() {
        // Relies on onFinishInflate having run. A container built in code without inflation has no
        // presenter at this point.
        stockTypePresenter.onRemove();
    }

    @Override
    public TitleStruct getTitleStruct() {
        return null;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public void onFinishInflate() {
        stockTypePresenter = new StockTypePresenter();
        super.onFinishInflate();
        //更改titlebar高度
        View naveBar = findViewById(R.id.navi_bar);
        // Applies only when the layout contains navi_bar. The height is written into the child's
        // existing layout params object instead of a new one.
        if (null != naveBar) {
            ViewGroup.LayoutParams layoutParams = naveBar.getLayoutParams();
            int titlebarHeight = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.titlebar_height);
            layoutParams.height = titlebarHeight;
        }
    }
}
