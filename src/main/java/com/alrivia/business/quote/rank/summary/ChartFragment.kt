/*
 * Shows one stock's change-rate line chart inside a summary item. The inflated view is kept
 * through a soft reference and reused on later onCreateView calls. Trend data from the shared
 * quote view model is drawn while the fragment is at least resumed. Once the first data has
 * arrived, updates are skipped while the enclosing item view reports scrolling.
 */
package com.alrivia.business.quote.rank.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.lifecycle.activeAtLeast
import com.alrivia.business.firstpage.UsStockItemView
import com.alrivia.business.quote.rank.removeFromParent
import com.alrivia.business.quote.ranking.R
import com.alrivia.business.quotechart.chart.SimpleChartView
import java.lang.ref.Reference
import java.lang.ref.SoftReference

internal class ChartFragment : BaseFragment(R.layout.rank_summary_fragment_chart) {
    private val viewModel get() = ItemViewModel.of(this)

    /**
     * Mirrors the parent item view's scrolling state; true blocks chart updates.
     */
    private var lock: Boolean = false
    private var hasLoadDataFirst = false

    private var viewRef: Reference<View>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A reused view is detached from its old parent first, because a view can have only one
        // parent.
        return viewRef?.get()?.also { it.removeFromParent() } ?: super.onCreateView(inflater, container, savedInstanceState).also { viewRef = SoftReference(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewRef?.clear()
        viewRef = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val requireView = requireView()
        // With no enclosing UsStockItemView, lock stays false and updates are never blocked.
        requireView.findTypedParent(UsStockItemView::class.java)?.liveIsScrolling
                ?.observe(viewLifecycleOwner) { isScrolling ->
                    lock = isScrolling
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SimpleChartView>(R.id.chart_view).apply {
            setDrawShadow(false)
            setAxisMaximum(X_AXIS_MAX)
        }.also { chartView ->
            RankQuoteDataViewModel.of(this).trendLiveData
                    ?.activeAtLeast(Lifecycle.State.RESUMED)
                    ?.observe(viewLifecycleOwner) {
                        // The first emission always passes, so the chart is drawn once even while
                        // scrolling.
                        if (lock && hasLoadDataFirst) {
                            //滚动中，锁定更新数据
                            return@observe
                        }
                        hasLoadDataFirst = true
                        // Trends are keyed by stock code; a stock absent from this emission keeps
                        // its current chart.
                        val stockTrend = it[viewModel.stock.code]
                        if (stockTrend == null) return@observe
                        val changeRates = stockTrend.changeRates
                                .map { quote -> quote.changeRateF }
                        chartView.ignoreFirst(true)
                        chartView.setData(changeRates)
                        stockTrend.trendOrNull?.also {
                            val changeRatesSize = it.totalCount
                            // A positive total count sets the x-axis length; otherwise the
                            // X_AXIS_MAX set above stays.
                            if (changeRatesSize > 0) {
                                chartView.setAxisMaximum(changeRatesSize.toFloat())
                            }
                        }
                    }
        }
    }
}
