/*
 * Handles the entry-info response and, on success or failure, gives the caller the TechCover that
 * PaymentQuoteRepository builds from its current cache.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.paymentquote

import android.content.Context

import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe

import unnamed.TechCover

class PaymentQuoteEntryInfoSubscriber(
    private val callback: (cover: TechCover?) -> Unit,
    private val context: Context,
    private val type: String
) : RxSubscribe<PaymentQuoteEntryInfoResult?>(false) {

    override fun error(wrapper: ExceptionWrapper) {
        PaymentQuoteRepository.logger.e("PaymentQuoteRepository", "fetchPaymentQuoteEntryInfo", wrapper)
        // On error the cached list and isRequested stay unchanged. The caller still gets the
        // product defaults merged with any earlier list, and the next fetch tries the network
        // again.
        callback(PaymentQuoteRepository.getEntryInfoCache(context, type))
    }

    override fun next(data: PaymentQuoteEntryInfoResult?) {
        PaymentQuoteRepository.logger.d("PaymentQuoteRepository", "fetchPaymentQuoteEntryInfo data=$data")
        // A null body clears the cached list but still marks the request as done. Later fetches
        // then return only the local defaults.
        PaymentQuoteRepository.entryInfos = data?.PaymentQuoteEntryInfo
        callback(PaymentQuoteRepository.getEntryInfoCache(context, type))
        PaymentQuoteRepository.isRequested = true
    }
}
