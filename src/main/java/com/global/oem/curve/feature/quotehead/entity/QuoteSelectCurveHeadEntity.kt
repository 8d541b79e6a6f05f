/*
 * A LiveData that carries the figures for a selected point on the quote trend chart and publishes
 * itself. Callers fill the text fields (defaulting to "--"), highPrice (NaN until set), timeStamp
 * (0 until set), the point position, markers, period, line type, time zone and ratio, then call
 * postUpdate. Observers always receive this same instance, so they read whatever values the fields
 * hold when delivery happens.
 */
package com.global.oem.curve.feature.quotehead.entity

import android.graphics.Point
import androidx.lifecycle.LiveData
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import java.util.TimeZone
import unnamed.ChartMarkerData

/**
 * @className: com.global.oem.curve.feature.quotehead.entity.QuoteSelectCurveHeadEntity
 * @description 行情-走势 选中数据实体类
 */
class QuoteSelectCurveHeadEntity : LiveData<QuoteSelectCurveHeadEntity>() {

    companion object
    /**
     * 是否选增
     */
    var selected: Boolean = false

    /**
     * 最新价
     */
    var price: String = "--"

    /**
     * 涨跌额
     */
    var change: String = "--"

    /**
     * 涨跌幅
     */
    var changeRate: String = "--"

    /**
     * 开盘价
     */
    var openPrice: String = "--"

    /**
     * 昨收
     */
    var prevClose: String = "--"

    /**
     * 成交量手
     */
    var volume: String = "--"

    /**
     * 最高价
     */
    var highPrice: Double = Double.NaN

    /**
     * 此刻时间戳
     */
    var timeStamp: Long? = 0L

    /**
     * 均价
     */
    var averagePrice: String = "--"

    /**
     * 某个点的位置
     * 曲线图可移动时，要移动此 point 的数据
     */
    var point: Point? = null

    /**
     * 某个点的标记
     */
    var markers: List<ChartMarkerData>? = null

    /**
     * 当前时间周期
     */
    var period: ChartPeriod? = null

    var lineType: ChartLineType? = null

    /**
     * 成交额
     */
    var turnover: Double? = null

    /**
     * 所展示的时区
     */
    var timeZone: TimeZone? = null

    var ratio: Float?= null

    /**
     * postValue hands the value to the main thread; several calls before it runs deliver once,
     * which loses nothing here because the value is always this object.
     */
    fun postUpdate() {
        postValue(this)
    }

    /**
     * Prints only some fields; markers appears as its size, shown as null when markers is null.
     */
    override fun toString(): String {
        return "QuoteSelectCurveHeadEntity(price='$price', volume='$volume', timeStamp=$timeStamp, averagePrice='$averagePrice', point=$point markers.size=${markers?.size})"
    }
}
