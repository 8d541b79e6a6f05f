/*
 * Draws an intraday chart that overlays one price curve and one "_history" curve per stock, with
 * one stock highlighted by colour and gradient fill. initLines builds the data sets from a stock
 * list. setFenshiData and setFenshiHistoryData then fill the entries by index, widen the shared Y
 * ranges and add X limit lines, while changeStock moves the highlight and reorders the sets. Axes,
 * formatters and the renderer are configured only in onFinishInflate. The main data methods are
 * synchronized on the view, and invalidate reposts itself to the main thread when called from
 * another thread.
 */
package com.alrivia.business.firstpage.fenshifirst

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import com.alrivia.business.R
import com.alrivia.sdk.charts.charts.BarLineChartBase
import com.alrivia.sdk.charts.components.LimitLine
import com.alrivia.sdk.charts.components.XAxis
import com.alrivia.sdk.charts.components.YAxis
import com.alrivia.sdk.charts.data.Entry
import com.alrivia.sdk.charts.data.LineDataSet
import com.landevex.entities.EQBasicStockInfo
import com.ellevik.stockscreener.R as StockScreenerR
import java.text.DecimalFormat
import kotlin.math.abs
import unnamed.BarData
import unnamed.CandleData
import unnamed.ChartAxis
import unnamed.ColorFormatter
import unnamed.CombinedChartInterface
import unnamed.CombinedData
import unnamed.DataSetList
import unnamed.FontManager
import unnamed.ItemList
import unnamed.ItemList2
import unnamed.LineDataSetStyle
import unnamed.LogUtil2
import unnamed.SkinResourceHelper
import unnamed.StockColorHelper
import unnamed.StyleableAttrIds
import unnamed.ThreadUtils2
import unnamed.ValueFormatter

class FenshiCharts : BarLineChartBase<CombinedData>, CombinedChartInterface {
    /**
     * Curve key of the highlighted stock. changeStock and createLineDataSet match labels against
     * it with contains; initLines and setFenshiData use equality.
     */
    private var highLightCodeKey: String? = null
    /**
     * Previous price of the highlighted stock, set in setFenshiData. The left-axis colour
     * formatter gives labels above it the rise colour.
     */
    private var prePrice = 0.0f

    /**
     * 左右Y轴max min
     */
    var mYAxisLeftMax = -Float.MAX_VALUE
    /**
     * Both extremes start at opposite sentinels, so the first setYAxisLeftMaxMin call after a
     * reset always replaces both values. After that they only widen.
     */
    var mYAxisLeftMin = Float.MAX_VALUE
    /**
     * Zero, so the left axis gets no padding beyond the recorded max and min.
     */
    var mYAxisLeftZoomInRatio = 0f

    var mYAxisRightMax = -Float.MAX_VALUE
    var mYAxisRightMin = Float.MAX_VALUE
    /**
     * Pads the right axis by 10% of |max|+|min| on each side. For max 0.05 and min -0.03 the axis
     * spans -0.038 to 0.058.
     */
    var mYAxisRightZoomInRatio = 0.1f

    var xAxisInterval = 1

    /**
     * Highest X the chart reports as visible; NaN means no cap. It only grows inside setFenshiData
     * until a first-time load of the highlighted stock resets it.
     */
    private var showCount = Float.NaN

    /**
     * Copy of the list given to initLines, kept in the same order.
     */
    private var stockInfoList: MutableList<EQBasicStockInfo> = mutableListOf()

    /**
     * 开盘收盘时间，解析后
     */
    private var openCloseTime = intArrayOf(9 * 3600 + 30 * 60, 16 * 3600 + 60)

    /**
     * Attributes are read only by the two-argument constructor, so here all colour and size fields
     * stay 0 and xAxisInterval stays 1.
     */
    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Attributes are read by position 0 to 11 within the FenshiCharts styleable. Each one
        // falls back to a skin colour or dimension resource when unset.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.FenshiCharts)
        xAxisLineColor =
            typedArray.getColor(
                3,
                SkinResourceHelper.getSkinColor(
                    context,
                    R.color.lh_rect_bg_new
                )
            )
        xAxisTextColor =
            typedArray.getColor(
                4,
                SkinResourceHelper.getSkinColor(
                    context,
                    R.color.index_component_chart_xaxis_label
                )
            )
        xAxisTextSize =
            typedArray.getDimension(
                5,
                resources.getDimension(R.dimen.dp_10)
            )
        yAxisLeftLineColor =
            typedArray.getColor(
                6,
                SkinResourceHelper.getSkinColor(
                    context,
                    R.color.lh_rect_bg_new
                )
            )
        yAxisLeftTextColor =
            typedArray.getColor(
                7,
                SkinResourceHelper.getSkinColor(
                    context,
                    R.color.lh_hint
                )
            )
        yAxisLeftTextSize =
            typedArray.getDimension(
                8,
                resources.getDimension(R.dimen.dp_10)
            )
        yAxisRightLineColor =
            typedArray.getColor(
                9,
                SkinResourceHelper.getSkinColor(
                    context,
                    R.color.lh_rect_bg_new
                )
            )
        yAxisRightTextColor =
            typedArray.getColor(
                10,
                SkinResourceHelper.getSkinColor(
                    context,
                    R.color.lh_hint
                )
            )
        yAxisRightTextSize =
            typedArray.getDimension(
                11,
                resources.getDimension(R.dimen.dp_10)
            )
        fenshiLineColor =
            typedArray.getColor(
                0,
                SkinResourceHelper.getSkinColor(
                    context,
                    R.color.index_view_stroke_color
                )
            )
        subFenshiLineColor =
            typedArray.getColor(
                1,
                SkinResourceHelper.getSkinColor(
                    context,
                    R.color.lh_rect_bg_new
                )
            )
        xAxisInterval = typedArray.getInt(
            2,
            1
        )
        typedArray.recycle()
    }

    /**
     * The left axis holds prices. It is disabled but still gets a colour and value formatter, with
     * 20 forced labels of which only two get text.
     */
    private fun initAxisLeft() {
        axisLeft.apply {
            setDrawGridLines(false)
            isEnabled = false
            setDrawAxisLine(false)
            setLabelCount(20, true)
            axisLineColor = yAxisLeftLineColor
            mLabelWidth = context.resources.getDimension(R.dimen.dp_4)
            labelPosition = YAxis.YAxisLabelPosition.INSIDE_CHART
            textSize = yAxisLeftTextSize
            textColor = yAxisLeftTextColor
            typeface = FontManager.digitalTypeface
            // A label above prePrice gets the rise colour. Any other label, including one equal to
            // prePrice, gets the default change colour.
            setColorFormatter(object : ColorFormatter {
                override fun setConsultValue(v: Float) {

                }

                override fun getFormattedValueColor(value: Float, axis: ChartAxis?): Int {
                    return if (value > prePrice) {
                        StockColorHelper.getRiseColorForTheme()
                    } else {
                        StockColorHelper.getDefaultChangeColor()
                    }
                }
            })
            valueFormatter = object : ValueFormatter {
                var mFormat = DecimalFormat("###,###,##0.00")
                override fun getFormattedValue(value: Float, axis: ChartAxis?): String {
                    // Looks up the label's position among the axis entries. formatYAxisValue
                    // returns a value only for positions 1 and 17, so every other label is empty.
                    if (axis != null && axis.mEntries.isNotEmpty()) {
                        formatYAxisValue(axis.mEntries.asList().indexOf(value), axis)?.let {
                            // Values beyond ten million in magnitude print as "--".
                            if (abs(it) > 10000000) {
                                return "--"
                            }
                            var tempValue = it
                            //最大值
                            if (abs(axisLeft.getAxisMaximum() - tempValue) < 1e-4f) {
                                tempValue = mYAxisLeftMax
                            }
                            //最小值
                            if (abs(axisLeft.getAxisMinimum() - it) < 1e-4f) {
                                tempValue = mYAxisLeftMin
                            }
                            return mFormat.format(tempValue.toDouble())
                        }
                    }
                    return ""
                }
            }
        }
    }

    /**
     * The right axis holds the change ratio that every curve plots against (createLineDataSet sets
     * RIGHT as the dependency). It mirrors the left axis but prints percentages.
     */
    private fun initAxisRight() {
        axisRight.apply {
            isEnabled = false
            setDrawAxisLine(false)
            setLabelCount(20, true)
            axisLineColor = yAxisRightLineColor
            mLabelWidth = context.resources.getDimension(R.dimen.dp_4)
            labelPosition = YAxis.YAxisLabelPosition.INSIDE_CHART
            textSize = yAxisRightTextSize
            textColor = yAxisRightTextColor
            typeface = FontManager.digitalTypeface
            setColorFormatter(object : ColorFormatter {
                override fun setConsultValue(v: Float) {

                }

                override fun getFormattedValueColor(value: Float, axis: ChartAxis?): Int {
                    // At the axis bounds the colour comes from the recorded unpadded extremes, so
                    // a padded bound is coloured like the real max or min. The tolerance here is
                    // 1e-6, against 1e-4 in the text formatter.
                    return if (abs(axisRight.getAxisMaximum() - value) < 1e-6f) {
                        StockColorHelper.getColorForPercent(mYAxisRightMax.toString())
                    } else if (abs(axisRight.getAxisMinimum() - value) < 1e-6f) {
                        StockColorHelper.getColorForPercent(mYAxisRightMin.toString())
                    } else {
                        StockColorHelper.getColorForPercent(value.toString())
                    }
                }
            })
            valueFormatter = object : ValueFormatter {
                var mFormat = DecimalFormat("###,###,##0.00")
                override fun getFormattedValue(value: Float, axis: ChartAxis?): String {
                    if (axis != null && axis.mEntries.isNotEmpty()) {
                        formatYAxisValue(axis.mEntries.asList().indexOf(value), axis)?.let {
                            // Ratios beyond 100000 in magnitude print as "--".
                            if (abs(it) > 100000f) {
                                return "--"
                            }
                            var tempValue = it
                            //最大值
                            if (abs(axisRight.getAxisMaximum() - tempValue) < 1e-4f) {
                                tempValue = mYAxisRightMax
                            }
                            //最小值
                            if (abs(axisRight.getAxisMinimum() - it) < 1e-4f) {
                                tempValue = mYAxisRightMin
                            }
                            // Multiplies by 100 and adds a plus sign for positive values. For
                            // example, 0.05 becomes "+5.00%", -0.032 becomes "-3.20%" and 0 stays
                            // "0.00%".
                            var dt = mFormat.format(tempValue.toDouble() * 100) + "%"
                            if (tempValue > 0) {
                                dt = "+$dt"
                            }
                            return dt
                        }
                    }
                    return ""
                }
            }
        }
    }

    /**
     * The chart flags and axes are configured first. Then the library renderer is replaced by
     * FenshiRendererManager, built on the same animator and viewport handler.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initChart()
        initXAxis()
        initAxisLeft()
        initAxisRight()
        mRenderer = FenshiRendererManager(
            this,
            mAnimator,
            mViewPortHandler
        )
    }

    /**
     * Turns off touch, drag, scaling, double-tap zoom, legend and description so the chart is
     * display-only. It also adds a small bottom offset below the X labels.
     */
    private fun initChart() {
        setExtraOffsets(0f, 0f, 0f, context.resources.getDimension(R.dimen.dp_3))
        noDataText = ""
        minOffset = 0f
        description = null
        isDragEnabled = false
        setTouchEnabled(false)
        isDragDecelerationEnabled = false
        isDoubleTapToZoomEnabled = false
        legend.apply {
            isEnabled = false
        }
        setScaleEnabled(false)
    }

    private fun initXAxis() {
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            yOffset = 0.5f
            axisLineColor = xAxisLineColor
            labelYOffset = context.resources.getDimension(R.dimen.dp_3)
            setDrawAxisLine(false)
            setDrawGridLinesBehindData(true)
            textSize = xAxisTextSize
            // setFenshiData and setFenshiHistoryData later overwrite this count with 30 or 26
            // forced labels.
            labelCount = 100
            textColor = xAxisTextColor
            granularity = 0f
            valueFormatter = object : ValueFormatter {
                override fun getFormattedValue(value: Float, axis: ChartAxis?): String {
                    if (axis != null && axis.mEntries.isNotEmpty()) {
                        //刻度数为26时，索引整体偏移4
                        var initValue = if (axis.mEntries.size == 26) {
                            4
                        } else {
                            0
                        }
                        axis.mEntries.forEachIndexed { index, fl ->
                            if (fl == value) {
                                return formatXAxisValue(index + initValue)
                            }
                        }
                        // A value not found among the entries prints as its raw number.
                        return value.toString()
                    }
                    return ""
                }
            }
        }
    }

    /**
     * 高亮处理 ,分别处理主曲线与 历史曲线
     */
    private fun lineDataHighLightSet(set: LineDataSet, highLight: Boolean, historyAxis: Boolean) {
        // For the highlighted stock, the main curve uses fenshiLineColor and the history curve a
        // skin colour, both with the gradient fill. The fill formatter returns the right axis
        // minimum, so the fill extends down to that bound.
        if (highLight) {
            set.color = if (historyAxis) {
                SkinResourceHelper.getSkinColor(context, R.color.index_component_history_highlight)
            } else {
                fenshiLineColor
            }
            set.setDrawFilled(true)
            set.fillDrawable = context.resources.getDrawable(
                StockScreenerR.drawable.fenshi_charts_line_gradient_shape,
                null
            )
            set.formatValue = format@{ _, dataProvider ->
                return@format dataProvider.getAxis(YAxis.AxisDependency.RIGHT).mAxisMinimum
            }
        } else {
            // Non-highlighted curves only lose the fill and take subFenshiLineColor; their fill
            // formatter is left as it was.
            set.setDrawFilled(false)
            set.color = subFenshiLineColor
        }
    }

    /**
     * Recolours every line set for the new stock and reorders them. Sets whose label contains the
     * new key are appended in their current order; all others are inserted at the front and so end
     * up reversed. For example, [A, A_h, B, B_h] with B highlighted becomes [A_h, A, B, B_h].
     */
    @Synchronized
    fun changeStock(stockInfo: EQBasicStockInfo) {
        highLightCodeKey = FenshiChartsDataUtils.getCurveMapKey(
            stockInfo.mStockCode,
            stockInfo.mMarket
        )
        val barChartData = mData.lineData
        val existSets: MutableList<LineDataSetStyle> = mutableListOf()
        barChartData.dataSets.forEach {
            if (it is LineDataSet) {
                val key: String = it.label
                // contains matches both the main set and its "_history" set, since the history
                // label is the key plus a suffix.
                val highLight = key.contains(
                    highLightCodeKey ?: ""
                )
                lineDataHighLightSet(it, highLight, key.contains("_history"))
                if (key.contains(
                        highLightCodeKey!!
                    )
                ) {
                    existSets.add(it)
                } else {
                    existSets.add(0, it)
                }
            }
        }
        // The list is rebuilt in place on the existing line data instead of being replaced.
        barChartData.dataSets.clear()
        barChartData.dataSets.addAll(existSets)
        invalidate()
    }

    /**
     * 根据股票创建曲线
     */
    fun createLineDataSet(stockKey: String): LineDataSet {
        // Curves start empty, and setFenshiData or setFenshiHistoryData fills them.
        val mLeftDataSet = LineDataSet(
            ArrayList(),
            stockKey
        )
        mLeftDataSet.lineWidth = 1f
        mLeftDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        mLeftDataSet.axisDependency = YAxis.AxisDependency.RIGHT
        mLeftDataSet.setDrawCircles(false)
        mLeftDataSet.setDrawValues(false)
        // Highlight and history status come from the label, so highLightCodeKey must be set before
        // this call, as initLines does.
        lineDataHighLightSet(mLeftDataSet, stockKey.contains(
            highLightCodeKey ?: ""
        ), stockKey.contains("_history"))
        return mLeftDataSet
    }

    /**
     * Clears the entries of every data set but keeps the sets, and removes the X limit lines that
     * setFenshiData adds on each call. The Y extremes are untouched; see resetLeftYAxis and
     * resetRightYAxis.
     */
    @Synchronized
    fun resetChart() {
        if (data != null && data.dataSets.isNotEmpty()) {
            data.dataSets.forEach {
                it.clear()
            }
        }
        this.xAxis.removeAllLimitLines()
        this.xAxis.mEntries = FloatArray(0)
        xAxis.resetAxis()
    }

    /**
     * Restores the sentinels so the next setYAxisLeftMaxMin call fits only the new data.
     */
    fun resetLeftYAxis() {
        mYAxisLeftMax = -Float.MAX_VALUE
        mYAxisLeftMin = Float.MAX_VALUE
    }

    fun resetRightYAxis() {
        mYAxisRightMax = -Float.MAX_VALUE
        mYAxisRightMin = Float.MAX_VALUE
    }

    /**
     * The first stock becomes highlighted, so the list must not be empty. Each stock gets a main
     * set and a "_history" set. The highlighted pair is appended and each other pair is inserted
     * at the front, so stocks A (highlighted), B and C give [C_h, C, B_h, B, A, A_h].
     */
    fun initLines(stockList: List<EQBasicStockInfo>) {
        highLightCodeKey = FenshiChartsDataUtils.getCurveMapKey(
            stockList[0].mStockCode,
            stockList[0].mMarket
        )
        stockInfoList.clear()
        stockInfoList.addAll(stockList)
        val combinedData = CombinedData()
        val lineDataList: MutableList<LineDataSetStyle> = mutableListOf()
        for (i in stockInfoList.indices) {
            val curveMapKey = FenshiChartsDataUtils.getCurveMapKey(
                stockInfoList[i].mStockCode,
                stockInfoList[i].mMarket
            )
            val createLineDataSet = createLineDataSet(curveMapKey)
            val createLineHistoryDataSet = createLineDataSet(curveMapKey + "_history")
            if (highLightCodeKey == curveMapKey) {
                lineDataList.add(createLineDataSet)
                lineDataList.add(createLineHistoryDataSet)
            } else {
                lineDataList.add(0, createLineDataSet)
                lineDataList.add(0, createLineHistoryDataSet)
            }
        }
        // Replaces the chart data, dropping any earlier sets and their entries.
        combinedData.setData(
            DataSetList(lineDataList)
        )
        data = combinedData
    }

    /**
     * x轴，根据数据index展示
     */
    fun formatXAxisValue(index: Int): String {
        // Maps an X label position to text. Positions 6 and 27 show the first and last
        // openCloseTime values, and 16 shows their integer midpoint; the defaults give (34200 +
        // 57660) / 2 = 45930.
        return when (index) {
            2 -> {
                "15:00"
            }
            6 -> {
                FenshiChartsDataUtils.formatDate(openCloseTime[0])
            }
            16 -> {
                FenshiChartsDataUtils.formatCenterDate((openCloseTime[0] + openCloseTime[openCloseTime.size - 1]) / 2)
            }
            27 -> {
                FenshiChartsDataUtils.formatDate(openCloseTime[openCloseTime.size - 1])
            }
            else -> ""
        }
    }

    /**
     * y轴只在第1和第17个刻度处展示首尾刻度值
     */
    fun formatYAxisValue(index: Int, axis: ChartAxis): Float? {
        // Position 1 returns the first axis entry and position 17 the last. With 20 labels every
        // other position gives null and stays blank.
        return when (index) {
            1 -> {
                axis.mEntries[0]
            }
            17 -> {
                //末尾
                axis.mEntries[axis.mEntries.size - 1]
            }
            else -> null
        }
    }

    /**
     * Fills the main curve for fenshiData.stockKey and returns quietly if the data, its values or
     * that set is missing. initXisValue shifts the curve 60 X units right, so its first point
     * shares x = 60 with the last point of the 61-point history curve.
     */
    @Synchronized
    fun setFenshiData(fenshiData: FenshiChartData?, isFirstTime: Boolean, initXisValue: Boolean) {
        if (fenshiData == null || fenshiData.values == null || data == null || data.dataSets == null) return
        val lineDataSet: LineDataSet =
            data.getDataSetByLabel(fenshiData.stockKey, false) as LineDataSet? ?: return
        var startLocationIndex = if (initXisValue) {
            60
        } else {
            0
        }
        // On a first call, or when the set is empty, creates total placeholder points with NaN y
        // at x = i + offset. With total 240 and offset 60 they span 60 to 299.
        if (lineDataSet.entries.size == 0 || isFirstTime) {
            //初始化点位
            val entries: MutableList<Entry> =
                ArrayList(fenshiData.total)
            for (i in 0 until fenshiData.total) {
                entries.add(Entry(i.toFloat() + startLocationIndex, Float.NaN))
            }
            lineDataSet.setEntries(entries)
            if (fenshiData.stockKey == highLightCodeKey) {
                showCount = Float.NaN
            }
            // needRestRightAxis makes the right range restart once, on the first such load; later
            // loads keep widening it.
            if (needRestRightAxis) {
                resetRightYAxis()
                needRestRightAxis = false
            }
        }
        // Only the highlighted stock drives prePrice, the left price range and the time labels.
        // The left range is reset each time, so it tracks this stock alone.
        if (fenshiData.stockKey == highLightCodeKey) {
            prePrice = fenshiData.prePrice
            //当前是高亮的股票时才更新左轴
            resetLeftYAxis()
            setYAxisLeftMaxMin(fenshiData.maxPrice, fenshiData.minPrice)
            openCloseTime = fenshiData.openCloseTime
        }
        //设置Y值
        for (index in fenshiData.startIndex..fenshiData.lastIndex) {
            // Indices past the values array are skipped; the others overwrite the y of existing
            // placeholder points.
            if (index < fenshiData.values!!.size) {
                lineDataSet.entries[index].y = fenshiData.values!![index]
            }
        }
        // Keeps the largest filled X so far, which getHighestVisibleX then uses as a cap. For
        // example, lastIndex 120 with offset 60 gives 180.
        if (showCount.isNaN() || showCount < (fenshiData.lastIndex + startLocationIndex)) {
            showCount = fenshiData.lastIndex.toFloat() + startLocationIndex
        }
        //设置历史一条根据当前值得线
        val historyDataSet =
            data.getDataSetByLabel(fenshiData.stockKey + "_history", false) as? LineDataSet
        // Pins the last history point to the first main point so the two curves join.
        // setFenshiHistoryData does the same from its side, so whichever arrives second completes
        // the join.
        if (historyDataSet != null && historyDataSet.entries.isNotEmpty()) {
            historyDataSet.entries[historyDataSet.entries.size - 1].y =
                lineDataSet.entries[0].y
        }
        //设置x轴刻度数
        xAxis.setLabelCount(
            if (initXisValue) {
                30
            } else {
                26
            }, true
        )

        if (initXisValue) {
            xAxis.addLimitLine(createXAxisLimitLine(startLocationIndex.toFloat()))
        }
        // Limit lines sit at one third and two thirds of total past the offset, plus one at the
        // offset when initXisValue is set. Total 240 with offset 60 gives lines at 140 and 220,
        // plus one at 60. They are added on every call.
        xAxis.addLimitLine(createXAxisLimitLine(fenshiData.total / 3.0F + startLocationIndex))
        xAxis.addLimitLine(createXAxisLimitLine(fenshiData.total / 3.0F * 2 + startLocationIndex))
        // The right range grows from every stock's data, not only the highlighted one.
        setYAxisRightMaxMin(fenshiData.maxChangeUp, fenshiData.maxChangeDown)
        mData.notifyDataChanged()
        // Data is always marked changed, but the full recalculation and redraw run only for the
        // highlighted stock or a first load.
        if (fenshiData.stockKey == highLightCodeKey || isFirstTime) {
            LogUtil2.info("YiDongChartsContainer", "fenshiData.stockKey  : " + fenshiData.stockKey + "invalidate ")
            notifyDataSetChanged()
            invalidate()
        }
    }

    /**
     * 设置当前股票浮动历史
     */
    @Synchronized
    fun setFenshiHistoryData(fenshiData: FenshiChartData?) {
        // Fills the "_history" curve, which must already exist from initLines.
        if (fenshiData == null || fenshiData.values == null || data == null || data.dataSets == null) return
        val lineDataSet: LineDataSet =
            data.getDataSetByLabel(fenshiData.stockKey + "_history", false) as LineDataSet?
                ?: return
        // The history curve has 61 points at x 0 to 60, created once with NaN y.
        if (lineDataSet.entries.size == 0) {
            //初始化点位
            val entries: MutableList<Entry> =
                ArrayList(61)
            for (i in 0 until 61) {
                entries.add(Entry(i.toFloat(), Float.NaN))
            }
            lineDataSet.setEntries(entries)
        }
        //设置Y值
        for (index in fenshiData.startIndex..fenshiData.lastIndex) {
            // Same bounds rule as setFenshiData: indices past values are skipped, and the others
            // overwrite existing points.
            if (index < fenshiData.values!!.size) {
                lineDataSet.entries[index].y = fenshiData.values!![index]
            }
        }
        setYAxisRightMaxMin(fenshiData.maxChangeUp, fenshiData.maxChangeDown)
        val normalDataSet = data.getDataSetByLabel(fenshiData.stockKey, false) as? LineDataSet
        // The last history point takes the first main point's y, so the curves meet once both are
        // loaded.
        if (normalDataSet != null && normalDataSet.entries.isNotEmpty()) {
            lineDataSet.entries[lineDataSet.entries.size - 1].y = normalDataSet.entries[0].y
        }
        //设置x轴刻度数
        xAxis.setLabelCount(30, true)
        // Once past the guards, this always recalculates and redraws, unlike setFenshiData.
        mData.notifyDataChanged()
        notifyDataSetChanged()
        invalidate()
    }

    /**
     * Only widens the stored price range. When either bound grows, both axis bounds are recomputed
     * with mYAxisLeftZoomInRatio padding, which is zero here.
     */
    fun setYAxisLeftMaxMin(max: Float, min: Float) {
        var valueChange = false
        if (mYAxisLeftMax < max) {
            mYAxisLeftMax = max
            valueChange = true
        }
        if (mYAxisLeftMin > min) {
            mYAxisLeftMin = min
            valueChange = true
        }
        if (valueChange) {
            axisLeft.setAxisMaximum(mYAxisLeftMax + (abs(mYAxisLeftMax) + abs(mYAxisLeftMin)) * mYAxisLeftZoomInRatio)
            axisLeft.setAxisMinimum(mYAxisLeftMin - (abs(mYAxisLeftMax) + abs(mYAxisLeftMin)) * mYAxisLeftZoomInRatio)
        }
    }

    /**
     * Same widening rule for the change ratio, padded on each side by mYAxisRightZoomInRatio times
     * |max|+|min|.
     */
    fun setYAxisRightMaxMin(max: Float, min: Float) {
        var valueChange = false
        if (mYAxisRightMax < max) {
            mYAxisRightMax = max
            valueChange = true
        }
        if (mYAxisRightMin > min) {
            mYAxisRightMin = min
            valueChange = true
        }
        if (valueChange) {
            axisRight.setAxisMaximum(mYAxisRightMax + (abs(mYAxisRightMax) + abs(mYAxisRightMin)) * mYAxisRightZoomInRatio)
            axisRight.setAxisMinimum(mYAxisRightMin - (abs(mYAxisRightMax) + abs(mYAxisRightMin)) * mYAxisRightZoomInRatio)
        }
    }

    /**
     * A vertical separator on the X axis, 0.5 wide, in the same skin colour as the default axis
     * lines.
     */
    fun createXAxisLimitLine(position: Float): LimitLine {
        val limitLine = LimitLine(position)
        limitLine.lineColor = SkinResourceHelper.getSkinColor(context, R.color.lh_rect_bg_new)
        limitLine.lineWidth = 0.5f
        return limitLine
    }

    /**
     * Getters required by CombinedChartInterface. Each reads from mData, and all but this one
     * return null when no data is set.
     */
    override fun getCombinedData(): CombinedData? {
        return mData
    }

    override fun getLineData(): DataSetList? {
        return mData?.lineData
    }

    override fun getCandleData(): CandleData? {
        return mData?.candleData

    }

    override fun getBubbleData(): ItemList2? {
        return mData?.bubbleData

    }

    override fun getScatterData(): ItemList? {
        return mData?.scatterData
    }

    override fun getBarData(): BarData? {
        return mData?.barData
    }

    /**
     * A call from another thread is reposted to the UI thread, where the repeated invalidate
     * reaches super.invalidate.
     */
    override fun invalidate() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.invalidate()
        } else {
            //非主线程时切到主线程刷新
            ThreadUtils2.runOnUiThread {
                invalidate()
            }
        }
    }

    /**
     * Caps the visible X at showCount; super 389 with showCount 180 gives 180. When showCount is
     * NaN, the comparison inside coerceAtMost is false and the super value comes back unchanged.
     */
    override fun getHighestVisibleX(): Float {
        if (showCount.isNaN()) {
            super.getHighestVisibleX()
        }
        return super.getHighestVisibleX().coerceAtMost(showCount)
    }

    override fun isDrawBarShadowEnabled(): Boolean {
        return false
    }

    override fun isDrawValueAboveBarEnabled(): Boolean {
        return false
    }

    override fun isHighlightFullBarEnabled(): Boolean {
        return false
    }

    companion object {
        /**
         * 最大数据量
         */
        const val ENTRY_MAX_COUNT = 240 + 120 + 30
    }

    /**
     * 常规
     */
    var xAxisLineColor = 0
    /**
     * Filled by the two-argument constructor and applied to the axes and curves in onFinishInflate
     * and lineDataHighLightSet.
     */
    var xAxisTextColor = 0
    var xAxisTextSize = 0f
    var yAxisLeftLineColor = 0
    var yAxisLeftTextColor = 0
    var yAxisLeftTextSize = 0f
    var yAxisRightLineColor = 0
    var yAxisRightTextColor = 0
    var yAxisRightTextSize = 0f
    var fenshiLineColor = 0
    var subFenshiLineColor = 0

    /**
     * y轴value变化的影响，动态修改
     */
    var needRestRightAxis = true
}
