/*
 * Takes stock requests and follows a start, pause, destroy lifecycle.
 */
package unnamed

interface Presenter {

    fun request(req: StockRequest)

    fun start()

    fun pause()

    fun destroy()
}
