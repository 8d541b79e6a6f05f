package unnamed

/**
 * One cell of a heat map (a block, an ETF or a stock). YKHeatMapView sizes the cell by |value| and
 * fills it with the color resource [color] ([highlightColor] while highlighted); a tap hands the
 * node to the page, which opens its security or block.
 */
class HeatMapNode(
    /** the cell's id, also used as its tracking name */
    val id: String = "",
    val blockId: String = "",
    val code: String = "",
    val innerStockCode: String = "",
    val name: String = "",
    val market: String = "",
    val conceptType: String = "",
    /** change rate as sent, e.g. "1.25" */
    val changeRate: String = "",
    /** change rate as shown, e.g. "+1.25%" */
    val changeText: String = "",
    /** the sort value whose absolute size sets the cell's area */
    var value: Float = 0f,
    /** color resource of the cell */
    var color: Int = 0,
    var highlightColor: Int = 0,
    /** the group a cell belongs to (an ETF's type), tracked when the cell is tapped */
    val industryCode: String = ""
) {
    var isSelected: Boolean = false
    var isHighlighted: Boolean = false

    /** the value as received, kept when [value] is raised for layout */
    var absValue: Float = 0f

    /** Raises a value too small to show to the given size; the cell's area follows it. */
    fun setScaledValue(scaled: Float) {
        value = scaled
    }

    val stockCode: String get() = code
    val stockName: String get() = name

    fun code(): String = code
    fun name(): String = name
    fun market(): String = market
    fun conceptType(): String = conceptType
    fun trackName(): String = id

    override fun toString() = "HeatMapNode(id=$id, code=$code, name=$name, value=$value)"
}
