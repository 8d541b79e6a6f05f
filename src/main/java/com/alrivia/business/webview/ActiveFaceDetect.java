/*
 * Starts a live face detection screen from a page request. paresData reads timeout, lang,
 * imageIndex, isUploadServer and detectType from the JSON payload into a DetectEntity, which also
 * holds the WebView, and then asks for the camera permission. If it is granted, a GotoFrameAction
 * carrying that entity is executed through MiddlewareProxy; if not, a toast is shown. No reply is
 * sent through onActionCallBack here.
 */
package com.alrivia.business.webview;

import android.Manifest;
import android.content.Context;
import android.webkit.WebView;

import com.alrivia.sdk.commondatas.entities.DetectEntity;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Action3;
import unnamed.GotoFrameAction;
import unnamed.LogUtil2;
import unnamed.PermissionManager;
import unnamed.ToastUtils2;

/**
 * 活体人脸检测
 */
public class ActiveFaceDetect extends PrinterJavaScriptInterface {
    private static final String TAG = "activeFaceDetect";

    private static final String KEY_TIME = "timeout";
    private static final String KEY_LANG = "lang";
    private static final String KEY_IMAGE_INDEX = "imageIndex";
    private static final String KEY_UP_UPLOAD = "isUploadServer";
    private static final String KEY_DETECT_TYPE = "detectType";

    private void paresData(String param, final WebView webView) {
        LogUtil2.debug("Light_Horse_WebView", TAG);
        try {
            JSONObject object = new JSONObject(param);
            // Missing keys fall back to the org.json opt defaults instead of failing the request.
            int timeout = object.optInt(KEY_TIME);
            String lang = object.optString(KEY_LANG);
            int  imageIndex = object.optInt(KEY_IMAGE_INDEX);
            boolean isUpServer = object.optBoolean(KEY_UP_UPLOAD);
            List<String> detectType = new ArrayList<>();
            // detectType is optional, but when present it must be a JSON array. Otherwise
            // getJSONArray throws, and the request ends in the catch below with only a log entry.
            // Each element is stored as its toString text, so ["smile", 1] becomes "smile" and
            // "1".
            if (object.has(KEY_DETECT_TYPE)) {
                JSONArray types = object.getJSONArray(KEY_DETECT_TYPE);
                if (types.length() > 0) {
                    for (int i = 0; i < types.length(); i++) {
                        detectType.add(types.get(i).toString());
                    }
                }
            }
            DetectEntity detectEntity = new DetectEntity(timeout, lang, imageIndex, isUpServer, detectType, webView);
            // The permission result arrives in this callback, so navigation happens only after the
            // permission answer; the lambda captures detectEntity.
            PermissionManager.getInstance().requestPermission(Manifest.permission.CAMERA, (granted, showRationale) -> {
                if (granted) {
                    Action3 action3 = new GotoFrameAction(1, 11981);
                    EQGotoParam gotoParam = new EQGotoParam(1003, detectEntity);
                    action3.setGotoParam(gotoParam);
                    MiddlewareProxy.executorAction(action3);
                } else {
                    // The toast is skipped when there is no current activity.
                    Context context = MiddlewareProxy.getCurrentActivity();
                    if (context != null) {
                        ToastUtils2.showToast(context.getResources().getString(R.string.none_camera_permission));
                    }
                }
            });
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }


    /**
     * The three-argument form reads its JSON from action, and the four-argument form reads it from
     * source.
     */
    @Override
    public void onEventAction(WebView webView, String data, String action) {
        super.onEventAction(webView, data, action);
        paresData(action, webView);
    }

    @Override
    public void onEventAction(WebView webView, String data, String action, String source) {
        super.onEventAction(webView, data, action, source);
        paresData(source, webView);
    }
}
