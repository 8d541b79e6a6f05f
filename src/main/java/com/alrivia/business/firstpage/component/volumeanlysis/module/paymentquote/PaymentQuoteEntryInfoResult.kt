/*
 * Holds the parsed entry-info response: a list of entries, each linking a productid to display
 * text, an icon, a badge number and two link objects. The repository matches entries to products
 * by productid.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.paymentquote

import androidx.annotation.Keep

@Keep
data class PaymentQuoteEntryInfoResult(
    val PaymentQuoteEntryInfo: List<EntryInfo>,
) {
    data class EntryInfo(
        val productid: String,
        val name: String,
        val content: String,
        val contentmultilang: String,
        val icon: String,
        val number: Int,
        val url: UrlObject,
        val faqurl: UrlObject,
        val id: Int,
        val data_id: Int,
        val data_code: String,
        val priority: Int,
        val key: String,
    ) {
        data class UrlObject(val url: String, val open_type: String)

        val iconUrl: String
            get() = icon.let {
                var h = it
                if (!h.startsWith("https:", ignoreCase = true)) {
                    h = "https:$h"
                }
                h
            }
    }
}
