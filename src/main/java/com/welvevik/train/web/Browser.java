package com.welvevik.train.web;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;

/**
 * The chat pages' web view: the app's Browser, which also knows the page (fragment) that holds it,
 * so that a script's "go back" closes that page, and tells a page listener when loading starts and
 * ends.
 */
public class Browser extends com.evtanix.android.component.Browser {

    /** The app Browser's listeners, named here too so that pages can name them through this class. */
    public interface OnSynchCustomUrlViewListener extends com.evtanix.android.component.Browser.OnSynchCustomUrlViewListener {
    }

    public interface OnpageStartListener extends com.evtanix.android.component.Browser.OnpageStartListener {
    }

    /** Told when a page starts and finishes loading. */
    public interface OnPageLoadingListener {
        void onPageStart();

        void onPageFinished();
    }

    private Fragment currentPage;
    private boolean needSetCookie;

    public Browser(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Browser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Browser(Context context) {
        super(context);
    }

    public Fragment getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Fragment currentPage) {
        this.currentPage = currentPage;
    }

    /** Whether the holding page copies the login cookies into the web view before it loads. */
    public boolean isNeedSetCookie() {
        return needSetCookie;
    }

    public void setIsNeedSetCookieListener(boolean needSetCookie) {
        this.needSetCookie = needSetCookie;
    }

    public void setOnPageLoadingListener(final OnPageLoadingListener listener) {
        if (listener == null) {
            setOnpageStartListener((OnpageStartListener) null);
            return;
        }
        setOnpageStartListener(new OnpageStartListener() {
            @Override
            public void onPageStart() {
                listener.onPageStart();
            }

            @Override
            public void onPageFinished(String url) {
                listener.onPageFinished();
            }
        });
    }

    @Override
    public void onRemove() {
        super.onRemove();
        currentPage = null;
    }
}
