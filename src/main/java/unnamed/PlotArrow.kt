/*
 * Arrow plot point with an optional value and color, built from a map.
 */
package unnamed

/**
 * 画箭头数据点
 */

data class PlotArrow(
    val value: Double? = null,
    val color: String? = null,
    override val key: String = "plot_arrow"
) : MapModelFactory<PlotArrow>, TechPoint() {
    /**
     * A null map gives an all-default arrow; otherwise value and color are read loosely, and the
     * key stays "plot_arrow".
     */
    override fun create(data: Map<String, Any>?): PlotArrow {
        return if (data == null) {
            PlotArrow()
        } else {
            PlotArrow(
                value = data["value"].toDoubleSafe(),
                color = data["color"]?.toString()
            )
        }
    }

    companion object {

    }
}
