/*
 * Wraps one Advertisement and exposes its icon URL, name, keyword set and browser action as lazily
 * computed, cached properties. Parse failures in the mixed resource are logged and fall back to
 * empty values. Equality covers only the advertisement.
 */
package com.alrivia.business.stocksearch.search.module

import com.alrivia.business.stocksearch.StockSearches
import com.evtanix.plat.ad.idea.Advertisement
import com.evtanix.plat.ad.idea.BrowserAction
import com.evtanix.plat.ad.idea.ImageRes
import com.evtanix.plat.ad.idea.MixedRes

internal data class Module(val advertisement: Advertisement) {


    /**
     * If asMixed throws, the failure is logged once and null is cached, so iconUrl and name become
     * empty strings.
     */
    private val mMixedRes: MixedRes? by lazy {
        try {
            advertisement.res.asMixed()
        } catch (e: Exception) {
            StockSearches.logger().w(TAG, e)
            null
        }
    }

    val iconUrl: String by lazy {
        mMixedRes?.getTypedValue(ImageRes::class.java)?.url ?: ""
    }

    val name: String by lazy {
        mMixedRes?.getTypedValue(String::class.java) ?: ""
    }

    /**
     * The Secondary value is split on commas without trimming, so "a,b,a" gives {a, b} and "a, b"
     * gives {"a", " b"}. Any exception leaves the set empty.
     */
    val keywords: Set<String> by lazy {
        var set: Set<String> = emptySet()
        try {
            mMixedRes?.getTypedValue(String::class.java, "Secondary")?.split(",")?.toSet()
                ?.let { set = it }
        } catch (e: Exception) {
            StockSearches.logger().w(TAG, e)
        }
        set
    }


    /**
     * Unlike the other properties this one has no catch, so a failing asBrowser throws on first
     * access.
     */
    val action: BrowserAction by lazy {
        advertisement.action.asBrowser()
    }

    companion object {
        private const val TAG = "Module"
    }
}
