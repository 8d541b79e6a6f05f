/*
 * Holds price-scale display options in which null means unset, so that merge can overlay another
 * instance onto this one. Every non-null field of the argument overwrites the field here, except
 * maxMinOptions, which is merged field by field when both sides have one.
 */
package unnamed

open class PriceScaleOptions(
    /**
     * 标识价格刻度的ID。
     */
    var priceScaleId:String? = null,
    /**
     * 设置Y轴最大、最小值软增量
     */
    var isPriceScaleMaxMin: Boolean? = null,
    /**
     * 确定价格刻度是否可见。
     */
    var visible: Boolean? = null,
    /**
     * 显示最后一个价格标签
     */
    var priceLineVisible: Boolean? = null,
    var priceLineColor: DoubleFormatter? = null,
    /**
     * 轴线宽度
     */
    var baseLineWidth: Float? = null,
    var maxMinOptions: LineStyle2? = null,
    /**
     * 设置最新价格闪动效果
     */
    var lastPriceAnimation: Boolean? = null,
    var lastPriceAnimationColor: DoubleFormatter? = null
) {

    open fun merge(another: PriceScaleOptions) {
        // A null in another keeps the current value, so merge can never reset a field back to
        // null.
        another.priceScaleId?.run { priceScaleId = this }
        another.visible?.run { visible = this }
        another.priceLineVisible?.run { priceLineVisible = this }
        another.priceLineColor?.run { priceLineColor = this }
        // When this side has no maxMinOptions, the reference from another is stored as-is rather
        // than copied, so both instances then hold the same LineStyle2 object.
        another.maxMinOptions?.let {
            if (this.maxMinOptions == null) {
                this.maxMinOptions = it
            } else {
                this.maxMinOptions?.merge(it)
            }
        }
        another.lastPriceAnimation?.let { lastPriceAnimation = it }
        another.lastPriceAnimationColor?.let { lastPriceAnimationColor = it }
        another.isPriceScaleMaxMin?.let { isPriceScaleMaxMin = it }
        another.baseLineWidth?.let { baseLineWidth = it }
    }
}
