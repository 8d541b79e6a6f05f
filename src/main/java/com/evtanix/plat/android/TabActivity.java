/*
 * An abstract activity that shows a frame layout with a title bar, a bottom tab widget and a
 * content area, and routes tab selection to subclasses. onCreate registers for theme changes,
 * turns on hardware acceleration, inflates and sets the frame, and then looks up its views, so the
 * getters return null before that. When the widget asks whether to switch tabs, a move to a
 * different index first reports page statistics for the tab being left, and then onTabChanged
 * decides. Theme notifications recolor the tab widget background.
 */
package com.evtanix.plat.android;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alrivia.business.R;
import com.evtanix.android.view.HexinBaseLayout;
import com.evtanix.android.view.TabWidget;
import com.evtanix.android.view.TitleBar;
import com.evtanix.middleware.MiddlewareProxy;

import unnamed.CbasReporter4;
import unnamed.PageStatHelper;
import unnamed.SelectionListener2;
import unnamed.TabUiManager;
import unnamed.ThemeResourceManager;
import unnamed.WebPageInfo;

/**
 * Title : TabActivity <br>
 * Description :可以在底部显示一个Tab栏的Activity
 */
public abstract class TabActivity extends ParentActivity implements TabWidget.OnTabSelectListener, SelectionListener2 {

    public TabWidget tabWidget;

    public TitleBar titleBar = null;

    public HexinBaseLayout baseLayout;

    public ViewGroup contentContainer;

    public void addSubtab2(String tabName, final Drawable d, final int subtabWidth,
            final int dividerPadding) {
        // Does nothing when there is no tab widget.
        if (tabWidget != null) {
            tabWidget.addSubtab(tabName, d, subtabWidth, dividerPadding);
        }
    }

    /**
     * @return 当前的基本框架
     */
    public HexinBaseLayout getBaseLayout() {
        return baseLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeResourceManager.addListener(this);
        enableWindowFlags();
        baseLayout = (HexinBaseLayout) getLayoutInflater().inflate(com.ellevik.stockscreener.R.layout.hexin_layout_frame,
                null);
        setContentView(baseLayout);
        initViews();
    }

    /**
     * 初始化view
     */
    public final void initViews() {
        titleBar = (TitleBar) findViewById(R.id.page_title_bar);
        tabWidget = (TabWidget) findViewById(com.ellevik.stockscreener.R.id.tab_widget);
        // tabWidget is dereferenced directly, so the frame layout must contain a tab_widget view.
        tabWidget.setFocusable(true);
        tabWidget.setClickable(true);
        tabWidget.setHXTabClickListener(this);
        tabWidget.setBackgroundColor(ThemeResourceManager.getThemedColor(this, R.color.hx_color_foreground_layer1));
        contentContainer = (ViewGroup) findViewById(com.ellevik.stockscreener.R.id.page_content);
    }

    /**
     * 获取指定Tab的名称
     */
    public final String getTabName(int tabId) {
        // Returns null unless the UI manager is a TabUiManager; otherwise the id at that position
        // is turned into text with String.valueOf.
        if (!(MiddlewareProxy.getUiManager() instanceof TabUiManager)) {
            return null;
        }
        return String.valueOf(((TabUiManager) MiddlewareProxy.getUiManager()).getTabIdAt(tabId));
    }

    /**
     * 通知当前选中的Tab是哪一个
     * @param index 将要选中的Tab
     */
    public void selectTab(int index) {
        // The widget focus is skipped when there is no widget, but the index is always stored
        // through MiddlewareProxy.
        if (tabWidget != null) {
            tabWidget.requestTabFocus(index);
        }
        MiddlewareProxy.setSelectTabIndex(index);
    }

    @Override
    public boolean shouldSelectTab(int indexWillSelect, int indexSelected) {
        // Reporting covers the currently selected tab, not the target: moving from tab 0 to tab 2
        // reports tab 0's stat name and title. A click is tracked only when that tab has a
        // non-empty page key, and onTabChanged's result is returned either way.
        if (indexWillSelect != indexSelected) {
            String entryId = PageStatHelper.getTabStatName(indexSelected);
            String title = getTabName(indexSelected);
            PageStatHelper.reportPageWithEntry(entryId, new WebPageInfo(title), false);
            String pageKey = PageStatHelper.getPageBotTabKey(indexSelected);
            if(!TextUtils.isEmpty(pageKey)){

                CbasReporter4.Companion.getInstance().trackClick(pageKey);
            }
        }
        return onTabChanged(indexWillSelect, indexSelected);
    }

    /**
     * 是否选中一个tab
     *
     * @param indexWillSelect 将要选择的Tab页
     */
    public abstract boolean onTabChanged(int indexWillSelect, int preSelect);

    /**
     * @return 当前的标题栏
     */
    public TitleBar getTitleBar() {
        return titleBar;
    }

    public final void enableWindowFlags() {
        // Passing the same flag as value and mask turns on hardware acceleration for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    /**
     * 为baseLayout顶部空出状态栏的高度
     */
    public void applyStatusPadding() {
        // Pads baseLayout, which is null until onCreate has inflated it.
        setStatusPadding(baseLayout);
    }

    @Override
    public void notifyThemeChanged() {
        tabWidget.setBackgroundColor(ThemeResourceManager.getThemedColor(this, R.color.hx_color_foreground_layer1));
    }

    public TabWidget getTabWidget() {return tabWidget;}

    /**
     * 清空tabWidget的tabs
     */
    public void clearTabs() {
        if (tabWidget != null) {
            tabWidget.removeAllViews();
        }
    }

}
