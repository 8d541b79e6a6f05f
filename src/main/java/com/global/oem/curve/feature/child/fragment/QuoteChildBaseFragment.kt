/*
 * QuoteChildBaseFragment itself only supplies a language-applied context and the proxy inflater.
 * Its companion turns a tab item and stock into the fragment shown for that tab, and for the chart
 * tab it also picks a fragment by market.
 */
package com.global.oem.curve.feature.child.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.global.oem.curve.feature.option.OptionTabFragment
import com.global.oem.curve.tab.TabBean.CompTypes
import com.global.oem.curve.tab.TabBean.TabItem
import unnamed.LanguageUtil
import unnamed.OptionApi
import unnamed.StockModel
import unnamed.TradeMarketUtils
import androidx.fragment.app.getProxyLayoutInflater

class QuoteChildBaseFragment : Fragment() {

    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return this.getProxyLayoutInflater()
    }

    companion object {
        /**
         * Checks run in order, so a market for which isUdcMarket is true gets the crypto chart
         * even if it is also in the primary markets.
         */
        private fun createChartFragment(stockModel: StockModel): Fragment {
            return if (TradeMarketUtils.isUdcMarket(stockModel.market)) {
                ChartChildCryptoFragment()
            } else if (TradeMarketUtils.isInPrimaryMarkets(stockModel.market)) {
                ChartChildConceptIndexFragment()
            } else {
                ChartChildFragment()
            }
        }

        /**
         * Matches tabItem.comp against each CompTypes name as a string; any comp that matches none
         * of the four, including null, falls through to a WebChildFragment built from the tab
         * item.
         */
        fun createTabFragment(tabItem: TabItem, stockModel: StockModel): Fragment {
            if (tabItem.comp == CompTypes.GRADING_CHART.toString()) {
                return createChartFragment(stockModel)
            }

            if (tabItem.comp == CompTypes.TICKS_DETAIL.toString()) {
                return TicksChildFragment()
            }

            if (tabItem.comp == CompTypes.OPTION_DETAIL.toString()) {
                return OptionTabFragment.newInstance(OptionTabFragment.QUOTE_SOURCE)
            }

            if (tabItem.comp == CompTypes.OPTION_CALCULATOR.toString()) {
                // The calculator gets the stock's code and market and a fixed tracking event
                // prefix.
                return OptionApi.createOptionCalculatorFragment(
                    stockModel.code,
                    stockModel.market,
                    eventIdPrefix = "mob_optionpro_calculator_"
                )
            } else {
                return WebChildFragment(tabItem)
            }
        }

    }


}
