/*
 * Lets a web page subscribe to voice playback status. Any event from the page stores its "action"
 * and the web view, then registers an observer on NewsManager's play-state LiveData. Each status
 * change is sent back to the page as a client event named by that action, with statusOn and
 * playStatus fields. The observer stays registered until onInterfaceRemoved, and all three
 * onEventAction overloads feed the same handleMsg path.
 */
package com.alrivia.business.webview

import android.text.TextUtils
import android.webkit.WebView
import androidx.lifecycle.Observer
import com.alrivia.business.discover.news.NewsManager
import com.alrivia.business.quotechart.gglite.utils.LhWebViewJsBridgeUtils
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONException
import org.json.JSONObject
import unnamed.HandlerUtils
import unnamed.Logger18

/**
 *
 * 监听播放状态
 */
class ObserveVoicePlayStatus : PrinterJavaScriptInterface() {

    private val TAG = "ObserveVoicePlayStatus"

    private val logger: Logger18 = Logger18.ofDefault()

    private var callBackAction: String? = null

    private var mWebview: WebView? = null

    private var playStatusObserver = Observer<String> { status ->
        logger.d(TAG, "playStatusObserver" + status)

        logger.d(TAG, "playStatusObserver callBackAction" + callBackAction)

        // Empty statuses are dropped, and so are statuses that arrive before the page has sent an
        // action. An event whose JSON lacks "action" gets an empty string from optString, so it
        // also ends here.
        if (TextUtils.isEmpty(status) || TextUtils.isEmpty(callBackAction)) {
            return@Observer
        }

        val obj = JSONObject()
        try {
            obj.put("statusOn", NewsManager.getVoicePlayStatusValue())
            obj.put("playStatus", status ?: "")
        } catch (e: JSONException) {
            logger.d(TAG, "callback jsonException")
        }
        // TextUtils.isEmpty above already rejected a null callBackAction, so the !! does not fire
        // on this path.
        callWebJs(mWebview, callBackAction!!, obj)
    }

    private fun callWebJs(view: WebView?, callbackAction: String, jsResult: JSONObject) {
        // A null stored view makes the push a no-op; the send is posted through HandlerUtils
        // instead of running inline.
        view?.run {
            logger.d(TAG, "callWebJs" + jsResult)

            HandlerUtils.post {
                LhWebViewJsBridgeUtils.sendClientEventToWeb(
                    view,
                    callbackAction,
                    jsResult,
                    0,
                    "success"
                )
            }
        }
    }

    private fun handleMsg(message: String?, webView: WebView?) {
        logger.d(TAG, "handleMsg " + message)
        // The view is stored before the null check, so a later event with a null view clears the
        // push target.
        mWebview = webView

        if (message == null || webView == null) {
            return
        }
        try {
            val json = JSONObject(message)
            callBackAction = json.optString("action")
            if (callBackAction != null) {
                HandlerUtils.post {
                    logger.d(TAG, "addObserver")
                    // Repeated events register the same observer instance, which LiveData keeps as
                    // a single registration.
                    NewsManager.getVoicePlayStateStr().observeForever(playStatusObserver)
                }
            }
        } catch (e: JSONException) {
            logger.d(TAG, "JSONException",e)
        }
    }

    override fun onEventAction(view: WebView?, handlerName: String?, message: String?) {
        super.onEventAction(view, handlerName, message)
        handleMsg(message, view)
    }

    override fun onInterfaceRemoved() {
        super.onInterfaceRemoved()
        // Without this removal the forever-observer would keep pushing status to the stored web
        // view.
        NewsManager.getVoicePlayStateStr().removeObserver(playStatusObserver)
    }

    /**
     * 该函数是js触发事件，但是明确指定了数据。
     * @param view webview
     * @param handlerName js触发事件
     * @param callbackId
     * @param data
     * @param message js传递过来的值
     */
    override fun onEventAction(
        view: WebView?,
        handlerName: String?,
        callbackId: String?,
        data: String?,
        message: String?
    ) {
        super.onEventAction(view, handlerName, callbackId, data, message)
        handleMsg(message, view)
        logger.d(TAG, "onEventAction ocallbackId: $callbackId message:$message")

    }

    /**
     * js触发事件，但是没有指定数据
     * @param view webview
     * @param callbackID
     * @param handlerName js触发事件
     * @param message js传递过来的值
     */
    override fun onEventAction(view: WebView?, callbackID: String?, handlerName: String?, message: String?) {
        super.onEventAction(view, callbackID, handlerName, message)
        handleMsg(message, view)
        logger.d(TAG, "onEventAction callbackId: $callbackID message:$message  handlerName:$handlerName")

    }
}
