/*
 * Serves payment-quote entry data as a router-registered TechAuthorityProvider by passing each
 * request straight to PaymentQuoteRepository. It also keeps persisted one-time flags that decide
 * whether default indicators are shown.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.paymentquote

import android.content.Context

import com.evtanix.router.annotation.RouterService

import unnamed.MmkvManager
import unnamed.TechAuthorityProvider
import unnamed.TechCover

@RouterService
class IndicatorDataServiceImpl : TechAuthorityProvider {

    override fun getTechAuthorityInfo(context: Context, type: String, callback: (cover: TechCover?) -> Unit) {
        PaymentQuoteRepository.fetchPaymentQuoteEntryInfo(
            context = context, type = type,
            callback = { callback.invoke(it) }
        )
    }

    /**
     * 是否应该显示默认指标数据
     */
    fun shouldShowDefaultIndicators(type: Int, isHk: Boolean): Boolean {
        // The key joins the type with the isHk flag. Type 3 with isHk false reads
        // "sp_display_default_sub_indicator3false", so the first call returns true and stores
        // false, and later calls return false.
        val key = "sp_display_default_sub_indicator$type$isHk"
        val shouldShow = MmkvManager.getInstance().getDefaultMmkv().getBoolean(key, true)
        if (shouldShow) {
            MmkvManager.getInstance().getDefaultMmkv().putBoolean(key, false)
        }
        return shouldShow
    }

}
