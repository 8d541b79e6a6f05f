/*
 * Supplies the lite quote chart with small helpers. They turn signed change text into a sign, pick
 * a fallback price, and build colored min/max labels. They also compute evenly spaced left-axis
 * ticks and pin the axis range, read first point times and cells from curve and table structures,
 * and map between two intraday period enums. The functions are stateless apart from the two notice
 * flags, which are shared by every caller of the singleton. The value 2147483647 is returned or
 * used as a fill value wherever a time or tick value is missing.
 */
package com.alrivia.business.quotechart.gglite.utils

import android.text.TextUtils
import com.alrivia.business.common.utils.NumberFormatUtils
import com.alrivia.business.curve.data.CurveObj
import com.alrivia.business.curve.view.CurveUtil
import com.alrivia.business.firstpage.LHNestedScrollView
import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.business.quotechart.R
import com.alrivia.business.quotechart.entities.MaxMinEntity
import com.alrivia.business.quotechart.gglite.GGLitePageFragment
import com.alrivia.business.quotechart.gglite.chart.LiteCurveData
import com.alrivia.business.quotechart.gglite.dto.LiteSnapshotEntity
import com.alrivia.business.quotechart.gglite.model.hqmodel.KlineParams
import com.alrivia.business.quotechart.gglite.period.KlinePeriod
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.evtanix.middleware.data.mobile.StuffCurveStruct
import com.evtanix.middleware.data.mobile.StuffTableStruct
import java.math.BigDecimal
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import unnamed.MarketDateUtils
import unnamed.StockColorHelper
import unnamed.StringUtils4

object GGLiteUtils {


    /**
     * Process-wide flags kept in the singleton; nothing in this object reads or resets them, so
     * callers own their lifecycle.
     */
    var holidayNoticeShow = false// 休市通知是否已显示
    var halfDayNoticeShow = false// 半日休市通知是否已显示

    /**
     * With isPer true the up color comes from the fall palette and the down color from the rise
     * palette, so percentage labels use a different pair than price labels.
     */
    private fun getUpColor(isPer: Boolean): Int {
        return if (isPer) StockColorHelper.getFallColor() else StockColorHelper.getRiseColorForTheme()
    }

    private fun getDownColor(isPer: Boolean): Int {
        return if (isPer) StockColorHelper.getRiseColor() else StockColorHelper.getDefaultChangeColor()
    }


    private const val UPTIME_IERR_DATA = 2147483647L


    /**
     * Uses "$" as the currency mark to strip.
     */
    fun isValueUp(price: String): Int {
        return isValueUp(price, "$")
    }

    /**
     * Returns 1, -1 or 0 for the sign of the number left after removing "%" and every occurrence
     * of replaceValue. Examples: "+1.5%" gives 1, "-0.3%" gives -1, "--" gives 0. Text that
     * BigDecimal cannot parse counts as zero.
     */
    fun isValueUp(price: String, replaceValue: String): Int {
        val value = price.replace("%", "").replace(replaceValue, "")
        if (TextUtils.isEmpty(value) || "--" == value) {
            return 0
        }
        val f: BigDecimal
        f = try {
            BigDecimal(value)
        } catch (e: Throwable) {
            BigDecimal.ZERO
        }
        val isUpColorRed: Int
        if (f > BigDecimal.ZERO) {
            isUpColorRed = 1
        } else if (f < BigDecimal.ZERO) {
            isUpColorRed = -1
        } else {
            isUpColorRed = 0
        }
        return isUpColorRed
    }


    /**
     * Returns str if it is valid, otherwise cloudData if that is valid, otherwise "0".
     */
    fun checkPrice(str: String?, cloudData: String?): String {
        var resultStr = str
        if (CurveObj.isInvalidData(str)) {
            if (CurveObj.isInvalidData(cloudData)) {
                resultStr = "0"
            } else {
                resultStr = cloudData
            }
        }
        return resultStr!!
    }


    /**
     * Returns a new array in reverse order, so [1, 2, 3] becomes [3, 2, 1]. The sentinel fill is
     * overwritten for every index.
     */
    fun transArray(data: Array<Double>): Array<Double> {
        val temp = Array<Double>(data.size) { UPTIME_IERR_DATA.toDouble() }
        for (i in temp.indices) {
            temp[i] = data[temp.size - 1 - i]
        }
        return temp
    }


    /**
     * Returns true when there is no message time (-1) or the tab time is invalid. Otherwise it
     * returns true only when the message time is strictly later than the tab time, with both
     * expressed in the same numeric form.
     */
    fun checkTimeInvalid(lastMsgTime: Long, mTabTime: Long): Boolean {
        var effectiveTime = true
        if (lastMsgTime != -1L && !CurveObj.isInvalidData(mTabTime.toDouble())) {
            val nowCalendar = Calendar.getInstance()
            nowCalendar.timeZone = TimeZone.getTimeZone("America/New_York")
            nowCalendar.timeInMillis = CurveUtil.timestampFromHXTime(mTabTime)
            val year = nowCalendar[Calendar.YEAR]

            // 与消息时间同格式：年份减 1990 后拼接 MMddHHmm
            val longstand = ((year - 1990).toString()
                    + MarketDateUtils.formatInNewYork(nowCalendar.timeInMillis, "MMddHHmm")).toLong()

            effectiveTime = lastMsgTime > longstand
        }
        return effectiveTime
    }

    /**
     * Merges a new low with the number already shown in the label and keeps the smaller one. The
     * label is colored against preClose: a value above preClose gets the up color, anything else
     * gets the down color, and a non-numeric preClose gets the up color. The passed entity is
     * mutated and returned, or a new one is created. An invalid mMinValue returns the entity
     * untouched.
     */
    fun compareMin(
        currentMinMaxEntity: MaxMinEntity?,
        mMinValue: Double,
        preClose: String?,
        newPrice: String,
        isPer: Boolean = false,
        precision: Int = -1,
    ): MaxMinEntity? {
        var mMinValue = mMinValue
        if (CurveObj.isInvalidData(mMinValue)) {
            return currentMinMaxEntity
        }
        // Commas are stripped so that a formatted label such as "1,234.5" parses back to a number.
        val minText: String? = currentMinMaxEntity?.text?.replace(",", "")
        if (currentMinMaxEntity != null && StringUtils4.isNumericValue(minText)) {
            // Example: a new low of 10.2 against a label of "10.05" keeps 10.05.
            mMinValue = mMinValue.coerceAtMost(minText?.toDouble() ?: 0.0)
        }
        val color: Int = when {
            StringUtils4.isNumeric(preClose) -> {
                if (mMinValue > preClose!!.toDouble())
                    getUpColor(isPer)
                else
                    getDownColor(isPer)
            }
            else -> {
                getUpColor(isPer)
            }
        }
        // Percentage mode formats with the given precision; price mode formats the value using
        // newPrice as a second argument.
        val minString = when {
            isPer -> NumberFormatUtils.formatDecimalScientificNum(mMinValue.toString(), precision, true)
            else -> NumberFormatUtils.formatZhangdie(mMinValue.toString(), newPrice, true)
        }
        return currentMinMaxEntity?.apply {
            this.text = minString
            this.color = color
        } ?: MaxMinEntity(minString, color)
    }

    /**
     * Mirror of compareMin. It keeps the larger of the new high and the current label's number,
     * and applies the same coloring and formatting rules.
     */
    fun compareMax(
        currentMinMaxEntity: MaxMinEntity?,
        mMaxValue: Double,
        preClose: String?,
        newPrice: String,
        isPer: Boolean = false,
        precision: Int = -1
    ): MaxMinEntity? {
        var mMaxValue = mMaxValue
        if (CurveObj.isInvalidData(mMaxValue)) {
            return currentMinMaxEntity
        }
        val maxText: String? = currentMinMaxEntity?.text?.replace(",", "")
        if (currentMinMaxEntity != null && StringUtils4.isNumeric(maxText)) {
            mMaxValue = mMaxValue.coerceAtLeast(maxText?.toDouble() ?: 0.0)
        }
        val color: Int = when {
            StringUtils4.isNumeric(preClose) -> {
                if (mMaxValue > preClose!!.toDouble())
                    getUpColor(isPer)
                else
                    getDownColor(isPer)
            }
            else -> {
                getUpColor(isPer)
            }
        }
        val maxString = when {
            isPer -> NumberFormatUtils.formatDecimalScientificNum(mMaxValue.toString(), precision, true)
            else -> NumberFormatUtils.formatZhangdie(mMaxValue.toString(), newPrice, true)
        }
        return currentMinMaxEntity?.apply {
            this.text = maxString
            this.color = color
        } ?: MaxMinEntity(maxString, color)
    }

    /**
     * 按 sectionCount 等分计算纵轴刻度，并设置左轴的最小、最大值
     */
    fun arithmeticMaxMin(
        dataMax: Double, dataMin: Double, refValue: Double,
        chart: QuoteChart, isPercent: Boolean, sectionCount: Int = 5
    ): Array<Double>? {
        // When the axis is missing or the inputs are invalid, an array filled with the sentinel is
        // returned and the axis is not touched.
        var sections = Array<Double>(sectionCount) { UPTIME_IERR_DATA.toDouble() }
        if (chart.axisLeft == null) {
            return sections
        }
        if (CurveObj.isInvalidData(dataMax) || CurveObj.isInvalidData(dataMin) || isPercent && CurveObj.isInvalidData(refValue)) {
            return sections
        }
        var max = dataMax
        var min = dataMin
        val leftAxis = chart.axisLeft
        // When an auto-scaled, fixed-range axis already has data spilling past it by over 10% on
        // both ends, return null and leave the axis unchanged. The axis computes its range from the
        // data (YAxis.calculate) unless both bounds are pinned, as the end of this function pins them.
        if (leftAxis!!.isAxisMinCustom && leftAxis.isAxisMaxCustom && max > leftAxis.axisMaximum * 1.1 && min < leftAxis.axisMinimum * 0.9) {
            return null
        }

        // In percent mode, values become ratios to refValue. For example, 105 against 100 gives
        // 0.05. A zero refValue collapses both values to 0.
        if (isPercent) {
            max = if (refValue != 0.0) (max / refValue - 1) else 0.0
            min = if (refValue != 0.0) (min / refValue - 1) else 0.0
        }


        // Swaps the values whenever max is not strictly greater than min, including when they are
        // equal.
        if (!(max > min)) {
            val temp = max
            max = min
            min = temp
        }

        val dis = abs(max - min)
        var maxResult: Double
        var minResult: Double

        // Flat data is widened by 1% of its own value on each side. For example, 50 becomes 49.5
        // to 50.5. A zero value uses 0.1, giving -0.001 to 0.001.
        if (dis == 0.0) {
            var x = if (min == 0.0) 0.1 else min
            minResult = min - x / 100.0
            x = if (max == 0.0) 0.1 else max
            maxResult = max + x / 100.0
        } else {
            // Non-flat data is padded by the axis spaceTop and spaceBottom percentages of the
            // range.
            maxResult = max + dis * leftAxis.spaceTop / 100.0
            minResult = min - dis * leftAxis.spaceBottom / 100.0
        }

        // The step splits the padded range into sectionCount - 1 intervals. ceilStep rounds it up
        // to two significant digits: with dexp one power below the step's magnitude, a step of 306
        // gives div 10 and ceilStep 310.
        val step = abs(maxResult - minResult) / (sectionCount - 1)
        val dexp = floor(log10(step)) - 1
        val div = 10.0.pow(dexp)
        val ceilStep = ceil(step / div) * div
        var tempDiv = 10.0.pow(dexp - 1)
        var atomStep: Double
        // Scans ceilStep from low digits upward for its lowest nonzero digit. For ceilStep 310,
        // the ones digit is 0 and the tens digit is 1, so atomStep is 10 and dexpAtom is 10.
        while (true) {
            atomStep = ((ceilStep / tempDiv).toInt() % 10) * tempDiv
            tempDiv *= 10
            if (atomStep != 0.0) {
                break
            }
        }
        val dexpAtom = 10.0.pow(floor(log10(atomStep)))

        // Rounds the bottom down and the top up to multiples of dexpAtom, then builds the ticks
        // from whichever end moved less.
        val minPre = floor(minResult / dexpAtom) * dexpAtom
        val disPre = abs(minResult - minPre)
        val maxTail = ceil(maxResult / dexpAtom) * dexpAtom
        val disTail = abs(maxTail - maxResult)
        // Example: minResult 3 and maxResult 1243 with ceilStep 310 give minPre 0 (off by 3) and
        // maxTail 1250 (off by 7). The ticks are therefore 0, 310, 620, 930, 1240.
        if (disPre < disTail) {
            for (i in 0 until sectionCount) {
                sections[i] = minPre + i * ceilStep
            }
        } else {
            for (i in 0 until sectionCount) {
                sections[i] = maxTail - (sectionCount - i - 1) * ceilStep
            }
        }

        val labelCompressed = Array(sectionCount) { "" }
        for (i in 0 until sectionCount) {
            labelCompressed[i] =
                StringUtils4.offScientificNum(sections[i].toString())
        }
        val labelOriginal = Array(sectionCount) { "" }
        for (i in 0 until sectionCount) {
            var item: Double = sections[i]
            if (isPercent) {
                item = (item + 1) * refValue
            }
            labelOriginal[i] =
                StringUtils4.offScientificNum(item.toString())
        }

        // In percent mode the axis bounds are converted back to price. For example, -0.02 with
        // refValue 100 gives 98. The returned sections stay in ratio units.
        var axisMin = sections[0]
        if (isPercent) {
            axisMin = (axisMin + 1) * refValue
        }

        var axisMax = sections[sectionCount - 1]
        if (isPercent) {
            axisMax = (axisMax + 1) * refValue
        }

        var axisMinFloat = axisMin.toFloat()
        var axisMaxFloat = axisMax.toFloat()

        // A negative refValue reverses the order after conversion. In that case the tick array is
        // reversed and the bounds are swapped so the minimum stays below the maximum.
        if (axisMinFloat > axisMaxFloat) {
            sections = transArray(sections)
            val tempFloat = axisMinFloat
            axisMinFloat = axisMaxFloat
            axisMaxFloat = tempFloat
        }

        leftAxis.axisMinimum = axisMinFloat
        leftAxis.axisMaximum = axisMaxFloat

        return sections
    }


    /**
     * Reads double column 1 of the curve and returns its first entry, or the sentinel when the
     * curve or column is null or empty.
     */
    fun getFirstPointTime(curveData: StuffCurveStruct?): Double {
        var mTabPointsNew: DoubleArray?
        if (null == curveData) {
            return UPTIME_IERR_DATA.toDouble()
        }
        if (null != curveData.getDoubleData(1).also { mTabPointsNew = it } && null != mTabPointsNew && mTabPointsNew!!.size > 0) {
            return mTabPointsNew!![0]
        }
        return UPTIME_IERR_DATA.toDouble()
    }

    /**
     * Returns the first time, or the sentinel when the data or its list is null or empty.
     */
    fun getFirstPointTime(curveData: LiteCurveData?): Long {
        return curveData?.timeList?.firstOrNull() ?: UPTIME_IERR_DATA
    }

    /**
     * Returns the first string of the requested column, or "" when the column is null or empty.
     */
    fun getData(struct: StuffTableStruct, index: Int): String {
        val arrString = struct.getData(index)
        if (null != arrString && arrString.isNotEmpty()) {
            return arrString[0]
        }
        return ""
    }

    /**
     * Returns "" when there is no extra data at that index.
     */
    fun getExtDataStr(struct: StuffCurveStruct, index: Int): String {
        val v = struct.getExtData(index) ?: return ""
        return v.toString()
    }


    /**
     * Float.MAX_VALUE is treated as an unset minimum and maps to 0.
     */
    fun getXMinimum(xMin: Float): Float {
        return if (xMin == Float.MAX_VALUE) 0f else xMin
    }

    /**
     * An unset maximum (-Float.MAX_VALUE) becomes pointNum. Any other maximum is raised to at
     * least pointNum, so xMax 120 with 240 points gives 240.
     */
    fun getXMaximum(xMax: Float, pointNum: Int): Float {
        return if (xMax == -Float.MAX_VALUE) pointNum.toFloat() else xMax.coerceAtLeast(pointNum.toFloat())
    }


    /**
     * For weekly bars and non-candle yearly charts, the IPO time is compared with the requested
     * begin time. All other periods compare it with the first bar's time. Returns true when the
     * IPO is later.
     */
    fun compareIPOTime(klineParams: KlineParams, ipoTime: Long, firstBarTime: Long): Boolean {
        if (klineParams.periodEnum === KlinePeriod.WEEK_1) {
            return ipoTime > klineParams.klineBeginTime
        } else if (klineParams.periodEnum === KlinePeriod.YEAR_1 && !klineParams.isCandle) {
            return ipoTime > klineParams.klineBeginTime
        }
        return ipoTime > firstBarTime
    }


    /**
     * 获取 GGLitePageFragment 中 价位图缓存数据
     */
    fun getGGLitePagePriceCacheSnapshot(mGGLiteFragment: GGLitePageFragment?): LiteSnapshotEntity? {
        // Returns null when the fragment or its root view is null.
        return mGGLiteFragment?.rootView?.snapshotCache
    }


    /**
     * 获取 GGLitePageFragment 中 scrollView 的滚动位置
     */
    fun getGGLitePageScrollY(mGGLiteFragment: GGLitePageFragment?): Int {
        // Returns 0 when the fragment, its root view or the scroll view is absent.
        return (mGGLiteFragment?.rootView?.findViewById(R.id.scrollView) as LHNestedScrollView?)?.getScrollY() ?: 0
    }

    /**
     * Maps only the four intraday periods and returns null for every other value, including null.
     */
    fun transToLiteChartPeriod(mChartPeriodType: ChartPeriod?): KlinePeriod? {
        return when (mChartPeriodType) {
            ChartPeriod.INTRA_DAY -> KlinePeriod.DAY_1
            ChartPeriod.INTRA_DAY_PRE -> KlinePeriod.DAY_PRE
            ChartPeriod.INTRA_DAY_POST -> KlinePeriod.DAY_POST
            ChartPeriod.INTRA_DAY_ALL -> KlinePeriod.DAY_ALL
            else -> null
        }
    }

    /**
     * Inverse of transToLiteChartPeriod for the same four periods; every other period gives null.
     */
    fun transToProChartPeriod(period: KlinePeriod): ChartPeriod? {
        return when (period) {
            KlinePeriod.DAY_PRE -> ChartPeriod.INTRA_DAY_PRE
            KlinePeriod.DAY_POST -> ChartPeriod.INTRA_DAY_POST
            KlinePeriod.DAY_1 -> ChartPeriod.INTRA_DAY
            KlinePeriod.DAY_ALL -> ChartPeriod.INTRA_DAY_ALL
            else -> null
        }
    }
}
