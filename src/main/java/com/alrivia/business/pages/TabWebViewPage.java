/*
 * Web page whose URL and URL level follow the selected tab. On each query it asks the tab UI
 * manager for the selected index and looks up that tab's configured item.
 */
package com.alrivia.business.pages;

import android.content.Context;
import android.util.AttributeSet;

import com.evtanix.middleware.MiddlewareProxy;

import unnamed.OfflineTabNode;
import unnamed.ConfigSyncHelper;
import unnamed.TabUiManager;
import unnamed.TitleBarHelper;
import unnamed.TitleStruct;

/**
 * 应该跟随tab切换的Web页面
 */

@SuppressWarnings("CanBeFinal")
class TabWebViewPage extends BaseWebViewPage {

    public TabWebViewPage(Context context) {
        super(context);
    }

    public TabWebViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public String getUrl() {
        // 选中哪个tab就加载哪个tab的web页面
        OfflineTabNode.TabNode tabItem = getTabNode();
        // With no tab item, for example when the UI manager is not a TabUiManager, the URL is an
        // empty string.
        return tabItem == null ? "" : tabItem.getWebUrl();
    }

    @Override
    public int getUrlLevel() {
        OfflineTabNode.TabNode tabItem = getTabNode();
        // Falls back to level 0 under the same null case.
        return tabItem == null ? 0 : tabItem.getUrlLevel();
    }

    private OfflineTabNode.TabNode getTabNode() {
        // Any UI manager that is not a TabUiManager yields null, and callers fall back to
        // defaults.
        if (!(MiddlewareProxy.getUiManager() instanceof TabUiManager)) {
            return null;
        }
        TabUiManager uiManager = (TabUiManager) MiddlewareProxy.getUiManager();

        // 选中哪个tab就加载哪个tab的web页面
        return ConfigSyncHelper.INSTANCE.findTabItem(uiManager.getSelectedTabIndex());
    }

    @Override
    public TitleStruct getTitleStruct() {
        TitleBarHelper.applyTitleBarStyle(false);
        return null;
    }
}
