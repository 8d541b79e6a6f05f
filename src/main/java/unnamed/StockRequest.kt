/*
 * Holds the settings of a stock data request, mostly as mutable fields with defaults. Equality,
 * hashing and printing use only stockModel, so two requests for the same stock are equal whatever
 * their other settings.
 */
package unnamed

class StockRequest(val stockModel: StockModel) {
    var includeExtended: Boolean = false
    var cached: Boolean = false
    var descending:Boolean = false
    var limit:Int? = null
    var sessionType: String = "pre_market"
    var adjustType: String = "actual"
    var dataFields: List<String> = listOf()
    var extendFields: List<ExtendField> = listOf()
    var indicators: List<DataFieldParams> = listOf()
        set(value) {
            // Setting indicators overwrites dataFields with each indicator's dataField, so any
            // custom dataFields must be set afterwards.
            dataFields = value.map { it.dataField }
            field = value
        }
    var sections: Array<MarkName> = arrayOf()

    var period: String = "min_1"
    var openSession: String = "open_ny"
    var language: String = "en_us"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockRequest) return false

        if (stockModel != other.stockModel) return false

        return true
    }

    override fun hashCode(): Int {
        return stockModel.hashCode()
    }

    override fun toString(): String {
        return "Req(stockModel=$stockModel)"
    }


}
