/*
 * Bundles a stock with mutable time-range, language, currency and base-URL settings.
 */
package unnamed

data class StockRequest2(
    val stock: StockModel,
    var startTime: String = "",
    var endTime: String = "",
    var lang: String = "en",
    var currency: String = "USD",
    var baseUrl: String = "https://api.quotes.example/fuyao/"
)
