/*
 * Turns each chart payload into parallel price, volume and time arrays, wraps them in a JetonObj
 * and hands it with the payload's time zone to the JetonListener. It also relays price range,
 * price marker, crosshair, visible range and time axis events to whichever listeners callers have
 * registered. Each listener is held in a single slot, so a later setter replaces the earlier one.
 * The four lateinit listeners must be set before their notify method runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.global.oem.curve.feature.quotecurve.jeton

import com.global.oem.curve.config.MainChartHeight
import java.util.TimeZone
import unnamed.ChartData2
import unnamed.ChartDataListener
import unnamed.KlineData
import unnamed.JetonObj
import unnamed.PriceMark
import unnamed.PriceRange
import unnamed.QuoteChartSettings
import unnamed.WvbQuoteLogger
import unnamed.getKlineBasicData

class JetonDataProvider : ChartDataListener {

    /**
     * The setter forwards every assignment, including null or an unchanged list. A
     * PriceRangeListener registered later does not receive earlier values.
     */
    var priceMarkers: List<PriceMark>? = null
        set(value) {
            field = value
            priceRangeListener?.onPriceMarkersChanged(value)
        }

    /**
     * Written only by priceRangeChangeHandler; a null range there leaves the previous value in
     * place.
     */
    internal var priceRange: PriceRange? = null
    private var priceRangeListener: PriceRangeListener? = null
    /**
     * Read once from QuoteChartSettings at construction, so later settings changes are not picked
     * up here.
     */
    internal var chartHeight: MainChartHeight? = QuoteChartSettings.mainChartHeight
    private lateinit var mCrossHairMoveListener: CrossHairMoveListener
    private lateinit var mCrossHairVisibilityListener: CrossHairVisibilityListener
    private lateinit var mVisibleLogicalRangeChangedListener: VisibleRangeListener
    private lateinit var mTimeAxisChangedListener: TimeAxisListener
    var priceConverter: ((Double) -> Float)? = null
    /**
     * Read on each onChartData call. When both arrays are non-empty and the same size, copies
     * replace EntryPrice and lowPrice. Their size is not compared with the number of rows.
     */
    var primaryValues: DoubleArray? = null
    var secondaryValues: DoubleArray? = null
    private var historyRequestCallback: ((Long) -> Unit)? = null
    private var jetonListener: JetonListener? = null


    /**
     * Held as a function value so it can be passed on as a callback. A non-null range is stored
     * and forwarded as (minValue, maxValue); null is only logged.
     */
    val priceRangeChangeHandler = { pp: PriceRange? ->

        if (pp != null) {
            priceRange = pp;
            WvbQuoteLogger.info(TAG, "mPriceRangeChangeHandler activated and minValue${priceRange?.minValue}")
            notifyPriceRangeChanged(priceRange!!.minValue, priceRange!!.maxValue)
        } else {
            WvbQuoteLogger.info(TAG, "mPriceRangeChangeHandler activated and minValue null")
        }
    }


    override fun onChartData(chartData: ChartData2) {

        val kLineBasicData = chartData.originData

        // If no kline data is present, nothing is built and the JetonListener is not called.
        if (kLineBasicData.getKlineBasicData() != null) {


        val globalKlineBasicData: KlineData? = kLineBasicData.getKlineBasicData()
        // The device default is kept when the payload's zone string is missing or empty. An
        // unrecognised ID makes TimeZone.getTimeZone return GMT.
        var timeZone = TimeZone.getDefault()

        val timeZoneString = globalKlineBasicData?.timeZone.orEmpty()
        if (timeZoneString.isNotEmpty()) {
            timeZone = TimeZone.getTimeZone(timeZoneString)
            WvbQuoteLogger.debug(TAG," on Datachange time zone result is ${timeZone}" )
        }

        // The safe casts turn a missing entry, or one of another type such as Int, into 0.0 or 0L.
        // A row without key "19" therefore yields a close of 0.0.
        val closeCandleChart = globalKlineBasicData?.data?.map { it["19"] as? Double ?: 0.0 } // index 19 is close price
        val openCandleChart = globalKlineBasicData?.data?.map { it["8"] as? Double ?: 0.0 } // index 8 is opening price
        val highCandleChart = globalKlineBasicData?.data?.map { it["9"] as? Double ?: 0.0 } // index 9 is high price
        val lowCandleChart = globalKlineBasicData?.data?.map { it["11"] as? Double ?: 0.0 } // index 11 is low price
        val timeStampChart = globalKlineBasicData?.data?.map { it["13"] as? Long ?: 0L } // 13 represents for timestample
        val volumeBarChart = globalKlineBasicData?.data?.map { it["1"] as? Long ?: 0L }// index 1 is Volume

        // The !! requires data to be non-null; a null list throws NullPointerException here. Every
        // array has one element per row, so 3 rows give 3-element arrays.
        val timestamps = timeStampChart!!.map { it.toDouble() }.toDoubleArray()
        val closePrices = closeCandleChart?.toDoubleArray()
        val volumes = volumeBarChart!!.map { it.toDouble() }.toDoubleArray()
        val openPrice = openCandleChart?.toDoubleArray()
        val highPrice = highCandleChart?.toDoubleArray()
        var lowPrice = lowCandleChart!!.toDoubleArray()
        // zero-filled unless primary and secondary values of equal size are set
        var EntryPrice = highCandleChart?.let { DoubleArray(it.size) }
        // Built from the same low list, so it keeps the payload's lows even when lowPrice is
        // replaced below.
        val ExitPrice = lowCandleChart?.toDoubleArray()

        // Local copies are read once, so the size check and the clones use the same arrays.
        val checkPrimaryData = primaryValues
        val checkSecondaryData = secondaryValues

        if (hasData(checkPrimaryData) && hasData(checkSecondaryData) && checkPrimaryData!!.size == checkSecondaryData!!.size) {
          // Cloned so later writes to the caller's arrays do not change the JetonObj.
          EntryPrice = checkPrimaryData.clone()
          lowPrice = checkSecondaryData.clone()
        }



        val newJetonData = JetonObj(
            timestamps, closePrices, volumes, openPrice, highPrice,
            lowPrice, EntryPrice, ExitPrice
        )

            // The object is delivered only when checkData() returns true; otherwise it is dropped
            // without notice.
            if(newJetonData.checkData()){
                WvbQuoteLogger.info(TAG,"new Jeton Not null")
                jetonListener?.onJetonDataReady(newJetonData, timeZone)
             }

        }
    }


    /**
     * Returns false for both null and a zero-length array.
     */
    fun hasData(arr: DoubleArray?): Boolean = arr?.isNotEmpty() == true

    fun getPriceRange(): PriceRange? {
        WvbQuoteLogger.info(TAG, "JetonDataProvider get PriceRange with max value ${priceRange?.maxValue} and min value${ priceRange?.minValue }")
        return priceRange;
    }//getPriceRange


    fun clearHistoryRequestCallback() {
        historyRequestCallback = null
    }

    fun requestHistory(requestCount: Long) {
        // The toInt conversion affects only the log text; the callback receives the full Long.
        // Without a callback, or after clearing it, the request does nothing.
        WvbQuoteLogger.warn(TAG, "request history count${requestCount.toInt()}")
        historyRequestCallback?.invoke(requestCount)
    }

    fun setCrossHairMoveListener(listener: CrossHairMoveListener) {
        mCrossHairMoveListener = listener
    }

    fun setCrossHairVisibilityListener(listener: CrossHairVisibilityListener) {
        mCrossHairVisibilityListener = listener
    }

    fun setHistoryRequestCallback(callback: (Long) -> Unit) {
        historyRequestCallback = callback
    }

    fun setJetonListener(listener: JetonListener) {
        jetonListener = listener
    }

    fun setPriceRangeListener(listener: PriceRangeListener) {
        priceRangeListener = listener
    }

    fun setTimeAxisChangedListener(listener: TimeAxisListener) {
        mTimeAxisChangedListener = listener
    }

    fun setVisibleLogicalRangeChangedListener(listener: VisibleRangeListener) {
        mVisibleLogicalRangeChangedListener = listener
    }

    /**
     * Called only from priceRangeChangeHandler. Nothing happens when no PriceRangeListener is set.
     */
    private fun notifyPriceRangeChanged(minValue: Double, maxValue: Double) {
        priceRangeListener?.onPriceRangeChanged(minValue, maxValue)
    }

    /**
     * Unlike the price range path, there is no null check here. Calling this before
     * setVisibleLogicalRangeChangedListener throws.
     */
    fun notifyVisibleRangeChanged(leftIndex: Int, rightIndex: Int) {
        mVisibleLogicalRangeChangedListener.onVisibleRangeChanged(leftIndex, rightIndex)
    }

    fun notifyTimeAxisChanged(rightIndex: Int) {
        mTimeAxisChangedListener.onTimeAxisChanged(rightIndex)
    }

    fun notifyCrossHairMoved(index: Int) {
        mCrossHairMoveListener.onCrossHairMoved(index)
    }

    fun notifyCrossHairVisibilityChanged(visibility: Boolean) {
        mCrossHairVisibilityListener.onCrossHairVisibilityChanged(visibility)
    }

    interface VisibleRangeListener {
        fun onVisibleRangeChanged(leftIndex: Int, rightIndex: Int)
    }

    interface TimeAxisListener {
        fun onTimeAxisChanged(rightIndex: Int)
    }

    interface CrossHairVisibilityListener {
        fun onCrossHairVisibilityChanged(visible: Boolean)
    }

    interface PriceRangeListener {
        fun onPriceRangeChanged(minValue: Double, maxValue: Double)
        fun onPriceMarkersChanged(marks: List<PriceMark>?)
    }

    interface CrossHairMoveListener {
        fun onCrossHairMoved(index: Int)
    }

    interface JetonListener {
        fun onJetonDataReady(newJetonObj: JetonObj, timeZone: TimeZone)
    }

    companion object {
        private const val TAG = "JetonDataProvider"
    }
}
