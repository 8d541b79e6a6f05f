/*
 * Records integer metric samples by dimension. Every withDimension call and every send starts a
 * fresh DimensionRecorder over the shared MetricAggregatorCache, so values from all recorders
 * collect in one registry, which onRefresh flushes. The optional listener is wrapped in a new
 * IntCallback for each recorder.
 */
package unnamed

internal class MetricSeriesRecorder(
    module: String,
    name: String,
    @JvmField val dimensions: Array<String>,
    @JvmField val buckets: IntArray?,
    @JvmField val recordListener: Callback<Int>?
) : RefreshCallback2 {
    @JvmField val registry = MetricAggregatorCache(buckets, module, name)

    override fun withDimension1(dimension: String?): StatBuilder {
        return newAggregator().withDimension1(dimension)
    }

    override fun withDimension2(dimension: String?): StatBuilder {
        return newAggregator().withDimension2(dimension)
    }

    override fun withDimension3(dimension: String?): StatBuilder {
        return newAggregator().withDimension3(dimension)
    }

    override fun withDimension4(dimension: String?): StatBuilder {
        return newAggregator().withDimension4(dimension)
    }

    override fun onRefresh() {
        registry.flush()
    }

    @Synchronized
    override fun send(num: Int) {
        newAggregator().send(num)
    }

    fun newAggregator(): DimensionRecorder {
        // A null recordListener passes a null IntCallback, not a no-op one.
        return DimensionRecorder(registry, dimensions, buckets, recordListener?.let { listener -> IntCallback { listener.callback(it) } })
    }

}
