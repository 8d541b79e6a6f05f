package unnamed

import com.alrivia.business.quote.marketexplore.http.EconomicIndicator
import com.google.gson.annotations.SerializedName

/**
 * Gson fills the lateinit fields by reflection. A key missing from the JSON leaves its field
 * unset, and reading it throws UninitializedPropertyAccessException.
 */
class EventData {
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

    @SerializedName("ipo")
    lateinit var ipo: Any
        private set

    @SerializedName("marketId")
    private lateinit var marketId: String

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
     * This reads every lateinit field on both objects. If either event was parsed from JSON that
     * lacks one of those fields, comparing them throws instead of returning false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventData) return false
        val event = other
        if (dividend != event.dividend) return false
        if (earning != event.earning) return false
        if (null != null) return false
        if (eventDate != event.eventDate) return false
        if (eventType != event.eventType) return false
        if (ipo != event.ipo) return false
        if (marketId != event.marketId) return false
        // Double.compareTo counts NaN as equal to NaN and 0.0 as different from -0.0. This agrees
        // with the Double.hashCode used below.
        if (marketValue.compareTo(event.marketValue) != 0) return false
        if (sort != event.sort) return false
        if (startId != event.startId) return false
        if (stockSplit != event.stockSplit) return false
        if (symbol != event.symbol) return false
        if (symbolName != event.symbolName) return false
        if (uniqueId != event.uniqueId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dividend.hashCode()
        result = 31 * result + earning.hashCode()
        // The null slot always adds 0, so economicIndicator never affects the hash.
        result = 31 * result + null.hashCode()
        result = 31 * result + eventDate.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + ipo.hashCode()
        result = 31 * result + marketId.hashCode()
        result = 31 * result + marketValue.hashCode()
        result = 31 * result + sort.hashCode()
        result = 31 * result + startId.hashCode()
        result = 31 * result + stockSplit.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + symbolName.hashCode()
        result = 31 * result + uniqueId.hashCode()
        return result
    }

    /**
     * Like equals, this throws if any lateinit field was never set.
     */
    override fun toString(): String {
        return "FinancialEntity(dividend=$dividend, earning=$earning, economicIndicator=null, eventDate=$eventDate, eventType=$eventType, ipo=$ipo, marketId=$marketId, marketValue=$marketValue, sort=$sort, startId=$startId, stockSplit=$stockSplit, symbol=$symbol, symbolName=$symbolName, uniqueId=$uniqueId)"
    }


}
