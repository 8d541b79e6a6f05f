/*
 * Collects four dimension values through chained setters, then on send records the value in the
 * aggregator under a comma-joined key and a map from the given dimension names to those values.
 */
package unnamed

internal class DimensionRecorder(
    private val aggregator: MetricAggregatorCache,
    private val dimensions: Array<String>,
    private val buckets: IntArray?,
    private val recordListener: IntCallback?
) : StatBuilder {
    /**
     * Slots start empty, so an unset dimension shows up as an empty field; a null argument to any
     * setter leaves its slot unchanged.
     */
    private var dimension0 = ""
    private var dimension1 = ""
    private var dimension2 = ""
    private var dimension3 = ""

    override fun withDimension1(dimension: String?): StatBuilder {
        dimension0 = dimension ?: dimension0
        return this
    }

    override fun withDimension2(dimension: String?): StatBuilder {
        dimension2 = dimension ?: dimension2
        return this
    }

    override fun withDimension3(dimension: String?): StatBuilder {
        // Fills dimension1, which is the second field of the key and the value for dimensions[1].
        dimension1 = dimension ?: dimension1
        return this
    }

    override fun withDimension4(dimension: String?): StatBuilder {
        dimension3 = dimension ?: dimension3
        return this
    }

    override fun send(value: Int) {
        val dimensionMap = buildDimensionMap()
        aggregator.record(buildKey(), dimensionMap, value)
        // The listener gets 1 whenever buckets is non-null, otherwise the recorded value.
        recordListener?.onResult(buckets?.let { 1 } ?: value)
    }

    private fun buildDimensionMap(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            // dimensions needs at least four names, and duplicate names collapse into one map
            // entry.
            put(dimensions[0], dimension0)
            put(dimensions[1], dimension1)
            put(dimensions[2], dimension2)
            put(dimensions[3], dimension3)
        }
    }

    private fun buildKey(): String {
        return "$dimension0,$dimension1,$dimension2,$dimension3"
    }
}
