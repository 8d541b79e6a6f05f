package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

/**
 * Contract for providing technical indicator data to the chart layer.
 */
interface TechDataProvider : Presenter, CallbackRegistry2 {
    /**
     * Requests technical indicator data, delivered to [callback].
     */
    fun requestTechData(callback: (TechData) -> Unit)

    /**
     * Suspends until the range is loaded. Null is allowed for the whole result and for either part
     * of the pair.
     */
    suspend fun loadTechDataRange(
        startTime: Long,
        endTime: Long,
        tradeDate: Int,
    ): AbstractGenericBase<Pair<TechData, ChildMetrics>>
}
