/*
 * Keeps one response per stock key and builds kline models from it lazily, one per key and period.
 * Replacing a response drops that key's built models, so they are rebuilt from the new data.
 */
package unnamed

object StockDataCache {
    val responses = mutableMapOf<String, StockEventResponse>()

    private val klineCache = mutableMapOf<String, MutableMap<String, StockEventMarkModel>>()

    /**
     * Throws on an empty key or period. On a miss it builds the model from the stored response and
     * caches it. For example, two calls with "A" and "1d" return the same instance. Returns null
     * when no response is stored.
     */
    fun getKline(stockKey: String, period: String): StockEventMarkModel? {
        if (stockKey.isEmpty() || period.isEmpty()) {
            throw RuntimeException("stock key or period is empty")
        }

        val map = klineCache[stockKey]
        if (map != null) {
            val klineModel = map[period]
            if (klineModel != null) {
                return klineModel
            }
        }

        val response = responses[stockKey]
        if (response != null) {
            val model = StockEventMarkModel.create(response.data, period)
            klineCache[stockKey]?.let {
                it[period] = model
            } ?: run {
                klineCache[stockKey] = mutableMapOf()
                klineCache[stockKey]!![period] = model
            }
            return model
        }
        return null
    }

    fun getResponse(stockKey: String): StockEventResponse? {
        return responses[stockKey]
    }

    fun hasResponse(stockKey: String): Boolean {
        return responses[stockKey] != null
    }

    /**
     * Failed responses are ignored, so the previous response and its cached klines stay in place.
     */
    fun putResponse(stockKey: String, response: StockEventResponse) {
        if (response.isSuccess) {
            responses[stockKey] = response
            klineCache.remove(stockKey)
        }
    }

    /**
     * Clears both maps together so no kline outlives its response.
     */
    fun clear() {
        responses.clear()
        klineCache.clear()
    }
}
