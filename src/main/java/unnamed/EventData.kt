/*
 * Holds one event record deserialized by Gson using the SerializedName keys, with optional parts
 * such as dividend, earning, stock split and IPO data. Most fields are lateinit and stay unset
 * when their key is absent from the JSON, so equals and hashCode test isInitialized before reading
 * each one. Public fields expose only getters, and most private fields are read only by equals,
 * hashCode and toString.
 */
package unnamed

import com.alrivia.business.quote.marketexplore.http.EconomicIndicator
import com.google.gson.annotations.SerializedName

class EventData {
    /**
     * Gson assigns these fields by reflection, which bypasses the private setters. Reading one
     * whose key was absent throws UninitializedPropertyAccessException.
     */
    @SerializedName("dividend")
    lateinit var dividend: DividendInfo
        private set

    @SerializedName("earning")
    lateinit var earning: EarningData
        private set

    @SerializedName("economicIndicator")
    private lateinit var economicIndicator: EconomicIndicator

    @SerializedName("eventDate")
    lateinit var eventDate: String
        private set

    @SerializedName("eventType")
    lateinit var eventType: String
        private set

    /**
     * Typed Any, so Gson keeps whatever JSON shape arrives, such as a map, list, string or number,
     * and equals compares those runtime values.
     */
    @SerializedName("ipo")
    lateinit var ipo: Any
        private set

    @SerializedName("marketId")
    private lateinit var marketId: String

    /**
     * Not lateinit: the initializer gives 0.0 when the key is missing, so this field is compared
     * and hashed without an initialization check.
     */
    @SerializedName("marketValue")
    private var marketValue: Double = 0.0

    @SerializedName("sort")
    private lateinit var sort: String

    @SerializedName("startId")
    private lateinit var startId: String

    @SerializedName("stockSplit")
    lateinit var stockSplit: StockSplit
        private set

    @SerializedName("symbol")
    private lateinit var symbol: String

    @SerializedName("symbolName")
    private lateinit var symbolName: String

    @SerializedName("uniqueId")
    lateinit var uniqueId: String
        private set

    // Always null; economicIndicator is left out of equals and toString as well.
    fun getEconomicIndicator(): EconomicIndicator? = null

    /**
     * A lateinit field that was never set counts as equal only to one that was also never set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventData) return false
        val event = other
        // Each check rejects when exactly one side is set, or when both are set and the values
        // differ. The isInitialized tests come first, so an unset field is never read.
        if (this::dividend.isInitialized != event::dividend.isInitialized || this::dividend.isInitialized && dividend != event.dividend) return false
        if (this::earning.isInitialized != event::earning.isInitialized || this::earning.isInitialized && earning != event.earning) return false
        if (null != null) return false
        if (this::eventDate.isInitialized != event::eventDate.isInitialized || this::eventDate.isInitialized && eventDate != event.eventDate) return false
        if (this::eventType.isInitialized != event::eventType.isInitialized || this::eventType.isInitialized && eventType != event.eventType) return false
        if (this::ipo.isInitialized != event::ipo.isInitialized || this::ipo.isInitialized && ipo != event.ipo) return false
        if (this::marketId.isInitialized != event::marketId.isInitialized || this::marketId.isInitialized && marketId != event.marketId) return false
        // Uses compareTo instead of ==, so NaN matches NaN and 0.0 differs from -0.0. This agrees
        // with how Double.hashCode treats those values.
        if (marketValue.compareTo(event.marketValue) != 0) return false
        if (this::sort.isInitialized != event::sort.isInitialized || this::sort.isInitialized && sort != event.sort) return false
        if (this::startId.isInitialized != event::startId.isInitialized || this::startId.isInitialized && startId != event.startId) return false
        if (this::stockSplit.isInitialized != event::stockSplit.isInitialized || this::stockSplit.isInitialized && stockSplit != event.stockSplit) return false
        if (this::symbol.isInitialized != event::symbol.isInitialized || this::symbol.isInitialized && symbol != event.symbol) return false
        if (this::symbolName.isInitialized != event::symbolName.isInitialized || this::symbolName.isInitialized && symbolName != event.symbolName) return false
        if (this::uniqueId.isInitialized != event::uniqueId.isInitialized || this::uniqueId.isInitialized && uniqueId != event.uniqueId) return false
        return true
    }

    override fun hashCode(): Int {
        // An unset field contributes 0, so two objects missing the same fields hash alike, as
        // equals requires. The repeated multiply-by-31 Int arithmetic wraps on overflow without
        // error.
        var result = if (this::dividend.isInitialized) dividend.hashCode() else 0
        result = 31 * result + (if (this::earning.isInitialized) earning.hashCode() else 0)
        // The economicIndicator slot always adds 0, so the hash never depends on that field.
        result = 31 * result + null.hashCode()
        result = 31 * result + (if (this::eventDate.isInitialized) eventDate.hashCode() else 0)
        result = 31 * result + (if (this::eventType.isInitialized) eventType.hashCode() else 0)
        result = 31 * result + (if (this::ipo.isInitialized) ipo.hashCode() else 0)
        result = 31 * result + (if (this::marketId.isInitialized) marketId.hashCode() else 0)
        result = 31 * result + marketValue.hashCode()
        result = 31 * result + (if (this::sort.isInitialized) sort.hashCode() else 0)
        result = 31 * result + (if (this::startId.isInitialized) startId.hashCode() else 0)
        result = 31 * result + (if (this::stockSplit.isInitialized) stockSplit.hashCode() else 0)
        result = 31 * result + (if (this::symbol.isInitialized) symbol.hashCode() else 0)
        result = 31 * result + (if (this::symbolName.isInitialized) symbolName.hashCode() else 0)
        result = 31 * result + (if (this::uniqueId.isInitialized) uniqueId.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "FinancialEntity(dividend=$dividend, earning=$earning, economicIndicator=null, eventDate=$eventDate, eventType=$eventType, ipo=$ipo, marketId=$marketId, marketValue=$marketValue, sort=$sort, startId=$startId, stockSplit=$stockSplit, symbol=$symbol, symbolName=$symbolName, uniqueId=$uniqueId)"
    }


}
