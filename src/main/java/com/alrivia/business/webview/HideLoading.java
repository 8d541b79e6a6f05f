/*
 * Hides the loading indicator when the page asks. Only LhWebView instances are handled. For them,
 * a ShowWebViewLoading(false) event is posted on the user-session bus, and if an AlriviaWebview or
 * BaseWebViewPage is among the view's ancestors, the nearest AlriviaWebview found by walking up
 * from the view gets dismissLoadingView. Any exception is logged, and nothing is sent back to the
 * page.
 */
package com.alrivia.business.webview;

import android.view.View;
import android.webkit.WebView;

import com.alrivia.business.pages.AlriviaWebview;
import com.alrivia.business.pages.BaseWebViewPage;
import com.alrivia.business.trade.inquire.LhWebView;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;

import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.ShowWebViewLoading;

public class HideLoading extends PrinterJavaScriptInterface {

    private static final String TAG = "hideLoading";

    /**
     * Checks the view itself first, then its parents in turn, returning the first AlriviaWebview.
     * The walk ends with null at a parent that is not a View, such as the view root.
     */
    private AlriviaWebview findAlriviaWebview(View view) {
        if (view == null) {
            return null;
        }
        if (view instanceof AlriviaWebview) {
            return (AlriviaWebview) view;
        }
        if (view.getParent() instanceof View) {
            return findAlriviaWebview((View) view.getParent());
        }
        return null;
    }

    private void hideLoadingDialog(WebView webView) {
        try {
            if (webView instanceof LhWebView) {
                LhWebView lhWebView = (LhWebView) webView;
                // 通知 loading 消失
                BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userSession().post(new ShowWebViewLoading(false));
                if (parentIsAlriviaWebview(lhWebView) || parentIsBaseWebViewPage(lhWebView)) {
                    AlriviaWebview alriviaWebview = findAlriviaWebview(lhWebView);
                    // With only a BaseWebViewPage ancestor, the walk may find no AlriviaWebview,
                    // so null is checked before dismissing.
                    if (alriviaWebview != null) {
                        alriviaWebview.dismissLoadingView();
                    }
                }

            }
        } catch (Exception e) {
            Logger18.ofAndroid().e(TAG, "hideLoadingDialog error.", e);
        }
    }

    /**
     * Starts at the parent, never the view itself, and recurses upward until a match, a null
     * parent or a non-View parent.
     */
    private boolean parentIsAlriviaWebview(View view) {
        if (view.getParent() == null) {
            return false;
        } else if (view.getParent() instanceof AlriviaWebview) {
            return true;
        } else if (view.getParent() instanceof View) {
            return parentIsAlriviaWebview((View) view.getParent());
        } else {
            return false;
        }
    }

    /**
     * The same upward walk as parentIsAlriviaWebview, matching BaseWebViewPage instead.
     */
    private boolean parentIsBaseWebViewPage(View view) {
        if (view.getParent() == null) {
            return false;
        } else if (view.getParent() instanceof BaseWebViewPage) {
            return true;
        } else if (view.getParent() instanceof View) {
            return parentIsBaseWebViewPage((View) view.getParent());
        } else {
            return false;
        }
    }

    @Override
    public void onEventAction(WebView webView, String s, String s1, String s2) {
        super.onEventAction(webView, s, s1, s2);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        hideLoadingDialog(webView);
    }

    @Override
    public void onEventAction(WebView webView, String s, String s1) {
        super.onEventAction(webView, s, s1);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        hideLoadingDialog(webView);
    }

}
