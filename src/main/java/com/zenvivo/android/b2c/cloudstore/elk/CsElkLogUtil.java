/*
 * Packs a cloud-store context, error info and optionally the upload payload into JSON, using their
 * toString forms, and pushes it as a business log through CsElkLogUploadManager. Nothing is sent
 * unless that manager has been started. If a put fails, the error is logged and whatever JSON was
 * built is still pushed.
 */
package com.zenvivo.android.b2c.cloudstore.elk;

import com.zenvivo.android.b2c.cloudstore.basic.CsLog;
import com.zenvivo.android.b2c.cloudstore.service.ErrorInfo;
import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreContext;

import org.json.JSONException;
import org.json.JSONObject;

public class CsElkLogUtil {
    private final static String TAG = "CsElkLogUtil";

    /**
     * hxCloudStoreContext and errorInfo must be non-null, since toString is called on both.
     */
    public static void pushDownloadError(HxCloudStoreContext hxCloudStoreContext, String tag, ErrorInfo errorInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("hxCloudStoreContext", hxCloudStoreContext.toString());
            jsonObject.put("errorInfo", errorInfo.toString());
        } catch (JSONException e) {
            CsLog.CS().error(TAG, "push error log + ", e.getMessage());
        }
        CsElkLogUploadManager.pushBusinessLog(tag, jsonObject.toString());
    }

    public static void pushUploadError(HxCloudStoreContext hxCloudStoreContext, String tag, String uploadData, ErrorInfo errorInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("hxCloudStoreContext", hxCloudStoreContext.toString());
            // Under org.json, putting a null uploadData removes the key, so the field is simply
            // left out.
            jsonObject.put("uploadData", uploadData);
            jsonObject.put("errorInfo", errorInfo.toString());
        } catch (JSONException e) {
            CsLog.CS().error(TAG, "push error log + ", e.getMessage());
        }
        CsElkLogUploadManager.pushBusinessLog(tag, jsonObject.toString());
    }

    /**
     * Error code 200 is skipped; every other code is pushed under the tag "csUploadFail".
     */
    public static void pushUploadErrorInfo(HxCloudStoreContext hxCloudStoreContext, String uploadData, ErrorInfo errorInfo) {
        // 错误码为200时不上报
        if (errorInfo.getErrorCode() != 200) {
            pushUploadError(hxCloudStoreContext, "csUploadFail", uploadData, errorInfo);
        }
    }
}
