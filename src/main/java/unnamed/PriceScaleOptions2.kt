/*
 * Extends PriceScaleOptions with an optional radius. After the base fields are merged, merge also
 * takes the radius from another PriceScaleOptions2.
 */
package unnamed

class PriceScaleOptions2(

        priceScaleId: String? = null,
        visible: Boolean? = null,
        var radius: Float? = null

) : PriceScaleOptions(priceScaleId = priceScaleId, visible = visible) {

    override fun merge(another: PriceScaleOptions) {
        super.merge(another)

        if (another is PriceScaleOptions2) {
            val anotherRadius = another.radius
            // A null radius on the other object leaves the current one untouched.
            if (anotherRadius != null) {
                this.radius = anotherRadius
            }
        }
    }

}
