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

/**
 *
 * @description: 页面显示Loading
 **/
public class ShowLoading extends PrinterJavaScriptInterface {

    private static final String TAG = "showLoading";

    /**
     * Starts from the view itself, so it also matches when the view is an AlriviaWebview.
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

    /**
     * Unlike findAlriviaWebview, this checks ancestors only, never the view itself.
     */
    private boolean parentIsAlriviaWebview(View view) {
        if (view.getParent() == null) {
            return false;
        }
        if (view.getParent() instanceof AlriviaWebview) {
            return true;
        }
        if (view.getParent() instanceof View) {
            return parentIsAlriviaWebview((View) view.getParent());
        }
        return false;
    }

    private boolean parentIsBaseWebViewPage(View view) {
        if (view.getParent() == null) {
            return false;
        }
        if (view.getParent() instanceof BaseWebViewPage) {
            return true;
        }
        if (view.getParent() instanceof View) {
            return parentIsBaseWebViewPage((View) view.getParent());
        }
        return false;
    }

    private void showLoadingDialog(WebView view) {
        try {
            if (view instanceof LhWebView) {
                LhWebView lhWebView = (LhWebView) view;
                // The loading event is posted for every LhWebView, whether or not an
                // AlriviaWebview is found.
                BusAnno.Companion.get()
                        .by(EventsDefineAsUserEvent.class)
                        .userSession()
                        .post(new ShowWebViewLoading(true));
                // The inline loading view needs an AlriviaWebview or BaseWebViewPage above. With
                // only a BaseWebViewPage the search can still return null. Other WebView types get
                // neither the event nor the view.
                if (parentIsAlriviaWebview(lhWebView) || parentIsBaseWebViewPage(lhWebView)) {
                    AlriviaWebview mAiViewWebView = findAlriviaWebview(lhWebView);
                    if (mAiViewWebView != null) {
                        mAiViewWebView.showLoadingView();
                    }
                }
            }
        } catch (Exception e) {
            Logger18.ofAndroid().e(TAG, "showLoadingDialog error.", e);
        }
    }

    @Override
    public void onEventAction(WebView view, String string, String params) {
        super.onEventAction(view, string, params);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        showLoadingDialog(view);
    }

    @Override
    public void onEventAction(WebView view, String string, String extra, String params) {
        super.onEventAction(view, string, extra, params);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        showLoadingDialog(view);
    }
}
