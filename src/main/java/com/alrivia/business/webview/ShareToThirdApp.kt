/*
 * Lets an H5 page trigger a social share. The page's JSON message arrives through either
 * onEventAction overload. handleShareEvent reads the share fields and maps the target name to a
 * channel string. shareUrl then hands a web-page share to MessageDispatcher3. When the dispatcher
 * reports back, a toast is shown and doWebCallback sends a result object to the page through
 * onActionCallBack.
 */
package com.alrivia.business.webview

import android.os.Bundle
import android.webkit.WebView

import com.alrivia.business.scoreguide.ShareCountUtil
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import com.ellevik.stockscreener.R

import org.json.JSONException
import org.json.JSONObject

import unnamed.Logger18
import unnamed.CallbackAdapter
import unnamed.MessageDispatcher3
import unnamed.ToastUtils2
import unnamed.WebPageObject

/**
 * H5页面调用此Js类实现分享功能
 */
class ShareToThirdApp : PrinterJavaScriptInterface() {
    private val logger = Logger18.ofDefault()

    /**
     * Builds {errorCode, errorMsg, data:{channel, source}} and delivers it on the given interface;
     * callers pass 0 with "success" or -1 with "fail".
     */
    private fun doWebCallback(errorCode: Int, errorMsg: String, shareType: String, source: String, pjsi: PrinterJavaScriptInterface) {
        val backCode = JSONObject()
        backCode.put("errorCode", errorCode)
        backCode.put("errorMsg", errorMsg)

        val shareTypeCode = JSONObject()
        shareTypeCode.put("channel", shareType)
        shareTypeCode.put("source", source)
        backCode.put("data", shareTypeCode)

        pjsi.onActionCallBack(backCode)
    }

    private fun handleShareEvent(params: String) {
        try {
            // Only a malformed JSON string throws here; optString turns each missing key into an
            // empty string, so a message without shareUrl still goes on to be shared.
            val mainPhase = JSONObject(params)
            val shareTarget = mainPhase.optString("shareTarget")
            val source = mainPhase.optString("source")
            val shareUrl = mainPhase.optString("shareUrl")

            val shareTitle = mainPhase.optString("title")
            val shareContent = mainPhase.optString("content")
            // Example: shareTarget "facebook" becomes "fackbook_share" for the dispatcher; an
            // unlisted target gives an empty channel, which is still passed on.
            val shareType = when(shareTarget) {
                "twitter" -> "twitter_share"
                "facebook" -> "fackbook_share"
                "whatsapp" -> "whats_app_share"
                else -> ""
            }

            shareUrl(shareTarget, shareType, source, shareUrl, shareTitle, shareContent, this)
        } catch (e: JSONException) {
            logger.e(TAG, "handleShareEvent failed", e)
        }
    }

    override fun onEventAction(webview: WebView, callbackId: String, handlerName: String, message: String) {
        super.onEventAction(webview, callbackId, handlerName, message)
        handleShareEvent(message)
    }

    override fun onEventAction(webview: WebView, callbackId: String, message: String) {
        super.onEventAction(webview, callbackId, message)
        handleShareEvent(message)
    }

    fun shareUrl(shareTarget: String, shareType: String, source: String,
                 shareUrl: String, title: String, content: String, printerJavaScriptInterface: PrinterJavaScriptInterface) {
        val dispatcher = MessageDispatcher3.createShareDispatcher(WebPageObject(shareUrl))
        dispatcher.setTitle(title)
        dispatcher.setContent(content)
        dispatcher.setSocial(shareType)

        // The count rises before share runs, so it counts every attempt, whether the share later
        // succeeds or fails.
        ShareCountUtil.plusShareCount()
        dispatcher.share(object : CallbackAdapter<Bundle>() {
            override fun onStarted() {}

            override fun onSucceed(result: Bundle) {
                ToastUtils2.showToast(R.string.toast_share)
                // The callback's channel is the raw shareTarget (e.g. "twitter"), not the mapped
                // shareType.
                doWebCallback(0, "success", shareTarget, source, printerJavaScriptInterface)
            }

            override fun onFailed(errno: Int, errora: String) {
                // errno 5 shows the dispatcher's own error text; every other code falls back to
                // the generic failure string.
                if (errno == 5) {
                    ToastUtils2.showText(errora)
                } else {
                    ToastUtils2.showTextRes(R.string.toast_share_fail)
                }
                logger.e(TAG, errora)
                doWebCallback(-1, "fail", shareTarget, source, printerJavaScriptInterface)
            }

            override fun onCompleted() {}
        })
    }

    companion object {
        private const val TAG = "ShareToThirdApp"
    }
}
