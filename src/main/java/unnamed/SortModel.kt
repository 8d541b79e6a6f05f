/*
 * Mutable holder of sort paging values, sort field, trade class and sort orders.
 */
package unnamed

data class SortModel(
    var sortBegin: Int,
    var sortCount: Int,
    var sortTotal: Int,
    var sortField: String,
    var tradeClass: String,
    var orders: ArrayList<SortOrder>
)
