/*
 * Lets a page flag its enclosing LightHorseWebView for a detain action. setDetainKey walks up from
 * an LhWebView's parent to the nearest LightHorseWebView and calls setDetainAction on it. Only the
 * three-argument overload replies, with an empty callback.
 */
package com.alrivia.business.webview;

import android.view.ViewParent;
import android.webkit.WebView;

import com.alrivia.business.pages.LightHorseWebView;
import com.alrivia.business.trade.inquire.LhWebView;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import unnamed.LogUtil2;

public class DetainNotify extends PrinterJavaScriptInterface {
    private static final String TAG = "detainNotify";
    private void setDetainKey(WebView webv){
        if(webv instanceof LhWebView){
            ViewParent viewParent = getParent(((LhWebView) webv).getParent());
            if(viewParent instanceof LightHorseWebView) {
                ((LightHorseWebView) viewParent).setDetainAction();
            }
        }
    }

    /**
     * Searches recursively up the view hierarchy. It returns the first ancestor that is a
     * LightHorseWebView, or null once getParent runs out. For a chain FrameLayout then
     * LightHorseWebView, it returns the second.
     */
    public ViewParent getParent(ViewParent viewParent){
        if(viewParent == null){
            return viewParent;
        }
        if(viewParent instanceof LightHorseWebView){
            return viewParent;
        }else {
            return getParent(viewParent.getParent());
        }
    }

    @Override
    public void onEventAction(WebView webv, String url, String businessId, String message) {
        super.onEventAction(webv, url, businessId, message);
        LogUtil2.debug("Light_Horse_WebView",TAG);
        setDetainKey(webv);
    }

    @Override
    public void onEventAction(WebView webv, String url, String message) {
        super.onEventAction(webv, url, message);
        LogUtil2.debug("Light_Horse_WebView",TAG);
        setDetainKey(webv);
        onActionCallBack("");
    }

}
