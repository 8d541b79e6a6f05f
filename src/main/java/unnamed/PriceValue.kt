package unnamed

class PriceValue(
    /**
     * 价格
     */
    val price: Double,

    var y: Float = Float.NaN
)
