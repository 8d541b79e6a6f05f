/*
 * Holds a fixed list of six factories and looks one up by its key.
 */
package unnamed

object ChartRegistry {
    private val items: List<MapModelFactory<*>> = mutableListOf(
        PlotBar(),
        PlotNormal(),
        PlotArrow(),
        PlotChar(),
        PlotShape(),
        OtherLayerItem(),
    )

    /**
     * The first match wins. Returns null when no key matches.
     */
    fun findByKey(key: String?): MapModelFactory<*>? {
        return items.find { it.key == key }
    }

}
