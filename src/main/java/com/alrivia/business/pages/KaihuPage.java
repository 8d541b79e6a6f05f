/*
 * Implements the page and container callback interfaces with empty bodies, so its lifecycle and
 * event methods do nothing. It only supplies fixed answers: no title struct, bottom bar visible,
 * no menu item handled, and 0 for OnNotifyProcess.
 */
package com.alrivia.business.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.evtanix.app.event.param.EQParam;

import unnamed.ComponentContainerCallback;
import unnamed.PageEventListener;
import unnamed.TitleStruct;

public class KaihuPage extends RelativeLayout implements PageEventListener, ComponentContainerCallback {

    public KaihuPage(Context context) {
        super(context);
    }

    public KaihuPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KaihuPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KaihuPage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning null provides no title structure for this page.
     */
    @Override
    public TitleStruct getTitleStruct() {
        return null;
    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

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

    /**
     * Always true, so the bottom area stays visible while this page is shown.
     */
    @Override
    public boolean getBottomVisiable() {
        return true;
    }

    /**
     * Not an interface override; always returns 0 regardless of the event id.
     */
    public int OnNotifyProcess(String eventId) {
        return 0;
    }

    @Override
    public void onForeground() {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public void parseRuntimeParam(EQParam eqParam) {

    }

    @Override
    public void onRemove() {

    }

    @Override
    public void onActivity() {

    }

    /**
     * Returns false, so menu selection is never reported as handled by this page.
     */
    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onPageFinishInflate() {

    }
}
