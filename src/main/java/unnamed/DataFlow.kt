package unnamed

/**
 * A stream of values that are delivered to a [ValueEmitter] through [collect].
 */
public interface DataFlow<out T> {
    /**
     * Collects the values of this stream into [collector].
     */
    public suspend fun collect(collector: ValueEmitter<T>)
}
