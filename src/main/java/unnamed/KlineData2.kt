package unnamed

/**
 * One security's tick records, from a single_tick reply (GmsBaseBodyModel4.fromQuote) or a tick
 * push (PushDataList): dataList holds the records keyed by field name, fieldNames and fieldValues
 * the same values as received, row by row in field order.
 */
class KlineData2 {
    var code: String? = null
    var market: String? = null
    var dataClass: String? = null
    var dataList: List<Map<String, Any>>? = null
    var fieldNames: List<String?>? = null
    var fieldValues: List<List<Any?>?>? = null

    /** The keyed records, oldest first; empty when none came. */
    val records: List<Map<String, Any?>>
        get() = dataList.orEmpty()

    /** The same records, as the volume-analysis tick list reads them. */
    val details: List<Map<String, Any>>
        get() = dataList.orEmpty()
}
