package unnamed

/**
 * Minute data service interface.
 */
interface MinuteDataService : Presenter, CallbackRegistry2 {

    // === Request Methods (Suspend) ===

    /**
     * Query minute data for a specific date and time range
     */
    suspend fun queryMinuteData(
        tradeDate: Int,
        beginTime: Long,
        endTime: Long
    ): AbstractGenericBase<Pair<TimeshareData, ChildMetrics>?>

    /**
     * Query latest minute data
     */
    suspend fun queryLatestEntity(): AbstractGenericBase<out TimeshareBasicEntity?>

    /**
     * Query trade entity
     */
    suspend fun queryTradeEntity(): AbstractGenericBase<out TimeshareBasicEntity?>

    /**
     * Query account info
     */
    suspend fun queryAccountInfo(): AbstractGenericBase<Pair<Boolean, ChildMetrics>?>

    // === Time Axis Management ===

    /**
     * Adjust time axis based on minute window type
     */
    fun adjustTimeAxis(minuteWindowType: String, timeAxis: List<TimeRange2>): List<TimeRange2>

    /**
     * Save time axis
     */
    fun saveTimeAxis(
        minuteWindowType: String,
        timeAxis: List<TimeRange2>,
        entity: TimeshareBasicEntity
    )

    // === Mode Configuration ===

    /**
     * Set multi-day mode
     */
    fun setMultiDayMode(isMultiDayMode: Boolean)

    // === Callback Registration ===

    /**
     * Set data callback function
     */
    fun setDataCallback(callBack: (complete: TimeshareData) -> Unit)

    /**
     * Set entity callback function
     */
    fun setEntityCallback(callback: (status: TimeAxisEntity) -> Unit)
}
