package unnamed

/**
 * One point (slot) of a chart series. The plot kinds (PlotBar, PlotNormal, PlotShape, PlotChar,
 * ...) extend it with their values and name their kind in key; a bare TechPoint is an empty slot.
 */
open class TechPoint {
    open val key: String = ""
}
