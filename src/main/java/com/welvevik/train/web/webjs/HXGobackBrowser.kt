/*
 * Closes web content when the page asks, choosing by the message's type field. "component" closes
 * the hosting page, "webpage" steps back in WebView history or else closes the page, and
 * "finishAllDialog" dismisses stacked dialogs. The closing work runs on a main-looper Handler,
 * reached through webview.post or GlobalHandler.post, and reads the webview that dealBackEvent
 * stored in mWebView. A later request therefore retargets one still pending. A JSON reply with
 * responsecode and responsemsg is sent before the queued work runs.
 */
package com.welvevik.train.web.webjs

import android.annotation.SuppressLint
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.welvevik.middleware.GlobalHandler
import com.welvevik.train.im.dialogfragment.BaseDialogFragment
import com.welvevik.train.utils.RouterUtils
import com.welvevik.train.web.Browser
import com.welvevik.train.web.CommonBrowserFragment
import com.welvevik.util.Log

import org.json.JSONException
import org.json.JSONObject

/**
 * 关闭webview
 *
 * 如果webview是在一个自己封装的dialog里面，那就调 dialog 的本地 close 关闭掉
 * 如果 webview 就是单页面 则 调 finish 关闭自己
 */
class HXGobackBrowser : PrinterJavaScriptInterface() {
    /**
     * Written by dealBackEvent and read later on the main thread by the handler's closing
     * routines.
     */
    private var mWebView: WebView? = null

    companion object {
        private const val TAG = "HXGobackBrowser"
        private const val RESPONSE_CODE = "responsecode"
        private const val RESPONSE_MSG = "responsemsg"
        private const val RESPONSE_VALUE_OK = 0
        private const val RESPONSE_VALUE_ERROR = -1
        private const val RESPONSE_MSG_OK = "请求成功"
        private const val RESPONSE_MSG_ERROR = "请求失败"

        private const val IS_DIALOG = "isDialog"
        private const val TYPE = "type"
        private const val COMPONENT = "component"
        private const val WEBPAGE = "webpage"
        private const val FINISH_ALL_DIALOG = "finishAllDialog"

        private const val HANDLER_COMPONENT_WHAT = 1
        private const val HANDLER_FINISH_ALL_DIALOG_WHAT = 2

        /**
         * Lives in the companion object, so one listener is shared by every instance. It is
         * notified before the component close runs.
         */
        var webBackComponentListener: WebBackComponentListener? = null
    }

    interface WebBackComponentListener {
        fun onWebViewBack()
    }

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                HANDLER_COMPONENT_WHAT -> {
                    handlerComponentWhat()
                }
                HANDLER_FINISH_ALL_DIALOG_WHAT -> {
                    handlerFinishAllDialogWhat()
                }
                else -> {
                    Log.e(TAG, "not found case")
                }
            }
        }

        // Notifies the listener first. Then, only if the webview is a Browser, it closes the
        // current page: a CommonBrowserFragment gets a back press, a BaseDialogFragment is
        // dismissed, and anything else finishes through RouterUtils. A webview that is not a
        // Browser gets only the listener call.
        private fun handlerComponentWhat() {
            val listener = webBackComponentListener
            if (listener != null) {
                listener.onWebViewBack()
            }

            try {
                // 如果父fragment是弹窗，则关闭弹窗
                if (mWebView is Browser) {
                    val browser = mWebView as Browser
                    val currentPage = browser.currentPage
                    val result = when (currentPage) {
                        is CommonBrowserFragment -> {
                            currentPage.onBackPressed()
                        }
                        is BaseDialogFragment -> {
                            currentPage.dismissDialog()
                        }
                        else -> {
                            RouterUtils.finish()
                        }
                    }
                    // If the chosen close call returned null, RouterUtils.finish runs as a
                    // fallback.
                    val whatever = result ?: kotlin.run {
                        RouterUtils.finish()
                        return
                    }
                }
            } catch (e: NullPointerException) {
                Log.e(TAG, e.toString())
            } catch (e: ClassCastException) {
                Log.e(TAG, e.toString())
            }
        }

        // Walks the fragment manager's list from last to first, dismissing each BaseDialogFragment
        // and stopping at the first fragment that is not one. For example, [page, dialogA,
        // dialogB] dismisses dialogB, then dialogA, then stops at page.
        private fun handlerFinishAllDialogWhat() {
            if (mWebView !is Browser) {
                return
            }

            val browser = mWebView as Browser
            val currentPage: Fragment? = browser.currentPage
            if (currentPage == null) {
                return
            }

            val fragmentManager = currentPage.fragmentManager ?: return
            val fragments = fragmentManager.fragments
            for (index in fragments.indices.reversed()) {
                val fragment = fragments[index]
                if (fragment is BaseDialogFragment) {
                    fragment.dismissDialog()
                } else {
                    return
                }
            }
        }
    }


    /**
     * Builds {responsecode, responsemsg} and sends its string form through onActionCallBack. If
     * put throws a JSONException, the trace is printed and nothing is sent.
     */
    private fun callBack(responseCode: Int, responseMsg: String) {
        val result = JSONObject().apply {
            try {
                put(RESPONSE_CODE, responseCode)
                put(RESPONSE_MSG, responseMsg)
                onActionCallBack(toString())
            } catch (e: JSONException) {
                Log.printStackTrace(e)
            }
        }
    }

    /**
     * Null arguments, an unknown type or malformed JSON reply -1 at once. The three recognised
     * types queue their work and then reply 0, so success means only that the request was queued.
     */
    private fun dealBackEvent(webview: WebView?, message: String?) {
        if (webview == null || message == null) {
            callBack(RESPONSE_VALUE_ERROR, RESPONSE_MSG_ERROR)
            return
        }
        mWebView = webview
        try {
            val type = JSONObject(message).optString(
                TYPE
            )
            // 关闭界面
            if (COMPONENT == type) {
                webview.post {
                    handler.sendEmptyMessage(HANDLER_COMPONENT_WHAT)
                }
            } else if (WEBPAGE == type) {
                goBack(webview)
            } else if (FINISH_ALL_DIALOG == type) {
                webview.post {
                    handler.sendEmptyMessage(HANDLER_FINISH_ALL_DIALOG_WHAT)
                }
            } else {
                callBack(RESPONSE_VALUE_ERROR, RESPONSE_MSG_ERROR)
                return
            }
        } catch (e: JSONException) {
            callBack(RESPONSE_VALUE_ERROR, RESPONSE_MSG_ERROR)
            Log.printStackTrace(e)
            return
        }
        callBack(RESPONSE_VALUE_OK, RESPONSE_MSG_OK)
    }

    /**
     * webview字返回
     */
    private fun goBack(webview: WebView) {
        // When there is no history, the request falls through to the same close path used for
        // "component".
        GlobalHandler.post(Runnable {
            if (webview.canGoBack()) {
                webview.goBack()
            } else {
                handler.sendEmptyMessage(HANDLER_COMPONENT_WHAT)
            }
        })
    }

    /**
     * Both overloads run the base handling, log the message and delegate to dealBackEvent.
     */
    override fun onEventAction(webview: WebView, callbackId: String, message: String) {
        super.onEventAction(webview, callbackId, message)
        Log.i(TAG, "onEventAction message=$message")
        dealBackEvent(webview, message)
    }

    override fun onEventAction(webview: WebView, callbackId: String, handlerName: String, message: String) {
        super.onEventAction(webview, callbackId, handlerName, message)
        Log.i(TAG, "onEventAction message=$message")
        dealBackEvent(webview, message)
    }
}
