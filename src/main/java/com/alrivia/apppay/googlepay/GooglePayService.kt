/*
 * Wraps the Google Play Billing client to buy one-time products, start subscriptions, query prices
 * and process purchases, reporting results through the pay and consume callbacks. Both buy and
 * subscribe record the product id in one of two sets, fetch ProductDetails into a shared cache
 * when it is missing, and then launch the billing flow. Purchases arrive through
 * onPurchasesUpdated, or through queryPurchases once setup succeeds, and pass to processPurchase.
 * handlePurchase later uses the two sets to choose between acknowledging and consuming. Most entry
 * points need a ready client; otherwise they start a connection and return without retrying.
 */
package com.alrivia.apppay.googlepay

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alrivia.apppay.beans.GoogleProduct
import com.alrivia.apppay.beans.LhOrder
import com.alrivia.apppay.beans.PriceBean
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import org.json.JSONObject
import unnamed.BasePayService
import unnamed.ConsumeCallback
import unnamed.GsonUtil2
import unnamed.PayCallback
import unnamed.PriceCallback

class GooglePayService(val context: Context, payCallback: PayCallback, consumeCallback: ConsumeCallback) :
    BasePayService(payCallback, consumeCallback), PurchasesUpdatedListener {

    /**
     * One client per service, with this class as its PurchasesUpdatedListener, so every completed
     * billing flow lands in onPurchasesUpdated.
     */
    private var billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()
    /**
     * ProductDetails cache keyed by product id, shared by buy, subscribe and queryPrice; each
     * query overwrites the entries for the ids it returns.
     */
    private val productDetailsMap = HashMap<String, ProductDetails>()
    /**
     * Ids last passed to subscribe; handlePurchase skips consuming purchases of these.
     */
    private val subscriptionProductIds = HashSet<String>()
    /**
     * Ids last passed to buy; handlePurchase skips acknowledging purchases of these.
     */
    private val inAppProductIds = HashSet<String>()
    /**
     * A single listener instance is reused for every startConnection call in this class.
     */
    private val billingSetupListener = BillingSetupListener(payCallback, this)

    /**
     * Setup listener that, on a successful connection, runs queryPurchases so purchases finished
     * while disconnected are picked up; a lost connection is only handled when a later call finds
     * the client not ready.
     */
    class BillingSetupListener(private val payCallback: PayCallback, private val service: GooglePayService) :
        BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            payCallback.logInfo("GooglePayService", "onBillingSetupFinished ->${service.toResultMap(billingResult)}")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                service.queryPurchases()
            }
        }

        override fun onBillingServiceDisconnected() {
        }
    }

    /**
     * The reason argument is ignored; reconnecting just starts the connection with the shared
     * setup listener.
     */
    override fun reconnect(reason: String?) {
        billingClient.startConnection(billingSetupListener)
    }

    override fun disconnect() {
        billingClient.endConnection()
    }

    /**
     * Starts a one-time purchase, using cached ProductDetails when present and otherwise querying
     * INAPP details first and launching from the query callback.
     */
    override fun buy(activity: Activity, order: LhOrder) {
        val productId = order.productId
        // Moving the id between the sets makes a later handlePurchase consume this product rather
        // than acknowledge it, even if it was earlier subscribed.
        subscriptionProductIds.remove(productId)
        inAppProductIds.add(productId)
        // When the client is not ready, the order is dropped after starting a connection; a
        // successful setup runs queryPurchases, not this purchase, so the caller must call buy
        // again.
        if (!billingClient.isReady) {
            payCallback.logError(171, "支付服务未准备好.")
            billingClient.startConnection(billingSetupListener)
            return
        }
        if (productDetailsMap.containsKey(productId)) {
            realStartPaySingleBuy(activity, productDetailsMap[productId], order)
        } else {
            // The callback runs even when the query fails, so a missing id reaches
            // realStartPaySingleBuy as null and is reported there with code 143.
            queryProductDetails(false, order) {
                realStartPaySingleBuy(activity, productDetailsMap[productId], order)
            }
        }
    }

    /**
     * Launches the flow for a one-time product; a launch that does not return OK is reported
     * through onPayFailed with code 172, while the purchase outcome itself comes later through
     * onPurchasesUpdated.
     */
    private fun realStartPaySingleBuy(
        activity: Activity,
        productDetails: ProductDetails?, order: LhOrder,
    ) {
        if (productDetails == null) {
            payCallback.logError(143, "传入的产品id不存在")
            return
        }
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )
        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedProfileId(order.toOrderInfo())
        val priceDetail = productDetails.oneTimePurchaseOfferDetails?.formattedPrice
        priceDetail?.let {
            billingFlowParamsBuilder.setObfuscatedAccountId(priceDetail)
        }
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build())
        payCallback.logInfo(
            GooglePayService::class.java.simpleName,
            "launchBillingFlow result-> ${billingResult.responseCode} ${billingResult.debugMessage}"
        )
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            payCallback.onPayFailed(
                172,
                billingResult.debugMessage,
                toResultMap(billingResult)
            )
        }
    }

    /**
     * Mirror of buy for subscriptions: the id moves into the subscription set so handlePurchase
     * acknowledges instead of consuming, and SUBS details are queried when not cached.
     */
    override fun subscribe(activity: Activity, order: LhOrder) {
        val productId = order.productId
        inAppProductIds.remove(productId)
        subscriptionProductIds.add(productId)
        if (!billingClient.isReady) {
            payCallback.logError(171, "支付服务还没连接")
            billingClient.startConnection(billingSetupListener)
            return
        }
        if (productDetailsMap.containsKey(productId)) {
            realStartSubPay(activity, productDetailsMap[productId], order)
        } else {
            queryProductDetails(true, order) {
                realStartSubPay(activity, productDetailsMap[productId], order)
            }
        }
    }

    /**
     * Picks the subscription offer matching the order's planId and offerId by reading the offer
     * list out of the ProductDetails string form, then launches with that offer token; any parse
     * failure or missing match falls back to launchSubscriptionByOfferToken.
     */
    private fun realStartSubPay(
        activity: Activity,
        productDetails: ProductDetails?, order: LhOrder,
    ) {
        //需要订阅的方案id basePlanId 和 offerId,据此筛选
        val basePlanId = order.planId
        val offerId = order.offerId
        payCallback.logInfo(
            GooglePayService::class.java.simpleName,
            "realStartSubPay basePlanId:$basePlanId  product:$productDetails"
        )

        if (productDetails == null) {
            payCallback.logError(143, "传入的产品id不存在")
            return
        }
        try {
            val productStr = productDetails.toString()
            //google api log 私有类，因此需要截取该字段
            val info = productStr.split(", parsedJson=")[1].split(", productId=")[0]
            payCallback.logInfo(GooglePayService::class.java.simpleName, "info $info")
            val gson = JSONObject(info)
            val offerDetail = gson.optJSONArray("subscriptionOfferDetails")
            // A missing subscriptionOfferDetails array is passed on as the string "{}".
            val products =
                GsonUtil2.fromJsonToList(
                    offerDetail?.toString() ?: "{}",
                    GoogleProduct::class.java
                )
            // With an offerId, both ids must match; with no offerId and a single entry, that entry
            // is taken whatever its basePlanId; otherwise the entry for the base plan with an
            // empty offerId is chosen. Example: planId "monthly", offerId empty, two entries
            // ("monthly", none) and ("monthly", "trial") picks the first.
            val product = if (!TextUtils.isEmpty(offerId)) {
                products.firstOrNull { it.basePlanId == basePlanId && it.offerId == offerId }
            } else if (products.size == 1) {
                products[0]
            } else {
                products.firstOrNull { it.basePlanId == basePlanId && TextUtils.isEmpty(it.offerId) }
            }
            if (product == null) {//无法从google缓存数据中顺利解析到匹配offer
                payCallback.logInfo(GooglePayService::class.java.simpleName, "chosen product $product")
                launchSubscriptionByOfferToken(activity, productDetails, order)
                return
            } else {
                // Recurrence mode 1 is infinite recurring and 2 is finite recurring, so a plain
                // base plan shows its ongoing price and an offer shows its first limited-time
                // phase; if no phase matches, product.price keeps its parsed value.
                val phases = if (TextUtils.isEmpty(offerId)) {
                    product.pricingPhases.firstOrNull { it.recurrenceMode == 1 }
                } else {
                    product.pricingPhases.firstOrNull { it.recurrenceMode == 2 }
                }
                phases?.let {
                    product.price = phases.formattedPrice
                }
            }
            payCallback.logInfo(GooglePayService::class.java.simpleName, "chosen product$product")
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(product.offerIdToken)
                    .build()
            )
            val billingFlowParamsSetProfileBuilder = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedProfileId(order.toOrderInfo())
            product.price?.let {
                billingFlowParamsSetProfileBuilder.setObfuscatedAccountId(it)
            }
            // Launch the billing flow
            val billingResult = billingClient.launchBillingFlow(activity, billingFlowParamsSetProfileBuilder.build())
            payCallback.logInfo(
                GooglePayService::class.java.simpleName,
                "launchBillingFlow result-> ${billingResult.responseCode} ${billingResult.debugMessage}"
            )
            // Only the launch result is checked here; purchase results come later through
            // onPurchasesUpdated.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                payCallback.onPayFailed(
                    172,
                    billingResult.debugMessage,
                    toResultMap(billingResult)
                )
            }
        } catch (e: Exception) {
            // Any exception from string parsing, JSON or list conversion ends up here and uses the
            // token-based fallback.
            payCallback.logInfo("GooglePayService", "解析product原始数据失败，采取降级措施")
            launchSubscriptionByOfferToken(activity, productDetails, order)
            return
        }
    }

    /**
     * Fallback offer selection that uses the library's own subscriptionOfferDetails and matches
     * ids against offerTags, not against basePlanId or offerId fields; no price is attached to
     * this flow.
     */
    private fun launchSubscriptionByOfferToken(
        activity: Activity,
        productDetails: ProductDetails,
        order: LhOrder,
    ) {
        val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
        if (subscriptionOfferDetails.isNullOrEmpty()) {
            payCallback.logError(143, "获取产品offerToken失败：无可用产品信息")
            return
        }
        val basePlanId = order.planId
        val offerId = order.offerId
        val productOfferToken =
            if (TextUtils.isEmpty(offerId)) {//只指定了basePlanId，按basePlanId匹配offerTags
                subscriptionOfferDetails.firstOrNull {
                    it.offerTags.contains(basePlanId)
                }?.offerToken
            } else {
                subscriptionOfferDetails.firstOrNull {
                    it.offerTags.contains(basePlanId) && it.offerTags.contains(offerId)
                }?.offerToken
            }
        // A failed match is only logged with code 143; onPayFailed is not called.
        if (productOfferToken == null) {
            payCallback.logError(143, "获取产品offerToken失败：basePlanId&offerId无法匹配")
            return
        }

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(productOfferToken)
                .build()
        )

        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedProfileId(order.toOrderInfo())

        // Launch the billing flow
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build())
        payCallback.logInfo(
            GooglePayService::class.java.simpleName,
            "launchBillingFlow result-> ${billingResult.responseCode} ${billingResult.debugMessage}"
        )
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            payCallback.onPayFailed(
                172,
                billingResult.debugMessage,
                toResultMap(billingResult)
            )
        }
    }


    //查询价格
    override fun queryPrice(activity: Activity, order: LhOrder, callback: PriceCallback) {
        // Always queries fresh details, even when cached, and checks neither client readiness nor
        // an empty product id; in those cases the callback may never run.
        queryProductDetails(order.isSub, order) {
            val productDetails = productDetailsMap[order.productId]
            if (productDetails == null) {
                callback.onGetPrices(111, "查询商品失败")
                return@queryProductDetails
            }
            // Subscriptions return code 0 with a JSON list of token, tags and pricing phases for
            // every offer; one-time products return code 0 with the formatted price string; any
            // missing data returns 111.
            if (order.isSub) {
                val list = productDetails.subscriptionOfferDetails?.map {
                    PriceBean(it.offerToken, it.offerTags, it.pricingPhases)
                }
                if (list == null) {
                    callback.onGetPrices(111, "查询商品失败")
                    return@queryProductDetails
                }
                callback.onGetPrices(0, GsonUtil2.toJson(list))
            } else {
                val formattedPrice = productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                if (formattedPrice == null) {
                    callback.onGetPrices(111, "查询商品失败")
                    return@queryProductDetails
                }
                callback.onGetPrices(0, formattedPrice)
            }
        }
    }

    /**
     * Queries one product of the given type, stores all returned details in the cache and then
     * invokes function whether or not the query succeeded; an empty id returns early and function
     * is not called.
     */
    private fun queryProductDetails(isSubscription: Boolean, order: LhOrder, function: () -> Unit) {
        val productId = order.productId
        if (TextUtils.isEmpty(productId)) {
            payCallback.logError(143, "传入的产品id不能为空")
            return
        }
        val productType = if (isSubscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
        // queryProductDetailsAsync source product data
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                )
            )
            .build()
        // A failed query is only reported through onPayInfo; productList is then empty, so the
        // cache is unchanged before function runs.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                payCallback.onPayInfo("GooglePayService", "商品查询失败", billingResult.debugMessage)
            } else {
                payCallback.onPayInfo(
                    "GooglePayService",
                    "商品单查询成功 ${productList.size}",
                    billingResult.debugMessage
                )
            }

            for (product in productList) {
                productDetailsMap[product.productId] = product

            }
            function.invoke()
        }
    }

    /**
     * Fetches owned INAPP and SUBS purchases with one shared listener, so processPurchase runs for
     * each purchase from both answers in whichever order they arrive.
     */
    override fun queryPurchases() {
        if (!billingClient.isReady) {
            payCallback.onPayInfo("GooglePayService", "queryPurchase", "支付服务还没连接")
            // After setup succeeds, BillingSetupListener calls this method again, so the query
            // resumes once connected.
            billingClient.startConnection(billingSetupListener)
            return
        }
        val queryInAppPurchases = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()


        val querySubPurchases = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        val listener = PurchasesResponseListener { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchases) {
                    processPurchase(purchase)
                }
            } else {
                payCallback.logInfo(
                    "GooglePayService",
                    "queryPurchasesAsync error code:${result.responseCode} msg:${result.debugMessage}"
                )
            }
        }
        billingClient.queryPurchasesAsync(queryInAppPurchases, listener)
        billingClient.queryPurchasesAsync(querySubPurchases, listener)
    }


    //尝试确认或者消耗
    override fun handlePurchase(purchase: Purchase) {
        // Decides from the first product id only. Example: an id from buy is consumed only, an id
        // from subscribe is acknowledged only, and an id in neither set, such as one restored
        // after a restart, is both acknowledged and consumed.
        if (!inAppProductIds.contains(purchase.products[0])) {
            acknowledgePurchase(purchase)
        }
        if (!subscriptionProductIds.contains(purchase.products[0])) {
            consumePurchase(purchase)
        }
    }

    /**
     * Consumes by purchase token; failures pass the token, response code and message to
     * onConsumeFailed.
     */
    private fun consumePurchase(purchase: Purchase) {
        val purchaseToken = purchase.purchaseToken
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        billingClient.consumeAsync(consumeParams) { billingResult: BillingResult, s: String ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Success is reported through the same onConsumeSucceed used by acknowledgement.
                consumeCallback.onConsumeSucceed(purchase)
            } else {
                consumeCallback.onConsumeFailed(purchaseToken, billingResult.responseCode, billingResult.debugMessage)
            }
        }

    }

    private fun acknowledgePurchase(purchase: Purchase) {
        // An already acknowledged purchase returns without calling either consume callback.
        if (purchase.isAcknowledged) {
            return
        }
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // Acknowledgement success and failure are reported through the same consume callbacks used
        // by consumePurchase.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult: BillingResult ->
            payCallback.logInfo(
                "GooglePayService",
                "onAcknowledgePurchaseResponse ${billingResult.responseCode} ${billingResult.debugMessage}"
            )
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                consumeCallback.onConsumeSucceed(purchase)
            } else {
                consumeCallback.onConsumeFailed(
                    purchase.purchaseToken,
                    billingResult.responseCode,
                    billingResult.debugMessage
                )
            }
        }
    }

    /**
     * Receives the outcome of every launched billing flow; an OK result with a null purchase list
     * matches none of the first three branches and is reported as failure 142.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                processPurchase(purchase)
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            payCallback.logError(
                144,
                billingResult.debugMessage
            )
        } else if (responseCode == BillingClient.BillingResponseCode.ERROR) {
            payCallback.onPayFailed(
                141,
                billingResult.debugMessage,
                toResultMap(billingResult)
            )
        } else {
            // Handle any other error codes.
            payCallback.onPayFailed(
                142,
                billingResult.debugMessage,
                toResultMap(billingResult)
            )
        }
    }

    /**
     * Reports purchased and unacknowledged purchases through logPurchase, acknowledged ones only
     * as a log line, pending ones as failure 145 and any other state as failure 146, each failure
     * carrying purchaseToMap as extra data.
     */
    private fun processPurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                if (!purchase.isAcknowledged) {
                    payCallback.logPurchase(purchase)
                } else {
                    payCallback.logInfo("GooglePayService", "purchased but not acknowledged $purchase")
                }
            }

            Purchase.PurchaseState.PENDING -> {
                payCallback.onPayFailed(
                    145,
                    "订单挂起，详细见ext",
                    purchaseToMap(purchase)
                )
            }

            else -> {
                payCallback.onPayFailed(
                    146,
                    "未知错误，详细见ext",
                    purchaseToMap(purchase)
                )
            }
        }
    }

    /**
     * Extra-data map passed to onPayFailed, holding the response code as a string and the debug
     * message.
     */
    private fun toResultMap(billingResult: BillingResult): HashMap<String, String> {
        return hashMapOf(
            "responseCode" to billingResult.responseCode.toString(),
            "debugMessage" to billingResult.debugMessage
        )
    }

    /**
     * A null orderId becomes an empty string so the map holds only non-null strings; time and
     * quantity are converted to text.
     */
    private fun purchaseToMap(purchase: Purchase): HashMap<String, String> {
        return hashMapOf(
            "orderId" to (purchase.orderId ?: ""),
            "purchaseToken" to purchase.purchaseToken,
            "developerPayload" to (purchase.developerPayload),
            "purchaseTime" to "${purchase.purchaseTime}",
            "quantity" to "${purchase.quantity}",
            "originalJson" to (purchase.originalJson)
        )
    }

    companion object
}
