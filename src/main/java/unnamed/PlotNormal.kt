/*
 * Holds a value and color for a plot legend entry, built from a map.
 */
package unnamed

/**
 * 图例详细数据通用展示
 */
data class PlotNormal(
    val value: Any? = null,
    val color: String? = null,
    override val key: String = "plot_normal",
) : TechPoint(), MapModelFactory<PlotNormal> {

    companion object {}

    /**
     * A null map yields all defaults. Color is converted with toString, and the key always keeps
     * its default.
     */
    override fun create(data: Map<String, Any>?): PlotNormal {
        if (data == null) return PlotNormal()
        return PlotNormal(
            value = data["value"],
            color = data["color"]?.toString()
        )
    }
}
