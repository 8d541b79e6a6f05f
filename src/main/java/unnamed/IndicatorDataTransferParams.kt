package unnamed

/**
 * As a data class, equality and copy cover every field, including the lists.
 */
data class IndicatorDataTransferParams(
    val title: String,
    val lineData: SegmentedBuffer,
    val lineIndex: Int,
    val alignTimes: List<Long>,
    val dataTimes: List<Long>,
    val seriesMapping: IndicatorSeriesRegistry,
    val klineBasicData: KlineData?,
    val techDetail: TechDetail?,
) {
    /** The line's buffer, under the name IndicatorDataTransfer reads it. */
    val lineLineData: SegmentedBuffer get() = lineData
}
