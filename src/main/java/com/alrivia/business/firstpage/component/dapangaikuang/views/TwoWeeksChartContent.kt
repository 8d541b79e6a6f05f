/*
 * Shows a two-week market distribution as a combined chart: one bar per day built from each
 * entity's values and scaled by totalCount, plus a line of each day's zhangdie. Setting
 * historydata and todaydata, in either order, calls combinedData once both are present.
 * combinedData merges them into mergedData and builds the bar data first, so maxAxis is known
 * before the line data is built and rescaled onto the left axis. The right axis only labels the
 * line's own range, and the x-axis formatter reads mergedData to show each day's MM/dd date.
 */
package com.alrivia.business.firstpage.component.dapangaikuang.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.alrivia.business.common.utils.LhLogUtils
import com.alrivia.business.firstpage.component.dapangaikuang.data.DpgkBarEntry
import com.alrivia.business.firstpage.component.dapangaikuang.utils.DpgkUtils
import com.alrivia.business.firstpage.component.dapangaikuang.widgts.IndexLegend
import com.alrivia.business.firstpage.component.dapangaikuang.widgts.UpDownLegend
import com.alrivia.business.firstpage.response.MarketDistributionEntity
import com.alrivia.sdk.charts.components.XAxis
import com.alrivia.sdk.charts.components.YAxis
import com.alrivia.sdk.charts.data.BarEntry
import com.alrivia.sdk.charts.data.Entry
import com.alrivia.sdk.charts.data.LineDataSet
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinRelativeLayout
import unnamed.BarData
import unnamed.BarDataSet
import unnamed.BarDataSet2
import unnamed.CombinedData
import unnamed.DataSetList
import unnamed.DecimalFormatUtils
import unnamed.DensityUtils2
import unnamed.LightHorseThemeManager
import unnamed.MarketDateUtils
import unnamed.StockColorHelper
import unnamed.ThemeResourceManager
import kotlin.math.abs

class TwoWeeksChartContent @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    com.landevex.skinwidget.base.SkinLinearLayout(context, attrs, defStyle) {

    /**
     * Symmetric left-axis bound. getBarData sets it, and generateLineData and combinedData read
     * it, so it holds the previous value until getBarData runs again.
     */
    var maxAxis = 0f

    private val contentChart by lazy { findViewById<SkinRelativeLayout>(R.id.contentChart) }
    private val empty by lazy { findViewById<View>(R.id.empty) }
    private val chartTwoWeeks by lazy { findViewById<Dp2WeeksChart>(R.id.chartTwoWeeks) }
    private val upTong by lazy { findViewById<UpDownLegend>(R.id.upTong) }
    private val downTong by lazy { findViewById<UpDownLegend>(R.id.downTong) }
    private val index by lazy { findViewById<IndexLegend>(R.id.index) }

    /**
     * The days actually plotted, in order. Index i maps to the bar at x = i + 0.5, and the x-axis
     * label formatter reads this list after the chart is built.
     */
    var mergedData: List<MarketDistributionEntity?> = arrayListOf()

    var todaydata: MarketDistributionEntity? = null
        set(value) {
            // Skips a rebuild when the new value equals the current one. A null assignment always
            // passes this check and rebuilds if history is present.
            if (value == null || !value.equal(field)) {
                field = value
                if (null != historydata) combinedData()
            }
        }
        get() {
            return field
        }

    var historydata: List<MarketDistributionEntity?>? = null
        set(value) {
            // Always rebuilds when today's data is already set, even if the list has not changed.
            field = value
            if (todaydata != null) {
                combinedData()
            }
        }
        get() {
            return field
        }

    private fun checkTong() {
        // The two legends swap the green and red colour pairs depending on isGreenUpMode.
        if (StockColorHelper.getInstance().isGreenUpMode) {
            upTong.update(
                DensityUtils2.dp2px(1F),
                ThemeResourceManager.getThemedColor(
                    context,
                    com.alrivia.business.R.color.lh_dp_color_green
                ),
                ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.lh_green_A9E1D4)
            )
            downTong.update(
                DensityUtils2.dp2px(1F),
                ThemeResourceManager.getThemedColor(
                    context,
                    com.alrivia.business.R.color.lh_new_red
                ),
                ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.lh_red_f8b6b6)
            )
        } else {
            downTong.update(
                DensityUtils2.dp2px(1F),
                ThemeResourceManager.getThemedColor(
                    context,
                    com.alrivia.business.R.color.lh_dp_color_green
                ),
                ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.lh_green_A9E1D4)
            )
            upTong.update(
                DensityUtils2.dp2px(1F),
                ThemeResourceManager.getThemedColor(
                    context,
                    com.alrivia.business.R.color.lh_new_red
                ),
                ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.lh_red_f8b6b6)
            )
        }
        index.update(
            ThemeResourceManager.getThemedColor(
                context,
                com.alrivia.business.R.color.lh_tab_choosed_color
            )
        )

    }

    private fun combinedData() {
        historydata?.let {
            // An empty history leaves visibility and chart data as they were.
            if (it.isEmpty()) return
            contentChart.visibility = View.VISIBLE
            empty.visibility = View.GONE
            val combinedData = CombinedData().apply {
                // Drop the history entry that today's data replaces, then append today
                val list = arrayListOf<MarketDistributionEntity?>()
                // If history already ends on today's date, that entry is replaced. Otherwise the
                // oldest day is dropped so the window keeps the history's length: 10 history days
                // ending yesterday give days 2 to 10 plus today, still 10.
                val last = it[it.size - 1]
                if (last?.isSameDay(todaydata) == true) {
                    list.addAll(it.subList(0, it.size - 1))
                } else {
                    list.addAll(it.subList(1, it.size))
                }
                list.add(todaydata)
                mergedData = list
                // Bar data must be built before line data, because getBarData sets maxAxis and
                // generateLineData uses it to rescale the line.
                setBarData(this@TwoWeeksChartContent.getBarData())
                setLineData(generateLineData())
            }


            // Bars sit at i + 0.5, so adding 0.5 to the last x leaves a half-slot margin that
            // matches the zero minimum on the left.
            chartTwoWeeks.xAxis.axisMaximum =
                combinedData.xMax + 0.5f
            chartTwoWeeks.axisLeft.axisMaximum = maxAxis
            chartTwoWeeks.axisLeft.axisMinimum = -maxAxis
            // Labels show absolute counts, so the lower half reads as positive numbers. The ±0.4
            // nudge away from zero absorbs float error before truncation: -1499.7 becomes 1500.1
            // and shows 1500.
            chartTwoWeeks.axisLeft.setValueFormatter { value, _ ->
                if (value < 0) {
                    abs(value - 0.4).toInt().toString()
                } else {
                    abs(value + 0.4).toInt().toString()
                }
            }
            chartTwoWeeks.data = combinedData
            chartTwoWeeks.invalidate()
        }
    }

    private fun generateLineData(): DataSetList {

        val d = DataSetList()

        val listSpy = ArrayList<Entry>()

        val size = mergedData.size
        var minSPY = Float.MAX_VALUE
        var maxSPY = Float.MIN_VALUE
        for (index in 0 until size) {
            // A null entry or value is not plotted, and stays out of the max and min that set
            // the scale.
            val spy = mergedData[index]?.zhangdie ?: continue
            listSpy.add(Entry(index + 0.5f, spy))
            maxSPY = spy.coerceAtLeast(maxSPY)
            minSPY = minSPY.coerceAtMost(spy)
        }
        // Scales the larger magnitude by 100. With no plotted point this is 0, which still yields
        // a range of ±0.15 below.
        val maxAbs = if (listSpy.isEmpty()) 0f else 100 * abs(maxSPY).coerceAtLeast(abs(minSPY))
        // The step is picked so the range splits into three steps: maxAbs/3 under 5 gives step 5,
        // under 10 gives 10, under 25 gives 25, otherwise 50.
        val baseLine = if (maxAbs / 3 < 5) {
            5
        } else if (maxAbs / 3 < 10) {
            10
        } else if (maxAbs / 3 < 25) {
            25
        } else {
            50
        }
        // Rounds up to the next multiple of 3 * baseLine strictly above maxAbs, then divides by
        // 100. Example: a largest magnitude of 0.12 gives maxAbs 12 and baseLine 5; 12/5/3 = 0, so
        // (0+1)*3*5/100 = 0.15.
        val maxS = (((maxAbs.toInt() / baseLine / 3 + 1) * 3) * baseLine) / 100f

        val minS = -maxS
        val duration = maxS - minS
        // Map each line value from the right axis range onto the left axis range
        for (l in listSpy) {
            // maxS maps to +maxAxis, minS to -maxAxis and 0 to 0. Example with maxS 0.15 and
            // maxAxis 3000: y = 0.06 gives perSPY 0.3, so 3000 - 1800 = 1200.
            val perSPY = (maxS - l.y) / duration
            l.y = maxAxis - 2 * maxAxis * perSPY
        }
        LhLogUtils.dpj("右坐标轴 maxSPY $maxS minSPY $minS  ")

        // The right axis only provides labels in the line's own units; the points themselves are
        // plotted against the left axis.
        chartTwoWeeks.axisRight.axisMaximum = maxS
        chartTwoWeeks.axisRight.axisMinimum = minS

        // Values within 1e-7 of zero read as 0%, positive values get an explicit plus sign, and
        // all values use two decimals.
        chartTwoWeeks.axisRight.setValueFormatter { value, _ ->
            if (abs(value) < 0.0000001) {
                "0%"
            } else if (value > 0) {
                "+" + DecimalFormatUtils.format(
                    value,
                    2
                ) + "%"
            } else {
                DecimalFormatUtils.format(value, 2) + "%"
            }
        }


        val set1 = LineDataSet(listSpy, "SPY").apply {
            val lineColor = if (LightHorseThemeManager.getInstance().isLightTheme) {
                Color.parseColor("#165DFF")
            } else {
                Color.parseColor("#3271FF")
            }
            setDrawValues(false)
            setDrawCircles(false)
            color = lineColor
            lineWidth = 1f
            setCircleColor(lineColor)
            mode = LineDataSet.Mode.LINEAR
            valueTextSize = DensityUtils2.dpToPx(10f)
            circleHoleColor = lineColor
            // The left dependency is needed because the points were rescaled into the left axis
            // range above.
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawFilled(false)
        }
        d.addDataSet(set1)
        return d
    }

    private fun getBarData(): BarData {
        maxAxis = 0f
        val entries = mutableListOf<BarEntry>()
        for (i in 0 until mergedData.size) {
            entries.add(
                DpgkBarEntry(
                    i + 0.5f,
                    mergedData[i]?.values,
                    mergedData[i]
                )
            )
            mergedData[i]?.let {
                // Null days still get a bar entry at their slot but do not affect the scale.
                maxAxis = maxAxis.coerceAtLeast(it.totalCount)
            }
        }

        val set = BarDataSet2(entries, "HEIHEIHEI").apply {
            isHighlightEnabled = false
            setDrawValues(false)
            setBarRadius(3f)
            setDrawBarShadow(true)
            setColors(DpgkUtils.getDpgkShowColors())
        }

        val BarDataSetList: MutableList<BarDataSet> = ArrayList()

        BarDataSetList.add(set)

        val barData = BarData(BarDataSetList)
        barData.setValueTextSize(10f, true)
        // Each day takes one x unit, so each bar fills a little under half of its slot.
        barData.barWidth = 0.417f
        val dataSetByIndex = barData.getDataSetByIndex(0) as BarDataSet2
        dataSetByIndex.setEntries(entries)

        // Rounds up to the next multiple of 1500 strictly above the largest totalCount, so the
        // axis splits into three multiples of 500. Example: 2600/500 = 5, 5/3 = 1, and (1+1)*3*500
        // = 3000; a maximum of 0 gives 1500.
        maxAxis = (maxAxis.toInt() / 500 / 3 + 1) * 3 * 500f

        return barData
    }

    override fun onFinishInflate() {
        setBackgroundColor(Color.TRANSPARENT)

        chartTwoWeeks.description.isEnabled = false
        chartTwoWeeks.setBackgroundColor(Color.TRANSPARENT)
        chartTwoWeeks.setDrawGridBackground(false)
        chartTwoWeeks.setHighlightFullBarEnabled(false)

        // Legends are coloured once here, and refresh repeats this when the colour mode or theme
        // changes.
        checkTong()
        val xAxis: XAxis = chartTwoWeeks.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisMinimum = 0.0f
        // value.toInt() picks the day whose bar sits at that index + 0.5. Values at or past the
        // end, such as the padded axis maximum, fall back to the last day. Dates are converted
        // from yyyy-MM-dd to MM/dd.
        xAxis.setValueFormatter { value, axis ->
            val format =
                if (value.toInt() < mergedData.size) {
                    mergedData[value.toInt()].run {
                        MarketDateUtils.reformatWithPatterns(
                            this?.valueDate,
                            "yyyy-MM-dd",
                            "MM/dd"
                        )
                    }
                } else {
                    mergedData[mergedData.size - 1].run {
                        MarketDateUtils.reformatWithPatterns(
                            this?.valueDate,
                            "yyyy-MM-dd",
                            "MM/dd"
                        )
                    }
                }
            format
        }
    }

    /**
     * Recolours the legends from the current colour mode and theme, then redraws; it does not
     * rebuild the chart data.
     */
    fun refresh() {
        checkTong()
        invalidate()
    }

}
