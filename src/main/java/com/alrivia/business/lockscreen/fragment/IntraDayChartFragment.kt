/*
 * Simplified intraday main chart for the lock screen. It turns off the crosshair, applies the low
 * chart height and draws an area line. It also hides the chart-options icon and shows no overlap
 * indicators. ChartFragment creates it with its stock, period and parent.
 */
package com.alrivia.business.lockscreen.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.global.oem.curve.config.MainChartHeight
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.MultiChartsFragment
import com.global.oem.curve.feature.quotecurve.QuoteIntraDayFragment
import com.global.oem.curve.feature.quotecurve.indicator.Indicator

import unnamed.StockModel

internal class IntraDayChartFragment(
    stockModel: StockModel,
    period: ChartPeriod,
    multiChartsFragment: MultiChartsFragment
) : QuoteIntraDayFragment(stockModel, period, multiChartsFragment) {

  init {
    showCrosshair = false
  }

  override fun applyHeightConfig() {
    // Replaces the base height with the LOW dimension; nothing changes if the layout has no params
    // yet.
    viewBinding.mainChartLayout.layoutParams?.height =
      resources.getDimensionPixelSize(MainChartHeight.LOW.heightDimenId)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set after super.onCreate, so the curve view model is already available; this forces an area
    // line instead of the default type.
    curveViewModel.lineTypeLiveData.value = ChartLineType.AREA
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding.chartOptionImg.visibility = View.GONE
  }

  /**
   * An empty list means no indicators are drawn over the price line.
   */
  override fun fillOverlapIndicators(): List<Indicator> = listOf()

  /**
   * Used when the system recreates the fragment; it builds a fresh parent ChartFragment with an
   * empty stock.
   */
  constructor() : this(StockModel("", ""), ChartPeriod.INTRA_DAY, ChartFragment())
}
