/*
 * Drives an in-app payment through the backend and Google Play Billing. createOrder stores the
 * PayInfo, asks the server for an internal order, and launches the Play purchase; processPurchase
 * or processPurchaseWithOrder then pairs the returned Purchase with that internal order and calls
 * submitOrder2 to verify it. When no internal order is available, the ID is already pending, or
 * the submit fails, scheduleReplacement posts replaceOrder after a delay to submit the purchase on
 * its own. The singleton's mutable fields (payInfo, createResponse and the two ID sets) carry
 * state between these calls, so createOrder must run first for the normal submit path.
 */
package unnamed

import androidx.core.os.bundleOf
import com.alrivia.apppay.beans.LhOrder
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.payment.PayManager
import com.alrivia.payment.bean.CreateParams
import com.alrivia.payment.bean.CreateResponse
import com.alrivia.payment.bean.ReplacementParams
import com.alrivia.payment.bean.SubmitParams
import com.alrivia.payment.bean.SubmitResponse
import com.galvotro.alrivia.GalvoTroManager
import com.android.billingclient.api.Purchase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.landevex.elk.ELKEnum.ELKBusinessType
import com.landevex.elk.newelk.ELKUtils
import com.landevex.moduleapi.ApiManager
import org.json.JSONObject

object PayRequestManager {
    private const val TAG = "PayRequestManager"

    /**
     * Not cached: each access calls Logger18.ofDefault() again.
     */
    val logger: Logger18
        get() = Logger18.ofDefault()
    
    /**
     * Google order IDs with a submit or replacement request in flight; both process methods return
     * early for a purchase whose orderId is here, so a redelivered purchase is not sent twice.
     */
    var processedOrderIds = HashSet<String>()
    /**
     * Set by createOrder or updatePayInfo; submit callbacks read it at response time, so they
     * notify whichever PayInfo is current then.
     */
    private var payInfo: PayInfo? = null
    /**
     * Latest successful create response; processPurchase takes it once and clears it, so one
     * create response feeds at most one submit.
     */
    var createResponse: CreateResponse? = null
    /**
     * Internal order IDs already passed to submitOrder2; nothing here removes them, so a later
     * purchase with the same internal ID goes to the replacement path.
     */
    val pendingOrderIds = HashSet<String>()
    fun getPayInfoOrNull(): PayInfo? {
        return payInfo
    }

    fun updatePayInfo(info: PayInfo?) {
        payInfo = info
    }

    /**
     * 日志
     */
    fun logPurchaseEvent(event: PurchaseEvent) {
        // Catches every Throwable, including an uninitialized FirebaseApp or a failing
        // ServiceLocator3 lookup, so analytics errors do not propagate into the payment flow.
        try {

            val context = FirebaseApp.getInstance().applicationContext
            logger.i(TAG, "Send purchase event=$event")
            val analytics = FirebaseAnalytics.getInstance(context)
            analytics.setUserId(ServiceLocator3.get(UserSession::class.java).getGalvoTroId())
            analytics.logEvent(
                "ProductSubscribe", bundleOf(
                    "purchaseId" to event.purchaseId,
                    "amount" to event.amount,
                    "months" to event.months
                )
            )
        } catch (e: Throwable) {
            logger.w(TAG, e)
        }
    }

    /**
     * 创建订单
     */
    internal fun createOrder(payInfo: PayInfo) {
        // Stored first so the success callback and later processPurchase calls see this payment; a
        // later createOrder overwrites it.
        this@PayRequestManager.payInfo = payInfo
        val token = GalvoTroManager.getInstance().token
        // Order type sent to the server: "2" for subscriptions, "0" otherwise.
        val type = if (payInfo.isSub) "2" else "0"
        val createParams = CreateParams(
            payInfo.sid,
            token,
            payInfo.acId,
            payInfo.channel,
            payInfo.ext,
            payInfo.month,
            payInfo.day,
            type
        )
        val paymentApiService = PaymentApiManager.getApiService()
        // Asynchronous: createOrder returns before either callback runs.
        paymentApiService.createOrder(createParams.toMap())
            .compose(RxHelper.handlePayResult())
            .subscribe(object : RxSubscribe<CreateResponse>(false) {
                override fun next(response: CreateResponse) {
                    logger.i(TAG, "create order response: $response")
                    createResponse = response
                    // Both internal order ID and amount must be non-empty before Play Billing is
                    // launched; the amount is later sent with the submit.
                    if (response.orderId.isNotEmpty() && response.orderAmount.isNotEmpty()) {
                        PayManager.setPayConfig(this@PayRequestManager.payInfo)
                        //调起google支付
                        val order = LhOrder(
                            payInfo.googleId,
                            payInfo.planId,
                            payInfo.offerId,
                            response.orderId
                        )
                        // Reads the shared field, not the parameter; the !! throws if
                        // updatePayInfo(null) cleared it before this response.
                        PayManager.launchPurchase(
                            order, this@PayRequestManager.payInfo!!.isSub
                        )
                    } else {
                        ELKUtils.sendErrorElk(
                            43302,
                            response.toString(),
                            ELKBusinessType.PAY
                        )
                        // 122 means the server answered without order ID or amount; 121 below
                        // means the request itself failed, so the callback can tell them apart.
                        payInfo.callback?.onPayFailed(122, "创建内部订单失败")
                    }
                }

                override fun error(e: ExceptionWrapper) {
                    ELKUtils.sendErrorElk(
                        43302,
                        createParams.toString(),
                        ELKBusinessType.PAY,
                        e.message
                    )
                    payInfo.callback?.onPayFailed(121, "创建内部订单失败")
                    LogUtil.debug(TAG, "fail " + e.message)
                }
            })
    }


    /**
     * 提交验证
     */
    private fun submitOrder2(
        payInfo: PayInfo,
        internalOrderId: String,
        internalOrderAmount: String,
        productInfo: String,
        purchase: Purchase,
        ext: String,
        profileId: String
    ) {
        val sid = payInfo.sid
        val acId = ApiManager.getAppApi().userId
        // The package name goes out as the account field and the purchase token as the third-party
        // order ID; a null Play orderId becomes an empty string.
        val payGoogleAccount = purchase.packageName
        val thirdOrderId = purchase.purchaseToken
        val googleOrderId = purchase.orderId ?: ""
        val submitParam = SubmitParams(
            sid,
            acId,
            profileId,
            internalOrderId,
            internalOrderAmount,
            productInfo,
            thirdOrderId,
            payGoogleAccount,
            googleOrderId,
            "USD",
            payInfo.month,
            payInfo.day,
            ext
        )

        //提交订单结束，可以发purchase event了
        val purchaseEvent = PurchaseEvent(payInfo.sid, productInfo, payInfo.month)
        // Marked before sending so purchase updates arriving meanwhile are skipped; on error it
        // stays marked until replaceOrder's response removes it.
        processedOrderIds.add(googleOrderId)
        val paymentApiService = PaymentApiManager.getApiService()
        paymentApiService.submitOrder(submitParam)
            .compose(RxHelper.handlePayResult())
            .subscribe(object : RxSubscribe<SubmitResponse>(false) {
                override fun next(response: SubmitResponse) {
                    processedOrderIds.remove(googleOrderId)
                    LogUtil.debug(TAG, response.toString())
                    // Logged for every server response, accepted code or not.
                    logPurchaseEvent(purchaseEvent)
                    // Both "0" and "-10203" are accepted. Only then is the purchase consumed and
                    // onPaySucceed called.
                    if ("0" == response.payment_code || "-10203" == response.payment_code) {
                        PayManager.consumePurchase(purchase)
                        // Notifies the PayInfo current at response time, which may differ from the
                        // payInfo argument.
                        getPayInfoOrNull()?.callback?.onPaySucceed(purchase)
                    } else {
                        getPayInfoOrNull()?.callback?.onPayFailed(152, "提交验签失败")
                        ELKUtils.sendWarningElk(
                            43304,
                            response.toString(),
                            ELKBusinessType.PAY
                        )
                    }
                }

                override fun error(e: ExceptionWrapper) {
                    // After reporting 151, the purchase is retried through the replacement path,
                    // which reports nothing to the callback.
                    getPayInfoOrNull()?.callback?.onPayFailed(151, "提交验签失败")
                    scheduleReplacement(purchase, productInfo, profileId, ext, purchaseEvent)
                    LogUtil.debug(TAG, "fail " + e.message)
                    ELKUtils.sendInfoElk(
                        43304,
                        submitParam.toString(),
                        ELKBusinessType.PAY,
                        e.message
                    )
                }
            })
    }

    // Retries the purchase as a replacement order after 8 seconds
    private fun scheduleReplacement(
        purchase: Purchase,
        thirdAmount: String,
        lhOrder: String,
        ext: String,
        elk: PurchaseEvent
    ) {
        // Every caller passes product info as thirdAmount and the profile ID as lhOrder; they
        // reach ReplacementParams in that order. Nothing shown cancels the posted task.
        HandlerUtils.postDelayed({
            replaceOrder(
                purchase,
                lhOrder,
                thirdAmount,
                ext,
                elk
            )
        }, 8000L)
    }

    private fun replaceOrder(
        purchase: Purchase,
        lhOrder: String,
        thirdAmount: String,
        ext: String,
        elk: PurchaseEvent
    ) {
        // Only the first product ID is sent; an empty products list makes get(0) throw.
        val productId = purchase.products.get(0)
        val googlePlayToken = purchase.purchaseToken
        val googlePayAccount = purchase.packageName
        val googleOrderId = purchase.orderId ?: ""
        // Taken from the PayInfo current when the retry runs, or empty when none is set.
        val googlePayResultMsg = payInfo?.resultText ?: ""
        // Re-marks the ID, which submitOrder2 may already have added, so process calls are skipped
        // during this request; both callbacks remove it.
        processedOrderIds.add(googleOrderId)
        val replacementParams = ReplacementParams(
            productId, lhOrder, googlePlayToken,
            googlePayAccount, googleOrderId, googlePayResultMsg, thirdAmount, ext
        )
        val paymentApiService = PaymentApiManager.getApiService()
        paymentApiService.replacementOrder(replacementParams).compose(RxHelper.handlePayResult())
            .subscribe(object : RxSubscribe<SubmitResponse>(false) {
                override fun next(response: SubmitResponse) {
                    // Logged on every response; only codes "0" and "-10203" consume the purchase,
                    // others send a warning.
                    logPurchaseEvent(elk)
                    processedOrderIds.remove(googleOrderId)
                    if ("0" != response.payment_code && "-10203" != response.payment_code) {
                        ELKUtils.sendWarningElk(
                            43305,
                            response.toString(),
                            ELKBusinessType.PAY
                        )
                    } else {
                        PayManager.consumePurchase(purchase)
                    }
                }

                // Last step of this chain: no further retry is scheduled and no callback is
                // notified.
                override fun error(e: ExceptionWrapper) {
                    processedOrderIds.remove(googleOrderId)
                    LogUtil.debug(TAG, "fail " + e.message)
                    ELKUtils.sendInfoElk(
                        43305,
                        replacementParams.toString(),
                        ELKBusinessType.PAY,
                        e.message
                    )
                }
            })
    }

    internal fun processPurchase(purchase: Purchase) {
        // Example: a purchase redelivered while submitOrder2's request is pending returns here.
        if (processedOrderIds.contains(purchase.orderId)) {
            LogUtil.debug(TAG, "订单重复处理 " + purchase.orderId)
            return
        }
        val productInfo = purchase.accountIdentifiers?.obfuscatedAccountId
        val profileId = purchase.accountIdentifiers?.obfuscatedProfileId ?: ""
        ELKUtils.sendInfoElk(1111, "productInfo:$productInfo", ELKBusinessType.PAY)
        val productInfo1 = productInfo ?: ""
        val extJson = JSONObject()
        extJson.put("originalJson", purchase.originalJson)
        // With org.json, putting null removes the key, so ext lacks productInfo when the account
        // ID is absent.
        extJson.put("productInfo", productInfo)
        // Without a current PayInfo, sid and month fall back to empty strings.
        val purchaseEvent = PurchaseEvent(
            payInfo?.sid ?: "",
            productInfo1,
            payInfo?.month ?: ""
        )
        // With no internal order to pair with, the purchase goes straight to the delayed
        // replacement path.
        if (createResponse == null || payInfo == null) {
            scheduleReplacement(
                purchase,
                productInfo1,
                profileId,
                extJson.toString(),
                purchaseEvent
            )
            return
        }
        val internalOrderId = createResponse?.orderId ?: ""
        val internalOrderAmount = createResponse?.orderAmount ?: ""
        // Cleared before use. Example: two purchase updates after one createOrder: the first
        // submits, the second finds null and is replaced 8 seconds later.
        createResponse = null
        // An internal ID already submitted is not submitted again; the purchase is retried as a
        // replacement.
        if (pendingOrderIds.contains(internalOrderId)) {
            scheduleReplacement(
                purchase,
                productInfo1,
                profileId,
                extJson.toString(),
                purchaseEvent
            )
            return
        }
        pendingOrderIds.add(internalOrderId)
        submitOrder2(
            payInfo!!,
            internalOrderId,
            internalOrderAmount,
            productInfo1,
            purchase,
            extJson.toString(),
            profileId
        )
    }

    /**
     * Same flow as processPurchase, but the caller supplies the internal order ID and amount, so
     * createResponse is neither needed nor cleared; only a missing PayInfo or an already pending
     * ID diverts to replacement.
     */
    internal fun processPurchaseWithOrder(
        purchase: Purchase,
        orderId: String,
        amount: String
    ) {
        if (processedOrderIds.contains(purchase.orderId)) {
            LogUtil.debug(TAG, "订单重复处理 " + purchase.orderId)
            return
        }
        val productInfo = purchase.accountIdentifiers?.obfuscatedAccountId
        val profileId = purchase.accountIdentifiers?.obfuscatedProfileId ?: ""
        ELKUtils.sendInfoElk(1111, "productInfo:$productInfo", ELKBusinessType.PAY)
        val productInfo1 = productInfo ?: ""
        val extJson = JSONObject()
        extJson.put("originalJson", purchase.originalJson)
        extJson.put("productInfo", productInfo)
        val purchaseEvent = PurchaseEvent(
            payInfo?.sid ?: "",
            productInfo1,
            payInfo?.month ?: ""
        )
        if (payInfo == null) {
            scheduleReplacement(
                purchase,
                productInfo1,
                profileId,
                extJson.toString(),
                purchaseEvent
            )
            return
        }
        if (pendingOrderIds.contains(orderId)) {
            scheduleReplacement(
                purchase,
                productInfo1,
                profileId,
                extJson.toString(),
                purchaseEvent
            )
            return
        }
        pendingOrderIds.add(orderId)
        submitOrder2(
            payInfo!!,
            orderId,
            amount,
            productInfo1,
            purchase,
            extJson.toString(),
            profileId
        )
    }

}
