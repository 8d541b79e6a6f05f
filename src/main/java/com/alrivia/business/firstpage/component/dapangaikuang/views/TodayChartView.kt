/*
 * Shows one day's distribution of a market's moves as two text values, a progress bar and a bar
 * chart. onFinishInflate sets up the CombinedChart once, after the child views exist. setData then
 * fills every view from a MarketDistributionEntity, and refresh replays the stored entity. The two
 * nested formatters turn a bucket position on the x axis into a percent-range label, and ETF data
 * uses the narrower scale. The lazy lookups resolve children by id, so setData must not run before
 * inflation.
 */
package com.alrivia.business.firstpage.component.dapangaikuang.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.alrivia.business.firstpage.component.dapangaikuang.utils.DpgkUtils
import com.alrivia.business.firstpage.component.dapangaikuang.widgts.OneDayPb
import com.alrivia.business.firstpage.response.MarketDistributionEntity
import com.alrivia.sdk.charts.charts.CombinedChart
import com.alrivia.sdk.charts.components.XAxis
import com.alrivia.sdk.charts.data.BarEntry
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.utils.DecimalFormat

import unnamed.ChartAxis
import unnamed.BarData
import unnamed.BarDataSet
import unnamed.BarDataSet2
import unnamed.CombinedData
import unnamed.FontManager
import unnamed.LightHorseThemeManager
import unnamed.LogUtil
import unnamed.NumberParseUtils
import unnamed.StockColorHelper
import unnamed.ThemeResourceManager
import unnamed.ValueFormatter

class TodayChartView @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : SkinLinearLayout(context, attrs, defStyleAttr) {

    private val contentChart by lazy {
        findViewById<RelativeLayout>(R.id.contentChart)
    }

    private val empty by lazy {
        findViewById<View>(R.id.empty)
    }

    private val tvUp by lazy {
        findViewById<TextView>(R.id.tvUp)
    }

    private val tvDown by lazy {
        findViewById<TextView>(R.id.tvDown)
    }

    private val oneDayPb by lazy {
        findViewById<OneDayPb>(R.id.oneDayPb)
    }

    private val todayGaikuang by lazy {
        findViewById<CombinedChart>(R.id.todayGaikuang)
    }

    /**
     * Holds the last entity that setData accepted; refresh redraws it. It is stored before any
     * view is filled, and assigning it directly redraws nothing.
     */
    var holdingTodayData: MarketDistributionEntity? = null

    /**
     * Turns off the description, legend, grid background and bar shadow. It hides both y axes and
     * styles the bottom x axis with the digital font asset.
     */
    override fun onFinishInflate() {
        todayGaikuang.description.isEnabled = false
        todayGaikuang.setNoDataTextColor(
                ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.lh_color_assist_99A1AD)
        )
        todayGaikuang.setBackgroundColor(Color.TRANSPARENT)
        todayGaikuang.setDrawGridBackground(false)
        todayGaikuang.setDrawBarShadow(false)
        todayGaikuang.setHighlightFullBarEnabled(false)

        // draw bars behind lines
        todayGaikuang.drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER)
        val l = todayGaikuang.legend
        l.isEnabled = false
        // The variable named rightAxis holds axisLeft, the axis whose maximum setData sets later;
        // its minimum of 0 keeps bars rising from the baseline.
        val rightAxis = todayGaikuang.axisLeft
        rightAxis.axisMinimum = 0f
        rightAxis.isEnabled = false

        val leftAxis = todayGaikuang.axisRight
        leftAxis.isEnabled = false
        todayGaikuang.rendererXAxis.setxOffset(27f)
        val xAxis = todayGaikuang.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        val typeface = Typeface.createFromAsset(context.assets, "fonts/digital.otf")
        xAxis.typeface = typeface
        xAxis.spaceMin = 0f
        // A granularity of 0.5 allows label steps at half positions, which lets setData's
        // labelCount spread one label per bucket.
        xAxis.granularity = 0.5f
        xAxis.textSize = 10f;
        xAxis.yOffset = 20f
    }


    /**
     * Passes force so the equality check is skipped and theme-dependent colors are read again; it
     * does nothing when no entity is stored.
     */
    fun refresh() {
        if (holdingTodayData != null) {
            setData(holdingTodayData!!, true)
        }
    }

    /**
     * A null entity returns at once and leaves the views, including the empty placeholder, as they
     * are. Without force, an entity that equal() matches to the stored one is skipped.
     */
    fun setData(holdingTodayData: MarketDistributionEntity?, force:Boolean=false) {
        holdingTodayData?.let { data ->
            if (!force){
                if (data.equal(this@TodayChartView.holdingTodayData)){
                    return
                }
            }
            try {
                this@TodayChartView.contentChart.visibility = VISIBLE
                this@TodayChartView.empty.visibility = GONE
                this@TodayChartView.holdingTodayData = data
                val d = CombinedData()
                //给分布区域设置文本
                data.up?.let {
                    // The up text is parsed with parseDoubleOrZero, has 0.4 added, and is
                    // formatted with the ",##0" pattern into the dpgk_up string; a null up leaves
                    // the old text.
                    tvUp.text = String.format(resources.getString(R.string.dpgk_up),
                            DecimalFormat(",##0").format((NumberParseUtils.parseDoubleOrZero(it) + 0.4)))
                }
                tvUp.setTextColor(StockColorHelper.getRiseColorForTheme())
                data.down?.let {
                    tvDown.text = String.format(resources.getString(R.string.dpgk_down),
                            DecimalFormat(",##0").format((NumberParseUtils.parseDoubleOrZero(it) + 0.4)))
                }
                tvDown.setTextColor(StockColorHelper.getDefaultChangeColor())

                //设置涨跌常规进度条
                oneDayPb.update(NumberParseUtils.parseIntOrZero(data.up), NumberParseUtils.parseIntOrZero(data.down), data.getNumByInterval(0).toInt())


                //设置分布图表
                val entrys = ArrayList<BarEntry>()
                var maxValue = 0f
                val values = data.valuesForToday
                // Each bucket i becomes a bar at x = i + 0.26, so 0.26, 1.26 and so on; maxValue
                // keeps the tallest value for scaling.
                for (i in values.indices) {
                    maxValue = maxValue.coerceAtLeast(values[i])
                    entrys.add(BarEntry(i + 0.26f, values[i]))
                }

                val set1 = BarDataSet2(entrys, "")
                set1.setBarRadius(6f)
                set1.setDrawBarShadow(true)
                val dpgkShowColors = DpgkUtils.getDpgkShowColors()
                set1.setValueColors(DpgkUtils.getDpgkShowValueColors())
                set1.setColors(dpgkShowColors)
                set1.setDrawValues(false)

                set1.isHighlightEnabled = true
                // Adding 0.5 then truncating rounds non-negative values to the nearest whole
                // number, so 3.6 gives 4.1 and then 4.
                set1.setValueFormatter { value, entry, dataSetIndex, viewPortHandler -> (value + 0.5).toInt().toString() }
                set1.valueTypeface = FontManager.digitalTypeface
                // Leaves 25% headroom above the tallest bar; a maximum of 80 gives an axis top of
                // 100. If every value is zero, the top is also 0.
                todayGaikuang.axisLeft.axisMaximum = maxValue * 1.25f
                val dataSets = ArrayList<BarDataSet>()
                dataSets.add(set1)
                val barData = BarData(dataSets)
                barData.setValueTextSize(10f, true)
                barData.barWidth = 0.48f;
                (barData.getDataSetByIndex(0) as BarDataSet2).setEntries(entrys)
                d.setData(barData)
                // With 11 buckets the axis ends at 10.5 and shows 11 labels, one for each branch
                // of the formatters below.
                todayGaikuang.xAxis.axisMaximum = values.size - 0.5f
                todayGaikuang.xAxis.labelCount = values.size
                todayGaikuang.xAxis.setLabelSize(9f, true)
                var textColor: Int
                // Reads the theme on every call, which is why refresh forces a redraw.
                if (LightHorseThemeManager.getInstance().isLightTheme()) {
                    textColor = Color.parseColor("#798392");
                } else {
                    textColor = Color.parseColor("#858CA8");
                }
                todayGaikuang.xAxis.textColor = textColor
                // 离散因子也根据市场类型来区分展示
                todayGaikuang.xAxis.valueFormatter = if (data.isEtf) IAxisValueFormatterETFImpl() else IAxisValueFormatterImpl()
                todayGaikuang.data = (d)
                todayGaikuang.setScaleEnabled(false)
                todayGaikuang.setTouchEnabled(false)
                todayGaikuang.setClickable(false)
                // The chart paint fetched with argument 7 gets the same themed assist color used
                // for the no-data text.
                val paint = todayGaikuang.getPaint(7)
                paint.color = ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.lh_color_assist_99A1AD)
                todayGaikuang.invalidate()
            } catch (e: NumberFormatException) {
                LogUtil.logException(e)
            }
        }
    }

    //X轴刻度文字格式化
    class IAxisValueFormatterImpl : ValueFormatter {
        /**
         * Each label switches at n + 0.95 rather than at whole numbers. For example, 4.5 falls
         * below 4.95 and gives "-3%", and 0.97 gives "-10%". Anything from 10.95 upward gives an
         * empty label.
         */
        override fun getFormattedValue(value: Float, axis: ChartAxis?): String {
            val m: String
            val valueIntFormat = value.toDouble()
            if (valueIntFormat < 0.95) {
                m = "\u2264-10%"
            } else if (valueIntFormat < 1.95) {
                m = "-10%"
            } else if (valueIntFormat < 2.95) {
                m = "-7%"
            } else if (valueIntFormat < 3.95) {
                m = "-5%"
            } else if (valueIntFormat < 4.95) {
                m = "-3%"
            } else if (valueIntFormat < 5.95) {
                m = "0%"
            } else if (valueIntFormat < 6.95) {
                m = "+3%"
            } else if (valueIntFormat < 7.95) {
                m = "+5%"
            } else if (valueIntFormat < 8.95) {
                m = "+7%"
            } else if (valueIntFormat < 9.95) {
                m = "+10%"
            } else if (valueIntFormat < 10.95) {
                m = "\u2265+10%"
            }else{
                m = ""
            }
            return m
        }
    }

    /**
     * Uses the same boundaries as the formatter above, but the scale runs from at most -4% to at
     * least +4% in 1% steps, because ETF data is selected for this formatter in setData.
     */
    class IAxisValueFormatterETFImpl : ValueFormatter {
        override fun getFormattedValue(value: Float, axis: ChartAxis?): String {
            val m: String
            val valueIntFormat = value.toDouble()
            if (valueIntFormat < 0.95) {
                m = "\u2264-4%"
            } else if (valueIntFormat < 1.95) {
                m = "-4%"
            } else if (valueIntFormat < 2.95) {
                m = "-3%"
            } else if (valueIntFormat < 3.95) {
                m = "-2%"
            } else if (valueIntFormat < 4.95) {
                m = "-1%"
            } else if (valueIntFormat < 5.95) {
                m = "0%"
            } else if (valueIntFormat < 6.95) {
                m = "+1%"
            } else if (valueIntFormat < 7.95) {
                m = "+2%"
            } else if (valueIntFormat < 8.95) {
                m = "+3%"
            } else if (valueIntFormat < 9.95) {
                m = "+4%"
            } else if (valueIntFormat < 10.95) {
                m = "\u2265+4%"
            }else{
                m = ""
            }
            return m
        }
    }

}
