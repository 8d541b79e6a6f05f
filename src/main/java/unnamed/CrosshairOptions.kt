package unnamed

/**
 * 十字线配置；null 表示未设置。
 */
data class CrosshairOptions(
    /** 十字线是否可见 */
    var visible: Boolean? = null,
    /** 是否吸附到数据点 */
    var magnet: Boolean? = null,
    /** 十字线可移动到的最大索引 */
    var maxIndex: Int? = null,
    /** 横线（价格标签）配置 */
    var horzLine: CrosshairLineOptions? = null,
    /** 竖线（时间标签）配置 */
    var vertLine: CrosshairLineOptions? = null,
    /** 价格标签旁是否绘制买卖按钮 */
    var drawBuyAndSell: Boolean? = null,
    /** Whether the crosshair stays after a fling (ChartsContainer restores it then); unset is false. */
    var isLocked: Boolean? = null,
    /** Whether the crosshair is cleared again five seconds after release; unset is true. */
    var autoScroll: Boolean? = null,
    /** Whether a touch-down arms the long press that shows the crosshair; unset is true. */
    var zoomEnabled: Boolean? = null
) {
    /**
     * 合并另一个配置：只有 [another] 中非 null 的字段覆盖本实例，线配置逐字段合并。
     */
    fun merge(another: CrosshairOptions) {
        another.visible?.let { visible = it }
        another.magnet?.let { magnet = it }
        another.maxIndex?.let { maxIndex = it }
        another.drawBuyAndSell?.let { drawBuyAndSell = it }
        another.isLocked?.let { isLocked = it }
        another.autoScroll?.let { autoScroll = it }
        another.zoomEnabled?.let { zoomEnabled = it }
        another.horzLine?.let { line -> horzLine?.mergeFrom(line) ?: run { horzLine = line.copy() } }
        another.vertLine?.let { line -> vertLine?.mergeFrom(line) ?: run { vertLine = line.copy() } }
    }
}
