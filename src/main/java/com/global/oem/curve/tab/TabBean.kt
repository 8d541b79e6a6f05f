/*
 * Models a tab configuration made of tab groups, each holding tabs that can nest secondary tabs
 * and carry web-view settings, plus enums for component kinds and localized tab names. TabItem
 * turns its title into display text by matching the title string to a TabName constant name and
 * loading that constant's string resource through the app context.
 */
package com.global.oem.curve.tab

import androidx.annotation.Keep

import com.zenvivo.android.b2c.libandroid.wvb_curve.R

import unnamed.AppContext

@Keep
data class TabBean(
    val data: List<TabList>?,
) {
    @Keep
    data class TabList(val type: String? = null, val tabs: List<TabItem>? = null)

    @Keep
    data class TabItem(
        val title: String?,
        val id: Int?,
        val comp: String?,
        val secondary: List<TabItem>?,
        val webView: Webview?,
        val stat: String?,
        val event: String?,
    ) {

        /** Localized text for [title], or null when it is not a known [TabName]. */
        val titleString: String? get() =
            try {
                // valueOf needs an exact, case-sensitive match on the constant name, so a title of
                // "Deals" yields the highlights string, while a null title becomes an empty string
                // and throws.
                AppContext.getAppContext().getString(TabName.valueOf(title ?: "").textId)
            } catch (e: Throwable) {
                // An unknown name, or any other failure, gives null instead of propagating.
                null
            }
    }

    @Keep
    data class Webview(val url: String?, val params: Array<String>?, val routerString: String?)

    @Keep
    enum class CompTypes(val text: String) {
        PEER_CHART("PeerChart"),
        GRADING_CHART("GradingChart"),
        WEBVIEW("Webview"),
        CONSTITUENT_STOCKLIST("ConstituentStockList"),
        TICKS_DETAIL("TicksDetail"),
        OPTION_CALCULATOR("OptionCalculator"),
        OPTION_DETAIL("OptionDetail"),
        ;

        /**
         * String templates and concatenation give "Webview" here, not the constant name "WEBVIEW".
         */
        override fun toString(): String = text
    }

    /**
     * Constant names double as the title keys that titleString looks up, so renaming a constant
     * stops it matching its title.
     */
    @Keep
    enum class TabName(val textId: Int) {
        Chart(R.string.global_proquote_tab_chart),
        Community(R.string.global_proquote_tab_community),

        Company(R.string.global_proquote_tab_company),
        Analysis(R.string.global_proquote_tab_analysis),
        Deals(R.string.global_proquote_tab_highlights),
        Profile(R.string.global_proquote_tab_company_profile),
        Financials(R.string.global_proquote_tab_company_Financial),
        Filings(R.string.global_proquote_tab_news_filings),
        News(R.string.global_proquote_tab_news_news),
        Holdings(R.string.global_proquote_tab_company_holding),
        Constituent(R.string.global_industry_tabname_constituent),

        Ticks(R.string.global_proquote_tab_ticks),

        Option(R.string.global_option_Option),
        OptionChain(R.string.global_option_tab_title),

        BasicInfo(R.string.global_crypto_tab_basicinfo),
        Investors(R.string.global_crypto_tab_investors),
        Calculator(R.string.global_Calculator)
    }
}
