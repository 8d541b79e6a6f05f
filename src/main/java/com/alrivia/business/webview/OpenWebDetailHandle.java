/*
 * Turns a JavaScript event into navigation to a native web-detail page. Both onEventAction
 * overloads do the same work. They parse the JSON content for a URL, a title and an optional
 * level, and wrap them in an LHUrlEntity. They then hand a GotoFrameAction carrying that entity to
 * MiddlewareProxy for execution. Any parse failure only gets logged and no navigation happens, for
 * example non-JSON content or a missing "url" or "detailTitle" key.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;

import org.json.JSONObject;

import unnamed.GotoFrameAction;
import unnamed.LogUtil2;

public class OpenWebDetailHandle extends PrinterJavaScriptInterface {
    private static final String TAG = "openWebDetailHandle";

    private static final String URL = "url";
    private static final String TITLE = "detailTitle";
    private static final String LEVEL = "level";

    @Override
    public void onEventAction(WebView webView, String textJSType, String ref, String content) {
        super.onEventAction(webView, textJSType, content);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        try {
            JSONObject jsonObject = new JSONObject(content);
            // getString throws when the key is absent, so both "url" and "detailTitle" are
            // required; a missing one ends in the catch below with no navigation.
            String url = jsonObject.getString(URL);
            String title = jsonObject.getString(TITLE);
            // Level defaults to 1 when the page leaves it out; e.g. {"url":"u","detailTitle":"t"}
            // yields level 1, while adding "level":2 yields 2.
            int level = 1;
            if(jsonObject.has(LEVEL)) {
                level = jsonObject.getInt(LEVEL);
            }
            LHUrlEntity urlEntity = new LHUrlEntity();
            urlEntity.setData(title, url, true, level, "");
            // The frame id and param type are fixed values passed on unchanged; the entity travels
            // to the target frame as the goto param.
            GotoFrameAction action = new GotoFrameAction(1, 11921);
            action.setParam(new EQGotoParam(19, urlEntity));
            MiddlewareProxy.executorAction(action);
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
    }

    @Override
    public void onEventAction(WebView webView, String textJSType, String content) {
        // Same steps as the four-argument overload, for calls that carry no ref.
        super.onEventAction(webView, textJSType, content);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        try {
            JSONObject jsonObject = new JSONObject(content);
            String url = jsonObject.getString(URL);
            String title = jsonObject.getString(TITLE);
            int level = 1;
            if(jsonObject.has(LEVEL)) {
                level = jsonObject.getInt(LEVEL);
            }
            LHUrlEntity urlEntity = new LHUrlEntity();
            urlEntity.setData(title, url, true, level, "");
            GotoFrameAction action = new GotoFrameAction(1, 11921);
            action.setParam(new EQGotoParam(19, urlEntity));
            MiddlewareProxy.executorAction(action);
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
    }
}
