/*
 * Supplies the VWAP value under the chart crosshair for intraday periods. subscribeVwapData
 * creates one IndicatorRepository whose callback caches the first point's slots in
 * indicatorValues. getAveragePriceAt reads either a VWAP series carried by the pointer event or,
 * when no indicator is given, that cache by point index. onCleared pauses the repository.
 */
package com.global.oem.curve.feature.quotecurve

import androidx.lifecycle.ViewModel
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.global.oem.curve.feature.quotecurve.indicator.IndicatorUIState
import com.global.oem.curve.feature.quotecurve.indicator.data.IndicatorRepository
import unnamed.BaseModel
import unnamed.EventParams
import unnamed.PlotNormal
import unnamed.StockModel

class AveragePriceViewModel(
    private val stockModel: StockModel,
    val period: ChartPeriod,
    private val requestPeriod: String?,
    private val isKline: Boolean
) : ViewModel() {

    /**
     * This getter runs again on every read, and only these five intraday periods let
     * subscribeVwapData load data.
     */
    private val isIntraday
        get() = period in listOf(
            ChartPeriod.INTRA_DAY,
            ChartPeriod.INTRA_DAY_ALL,
            ChartPeriod.INTRA_DAY_POST,
            ChartPeriod.INTRA_DAY_PRE,
            ChartPeriod.INTRA_DAY_5
        )
    private var indicatorValues: List<BaseModel> = emptyList()
    private var repository: IndicatorRepository? = null

    fun getAveragePriceAt(
        averageIndicator: IndicatorUIState?,
        mouseEventParams: EventParams
    ): Double? {
        val index = mouseEventParams.pointIndex?.toInt()
        var value: Double? = null

        // When an indicator is given, the value comes from the event's series values and the index
        // is not used. Otherwise the cache is indexed, so index 5 with three cached values returns
        // null.
        if (averageIndicator != null) {
            val averageSeries = averageIndicator.getSeriesByTitle("VWAP")

            if (averageSeries != null) {
                val seriesDataPoint = mouseEventParams.seriesValues[averageSeries]
                value = seriesDataPoint?.value?.getOrNull(0)
            }
        } else {
            if (index == null || indicatorValues.indices.contains(index).not()) {
                return null
            }
            // A slot that is not a PlotNormal, or a value that is not a Double, gives null instead
            // of throwing.
            value = (indicatorValues[index] as? PlotNormal)?.value as? Double
        }
        return value
    }

    fun subscribeVwapData() {
        if (!isIntraday) return

        // The repository is built on the first call only; later calls just refresh it.
        if (repository == null) {
            this.repository = IndicatorRepository(period, stockModel, Indicator.VWAP, requestPeriod, isKline) { techData ->
                val items = techData.items
                // When items or points are empty, the callback keeps the previous cache.
                if (items.isNotEmpty()) {
                    val item = items[0].points
                    if (item.isNotEmpty()) {
                        val indicatorValues = item[0].slots
                        this@AveragePriceViewModel.indicatorValues = indicatorValues.toList()
                    }
                }
            }
        }
        repository?.refresh(ChartPeriod.chartPeriod(period))
    }

    override fun onCleared() {
        super.onCleared()
        repository?.pause()
    }

}
