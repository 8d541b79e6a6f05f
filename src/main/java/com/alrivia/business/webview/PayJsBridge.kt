/*
 * Runs a paid purchase requested by a web page. handleMessageImpl parses and checks the JSON
 * request, then builds an LhOrder and a PayInfo. It registers the PayInfo with PayRequestManager
 * and PayManager, then calls PayManager.launchPurchase. handleMessage wraps that work so that any
 * Throwable becomes a 105 reply. Purchase results come back through the PayCallback methods. Every
 * reply goes through callback, which reports to ELK and sends errorCode, errorMsg and data to the
 * page via onActionCallBack. All three onEventAction overloads route to handleMessage.
 */
package com.alrivia.business.webview

import android.text.TextUtils
import android.webkit.WebView

import com.alrivia.apppay.beans.LhOrder
import com.alrivia.payment.PayManager
import com.android.billingclient.api.Purchase
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

import java.util.HashMap

import org.json.JSONObject

import unnamed.Logger18
import unnamed.PayCallback
import unnamed.PayInfo
import unnamed.PayRequestManager

/**
 * 真金白银购买
 */
class PayJsBridge : PrinterJavaScriptInterface(), PayCallback {


    companion object {
        private const val TAG = "Pay"
    }

    private val logger = Logger18.ofDefault()

    private fun handleMessage(message: String) {
        try {
            // Catching Throwable means any failure while parsing or launching still answers the
            // page, using the generic text "支付流程异常".
            handleMessageImpl(message)
        } catch (t: Throwable) {
            callback(105, "支付流程异常")
            logger.e(TAG, "pay occurs exception", t)
        }
    }

    private fun handleMessageImpl(message: String) {
        //发送ELK上报
        ELKUtils.sendInfoElk(
            43307,
            message,
            ELKEnum.ELKBusinessType.PAY
        )
        logger.d(TAG, "pay info: $message")

        // Invalid JSON throws here and is answered by handleMessage with the generic message. Only
        // missing fields get the specific messages below.
        val jsonObject = JSONObject(message)
        var sid = jsonObject.optString("orderId")
        // Fields are checked in this order: orderId, amount, sid, productId. Note that the local
        // sid holds "orderId", while the request's "sid" key is read into goodsType.
        if (sid.isNullOrEmpty()) {
            callback(105, "orderId不能为空");
            return
        }

        var orderAmount = jsonObject.optString("amount")
        if (orderAmount.isNullOrEmpty()) {
            callback(105, "orderAmount不能为空");
            return
        }

        val goodsType = jsonObject.optString("sid")
        if (TextUtils.isEmpty(goodsType)) {
            callback(105, "sid不能为空");
            return
        }

        //googlePlay的产品id
        var productId = jsonObject.optString("productId")
        if (TextUtils.isEmpty(productId)) {
            callback(105, "productId 不能为空");
            return
        }
        var planId = jsonObject.optString("productGooglePlanId")
        var offerId = jsonObject.optString("productGoogleOfferId")

        var months = jsonObject.optString("months")
        var days = jsonObject.optString("days")

        var redeemLink = jsonObject.optString("redeemLink")
        // The channel defaults to "2". Only exactly "2" marks the purchase as a subscription, so
        // channel "1" gives isSub false.
        var channel = jsonObject.optString("channel", "2")
        val order = LhOrder(productId, planId, offerId, sid)

        order.months = months
        order.days = days
        order.redeemLink = redeemLink

        val isSub = "2" == channel
        val payInfo =
            PayInfo(goodsType, months, days, offerId, channel, "", productId, planId, offerId, isSub, this)

        // The order id and amount travel in the PayInfo's resultUrl and resultText fields.
        payInfo.resultUrl = sid
        payInfo.resultText = orderAmount
        // The same PayInfo is registered with both managers before launchPurchase starts the
        // purchase with the matching isSub flag.
        PayRequestManager.updatePayInfo(payInfo)
        PayManager.setPayConfig(payInfo)
        PayManager.launchPurchase(order, isSub)
    }


    fun callback(status: Int, message: String) {
        //发送ELK上报
        ELKUtils.sendInfoElk(
            43308,
            "支付结果status:$status msg:$message",
            ELKEnum.ELKBusinessType.PAY
        )


        // If building the reply fails, the error is logged and the partly filled json is still
        // sent. This means the page always gets an answer.
        val json = JSONObject()
        try {
            val data = JSONObject()
            data.put("status", status)
            data.put("message", message)
            if (status == 0) {
                json.put("errorMsg", "")
                json.put("errorCode", 0)
            } else {
                json.put("errorMsg", message)
                json.put("errorCode", status)
            }
            json.put("data", data)
        } catch (t: Throwable) {
            logger.e(TAG, "pay callback occurs exception", t)
        }
        onActionCallBack(json);
    }

    /**
     * This override only delegates to the base class.
     */
    override fun onActionCallBack(data: Any?) {
        super.onActionCallBack(data)
    }

    override fun onEventAction(view: WebView?, onlineId: String?, callbackId: String?, handlerName: String?, message: String) {
        super.onEventAction(view, onlineId, callbackId, handlerName, message)
        handleMessage(message)
    }

    override fun onEventAction(
        view: WebView?,
        callbackId: String?,
        message: String
    ) {
        super.onEventAction(view, callbackId, message)
        handleMessage(message)
    }

    override fun onPayFailed(code: Int, msg: String?, map: HashMap<String, String>?) {
        logger.e(TAG, "onPayFailed code $code  msg $msg")
        // A null failure message becomes an empty string before it is sent to the page.
        callback(code, msg ?: "")
    }

    override fun onPayInfo(tag: String, msg: String, extra: String?) {
        // The log uses the tag supplied by the caller, not this class's TAG.
        logger.i(tag, msg)
    }

    override fun onPaySucceed(purchase: Purchase, map: HashMap<String, String>?) {
        logger.i(TAG, "onPaySucceed")
        // Success is reported as errorCode 0 with an empty message. The purchase details are not
        // forwarded.
        callback(0, "")
    }

    override fun onEventAction(
        webview: WebView?,
        callbackId: String?,
        handlerName: String?,
        message: String
    ) {
        super.onEventAction(webview, callbackId, handlerName, message)
        handleMessage(message)
    }

}
