/*
 * Reports the news voice playback state to the page, read from NewsManager: whether the listening
 * switch is on, the current play state and the last played news id. The reads and the callback run
 * in a task posted through HandlerUtils, so the answer arrives after onEventAction has returned.
 * Both overloads use their string arguments only for logging.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.business.common.utils.LhJsonUtils;
import com.alrivia.business.discover.news.NewsManager;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HandlerUtils;
import unnamed.Logger18;

public class GetVoicePlayStatus extends PrinterJavaScriptInterface {

    private static final String TAG = "GetVoicePlayStatus";

    private final Logger18 logger = Logger18.ofDefault();

    /**
     * 获取当前语音播开关状态
     */
    private void getVoicePlayStatus() {
        // Declared final so the posted lambda can capture it; it is filled only inside that task.
        final JSONObject resultObj = new JSONObject();
        //是否听热点开关（开启：true;关闭：false）
        HandlerUtils.post(() -> {
            final boolean statusOn = NewsManager.INSTANCE.getVoicePlayStatusValue();
            try {

                resultObj.put("statusOn", statusOn);
                resultObj.put("playStatus", NewsManager.INSTANCE.getVoicePlayState());
                resultObj.put("newsId", NewsManager.INSTANCE.getLastPlayNewsId());
                // The payload is passed as resultObj.toString(), a string, together with code 0
                // and message success.
                onActionCallBack(LhJsonUtils.getH5ResponseJsonObj(
                        resultObj.toString(), 0, "success"));
                logger.d(TAG, "getVoicePlayStatus" + statusOn);
            } catch (JSONException ex) {
                // On a JSON failure only a debug log is written, and no callback reaches the page.
                logger.d(TAG, "JSONException", ex);
            }
        });

    }

    @Override
    public void onEventAction(WebView webView, String s, String s1) {
        super.onEventAction(webView, s, s1);
        logger.d(TAG, "onEventAction");
        getVoicePlayStatus();
    }

    @Override
    public void onEventAction(WebView webView, String s, String s1, String s2) {
        super.onEventAction(webView, s, s1, s2);
        logger.d(TAG, "onEventAction" + s1);
        getVoicePlayStatus();
    }
}
