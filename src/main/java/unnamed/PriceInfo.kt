package unnamed

class PriceInfo(
    /**
     * 价格
     */
    val price: Double,

    /** 价格在价格轴上的 y 坐标，由 PriceScale.updatePointCoordinates 写入 */
    var weight: Float = Float.NaN
)
