/*
 * Hosts the lite chart: it sets up the CurveViewModel, fills R.id.chart_container with a
 * QuoteLiteCurveFragment, and rebuilds that child when the period or the history-on-scroll setting
 * changes. onCreate must run first because it assigns the view model that everything else reads.
 * onViewCreated chooses the first period and line type and then routes line-type changes through
 * switchChart. onResume reports a start event built from the axis-type name and the line-type
 * name.
 */
package com.global.oem.curve.feature.litecurve

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow

import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodHelper
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.MultiChartsFragment
import com.global.oem.curve.service.CurveServiceProvider
import com.global.oem.curve.service.QuoteStockTypeProvider
import com.global.oem.curve.service.curveperformance.CurveScene
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

import unnamed.ChartLineMapper
import unnamed.ChartLineTypeResolver
import unnamed.LanguageUtil
import unnamed.MarkName
import unnamed.PerformanceTraceObj
import unnamed.QuoteChartSettings
import unnamed.ScaleModeNames
import unnamed.StockEventMarkProcessor
import unnamed.StockModel
import unnamed.WvbQuoteLogger
import androidx.fragment.app.getProxyLayoutInflater

class QuoteLiteMainFragment : Fragment() {

    /**
     * Assigned in onCreate. Reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var curveViewModel: CurveViewModel

    /**
     * Every context lookup, including the package-name check in onCreate, gets the
     * language-adjusted context.
     */
    override fun getContext(): Context? = LanguageUtil.applyLanguage(this)

    companion object{
        // Keeps the current period and changes only the line type. A null period makes switchChart
        // return at once.
        private fun handleLineTypeChange(fragment: QuoteLiteMainFragment, liteLineType: ChartLineType?) {
            fragment.switchChart(fragment.curveViewModel.periodLiveData.value, liteLineType)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two listed package names get their own view-model instance with a preset stock.
        // Every other package shares the view model through sharedOf.
        curveViewModel = if(this.context?.packageName == "com.example.quoteapp"||
            this.context?.packageName == "com.example.quoteapp.lite"
        ){
            val curveViewModel = CurveViewModel.getInstance(this)
            curveViewModel.marketCode = "185"
            curveViewModel.stockCode = "AAPL"
            curveViewModel.stockName = "苹果"

            curveViewModel
        }else{
            CurveViewModel.sharedOf(this)
        }

        curveViewModel.layoutMode = 3
        // A null stock code or stock name is passed as an empty string.
        curveViewModel.sessionTag = QuoteStockTypeProvider.queryStockType(curveViewModel.stockCode.orEmpty(),  curveViewModel.stockName.orEmpty())
        // Marks the entry as NEW_ENTER, stamped with the current time. switchChart overwrites it
        // with CHANGE_PERIOD when it replaces the chart.
        curveViewModel.quoteInfo = PerformanceTraceObj(System.currentTimeMillis().toString(), CurveScene.NEW_ENTER.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_gglite_chart_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to INTRA_DAY when the helper has no period for this option or non-option
        // stock.
        val period = QuoteChipChartPeriodHelper.getChartPeriod(curveViewModel.isOption()) ?: ChartPeriod.INTRA_DAY
        switchChart(period, QuoteChipChartPeriodHelper.quoteChipLineType ?: CurveServiceProvider.getDefaultLiteLineType())
        //监听显示比例变化
        curveViewModel.lineTypeLiveData.observe(viewLifecycleOwner){
            handleLineTypeChange(this, it)
        }

    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onResume() {
        super.onResume()
        // A mode name missing from modeNames becomes the text "null" in the string. Name "A" with
        // line type "B" gives "A_B".
        val fullAxisType = curveViewModel.typeLiveData.value ?: QuoteChipChartPeriodHelper.quoteChipFullAxisType
        val modeNames = ScaleModeNames.modeNames
        val name = modeNames[fullAxisType]

        val lineType = curveViewModel.lineTypeLiveData.value ?: QuoteChipChartPeriodHelper.quoteChipLineType ?: CurveServiceProvider.getDefaultLiteLineType()
        val lineTypeName = ChartLineMapper.toTypeName(lineType)

        val state = "${name}_${lineTypeName}"
        // A missing stock code is reported as an empty string.
        val code = curveViewModel.stockCode ?: ""
        BusinessTransferProvider.captureEvent(
            "mob_liQuotes", 2, mapOf("stock" to code, "startStatus" to state)
        )
    }

    /**
     * Returns without change when the period or line type is null, or when the stock or market
     * code is missing.
     */
    fun switchChart(period: ChartPeriod?, lineType: ChartLineType?) {
        if(period==null||lineType==null){
            return
        }
        // The resolved line type is stored before the stock check and before the reuse check.
        // secondaryLineTypeLiveData is therefore updated even when no new chart is built.
        val resultLineType = ChartLineTypeResolver.resolveLineType(period, lineType, curveViewModel.secondaryLineTypeLiveData.value)
        curveViewModel.secondaryLineTypeLiveData.value =  resultLineType
        WvbQuoteLogger.d("ChartContainerFragment", "changePeriodTypeAndLineType:period = $period and lineType = $lineType")

        val code = curveViewModel.stockCode
        val market = curveViewModel.marketCode
        if (code == null || market == null) {
            WvbQuoteLogger.w("ChartContainerFragment", "stockCode or market is null stock = $code and market = $market")
            return
        }
        val stockModel = StockModel(code, market)

        val target = R.id.chart_container
        val fragment = childFragmentManager.findFragmentById(target)
        val readPref = QuoteChartSettings.getSetting("intraDayMove") == "true"

        // This is null when there is no child or the child has no arguments.
        val fragmentWhenScroll= fragment?.arguments?.getBoolean("isRequestHistoryWhenScroll", false)

        // The existing chart is kept only when both its period and its stored scroll flag match. A
        // line-type change alone with the same period keeps the current child.
        if (fragment is MultiChartsFragment && fragment.period == period&&fragmentWhenScroll==readPref) return

        val initRequestOffset = ChartPeriod.getRequestOffset(period, market)
        // When the intraDayMove setting is on, a minute-like period requests history with a
        // negative offset. If getMinuteOffset returned 30, requestOffset would be -(30 + 20) =
        // -50. Otherwise the market's initial offset is used.
        val requestOffset = if (ChartPeriod.isMinuteLike(period) && readPref) {
            -(ChartPeriod.getMinuteOffset(period)+20)
        } else {
            initRequestOffset
        }
        val newFragment: MultiChartsFragment = QuoteLiteCurveFragment.newInstance(period,
            stockModel, resultLineType, listOf(MarkName("kline","Magic nine turns"),StockEventMarkProcessor.markId), requestOffset, readPref)
        // commitNow runs synchronously, so the next findFragmentById in switchChart already sees
        // the new child.
        if (fragment == null) {
            childFragmentManager.commitNow {
                setReorderingAllowed(true)
                add(target, newFragment)
            }
        } else {
            curveViewModel.quoteInfo = PerformanceTraceObj(System.currentTimeMillis().toString(), CurveScene.CHANGE_PERIOD.value)
                childFragmentManager.commitNow {
                    setReorderingAllowed(true)
                    replace(target, newFragment)
                }
        }
    }
}
