/*
 * Adapts a per-module EventMonitor to SeriesFactory by forwarding both series calls to its event
 * methods; getDelegate exposes that same monitor.
 */
package unnamed

class ModuleWrapper2(module: String) : SeriesFactory {

    private val delegate = EventMonitor(module)

    override fun createSeries(name: String): StatBuilder {
        return delegate.getEvent(name)
    }

    override fun createSeriesFromBuilder(builder: DimensionBuilder): StatBuilder {
        return delegate.createEvent(builder)
    }

    fun getDelegate(): EventMonitor {
        return delegate
    }
}
