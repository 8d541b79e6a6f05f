/*
 * Receives a status report from an H5 page and either asks QuoteAuthManager to reconnect its
 * server or records an ELK warning. Both onEventAction overloads log params and pass them to
 * parseMessage.
 */
package com.alrivia.business.webview

import android.webkit.WebView

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

import org.json.JSONException
import org.json.JSONObject

import unnamed.LogUtil
import unnamed.QuoteAuthManager

class TransferStatusInstruction : PrinterJavaScriptInterface() {

    private fun parseMessage(message: String?) {
        try {
            LogUtil.debug("QuoteAuth","TransferStatusInstruction:$message")
            val obj = JSONObject(message)
            val key = obj.opt("key")
            //交易返回专业投资者测评报告s状态值，1有效，其他情况需要，用户重新认证
            if ("professionalSurveyAgreement" == key && obj.optInt("value") == 1) {
                QuoteAuthManager.getInstance().resetServer("TransferStatusInstruction H5协议 调用重连主站");
            } else {
                ELKUtils.sendWarningElk(60055, " TransferStatusInstruction 返回权限不通过:$message", ELKEnum.ELKBusinessType.JS,message)
            }
        } catch (t: JSONException) {
            LogUtil.printStackTrace(t)
            // Unparseable input is reported as an error under the same code 60055, with the raw
            // message attached.
            ELKUtils.sendErrorElk(60055, "H5 TransferStatusInstruction error:" + t.message, ELKEnum.ELKBusinessType.JS,message)
        }
    }

    override fun onEventAction(webView: WebView?, callbackId: String?, handlerName: String?, params: String?) {
        super.onEventAction(webView, callbackId, handlerName, params)
        LogUtil.debug("TransferStatusInstruction", params)
        parseMessage(params)
    }

    override fun onEventAction(view: WebView?, callbackId: String?, params: String?) {
        super.onEventAction(view, callbackId, params)
        LogUtil.debug("TransferStatusInstruction", params)
        parseMessage(params)
    }

}
