/*
 * Forwards an H5 message to BridgeInfoManager.startKuahoo, together with the fragment found for
 * the calling WebView, and reports the outcome to the page. All three onEventAction overloads call
 * super first and then route their params into handleMsg.
 */
package com.alrivia.business.webview

import android.webkit.WebView

import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.common.utils.LhJsonUtils
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface

import unnamed.BridgeInfoManager
import unnamed.Logger18
import unnamed.ResultCallback

class ShowAIme : PrinterJavaScriptInterface() {

    companion object {
        private const val TAG = "ShowAIme"
        private val logger = Logger18.ofDefault()
    }

    private fun handleMsg(message: String?, view: WebView?){
        logger.i(TAG, "handleMsg $message")
        // With no message or no view, nothing is started and the page receives no callback.
        if (message == null || view == null) {
            logger.w(TAG, "handleMsg illegal params: $message $view")
            return
        }
        BridgeInfoManager.startKuahoo(Fragments.findFragment(view), message,
            object : ResultCallback {
                override fun onResult() {
                    // Success is reported with no data, code 0 and "success".
                    onActionCallBack(LhJsonUtils.getH5ResponseJsonObj(null, 0, "success"))
                }

                override fun onError(errorCode: Int, message: String?) {
                    logger.w(TAG, "JSONException error")
                    // The errorCode and message given here are not passed on; in this branch the
                    // page gets code 1 with "failed".
                    onActionCallBack(LhJsonUtils.getH5ResponseJsonObj(null, 1, "failed"))
                }
            })
    }

    override fun onEventAction(view: WebView?, callbackID: String?, params: String?) {
        super.onEventAction(view, callbackID, params)
        handleMsg(params, view)
    }

    override fun onEventAction(view: WebView?, callbackID: String?, handlerName: String?, params: String?) {
        super.onEventAction(view, callbackID, handlerName, params)
        handleMsg(params, view)
        // Logging happens after handleMsg, so it is written even when handleMsg returned early.
        logger.d(TAG, "onEventAction message:$params  handlerName:$handlerName callbackId: $callbackID ")
    }

    override fun onEventAction(view: WebView?, extra: String?, callbackID: String?, handlerName: String?, params: String?) {
        super.onEventAction(view, extra, callbackID, handlerName, params)
        handleMsg(params, view)
        logger.d(TAG, "onEventAction message:$params callbackId: $callbackID ")
    }
}
