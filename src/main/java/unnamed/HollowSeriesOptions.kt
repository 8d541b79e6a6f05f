/*
 * Price-scale options that also carry a nullable hollow flag, which merge copies from the other
 * options only when it is set.
 */
package unnamed

/**
 * K线等的类型
 */
class HollowSeriesOptions(priceScaleId: String? = null, visible: Boolean? = null, isHollow:Boolean? = null) :
        PriceScaleOptions(priceScaleId, visible = visible) {
    var hollow: Boolean? = isHollow

    override fun merge(another: PriceScaleOptions) {
        super.merge(another)
        if (another is HollowSeriesOptions){
            another.hollow?.let {
                this.hollow = it
            }
        }
    }
}
