package unnamed

/**
 * 画箭头数据点
 */

data class PlotArrow(
    val value: Double? = null,
    val color: String? = null,
    private val key: String = "plot_arrow"
) : MapModelFactory<PlotArrow>, TechPoint() {
    override fun getKey(): String = key
    /**
     * Null data gives all-null fields. Created instances never take a key from data, so they keep
     * "plot_arrow".
     */
    override fun create(data: Map<String, Any>?): PlotArrow {
        return if (data == null) {
            PlotArrow()
        } else {
            PlotArrow(
                value = data["value"].toDoubleOrNullScientific(),
                color = data["color"]?.toString()
            )
        }
    }

    companion object {

    }
}
