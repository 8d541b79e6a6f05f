/*
 * Single-method callback handed a ChartData3 together with a StockRequest.
 */
package unnamed

interface DataCallback5 {
    fun onRequest(data: ChartData3, req: StockRequest)
}
