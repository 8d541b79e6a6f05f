/*
 * Fronts a Google Play billing service as a singleton that owns one service instance and is also
 * that service's pay and consume callback. Callers start work through launchPurchase, queryPrice,
 * refreshPurchases, consumePurchase and disconnect, and the results come back through the
 * overrides below. Each result is logged to ELK and passed to a default logging listener, then
 * reaches the callback held in the PayInfo from setPayConfig. A successful payment is handed to
 * PayRequestManager. That PayInfo is the only shared state, so it must be set before a purchase
 * for its callback and result settings to take effect.
 */
package com.alrivia.payment

import com.alrivia.apppay.beans.LhOrder
import com.alrivia.apppay.googlepay.GooglePayService
import com.android.billingclient.api.Purchase
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import java.util.HashMap
import unnamed.AppContext
import unnamed.ConsumeCallback
import unnamed.GsonUtil2
import unnamed.LogUtil
import unnamed.PayCallback
import unnamed.PayInfo
import unnamed.PayRequestManager
import unnamed.PriceCallback

object PayManager : PayCallback, ConsumeCallback {
    /**
     * Read by the result overrides: its callback gets failures and consume successes, and its
     * resultUrl and resultText choose the path in onPaySucceed; while null, results are only
     * logged and processPurchase is used.
     */
    private var payConfig: PayInfo? = null

    /**
     * 默认支付回调
     */
    private var defaultPayListener: PayCallback = object : PayCallback {
        override fun onPayFailed(code: Int, msg: String?, map: HashMap<String, String>?) {
            LogUtil.debug("GooglePayService", "onPayFailed code:$code msg:$msg")
        }

        override fun onPayInfo(tag: String, msg: String, extra: String?) {
            ELKUtils.sendInfoElk(0x457, "tag:$tag msg:$msg", ELKEnum.ELKBusinessType.PAY)
        }

        override fun onPaySucceed(purchase: Purchase, map: HashMap<String, String>?) {
            LogUtil.debug("GooglePayService", "onPaySucceed")
        }
    }
    private var defaultConsumeListener: ConsumeCallback = object : ConsumeCallback {
        override fun onConsumeFailed(purchaseToken: String, code: Int, msg: String?) {
            LogUtil.debug(
                "GooglePayService",
                "onConsumeSucceed  purchaseToken is $purchaseToken  code is $code  msg is $msg"
            )
        }

        override fun onConsumeSucceed(purchase: Purchase) {
            LogUtil.debug(
                "GooglePayService",
                "onConsumeSucceed  purchaseToken is ${purchase.purchaseToken}"
            )
        }
    }
    /**
     * Built on first access, so AppContext must already hold an application context by then;
     * passing this twice routes every pay and consume result back into this object.
     */
    private val googlePayServiceLazy = lazy {
        val context = AppContext.applicationContext()
        GooglePayService(
            context,
            this,
            this
        )
    }

    override fun onConsumeFailed(purchaseToken: String, code: Int, msg: String?) {
        ELKUtils.sendInfoElk(0xA92A, "code:$code msg:$msg", businessType = ELKEnum.ELKBusinessType.PAY)
        defaultConsumeListener.onConsumeFailed(purchaseToken, code, msg)
    }

    override fun onConsumeSucceed(purchase: Purchase) {
        ELKUtils.sendInfoElk(0, "onConsumeSucceed", businessType = ELKEnum.ELKBusinessType.PAY,
            ext = "orderid is ${purchase.orderId}  ${purchase.products}")
        // The config callback hears of success only once the purchase is consumed; onPaySucceed
        // never calls it.
        payConfig?.callback?.onPaySucceed(purchase)
        defaultConsumeListener.onConsumeSucceed(purchase)
    }

    fun consumePurchase(purchase: Purchase) {
        getGooglePayService().handlePurchase(purchase)
    }

    fun getGooglePayService(): GooglePayService = googlePayServiceLazy.value

    /**
     * 断开连接
     */
    fun disconnect() {
        getGooglePayService().disconnect()
    }

    /**
     * 发起购买
     */
    fun launchPurchase(order: LhOrder, isSubscription: Boolean) {
        // Both launch paths need the activity AppContext reports as current.
        if (isSubscription) {
            getGooglePayService().subscribe(AppContext.currentActivity(), order)
        } else {
            getGooglePayService().buy(AppContext.currentActivity(), order)
        }
    }

    /**
     * 加载商品价格
     */
    fun queryPrice(priceCallback: PriceCallback, order: LhOrder) {
        getGooglePayService().queryPrice(AppContext.currentActivity(), order, priceCallback)
    }

    /**
     * 刷新所有购买
     */
    fun refreshPurchases() {
        getGooglePayService().queryPurchases()
    }

    fun setPayConfig(payInfo: PayInfo?) {
        payConfig = payInfo
    }

    override fun onPayFailed(code: Int, msg: String?, map: HashMap<String, String>?) {
        // These two codes are sent as info events; every other code is sent as a warning that
        // carries the serialized map and its responseCode and debugMessage entries.
        if (code == 0x90 || code == 0xAB) {
            ELKUtils.sendInfoElk(0x7C9, "onPayFailed", businessType = ELKEnum.ELKBusinessType.PAY,
                ext = "code:$code msg:$msg")
        } else {
            // Keeps a failure while building the log text from stopping the listener calls below.
            try {
                val log = "code:$code msg:$msg ${GsonUtil2.toJson(map)} ${map?.get("responseCode")} ${map?.get("debugMessage")}"

                ELKUtils.sendWarningElk(
                    code, "onPayFailed", businessType = ELKEnum.ELKBusinessType.PAY,
                    ext = log
                )
            } catch (e: Exception) {
                LogUtil.logException(e)
            }
        }
        defaultPayListener.onPayFailed(code, msg, map)
        payConfig?.callback?.onPayFailed(code, msg, map)
    }

    override fun onPayInfo(tag: String, msg: String, extra: String?) {
        defaultPayListener.onPayInfo(tag, msg, extra)
    }

    override fun onPaySucceed(purchase: Purchase, map: HashMap<String, String>?) {
        ELKUtils.sendInfoElk(0, "onPaySucceed", businessType = ELKEnum.ELKBusinessType.PAY,
            ext = "orderid is ${purchase.orderId}  ${purchase.products}  ${purchase.originalJson}")
        defaultPayListener.onPaySucceed(purchase, map)
        payConfig?.let {
            // Both fields must be non-empty, so a config with resultUrl set but resultText empty
            // falls through to processPurchase; the return skips the generic path.
            if (!it.resultText.isNullOrEmpty() && !it.resultUrl.isNullOrEmpty()) {
                PayRequestManager.processPurchaseWithOrder(purchase, it.resultUrl!!, it.resultText!!)
                return
            }
        }
        PayRequestManager.processPurchase(purchase)
    }
}
