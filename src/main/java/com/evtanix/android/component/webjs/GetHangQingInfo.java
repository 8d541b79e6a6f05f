/*
 * Answers the page with the extra key stored in the runtime data manager, passed to
 * onActionCallBack as a plain string in a task posted to the WebView. When that key is null, a
 * request for quote-server info is started and the page gets an empty string instead.
 */
package com.evtanix.android.component.webjs;

import android.webkit.WebView;

import com.evtanix.middleware.MiddlewareProxy;

import unnamed.StockPageState;

/**
 * 获得行情服务器信息
 */
public class GetHangQingInfo  extends PrivateJavaScriptInterface {

    @Override
    public void onEventAction(WebView view, String url, String message) {
        super.onEventAction(view, url, message);
        StockPageState runtimeData = MiddlewareProxy.getmRuntimeDataManager();
        String hqInfo = "";
        if( runtimeData != null ){
            hqInfo = runtimeData.getExtraKey();
        }
        // A missing runtime data manager leaves hqInfo as "", so only a null extra key starts the
        // refresh request.
        if( hqInfo == null ){//更新行情信息
            new HangqingServerInfoNetwork().requestHQServerInfo();
            hqInfo = "";
        }else{
            // Trimming first and then replacing CRLF pairs turns " a\r\nb " into "a_b".
            hqInfo = hqInfo.trim().replaceAll("\r\n", "_");
		}
        final String info = hqInfo;
        // Without a WebView nothing is posted, and the page gets no reply.
        if (view != null) {
            view.post(new Runnable() {

                @Override
                public void run() {
                    onActionCallBack(info);
                }
            });
        }
    }
}
