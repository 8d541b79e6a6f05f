/*
 * Starts an immediate trading-record upload for a page and replies once with the outcome. upload
 * registers the observer on the userVerified bus event, then asks UploadDrcjManager to upload
 * while ignoring its time limit. The first Boolean the event delivers is sent to the page as
 * data.status with errorCode 0. After that reply the observer removes itself.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.alrivia.business.brilliantoperate.UploadDrcjManager;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 *
 *  h5 上传交易记录
 *
 */
public class UploadTradingRecords extends PrinterJavaScriptInterface {
    private static final String TAG = "UploadTradingRecords";
    private Observer observer = new Observer<Boolean>() {

        // Builds {errorCode: 0, errorMsg: success, data: {status: flag}}. If a put fails,
        // errorCode -1 and the exception message are written over the first two keys.
        private void callback(boolean flag) {
            JSONObject callbackObject = new JSONObject();
            JSONObject dataJSON = new JSONObject();

            try {
                dataJSON.put("status", flag);
                callbackObject.put("errorCode", 0);
                callbackObject.put("errorMsg", "success");
                callbackObject.put("data", dataJSON);
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);

                try {
                    callbackObject.put("errorCode", -1);
                    callbackObject.put("errorMsg", e.getMessage());
                } catch (JSONException exp) {
                    LogUtil2.printStackTrace(exp);
                }
            }

            LogUtil2.debug("THM_JS", "res->" + callbackObject.toString());
            UploadTradingRecords.this.onActionCallBack(callbackObject);
        }

        @Override
        public void onChanged(Boolean b) {
            // The reply goes out before the observer is removed, so removal cannot stop this first
            // result.
            callback(b);
            //只接收一次
            BusAnno.Companion.get()
                    .by(EventsDefineAsUserEvent.class)
                    .userVerified()
                    .removeObserver(UploadTradingRecords.this.observer);
        }
    };

    /**
     * The observer is registered before the upload starts, so a result posted during
     * uploadDrcjIgnorTime is not missed.
     */
    private void upload() {
        LogUtil2.debug(TAG, TAG);
        BusAnno.Companion.get()
                .by(EventsDefineAsUserEvent.class)
                .userVerified()
                .observeForever(observer);

        UploadDrcjManager.getInstance().uploadDrcjIgnorTime();
    }

    @Override
    public void onEventAction(WebView view, String string, String params) {
        super.onEventAction(view, string, params);
        upload();
    }

    @Override
    public void onEventAction(WebView view, String string, String extra, String params) {
        super.onEventAction(view, string, extra, params);
        upload();
    }
}
