/*
 * Adapts the library's multi-chart fragment for the lock screen. It fixes the period to intraday,
 * hides sub-indicators, and uses IntraDayChartFragment as its main chart. It also forwards taps on
 * its root view to the item click listener that the container supplies.
 */
package com.alrivia.business.lockscreen.fragment

import android.os.Bundle
import android.view.View

import com.alrivia.business.lockscreen.APPProvider
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.MainChartFragment
import com.global.oem.curve.feature.quotecurve.MultiChartsFragment
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils

import unnamed.StockModel

internal class ChartFragment(stockModel: StockModel) :
    MultiChartsFragment(ChartPeriod.INTRA_DAY, stockModel) {
    init {
        // Runs on every construction and sets the shared colour flag from the app's
        // green-up/red-down setting.
        ChartColorUtils.isColorInverted = APPProvider.isGreenUpRedDown()
    }

    private var itemClickListener: LockScreenerFragment.ItemClickListener? = null

    override fun isShowSubIndicators(): Boolean {
        return false
    }
    override fun createMainChartFragment(): MainChartFragment {
        return IntraDayChartFragment(stockModel, period, this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning false leaves touches unconsumed, so the click listener below still fires.
        view.setOnTouchListener { v, event -> false }
        view.setOnClickListener {
            itemClickListener?.onClick()
        }
    }

    fun setItemClickListener(itemClickListener: LockScreenerFragment.ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Used when the system recreates the fragment; that copy has an empty stock and no listener.
     */
    constructor() : this(StockModel("", ""))
}
