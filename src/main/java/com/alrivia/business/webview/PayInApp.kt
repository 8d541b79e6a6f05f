/*
 * Takes a subscription payment request from a web page as JSON, checks it, and places an order
 * through PayRequestManager.createOrder. Its own instance is registered as the PayCallback. Any
 * missing required field or JSON parse error is answered at once through callback with status 105.
 * Payment outcomes arrive later via onPaySucceed or onPayFailed, which also go through callback.
 * callback reports every result to ELK and replies to the page with onActionCallBack. Only the
 * four-argument and three-argument onEventAction overloads are overridden here, and both route to
 * handleMessage.
 */
package com.alrivia.business.webview

import android.text.TextUtils
import android.webkit.WebView

import com.android.billingclient.api.Purchase
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import unnamed.LogUtil2
import unnamed.Logger18
import unnamed.PayCallback
import unnamed.PayInfo
import unnamed.PayRequestManager

@Deprecated(message = "废弃，使用新的支付JSBridge PayJsBridge")
class PayInApp : PrinterJavaScriptInterface(), PayCallback {

    private val tag = "PayInApp"
    private val mLogger = Logger18.ofDefault()

    private fun handleMessage(message: String) {
        // The raw message is reported before parsing, so even malformed requests are recorded.
        try {
            //发送ELK上报
            ELKUtils.sendInfoElk(
                43307,
                message,
                ELKEnum.ELKBusinessType.PAY
            )
            var jsonObject = JSONObject(message)
            var sid = jsonObject.optString("sid")
            // Checks run in this order: sid, months, productGoogleId, channelId. The first empty
            // one stops the request. For example, {"sid":"a","months":"1"} is answered with 105
            // and "productGoogleId 不能为空".
            if (TextUtils.isEmpty(sid)) {
                callback(105, "sid不能为空");
                return
            }
            var months = jsonObject.optString("months");
            if (TextUtils.isEmpty(months)) {
                callback(105, "months不能为空");
                return
            }
            //googlePlay的产品id
            var productId = jsonObject.optString("productGoogleId")
            if (TextUtils.isEmpty(productId)) {
                callback(105, "productGoogleId 不能为空");
                return
            }
            // The plan, offer and sale ids are optional. optString yields an empty string for each
            // one that is absent.
            var planId = jsonObject.optString("productGooglePlanId")
            var offerId = jsonObject.optString("productGoogleOfferId")
            var acId = jsonObject.optString("saleId")
            var channel = jsonObject.optString("channelId")
            if (TextUtils.isEmpty(channel)) {
                callback(105, "channelId 不能为空");
                return
            }
            // When these keys are missing, days becomes "0" and isSub becomes true.
            var days = jsonObject.optString("days", "0")
            var extra = jsonObject.optString("extra");
            var isSub = jsonObject.optBoolean("isSub", true)
            // Passing this as the last argument lets the order's results come back to this same
            // instance.
            var payInfo = PayInfo(
                sid,
                months,
                days,
                acId,
                channel,
                extra,
                productId,
                planId,
                offerId,
                isSub,
                this
            )

            //下单
            PayRequestManager.createOrder(payInfo)
        } catch (ex: JSONException) {
            // Only JSONException is caught here. Exceptions from ELK reporting or createOrder
            // propagate to the caller of onEventAction.
            callback(105, "数据解析错误")
            LogUtil2.printStackTrace(ex)
        }
    }


    fun callback(status: Int, message: String) {
        //发送ELK上报
        ELKUtils.sendInfoElk(
            43308,
            "支付结果status:$status msg:$message",
            ELKEnum.ELKBusinessType.PAY
        )
        var data = JSONObject()
        try {
            data.put("status", status)
            data.put("message", message)
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
        }
        var json = JSONObject();
        // For status 0, errorMsg is forced to an empty string. Otherwise the message and status
        // are copied. For example, callback(105, "sid不能为空") sends
        // {"errorMsg":"sid不能为空","errorCode":105,"data":{"status":105,"message":"sid不能为空"}}.
        if (status == 0) {
            json.put("errorMsg", "")
            json.put("errorCode", 0)
        } else {
            json.put("errorMsg", message)
            json.put("errorCode", status)
        }
        json.put("data", data)
        onActionCallBack(json);
    }

    override fun onEventAction(
        webview: WebView,
        callbackId: String?,
        handlerName: String?,
        message: String
    ) {
        super.onEventAction(webview, callbackId, handlerName, message)
        handleMessage(message)
    }

    override fun onPayFailed(code: Int, msg: String?, map: HashMap<String, String>?) {
        LogUtil2.debug(tag, "onPayFailed code $code  msg $msg")
        // A null failure message becomes an empty string, so callback always receives text.
        callback(code, msg ?: "")
    }


    override fun onPayInfo(tag: String, msg: String, extra: String?) {
        // The tag parameter hides the class's tag field, so this log uses the caller's tag.
        mLogger.i(tag, msg)
    }

    override fun onPaySucceed(purchase: Purchase, map: HashMap<String, String>?) {
        LogUtil2.debug(tag, "onPaySucceed")
        // Neither the purchase nor the map is forwarded. The page only learns status 0.
        callback(0, "")
    }

    override fun onEventAction(webview: WebView, callbackId: String, message: String) {
        super.onEventAction(webview, callbackId, message)
        handleMessage(message)
    }
}
