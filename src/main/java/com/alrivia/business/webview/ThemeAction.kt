/*
 * Handles theme watchlist requests from an H5 page. parseStringToJson reads an action plus a
 * themeMessage object. For both the add and the delete action it opens AddThemeToGroupDialog; for
 * the status action it looks up the theme's status through ThemeActionUtils. Each reply goes back
 * to the page through onActionCallBack as a JSON object whose errorCode is 0 on success or -1 on
 * error, built by buildSuccessData and buildErrorData.
 */
package com.alrivia.business.webview

import android.webkit.WebView

import com.alrivia.business.watchlists.dialog.theme.AddThemeDialogListener
import com.alrivia.business.watchlists.dialog.theme.AddThemeToGroupDialog
import com.alrivia.business.webview.utils.ThemeActionUtils
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import com.evtanix.middleware.MiddlewareProxy

import org.json.JSONException
import org.json.JSONObject

import unnamed.BanKuaiModel
import unnamed.LogUtil

class ThemeAction : PrinterJavaScriptInterface() {

    companion object {
        const val TAG = "ThemeAction"
        const val THEMEMESSAGE = "themeMessage"
        const val ACTION = "action"
        const val THEMECODE = "themeCode"
        const val THEMEMARKET = "themeMarket"
        const val THEMENAME = "themeName"
        const val BLOCKID = "blockId"
        const val FUNCTION_ADDTHEMETOWATCHLIST = "addThemeToWatchList"
        const val FUNCTION_DELETETHEMEFROMWATCHLIST = "deleteThemeFromWatchList"
        const val FUNCTION_GETTHEMESTATUS = "getThemeStatus"
    }

    var banKuaiViewDelete: BanKuaiModel? = null

    fun addOrRemoveThemeToWatchList(
        themeCode: String,
        themeMarket: String,
        themeName: String,
        blockId: String
    ) {
        // A temporary user is sent to login instead, and the page gets no callback for this
        // request.
        if (MiddlewareProxy.isUserInfoTemp()) {
            MiddlewareProxy.gotoLoginActivity()
            return
        }

        val activity = MiddlewareProxy.getCurrentActivity()
        val listener: AddThemeDialogListener = object : AddThemeDialogListener {
            // The dialog's boolean result picks the reply: true gives the success object without
            // data, and false gives the error object with an empty message.
            override fun createCallback(x: Boolean) {
                LogUtil.debug(TAG, "addOrRemoveThemeToWatchList:$x")
                if (x) {
                    onActionCallBack(buildSuccessData())
                } else {
                    onActionCallBack(buildErrorData())
                }
            }

        }
        val addToGroupBKDialog =
            AddThemeToGroupDialog(activity, themeCode, themeMarket, themeName, blockId)
        addToGroupBKDialog.setListener(listener)
        addToGroupBKDialog.show()
    }

    //err = "",error code:-1失败   0:成功
    fun buildErrorData(err: String = ""): JSONObject {
        val data =
            JSONObject()
        try {
            data.put("errorCode", -1)
            data.put("errorMsg", err)
        } catch (t: JSONException) {
            LogUtil.printStackTrace(t)
        }
        return data
    }

    /**
     * Example: passing {"x":1} yields {"errorCode":0,"errorMsg":"","data":{"x":1}}; with null the
     * data key is left out.
     */
    fun buildSuccessData(data: JSONObject? = null): JSONObject {
        val result =
            JSONObject()
        try {
            result.put("errorCode", 0)
            result.put("errorMsg", "")
            data?.let {
                result.put("data", data)
            }
        } catch (t: JSONException) {
            LogUtil.printStackTrace(t)
        }
        return result
    }

    fun getThemeStatus(themeCode: String?, themeMarket: String?) {

        // If themeCode or themeMarket is null, the let chain evaluates to null and the elvis
        // branch replies with the error "params is error".
        themeCode?.let {
            themeMarket?.let {
                val themeStatus = ThemeActionUtils.getThemeStatus(themeCode, themeMarket)
                val data =
                    JSONObject()
                try {
                    // The status is sent as its string form under "selected".
                    data.put("selected", themeStatus.toString())
                } catch (t: JSONException) {
                    LogUtil.printStackTrace(t)
                }
                onActionCallBack(buildSuccessData(data))
            }
        } ?: onActionCallBack(buildErrorData("params is error"))
    }

    override fun onEventAction(webView: WebView?, callbackId: String?, params: String?) {
        super.onEventAction(webView, callbackId, params)
        parseStringToJson(params)
    }

    fun parseStringToJson(params: String?) {
        LogUtil.debug(TAG, params)
        try {
            val jsonObject = JSONObject(params)

            // getString and getJSONObject throw JSONException for any missing key, so all four
            // theme fields are required even for getThemeStatus, which uses only code and market.
            val action = jsonObject.getString(ACTION)
            val themeMessage = jsonObject.getJSONObject(THEMEMESSAGE)
            val themeCode = themeMessage.getString(THEMECODE)
            val themeMarket = themeMessage.getString(THEMEMARKET)
            val themeName = themeMessage.getString(THEMENAME)
            val blockId = themeMessage.getString(BLOCKID)
            if (null != action) {
                // An action matching none of the three names is dropped without a reply to the
                // page.
                when (action) {
                    FUNCTION_ADDTHEMETOWATCHLIST, FUNCTION_DELETETHEMEFROMWATCHLIST -> addOrRemoveThemeToWatchList(
                        themeCode,
                        themeMarket,
                        themeName,
                        blockId
                    )
                    FUNCTION_GETTHEMESTATUS -> getThemeStatus(themeCode, themeMarket)
                    else -> {

                    }
                }
            }
        } catch (t: JSONException) {
            LogUtil.printStackTrace(t)
            // The error reply carries the exception text and is sent only when that text is
            // non-null.
            t.message?.let { onActionCallBack(buildErrorData(it)) }

        }
    }

    override fun onEventAction(
        webView: WebView?,
        callbackId: String?,
        extra: String?,
        params: String?
    ) {
        // This overload and the three-argument one both call super and then route params into
        // parseStringToJson.
        super.onEventAction(webView, callbackId, extra, params)
        parseStringToJson(params)
    }

}
