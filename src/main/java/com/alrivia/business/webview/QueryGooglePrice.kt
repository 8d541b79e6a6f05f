/*
 * Looks up a product price for a web page through PayManager and sends it back as JSON via
 * onActionCallBack. handleMessage reads productGoogleId and isSub and builds an LhOrder. The price
 * callback then routes the answer to callback tagged TYPE_SUB or TYPE_PAY. An empty id or
 * unparsable JSON is answered with status 111 instead. Each incoming message and each result is
 * also reported through ELKUtils.sendInfoElk under CODE_QUERY_PRICE.
 */
package com.alrivia.business.webview

import android.text.TextUtils
import android.webkit.WebView
import com.alrivia.apppay.beans.LhOrder
import com.alrivia.payment.PayManager
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import org.json.JSONException
import org.json.JSONObject
import unnamed.LogUtil
import unnamed.PriceCallback

class QueryGooglePrice : PrinterJavaScriptInterface() {

    override fun onEventAction(
        webview: WebView,
        callbackId: String?,
        handlerName: String?,
        message: String
    ) {
        super.onEventAction(webview, callbackId, handlerName, message)
        handleMessage(message)
    }

    private fun handleMessage(message: String) {

        try {
            ELKUtils.sendInfoElk(CODE_QUERY_PRICE, message, ELKEnum.ELKBusinessType.PAY)
            val obj = JSONObject(message)
            val sku = obj.optString("productGoogleId")
            if(TextUtils.isEmpty(sku)){
                callback(111, "productGoogleId 不能为空")
                return
            }
            // Defaults to true, so a message without "isSub" is queried as a subscription.
            val isSub = obj.optBoolean("isSub",true)
            var lhOrder = LhOrder(sku, "", "", "")
            lhOrder.isSub = isSub
            PayManager.queryPrice(object : PriceCallback {
                override fun onGetPrices(status: Int, value: String) {
                    // isSub is captured by the closure, so the result type follows the request
                    // even when the price arrives later.
                    if(isSub){
                        callback(status, value, TYPE_SUB)
                    }else{
                        callback(status, value, TYPE_PAY)
                    }

                }
            }, lhOrder)
        } catch (e: JSONException) {
            callback(111, "数据解析错误")
            LogUtil.printStackTrace(e)
        }
    }

    /**
     * Status 0 gives errorCode 0 and an empty errorMsg; any other status copies msg into errorMsg
     * too. E.g. callback(0, "$1.99", TYPE_PAY) sends
     * {"errorMsg":"","errorCode":0,"data":{"type":1,"formattedPrice":"$1.99"}}.
     */
    fun callback(status: Int, msg: String, type:Int = -1) {
        ELKUtils.sendInfoElk(CODE_QUERY_PRICE, "查询价格status:$status msg:$msg", ELKEnum.ELKBusinessType.PAY)
        val resultObj = JSONObject()
        try {
            resultObj.put("type", type)
            // The default type -1, used by the error paths, matches neither branch, so data holds
            // only {"type":-1}.
            when (type) {
                TYPE_SUB -> resultObj.put("result",msg)
                TYPE_PAY -> resultObj.put("formattedPrice", msg)
            }
        } catch (e: JSONException) {
            LogUtil.printStackTrace(e)
        }
        var info = JSONObject()
        if (status == 0) {
            info.put("errorMsg", "")
            info.put("errorCode", 0)
        } else {
            info.put("errorMsg", msg)
            info.put("errorCode", status)
        }
        info.put("data", resultObj)
        onActionCallBack(info)
    }

    override fun onEventAction(webview: WebView, callbackId: String, message: String) {
        super.onEventAction(webview, callbackId, message)
        handleMessage(message)
    }

    companion object {
        const val CODE_QUERY_PRICE = 43309
        const val TYPE_PAY = 1
        const val TYPE_SUB = 2
    }
}
