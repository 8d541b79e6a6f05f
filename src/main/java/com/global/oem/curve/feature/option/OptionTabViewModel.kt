/*
 * Holds the option tab's state: page type, selected tab index and a CurveViewModel reference from
 * which code, market, symbol and source are derived. Those values build the analysis URL and the
 * analytics event names, so curveViewModel must be assigned before any getter runs or lateinit
 * throws. forFragment scopes one instance to a fragment, while sharedOf fetches the one already
 * held higher in the fragment hierarchy.
 */
package com.global.oem.curve.feature.option

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.service.CurveServiceProvider
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider

class OptionTabViewModel : ViewModel() {

    companion object {
        @JvmStatic
        fun forFragment(fragment: Fragment) = ViewModelProvider(fragment).get(OptionTabViewModel::class.java)

        // Resolves the instance shared with the parent fragment chain
        @JvmStatic
        fun sharedOf(fragment: Fragment): OptionTabViewModel = ViewModelProvider(
            fragment.viewModelStore, object : ViewModelProvider.Factory {
                // When the fragment's own store lacks the instance, sharedOf recurses into the
                // parent, whose store is checked under the same default key that forFragment uses;
                // the found instance is then stored in the child too, and a top-level fragment
                // with no match throws.
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    fragment.parentFragment?.let { sharedOf(it) }?.let { modelClass.cast(it)!! }
                        ?: throw UnsupportedOperationException("Cannot find the value of type:$modelClass from fragment:$fragment")
            }
        ).get(OptionTabViewModel::class.java)
    }

    /**
     * 0 marks the option type and 1 the stock type; any other value is neither.
     */
    var pageType = 0
    lateinit var curveViewModel: CurveViewModel

    val tabIndexLiveData = MutableLiveData(0)

    /**
     * Example: a lite option page yields the "optionAnalysis" URL followed by
     * "&code=<underlyingCode>&market=<underlyingMarket>&from=optionLite"; values are appended
     * without URL encoding.
     */
    val analysisUrl: String
        get() {
            val append = StringBuilder().apply {
                append("&code=")
                append(getCode())
                append("&market=")
                append(getMarket())
                append("&from=")
                append(getSource())
            }.toString()
            return CurveServiceProvider.getUrlByKey("optionAnalysis") + append
        }

    /**
     * For an option the underlying's fields are used, otherwise the stock's own.
     */
    fun getCode() = if (curveViewModel.isOption()) curveViewModel.underlyingCode else curveViewModel.stockCode
    fun getMarket() = if (curveViewModel.isOption()) curveViewModel.underlyingMarket else curveViewModel.marketCode
    fun getSymbol() = if (curveViewModel.isOption()) curveViewModel.underlyingName else curveViewModel.stockName
    /**
     * Lite is checked before vertical; a page that is neither always gives "optionChain", option
     * or not.
     */
    fun getSource(): String = if (curveViewModel.isLite()) {
        if (curveViewModel.isOption()) {
            "optionLite"
        } else {
            "stockLite"
        }
    } else if (curveViewModel.isVertical()) {
        if (curveViewModel.isOption()) "optionPro" else "stockPro"
    } else {
        "optionChain"
    }

    /**
     * For option quotes any pageType other than 0 takes the lite chain prefix; for other quotes
     * pageType 0, 1 and the rest each get their own prefix.
     */
    val eventPrefix: String
        get() = if (curveViewModel.isOption()) {
            if (isOptionType) {
                "mob_optionpro_optionchaindetails_"
            } else {
                "mob_optionlite_optionchain_"
            }
        } else {
            if (isOptionType) {
                "mob_proquote_optionchaindetails_"
            } else if (isStockType) {
                "mob_liQuotes_optionchaindetails_"
            } else {
                "mob_optionlite_optionchaindetails_"
            }
        }

    val isStockType: Boolean
        get() = pageType == 1

    val isOptionType: Boolean
        get() = pageType == 0

    fun trackAction(actionId: String, map: Map<String, String>? = null) {
        // Example: pageType 1 for a non-option quote and action "analysis" gives
        // "mob_liQuotes_optionchaindetails_analysis".
        val eventName = eventPrefix + actionId
        // The optional map is passed through unchanged and is null by default.
        BusinessTransferProvider.captureEvent(eventName, 0, map)
    }
}
