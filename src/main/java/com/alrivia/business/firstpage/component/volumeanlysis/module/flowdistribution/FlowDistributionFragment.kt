/*
 * Shows a stock's fund-flow breakdown as a donut pie chart and a legend of inflow and outflow bars
 * split into size tiers, with an empty state when there is nothing to draw. onCreate builds a
 * FundFlowRepository from the stock, and onViewCreated sets up the legend and chart before
 * observing the repository's live data. Each emitted map goes first to showEmptyView and then to
 * notifyData, which feeds the same map to updatePieChart and updateLegendView. The legend views
 * are looked up once per view in initLegendView and kept in legendViewMap by FlowEnum, so that
 * step must run before any data arrives.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.flowdistribution

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.idea.Stock
import com.alrivia.sdk.charts.data.PieDataSet
import com.alrivia.sdk.charts.data.PieEntry
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import unnamed.DecimalValueFormatter
import unnamed.DensityUtils
import unnamed.Logger18
import unnamed.PieChartData
import unnamed.SkinResourceHelper
import unnamed.StockColorHelper
import unnamed.ThreadUtils
import unnamed.UnitTransformUtils

class FlowDistributionFragment : BaseFragment(R.layout.layout_flow_distribution_fragment) {

    companion object {
        private const val TAG = "FlowDistributionFragment"
    }

    private val logger = Logger18.ofDefault()

    /**
     * Assigned in initPieChart; showEmptyView reads it, so calling that before onViewCreated would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var pieChart: FlowPieChart

    /**
     * Stays null when no stock was found, and then onViewCreated observes nothing.
     */
    private var repository: FundFlowRepository? = null
    /**
     * Inflated lazily from the ViewStub the first time the empty state is shown.
     */
    private var emptyView: SkinLinearLayout? = null

    /**
     * For each tier, first is the text showing the amount and second is the bar whose width is
     * scaled to that amount; a FlowEnum with no entry is skipped through the safe calls.
     */
    private val legendViewMap = mutableMapOf<FlowEnum, Pair<SkinTextView, SkinTextView>>()
    /**
     * Show the summed inflow and outflow of all tiers.
     */
    private var inflowValueTextView: SkinTextView? = null
    private var outflowValueTextView: SkinTextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        logger.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)

        // The fragment arguments take priority; the view model's stock is only the fallback.
        val stock: Stock? =
            arguments?.getParcelable<Stock>("extra:stock") ?: FlowDistributionViewModel.of(this)?.stock
        if (stock == null) {
            // Logs the exception instead of throwing it, leaving repository null.
            return logger.e(TAG, "stock is null.", IllegalArgumentException("stock is null."))
        }
        repository = FundFlowRepository(stock)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d(TAG, "onViewCreated")

        initLegendView(view)
        initPieChart(view)
        // A recreated view has a fresh ViewStub, so the reference to the old view's inflated
        // layout is dropped and showEmptyView can inflate again.
        emptyView = null


        // Tied to viewLifecycleOwner so updates stop once the view is destroyed; for an empty map
        // the empty state is shown and notifyData returns at once.
        repository?.getLiveFunFlowData()?.observe(viewLifecycleOwner) { fundMap ->
            logger.d(TAG, fundMap.toString())
            showEmptyView(fundMap.isEmpty())
            notifyData(fundMap)
        }
    }


    private fun initLegendView(view: View) {
        inflowValueTextView = view.findViewById(R.id.inflow_value)
        outflowValueTextView = view.findViewById(R.id.outflow_value)

        val inflowScale = view.findViewById<SkinTextView>(R.id.inflow_scale)
        val outflowScale = view.findViewById<SkinTextView>(R.id.outflow_scale)
        // The two total labels take their colours from StockColorHelper rather than from FlowEnum.
        inflowScale.setTextColor(StockColorHelper.getRiseColorForTheme())
        outflowScale.setTextColor(StockColorHelper.getDefaultChangeColor())

        val inflowXlValue = view.findViewById<SkinTextView>(R.id.inflow_xl_value)
        val inflowXlScale = view.findViewById<SkinTextView>(R.id.inflow_xl_scale)
        // Each tier keeps its text and bar together and tints both with the tier's FlowEnum
        // colour, the text through its text colour and the bar through its background.
        legendViewMap[FlowEnum.FLOW_IN_XL] = Pair(inflowXlValue, inflowXlScale)
        inflowXlValue.setTextColor(requireContext().getColor(FlowEnum.FLOW_IN_XL.color))
        inflowXlScale.setBackgroundColor(requireContext().getColor(FlowEnum.FLOW_IN_XL.color))

        val outflowXlScale = view.findViewById<SkinTextView>(R.id.outflow_xl_scale)
        val outflowXlValue = view.findViewById<SkinTextView>(R.id.outflow_xl_value)
        legendViewMap[FlowEnum.FLOW_OUT_XL] = Pair(outflowXlValue, outflowXlScale)
        outflowXlScale.setBackgroundColor(requireContext().getColor(FlowEnum.FLOW_OUT_XL.color))
        outflowXlValue.setTextColor(requireContext().getColor(FlowEnum.FLOW_OUT_XL.color))

        val inflowLValue = view.findViewById<SkinTextView>(R.id.inflow_l_value)
        val inflowLScale = view.findViewById<SkinTextView>(R.id.inflow_l_scale)
        legendViewMap[FlowEnum.FLOW_IN_L] = Pair(inflowLValue, inflowLScale)
        inflowLValue.setTextColor(requireContext().getColor(FlowEnum.FLOW_IN_L.color))
        inflowLScale.setBackgroundColor(requireContext().getColor(FlowEnum.FLOW_IN_L.color))

        val outflowLScale = view.findViewById<SkinTextView>(R.id.outflow_l_scale)
        val outflowLValue = view.findViewById<SkinTextView>(R.id.outflow_l_value)
        legendViewMap[FlowEnum.FLOW_OUT_L] = Pair(outflowLValue, outflowLScale)
        outflowLScale.setBackgroundColor(requireContext().getColor(FlowEnum.FLOW_OUT_L.color))
        outflowLValue.setTextColor(requireContext().getColor(FlowEnum.FLOW_OUT_L.color))


        val inflowMValue = view.findViewById<SkinTextView>(R.id.inflow_m_value)
        val inflowMScale = view.findViewById<SkinTextView>(R.id.inflow_m_scale)
        legendViewMap[FlowEnum.FLOW_IN_M] = Pair(inflowMValue, inflowMScale)
        inflowMValue.setTextColor(requireContext().getColor(FlowEnum.FLOW_IN_M.color))
        inflowMScale.setBackgroundColor(requireContext().getColor(FlowEnum.FLOW_IN_M.color))

        val outflowMScale = view.findViewById<SkinTextView>(R.id.outflow_m_scale)
        val outflowMValue = view.findViewById<SkinTextView>(R.id.outflow_m_value)
        legendViewMap[FlowEnum.FLOW_OUT_M] = Pair(outflowMValue, outflowMScale)
        outflowMScale.setBackgroundColor(requireContext().getColor(FlowEnum.FLOW_OUT_M.color))
        outflowMValue.setTextColor(requireContext().getColor(FlowEnum.FLOW_OUT_M.color))


        val inflowSValue = view.findViewById<SkinTextView>(R.id.inflow_s_value)
        val inflowSScale = view.findViewById<SkinTextView>(R.id.inflow_s_scale)
        legendViewMap[FlowEnum.FLOW_IN_S] = Pair(inflowSValue, inflowSScale)
        inflowSValue.setTextColor(requireContext().getColor(FlowEnum.FLOW_IN_S.color))
        inflowSScale.setBackgroundColor(requireContext().getColor(FlowEnum.FLOW_IN_S.color))

        val outflowSScale = view.findViewById<SkinTextView>(R.id.outflow_s_scale)
        val outflowSValue = view.findViewById<SkinTextView>(R.id.outflow_s_value)
        legendViewMap[FlowEnum.FLOW_OUT_S] = Pair(outflowSValue, outflowSScale)
        outflowSScale.setBackgroundColor(requireContext().getColor(FlowEnum.FLOW_OUT_S.color))
        outflowSValue.setTextColor(requireContext().getColor(FlowEnum.FLOW_OUT_S.color))
    }


    private fun initPieChart(view: View) {
        pieChart = view.findViewById(R.id.pie_chart)
        pieChart.setNoDataText("")
        // Passing null clears any highlighted slice.
        pieChart.highlightValue(null)
        pieChart.setHighlightPerTapEnabled(true)
        pieChart.setDrawEntryLabels(false)

        pieChart.setHoleRadius(65f)
        pieChart.setDrawHoleEnabled(true)
        pieChart.setHoleColor(
            SkinResourceHelper.getSkinColor(
                requireContext(),
                com.alrivia.business.R.color.hx_color_foreground_layer1
            )
        )
        // With alpha 0 the translucent ring around the hole is not drawn.
        pieChart.setTransparentCircleAlpha(0)
        pieChart.setTransparentCircleColor(
            SkinResourceHelper.getSkinColor(
                requireContext(),
                com.alrivia.business.R.color.hx_color_foreground_layer1
            )
        )
        pieChart.setTransparentCircleRadius(65f)

        pieChart.legend.setEnabled(false)
        pieChart.setRotationEnabled(false)

        // The wide left and right offsets leave room for the value labels that updatePieChart
        // places outside the slices on connector lines.
        pieChart.setExtraOffsets(35f, 10f, 35f, 10f)

        // Runs once at setup, before any data has been set.
        pieChart.animateX(2000)
    }


    /**
     * Exceptions are only logged, and since the pie is updated first, a failure there skips the
     * legend update.
     */
    internal fun notifyData(fundMap: Map<FlowEnum, BigDecimal>) {
        if (fundMap.isEmpty()) {
            return
        }
        try {
            updatePieChart(fundMap)
            updateLegendView(fundMap)
        } catch (e: Exception) {
            logger.e(TAG, "notifyData crash.", e)
        }
    }

    /**
     * Runs on the UI thread because it is also called from the repository's request callback.
     */
    internal fun showEmptyView(isShow: Boolean) {
        ThreadUtils.runOnUiThread {
            if (isShow && emptyView == null) {
                // requireView throws once the view is gone, and a missing stub makes the cast
                // fail; either way emptyView stays null and a later call tries again.
                emptyView = kotlin.runCatching {
                    val viewStub = requireView().findViewById<ViewStub>(R.id.empty)
                    val inflate = viewStub?.inflate()
                    inflate as SkinLinearLayout
                }.getOrNull()
                // Tapping the empty state repeats the request and sends the result back through
                // the same two calls on the UI thread.
                emptyView?.setOnClickListener {
                    repository?.fundFlowRequest { data ->
                        ThreadUtils.runOnUiThread {
                            showEmptyView(data.isEmpty())
                            notifyData(data)
                        }
                    }
                }
            }
            // Wrapped because this lambda may run after the view has been destroyed.
            val legendLL = kotlin.runCatching {
                requireView().findViewById<LinearLayout>(R.id.legend_ll)
            }.getOrNull()
            val tipText = kotlin.runCatching {
                requireView().findViewById<SkinTextView>(R.id.tip_text)
            }.getOrNull()
            // The empty view and the chart content are mutually exclusive: showing one hides the
            // legend, tip and chart.
            emptyView?.visibility = if (isShow) View.VISIBLE else View.GONE
            legendLL?.visibility = if (isShow) View.GONE else View.VISIBLE
            tipText?.visibility = if (isShow) View.GONE else View.VISIBLE
            pieChart.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    /**
     * 更新图例数据
     */
    private fun updateLegendView(fundMap: Map<FlowEnum, BigDecimal>) {
        // Bars are at most 100dp wide; if that is 300 px, a value of 50 against a maximum of 200
        // gets 0.25 × 300 = 75 px.
        val width = DensityUtils.dpToPx(100f, requireContext())
        val maxWidth = BigDecimal(width.toString())
        // An empty map returns here, leaving the legend unchanged.
        val maxValueEntry = fundMap.maxByOrNull { it.value }
        val maxValue = maxValueEntry?.value ?: return
        // compareTo is used because BigDecimal.equals also compares scale, so 0.00 would not equal
        // ZERO.
        if (maxValue.compareTo(BigDecimal.ZERO) == 0) {
            return logger.e(TAG, "updateLegendView maxValue = 0", Exception("updateLegendView maxValue = 0"))
        }
        var inValue = BigDecimal.ZERO
        var outValue = BigDecimal.ZERO
        // Walks FlowEnum declaration order rather than map order, skipping tiers missing from the
        // map.
        FlowEnum.values().forEach { flowEnum ->
            val value = fundMap[flowEnum] ?: return@forEach
            val pair = legendViewMap[flowEnum]
            val leftTitle = pair?.first
            val bar = pair?.second
            // Rounded to two decimals half-up, so 50/200 gives 0.25 and 1/3 gives 0.33.
            val scale = value.divide(maxValue, 2, RoundingMode.HALF_UP)
            // toInt truncates any fractional pixel.
            bar?.layoutParams?.width = maxWidth.multiply(scale).toInt()
            leftTitle?.text = UnitTransformUtils.formatValueOrDash(value.toPlainString())
            // The two checks are separate, so a tier counted by both would add to both totals.
            if (FlowEnum.isInFlow(flowEnum)) {
                inValue += value
            }
            if (FlowEnum.isOutFlow(flowEnum)) {
                outValue += value
            }

        }
        inflowValueTextView?.text = UnitTransformUtils.formatValueOrDash(inValue.toPlainString())
        outflowValueTextView?.text = UnitTransformUtils.formatValueOrDash(outValue.toPlainString())
    }

    /**
     * 更新饼图数据
     */
    private fun updatePieChart(fundMap: Map<FlowEnum, BigDecimal>) {
        val entries: MutableList<PieEntry> = ArrayList()
        val colors: MutableList<Int> = ArrayList()

        // Sums every map value, including any whose key is later skipped.
        var allValue = BigDecimal.ZERO;
        fundMap.values.forEach {
            allValue = allValue.add(it)
        }

        // A zero total switches to the empty state and leaves the previous chart data in place.
        if (allValue.compareTo(BigDecimal.ZERO) == 0) {
            logger.e(TAG, "updatePieChart sumValue = 0", Exception("updatePieChart sumValue = 0"))
            // 显示空状态
            showEmptyView(true)
            return
        }


        for (funKey in FlowEnum.values()) {
            val funValue = fundMap[funKey] ?: continue
            // Divided to four decimals and then scaled, so 30 out of 120 gives 0.2500 × 100 =
            // 25.00.
            val percent =
                funValue.divide(allValue, 4, RoundingMode.HALF_UP).multiply(100.toBigDecimal()).toFloat()

            // The enum name is stored as the label, but entry labels were turned off in
            // initPieChart.
            val pieEntry = PieEntry(
                (percent),
                funKey.name
            )
            entries.add(pieEntry)
            // Colours are added in the same order as entries, so slice i gets colour i.
            colors.add(requireContext().getColor(funKey.color))
        }

        val pieDataSet = PieDataSet(entries, "pieChart")
        // Shows two decimals with grouping, so 25.0 is drawn as 25.00.
        pieDataSet.setValueFormatter(DecimalValueFormatter(DecimalFormat("###,###,##0.00")))
        // 字体大小和颜色
        pieDataSet.setValueTextSize(12f, true)
        pieDataSet.setValueTextColor(SkinResourceHelper.getSkinColor(requireContext(), com.alrivia.business.R.color.hx_color_text_secondary))
        pieDataSet.setValueLineColor(SkinResourceHelper.getSkinColor(requireContext(), com.alrivia.business.R.color.hx_color_text_secondary))
        // The connector line starts at the slice edge, and its two segments are 0.3 and 0.4 in the
        // library's relative units.
        pieDataSet.setValueLinePart1OffsetPercentage(100f)
        pieDataSet.setValueLinePart1Length(0.3f)
        pieDataSet.setValueLinePart2Length(0.4f)
        // 设置连接线
        pieDataSet.setValueLineVariableLength(true)
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        pieDataSet.setValueLineWidth(2f)

        pieDataSet.setColors(colors)
        val pieData = PieChartData(pieDataSet)
        // setData alone does not redraw; invalidate triggers the new frame.
        pieChart.setData(pieData)
        pieChart.invalidate() // refresh
    }

}
