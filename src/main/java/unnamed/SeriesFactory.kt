/*
 * Creates StatBuilder series either from a name or from a DimensionBuilder.
 */
package unnamed

interface SeriesFactory {
    fun createSeries(name: String): StatBuilder

    fun createSeriesFromBuilder(builder: DimensionBuilder): StatBuilder
}
