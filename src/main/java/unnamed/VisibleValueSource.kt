package unnamed

/**
 * 可显示的数据源
 */
interface VisibleValueSource : ChartPaneHost {

    /**
     * 根据给定偏移值查找可见时间范围内的第一个数据
     */
    fun firstVisibleValue(offset: Int = 0): IndexedTimeValue?

    /**
     * 返回可见时间范围，无可见值时为null
     */
    fun getVisibleRange(): TimedValue?

    /**
     * 返回可见时间范围内的可见数据的价格区间，无可见值时返回null
     */
    fun createVisibleSpan(startTimePoint: Int, endTimePoint: Int): PriceRangeHolder?
}
