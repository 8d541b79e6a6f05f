/*
 * A web view that resizes itself to fit its page content and scrolls its enclosing scroll view to
 * the bottom when the keyboard shows or hides. After a page finishes loading, it waits 500 ms and
 * runs a script that reports the body's client height to the HTMLOUT bridge. The bridge adjusts
 * that height and posts it back to the main thread, where reSetWebViewHeight applies it with a
 * minimum taken from a dimension resource. onFinishInflate calls init, which installs the top-mode
 * touch process and the bridge. A single main-thread Handler carries the delayed work and is
 * cleared on detach and on destroy.
 */
package com.alrivia.business.fenshitab;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.alrivia.business.curve.pro.NestedWebView;
import com.alrivia.business.fenshitab.touch.TopModeTouchProcess;
import com.alrivia.business.trade.inquire.LhWebView;
import com.alrivia.business.webview.WebLifeUtils;
import com.evtanix.plat.android.HexinApplication;

import unnamed.DisplayScale;
import unnamed.ScreenUtils;
import unnamed.StringUtils4;
import unnamed.WebKeyboardListener;
import unnamed.LoadFinishedListener;

public class TabBrower extends LhWebView implements LoadFinishedListener {
    public static final String TAG = "TabBrower";
    /**
     * Delay in milliseconds between the end of a load and the height query.
     */
    private static final int GET_WEB_VIEW_CONTENT_HEIGHT_POST_DELAY = 500;
    /**
     * Added to the reported height before it is scaled.
     */
    private static final int MEI_ZU_DAMPING_BOTTOM_OFFSET = 15;
    /**
     * Bound to the main looper, so work queued from the JavaScript bridge thread can safely change
     * the layout.
     */
    private Handler mHander = new Handler(Looper.getMainLooper());
    private WebKeyboardListener webViewKeyboardListener;
    private boolean mDisableParentInterceptTouch = true;
    /**
     * When non-zero, onMeasure forces this height; 0 leaves measuring to the superclass.
     */
    private int mRealHeight = 0;
    private int mScreenHeight;

    public TabBrower(Context context) {
        super(context);
    }

    public TabBrower(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabBrower(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Installs an object under the name HTMLOUT, which the height script calls back into.
     */
    private void addJavascriptInterface(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getContentHeight(String height) {
                // A non-numeric value leaves 0, which reSetWebViewHeight then raises to the
                // minimum height.
                int tempHeight = 0;
                if (StringUtils4.isNumeric(height)) {
                    tempHeight = Integer.valueOf(height);
                    tempHeight += MEI_ZU_DAMPING_BOTTOM_OFFSET;
                    // The compound assignment casts back to int. With a scale of 1.5, a reported
                    // "600" becomes (600 + 15) * 1.5 = 922.5, stored as 922.
                    tempHeight *= DisplayScale.heightScale;
                }
                final int webViewH = tempHeight;
                if (mHander != null) {
                    // JavascriptInterface methods run off the main thread, so the layout change is
                    // posted to the main Handler.
                    mHander.post(new Runnable() {
                        @Override
                        public void run() {
                            reSetWebViewHeight(webViewH);
                        }
                    });
                }
            }
        }, "HTMLOUT");
    }

    @Override
    public void destroy() {
        // Pending height queries and resizes are dropped first. The view is then taken out of its
        // parent before WebView.destroy runs.
        if (mHander != null) {
            mHander.removeCallbacksAndMessages(null);
        }
        ViewGroup parentViewGroup = (ViewGroup) getParent();
        if (parentViewGroup != null) {
            parentViewGroup.removeView(this);
        }
        super.destroy();
    }

    public void getWebViewContentHeight() {
        if (mHander != null) {
            mHander.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getWebViewContentByJs();
                }
            }, GET_WEB_VIEW_CONTENT_HEIGHT_POST_DELAY);
        }
    }

    private void getWebViewContentByJs() {
        // Loading a javascript: URL runs the script in the current page instead of navigating. It
        // goes through this class's loadUrl, so history is cleared here too.
        String js1 = "javascript:window.HTMLOUT.getContentHeight(document.body.clientHeight)";
        loadUrl(js1);
    }

    /**
     * Lower bound for the view height, in pixels, read from a dimension resource.
     */
    private int calMinHeight() {
        return getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.fenshi_tabcontent_height);
    }

    public void init() {//竖向模式处理touch事件
        // In vertical mode the on-top clamp logic is turned off and the top-mode touch process
        // replaces the default one.
        isWebviewOnTop = false;
        mTouchProcess = new TopModeTouchProcess(this);
        setLayerType(View.LAYER_TYPE_NONE, null);
        addJavascriptInterface(this);
    }

    @Override
    public void loadUrl(String url) {
        // Once destroyed, loads are ignored; this also covers the delayed height script.
        if (isDestroyed) {
            return;
        }
        // History is cleared before every load, including javascript: calls, so the back stack
        // does not keep earlier pages.
        clearHistory();
        super.loadUrl(url);
    }

    @Override
    public void onBackground() {
        super.onBackground();
        WebLifeUtils.callWebLife(this, 3);
    }

    @Override
    public void onDetachedFromWindow() {
        // Queued callbacks reference this view, so they are removed when it leaves the window.
        if (mHander != null) {
            mHander.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Screen height, reduced by the navigation bar height when ScreenUtils.hasSmartBar() is
        // true.
        mScreenHeight = ScreenUtils.getScreenHeight(HexinApplication.getApp());
        if (ScreenUtils.hasSmartBar()) {
            mScreenHeight = mScreenHeight - ScreenUtils.getNavigationBarHeight(getContext());
        }
        // Only inflation calls init here. A view built in code needs init() called explicitly to
        // get the bridge and top-mode touch handling.
        init();
    }

    @Override
    public void onForeground() {
        super.onForeground();
        WebLifeUtils.callWebLife(this, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the flag true, the WebView result is returned. With it false, the superclass is
        // skipped and nothing is intercepted.
        return mDisableParentInterceptTouch && super.onInterceptTouchEvent(ev);
    }

    /**
     * Both keyboard show and hide lead to the same delayed scroll to the bottom.
     */
    public void onKeyBoardShow() {
        scrollToBottom();
    }

    public void onKeyBordHide() {
        scrollToBottom();
    }

    @Override
    public void onLoadFinished(String url, String title) {
        // Each finished load schedules a new height query.
        getWebViewContentHeight();
    }

    @Override
    @Deprecated
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRealHeight != 0) {
            // Keeps the parent's measure mode but replaces the size: for example, AT_MOST 800 with
            // mRealHeight 1200 becomes AT_MOST 1200.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mRealHeight, View.MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRemove() {
        super.onRemove();
    }

    public void reSetWebViewHeight(int realHeight) {
        // Expects RelativeLayout params or none at all.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        int calHeight = calMinHeight();
        // With a 480 px minimum, a reported 300 gives 480, while a reported 922 stays 922.
        realHeight = Math.max(realHeight, calHeight);
        if (layoutParams == null) {
            // Without existing params, a MATCH_PARENT width is used; the height is set just below
            // in either case.
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, realHeight);
        }
        layoutParams.height = realHeight;
        setLayoutParams(layoutParams);
    }

    private void scrollToBottom() {
        // Posted on the view's own queue rather than mHander, so clearing mHander does not cancel
        // it.
        postDelayed(() -> {
            NestedScrollView nestedScrollView = findScrollView(this);
            if (nestedScrollView != null && nestedScrollView.getChildCount() > 0) {
                // Scrolls the nearest NestedScrollView ancestor to its end, but only if it has a
                // child.
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
            // Only when this instance is also a NestedWebView does it scroll its content to
            // getBottom(), the view's bottom edge in its parent's coordinates.
            if (this instanceof NestedWebView) {
                scrollTo(0, getBottom());
            }
        }, 500);
    }

    private NestedScrollView findScrollView(View currentView) {
        // Walks up the parent chain recursively. The first NestedScrollView found is returned, and
        // null is returned once a parent is not a View, as at the root.
        ViewParent viewParent = currentView.getParent();
        if (viewParent instanceof NestedScrollView) {
            return (NestedScrollView) viewParent;
        }
        if (viewParent instanceof View) {
            return findScrollView((View) viewParent);
        }
        return null;
    }
}
