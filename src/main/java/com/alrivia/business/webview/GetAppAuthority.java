/*
 * Reports to a web page whether one kind of permission is granted. onPermissionCheck reads
 * authorityType from the JSON message and dispatches to a check for camera, location, photos,
 * notifications or audio recording. Each check ends in sendResultToWebView, which wraps the
 * boolean in a success response for onActionCallBack. An unknown type or a parse error sends no
 * reply at all.
 */
package com.alrivia.business.webview;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityUtils;
import unnamed.LogUtil2;
import unnamed.PermissionManager;
import unnamed.PermissionChecker;

/**
 * 检测应用权限
 */
public class GetAppAuthority extends PrinterJavaScriptInterface {
    /**
     * Accepted authorityType values. The switch below matches them exactly, including case.
     */
    private static final String CAMERA_PERMISSION = "CAMERA";
    private static final String LOCATION_PERMISSION = "ACCESS_FINE_LOCATION";
    private static final String PHOTO_PERMISSION = "PHOTO";
    private static final String NOTIFICATION_PERMISSION = "NOTIFICATION";
    /**
     * Serves both as the request key and as the key of the boolean in the response data.
     */
    private static final String AUTHORITY_TYPE = "authorityType";
    private static final String RECORD_AUDIO_PERMISSION = "RECORD_AUDIO";

    @Override
    public void onEventAction(WebView webv, String url, String handlerName, String message) {
        super.onEventAction(webv, url, handlerName, message);
        onPermissionCheck(message);
    }

    @Override
    public void onEventAction(WebView webv, String url, String message) {
        super.onEventAction(webv, url, message);
        onPermissionCheck(message);
    }

    private void onPermissionCheck(String message) {
        try {
            JSONObject obj = new JSONObject(message);
            String type = obj.optString(AUTHORITY_TYPE);
            // A missing authorityType gives an empty string, which falls to default, so the page
            // gets no callback.
            switch (type) {
                case CAMERA_PERMISSION:
                    checkCamera();
                    break;
                case LOCATION_PERMISSION:
                    checkLocation();
                    break;
                case PHOTO_PERMISSION:
                    checkPhoto();
                    break;
                case NOTIFICATION_PERMISSION:
                    checkNotification();
                    break;
                case RECORD_AUDIO_PERMISSION:
                    checkRecordAudio();
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    private void checkCamera() {
        Activity activity = MiddlewareProxy.getCurrentActivity();
        if (activity == null) {
            sendResultToWebView(false);
            return;
        }
        // This only checks the current grant; no permission request is shown.
        boolean hasPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        sendResultToWebView(hasPermission);
    }

    private void checkLocation() {
        // Coarse and fine location are checked together as one array.
        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        boolean hasPermission = PermissionChecker.hasPermissions(MiddlewareProxy.getCurrentActivity(), permissions);
        sendResultToWebView(hasPermission);
    }

    private void checkPhoto() {
        // The result is delivered later, from the PermissionManager callback. Only isAllGranted is
        // forwarded; shouldShowRationale is dropped.
        PermissionManager.getInstance().checkPermissions(PermissionChecker.getPhotoPermissions(), (isAllGranted, shouldShowRationale) -> {
            sendResultToWebView(isAllGranted);
        });
    }

    private void checkRecordAudio(){
        // Checked against the application object rather than the current activity, so no current
        // activity is needed.
        boolean hasPermission = !PermissionChecker.lacksPermission(HexinApplication.getApp(), Manifest.permission.RECORD_AUDIO);
        sendResultToWebView(hasPermission);
    }

    private void checkNotification() {
        Activity activity = MiddlewareProxy.getCurrentActivity();
        if (activity == null) {
            sendResultToWebView(false);
            return;
        }
        boolean isNotificationEnabled = ActivityUtils.isNotificationEnabled(activity);
        sendResultToWebView(isNotificationEnabled);
    }

    /**
     * errorCode is always 0 and errorMsg always "success", even when permission is denied, so the
     * page must read data.authorityType. For example, a denied camera gives errorCode 0 with data
     * {"authorityType":false}.
     */
    private void sendResultToWebView(boolean hasPermission) {
        JSONObject returnObj = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            returnObj.put("errorMsg", "success");
            returnObj.put("errorCode", 0);
            data.put(AUTHORITY_TYPE, hasPermission);
            returnObj.put("data", data);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        onActionCallBack(returnObj);
    }
}
