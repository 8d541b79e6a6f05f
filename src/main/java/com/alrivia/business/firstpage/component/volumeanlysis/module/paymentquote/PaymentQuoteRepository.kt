/*
 * Keeps the entry-info list in process-wide state and builds TechCover values for a product type.
 * fetchPaymentQuoteEntryInfo goes to the network until a response succeeds.
 * PaymentQuoteEntryInfoSubscriber then stores the list in entryInfos and sets isRequested, after
 * which calls are answered from the cache alone. getEntryInfoCache starts from the product's local
 * defaults and overlays the online fields of the matching entry.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.paymentquote

import android.content.Context

import com.alrivia.business.global.service.ProductType
import com.alrivia.business.httpService.HttpServiceManager
import com.alrivia.lib_http.work.RxHelper

import unnamed.Logger18
import unnamed.SkinResourceHelper
import unnamed.TechCover

internal object PaymentQuoteRepository {
    private const val TAG = "PaymentQuoteRepository"
    /**
     * Set only by the subscriber after a successful response, so a failed request is retried on
     * the next fetch.
     */
    internal var isRequested: Boolean = false
    internal var entryInfos: List<PaymentQuoteEntryInfoResult.EntryInfo>? = null

    /**
     * This is a getter, so each access calls Logger18.ofDefault() again.
     */
    internal val logger: Logger18
        get() = Logger18.ofDefault()

    internal fun getEntryInfoCache(context: Context, type: String): TechCover? {
        val techCover = getTechInfoDefault(context, type)
        logger.d(TAG, "getEntryInfoCache type=$type techInfoDefault=$techCover")
        // Without local defaults the online entry is ignored, even if one matches, and the caller
        // gets null.
        if (techCover == null) return null
        val productType = ProductType.of(type).asProduct()
        // Only the first entry whose productid equals the product's id is used. With no match, or
        // no cached list, the defaults come back unchanged.
        entryInfos?.firstOrNull { it.productid == productType.id }?.also {
            logger.d(TAG, "getEntryInfoCache entryInfos append it=$it")
            techCover?.apply {
                onlineSubscriptNum = it.number
                onlineIconUrl = it.iconUrl
                onlineContent = it.content
                onlineJumpUrl = it.url.url
                onlineFaqUrl = it.faqurl.url
            }
        }
        return techCover
    }

    private fun getTechInfoDefault(context: Context, type: String): TechCover? {
        // Any exception while resolving the type, its drawables or its label is logged as a
        // warning and turns into a null result.
        try {
            val productType = ProductType.of(type)
            val iconRes = SkinResourceHelper.getSkinDrawableRes(context, productType.iconRes)
            val backgroundRes = SkinResourceHelper.getSkinDrawableRes(context, productType.backgroundRes)
            return TechCover(
                iconRes = iconRes,
                backgroundRes = backgroundRes,
                purchaseJumpUrl = productType.purchaseUrl,
                content = productType.label.asString(context),
            )
        } catch (e: Exception) {
            logger.w(TAG, e)
        }
        return null
    }

    /**
     * 获取新手引导技术指标信息
     */
    fun fetchPaymentQuoteEntryInfo(
        context: Context,
        type: String, callback: (cover: TechCover?) -> Unit
    ) {
        logger.d(TAG, "fetchPaymentQuoteEntryInfo type=$type isRequested=$isRequested")
        // Calls made before the first response arrives each start their own request, because the
        // flag is still false.
        if (isRequested) {
            callback(getEntryInfoCache(context, type))
        } else {
            HttpServiceManager.getPaymentQuoteService()
                .getPaymentQuoteEntryInfo()
                .compose(RxHelper.handleResult())
                .subscribe(
                    PaymentQuoteEntryInfoSubscriber(
                        callback = callback, context = context, type = type
                    )
                )
        }
    }
}
