/*
 * Answers the page with the current activity's screen size in density-independent units.
 * sendClientSize builds the size and returns it through onActionCallBack.
 */
package com.alrivia.business.webview;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.middleware.MiddlewareProxy;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

public class GetClientSize extends PrinterJavaScriptInterface {
	private static final String TAG = "getClientSize";

	@Override
	public void onEventAction(WebView webv, String url, String handlerName, String message) {
		super.onEventAction(webv, url, handlerName, message);
		LogUtil2.debug("Light_Horse_WebView", TAG);
		sendClientSize();
	}

	@Override
	public void onEventAction(WebView webv, String url, String message) {
		super.onEventAction(webv, url, message);
		LogUtil2.debug("Light_Horse_WebView", TAG);
		sendClientSize();
	}

	private void sendClientSize() {
		Activity activity = MiddlewareProxy.getCurrentActivity();
		// With no current activity the method returns without calling back, so the page gets no
		// response.
		if (activity == null) {
			return;
		}
		WindowManager wm = activity.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		float density = dm.density;

		JSONObject returnObj = new JSONObject();
		JSONObject returnData = new JSONObject();
		try {
			// Pixels are divided by density and truncated toward zero. For example, 1080 by 2340
			// pixels at density 2.75 gives width 392 and height 850.
			int realWidth = (int) (width / density);
			int realHeight = (int) (height / density);
			returnData.put("width", realWidth);
			returnData.put("height", realHeight);

			returnObj.put("errorMsg", "success");
			returnObj.put("errorCode", 0);
			returnObj.put("data", returnData);
		} catch (JSONException e) {
			// On a JSON error the same object is reused with errorCode -1 and the exception
			// message; any fields already put remain.
			LogUtil2.printStackTrace(e);
			try {
				returnObj.put("errorMsg", e.getMessage());
				returnObj.put("errorCode", -1);
			} catch (JSONException e1) {
				LogUtil2.printStackTrace(e1);
			}
		}

		onActionCallBack(returnObj);
	}
}
