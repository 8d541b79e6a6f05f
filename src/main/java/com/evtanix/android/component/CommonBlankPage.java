/*
 * A blank LinearLayout page that answers the page-event and component-container callbacks, mostly
 * with empty bodies. Its only active behaviour is hiding the title bar, reporting the bottom area
 * as hidden, and repainting the themed global background whenever it comes to the foreground.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.app.event.param.EQParam;

import unnamed.ComponentContainerCallback;
import unnamed.PageEventListener;
import unnamed.TitleStruct;

/**
 * 空实现
 */
public class CommonBlankPage extends LinearLayout implements PageEventListener, ComponentContainerCallback {
    public CommonBlankPage(Context context) {
        super(context);
    }

    public CommonBlankPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonBlankPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public TitleStruct getTitleStruct() {
        // A fresh title struct is built on each call, and only its title bar visibility is set, to
        // hidden.
        TitleStruct titleStruct = new TitleStruct();
        titleStruct.setTitleBarVisible(false);
        return titleStruct;
    }

    @Override
    public void onForeground() {
        // The color is looked up again on every foreground call, so a theme change made while the
        // page was in the background shows once it returns.
        setBackgroundColor(ThemeManager.getColor(getContext(), R.color.global_bg));
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public void onBackground() {
    }


    @Override
    public void onRemove() {
    }

    /**
     * Returns 0 for any message, including null, without reading it.
     */
    public int OnNotifyProcess(String msg) {
        return 0;
    }

    @Override
    public void unlock() {
    }

    @Override
    public void lock() {
    }

    @Override
    public void onActivity() {
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }

    @Override
    public void onPageFinishInflate() {
    }

    @Override
    public void parseRuntimeParam(EQParam param) {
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
}
