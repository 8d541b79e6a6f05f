package unnamed

/**
 * One security's quote from the quote service: its code, market and trade class, and its fields by
 * id. The ids follow OptionFields: "10" last price, "264648" change, "199112" change rate, "8" high,
 * "9" low, "6" previous close, "13" volume, "19" turnover, "55" name, "65555" trade status. The
 * source map may hold the fields itself or under "data"; "bids"/"asks" are lists of rows with
 * "price" and "num". Several callers read the same value under different names; each name below
 * reads the same field.
 */
class LiveQuoteSnapshot(map: Map<String, Any?>? = null) {

    var code: String? = map?.get("code")?.toString()

    var market: String? = map?.get("market")?.toString()

    var tradeClass: String? = map?.get("trade_class")?.toString()

    @Suppress("UNCHECKED_CAST")
    var data: Map<String, Any?>? = (map?.get("data") as? Map<String, Any?>) ?: map

    class Level(val price: Double?, val num: Double?)

    /** The field's value as text; "" when absent. */
    fun getValue(field: String): String = data?.get(field)?.toString() ?: ""

    fun getString(field: String): String? = data?.get(field)?.toString()

    fun getField(field: String): Any? = data?.get(field)

    fun getFieldValue(field: String): String = getValue(field)

    fun getPriceByCode(field: String): String? = getString(field)

    fun getDouble(field: String): Double? = when (val v = data?.get(field)) {
        is Number -> v.toDouble()
        else -> v?.toString()?.toDoubleOrNull()
    }

    val fieldMap: Map<String, Any?>? get() = data
    val dataFields: Map<String, Any?>? get() = data
    val extraFields: Map<String, Any?>? get() = data
    val extras: Map<String, Any?>? get() = data

    fun getContent(): Map<String, Any?>? = data

    val stockCode: String? get() = code
    val marketId: String? get() = market
    val marketName: String? get() = market
    val name: String? get() = getString("55")
    val tradeStatus: String? get() = getString("65555")

    val price: Double? get() = getDouble("10")
    val latestPrice: Double? get() = price
    val lastPrice: Double? get() = price
    val change: Double? get() = getDouble("264648")
    val changeRate: Double? get() = getDouble("199112")
    val changeRatio: Double? get() = changeRate
    val highPrice: Double? get() = getDouble("8")
    val lowPrice: Double? get() = getDouble("9")
    val openPrice: Double? get() = getDouble("7")
    val prevClose: Double? get() = getDouble("6")
    val preClose: Double? get() = prevClose
    val volume: Double? get() = getDouble("13")
    val turnover: Double? get() = getDouble("19")
    val turnOver: Double? get() = turnover
    val amount: Double? get() = turnover
    val amplitude: Double? get() = getDouble("amplitude")
    val turnoverRate: Double? get() = getDouble("turnover_rate")

    /** "65558" trade date (yyyyMMdd). */
    val tradeDate: Long? get() = getDouble("65558")?.toLong()
    /** The price a timeshare starts from: the previous close, "6". */
    val initPrice: Double? get() = prevClose
    /** Market state as the trade-date request asks it ("6"): open while it holds a nonzero value. */
    val isMarketOpen: Boolean get() = (getDouble("6") ?: 0.0) != 0.0

    val unit: String? get() = getString("unit")
    val suffix: String? get() = getString("suffix")
    val currencyCode: String? get() = getString("currency_code")
    val currencySymbol: String? get() = getString("currency_symbol")

    @JvmName("stockCodeValue")
    fun stockCode(): String? = code
    fun optionCode(): String? = code

    @JvmName("lastPriceValue")
    fun lastPrice(): Double? = price
    @JvmName("openPriceValue")
    fun openPrice(): Double? = openPrice
    @JvmName("changeValue")
    fun change(): Double? = change

    @JvmName("priceValue")
    fun getPrice(): Double? = price
    @JvmName("changeAmount")
    fun getChange(): Double? = change
    @JvmName("changeRateValue")
    fun getChangeRate(): Double? = changeRate
    @JvmName("marketValue")
    fun getMarket(): String? = market
    @JvmName("codeValue")
    fun getStockCode(): String? = code

    /** Decimal places of the price: "precision" when given, else those of the price text. */
    fun getPrecision(): Int = getString("precision")?.toIntOrNull()
        ?: getString("10")?.substringAfter('.', "")?.length ?: 2

    fun priceScale(): Int = getPrecision()

    fun threshold(): Double? = getDouble("threshold")

    @Suppress("UNCHECKED_CAST")
    private fun rows(key: String): List<Map<String, Any?>>? =
        data?.get(key) as? List<Map<String, Any?>>

    val buyRows: List<Map<String, Any?>>? get() = rows("bids")
    val sellRows: List<Map<String, Any?>>? get() = rows("asks")
    val extraRows: List<Map<String, Any?>>? get() = rows("extra_rows")

    val bids: List<Level>? get() = buyRows?.map(::level)
    val asks: List<Level>? get() = sellRows?.map(::level)

    @JvmName("bidsValue")
    fun bids(): List<Level>? = bids
    @JvmName("asksValue")
    fun asks(): List<Level>? = asks

    @JvmName("bidLevels")
    fun getBids(): List<Level>? = bids
    @JvmName("askLevels")
    fun getAsks(): List<Level>? = asks

    private fun level(row: Map<String, Any?>): Level =
        Level(row["price"]?.toString()?.toDoubleOrNull(), row["num"]?.toString()?.toDoubleOrNull())

    companion object {
        @JvmStatic
        fun fromMap(map: Map<String, Any?>?): LiveQuoteSnapshot = LiveQuoteSnapshot(map)
    }
}
