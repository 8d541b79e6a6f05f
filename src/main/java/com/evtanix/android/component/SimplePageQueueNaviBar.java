/*
 * Implements a navigation bar that shows one title from a stored array and changes it when the
 * page queue reports a new focused index. The lifecycle and lock callbacks are left empty.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.util.AttributeSet;

import com.evtanix.android.view.SimpleNaviBar;
import com.evtanix.app.event.param.EQParam;

import unnamed.PageChangeListener2;
import unnamed.PageEventListener;

public class SimplePageQueueNaviBar extends SimpleNaviBar implements PageEventListener, PageChangeListener2 {

    public SimplePageQueueNaviBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimplePageQueueNaviBar(Context context) {
        super(context);
    }

    /**
     * Must be set through setTitles before any focus change arrives, because
     * pageQueueFocusPageChange reads its length.
     */
    public String[] titles;

    @Override
    public void onActivity() {

    }

    @Override
    public void parseRuntimeParam(EQParam param) {

    }

    public int OnNotifyProcess(String message) {
        return 0;
    }

    @Override
    public void onForeground() {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onRemove() {

    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    @Override
    public void pageQueueFocusPageChange(int id, int pageId, int index) {
        // An index outside the array is ignored, and the current title stays.
        if (index < titles.length && index >= 0) {
            setTitle(titles[index]);
        }
    }

    /**
     * 设置标题内容
     *
     * @param index  当前显示界面的index
     */
    public void setTitles(String[] titles, int index) {
        this.titles = titles;
        // For example, three titles with index 3 store the array but leave the shown title
        // unchanged.
        if (index < this.titles.length && index >= 0) {
            setTitle(this.titles[index]);
        }
    }

    @Override
    public void onPageFinishInflate() {

    }
}
