/*
 * Shows one navigation layout at a time, chosen from a set of layout resources, and switches when
 * the page queue changes focus. setResIds stores the resources and an empty view cache. setNaviBar
 * records the index and posts a message to NaviHandler, which inflates the layout on first use,
 * caches it and makes it the only child. Foreground and background events are passed on to the
 * current view when it implements PageEventListener.
 */
package com.evtanix.android.component;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evtanix.app.event.param.EQParam;

import unnamed.BundleUtils;
import unnamed.PageChangeListener2;
import unnamed.PageEventListener;

/**
 * 多页面栈的导航栏
 */
public class MultiPageQueueNaviBar extends LinearLayout implements PageEventListener,
        PageChangeListener2 {
    /**
     * Cache that runs parallel to resIds: each slot holds the view inflated for that resource, or
     * null until it is first shown.
     */
    public View[] views;
    public int[] resIds;
    /**
     * -1 means no index has been chosen yet.
     */
    public int currentIndex = -1;

    public MultiPageQueueNaviBar(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public MultiPageQueueNaviBar(Context context) {
        super(context);
    }

    /**
     * Built with the default Handler constructor, so messages run on the looper of the thread that
     * constructs this view.
     */
    public NaviHandler naviHandler = new NaviHandler();

    public class NaviHandler extends Handler {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Bundle data = msg.getData();
                    // setResIds must have run, and the index must fall inside resIds, since both
                    // arrays are indexed directly.
                    int id = BundleUtils.getInt(data, "navi_index");
                    if (views[id] == null) {
                        // The context must be an Activity for this cast.
                        Activity activity = (Activity) getContext();
                        LayoutInflater inflater = activity.getLayoutInflater();
                        // Inflated without a parent; the layout params are supplied in addView
                        // below.
                        views[id] = inflater.inflate(resIds[id], null);
                    }
                    if (views[id] != null) {
                        // Replaces whatever was shown, so only the chosen layout stays as a child;
                        // cached views are reused rather than inflated again.
                        removeAllViews();
                        addView(views[id], new LayoutParams(LayoutParams.MATCH_PARENT,
                                LayoutParams.MATCH_PARENT));
                    }
                    break;
            }
        }
    }

    @Override
    public void parseRuntimeParam(EQParam paramEQParam) {

    }

    @Override
    public void onActivity() {
    }

    @Override
    public void onPageFinishInflate() {

    }

    public int OnNotifyProcess(String paramString) {

        return 0;
    }

    @Override
    public void onRemove() {

    }

    public void onForeground() {
        // currentIndex is set before the handler adds the view, so the slot may still be null
        // here; instanceof is false for null, so nothing is forwarded.
        if (currentIndex != -1) {
            View view = views[currentIndex];
            if (view instanceof PageEventListener) {
                ((PageEventListener) view).onForeground();
            }
        }
    }

    public void onBackground() {
        if (currentIndex != -1) {
            View view = views[currentIndex];
            if (view instanceof PageEventListener) {
                ((PageEventListener) view).onBackground();
            }
        }
    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    @Override
    public void pageQueueFocusPageChange(int pageQueueId, int old, int newIndex) {
        // Follows the page queue's new focus index.
        setNaviBar(newIndex);
    }

    /**
     * 设置各导航页面的布局资源，并切换到指定索引
     */
    public void setResIds(int[] resIds, int index) {
        this.resIds = resIds;
        // The cache is rebuilt and currentIndex is cleared, so the given index is shown again
        // even when it equals the previous one.
        views = new View[resIds.length];
        currentIndex = -1;
        setNaviBar(index);
    }

    /**
     * 切换到指定索引的导航栏
     */
    public void setNaviBar(int index) {
        // A repeat of the current index and -1 are both ignored: with index 2 current,
        // setNaviBar(2) posts nothing.
        if (currentIndex != index && index != -1) {
            currentIndex = index;
            // The switch is posted rather than done here, so the view changes on a later pass of
            // the handler's looper.
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt("navi_index", index);
            msg.setData(data);
            msg.what = 1;
            naviHandler.sendMessage(msg);
        }
    }
}
