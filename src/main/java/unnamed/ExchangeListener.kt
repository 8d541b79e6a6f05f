/*
 * Callback with a single no-argument method, onExchange, for implementers to supply.
 */
package unnamed

interface ExchangeListener {

    fun onExchange()
}
