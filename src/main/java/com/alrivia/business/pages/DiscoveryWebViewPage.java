package com.alrivia.business.pages;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.TitleBarHelper;
import unnamed.TitleStruct;

/**
 * A BaseWebViewPage with pull-to-refresh disabled, an empty initial URL and bridge level 0, so
 * nothing loads until a URL is supplied.
 */
public class DiscoveryWebViewPage extends BaseWebViewPage {

    public DiscoveryWebViewPage(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();
        // Called after super.initView so that refreshLayout already exists.
        super.setRefreshEnabled(false);
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public int getUrlLevel() {
        return 0;
    }

    public void setUrl(String url) {
        // Unlike updateUrl, only stores the value without loading it; later refreshes and bus
        // reloads use it.
        this.url = url;
    }

    @Override
    public TitleStruct getTitleStruct() {
        TitleBarHelper.applyTitleBarStyle(false);
        return null;
    }

    public DiscoveryWebViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
