/*
 * Closes the current screen when a page asks. Each overload posts to the WebView, and that post
 * sends a message to a main-looper Handler, which executes BackAction(1) through MiddlewareProxy.
 */
package com.alrivia.business.webview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.middleware.MiddlewareProxy;

import unnamed.BackAction;
import unnamed.LogUtil2;

public class DissmissViewController extends PrinterJavaScriptInterface {

	private static final int HANDLER_COMPONENT_WHAT = 1;
	private static final String TAG = "dissmissViewController";
	/**
	 * Bound to the main looper, so the back action runs on the UI thread. Messages other than
	 * HANDLER_COMPONENT_WHAT are ignored.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case HANDLER_COMPONENT_WHAT:
					MiddlewareProxy.executorAction(new BackAction(1));
					break;
			}
		}
	};

	@Override
	public void onEventAction(WebView webv, String url, String businessId, String message){
		super.onEventAction(webv,url,businessId,message);
		LogUtil2.debug("Light_Horse_WebView",TAG);
		webv.post(() -> {
			handler.sendEmptyMessage(HANDLER_COMPONENT_WHAT);
		});
	}

	@Override
	public void onEventAction(WebView webv, String url, String businessId) {
		super.onEventAction(webv,url,businessId);
		LogUtil2.debug("Light_Horse_WebView",TAG);
		webv.post(() -> {
			handler.sendEmptyMessage(HANDLER_COMPONENT_WHAT);
		});
	}

}
