package com.zenvivo.ocrlib.api;

import android.graphics.Bitmap;

import java.util.Map;

import unnamed.StringResultCallback;

/**
 * What the scan (OCR) library asks of the app that hosts it, looked up as the "scan" service
 * (ServiceRegistry registers ScanImpl): the theme and request route, what the scan page offers, the
 * recognised result, and the app's http and behaviour-report channels.
 */
public interface IScan {

    boolean isDayTheme();

    /** The key the library's http and dialog services are registered under (TEST, ALRIVIA, NORMAL). */
    String getRouterKey();

    boolean hideQrCode();

    /** Whether the camera may recognise a still picture by itself; off unless the host allows it. */
    default boolean allowAutoOcr() {
        return false;
    }

    void onDataCallback(String string, Bitmap bitmap);

    void cancelHttpRequest(String requestId);

    void uploadCbas(String oid, Map<String, Object> extras, int action);

    void sendHttpRequest(String content, StringResultCallback callback);

    void sendUploadFileRequest(String content, StringResultCallback callback);
}
