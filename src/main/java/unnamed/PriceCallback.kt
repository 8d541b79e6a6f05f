/*
 * Callback receiving a numeric code and a message when prices are fetched.
 */
package unnamed

interface PriceCallback {

    fun onGetPrices(code: Int, msg: String)
}
