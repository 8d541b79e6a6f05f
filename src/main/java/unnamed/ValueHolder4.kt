package unnamed

/**
 * A TechDataFlow that also exposes its current value directly.
 */
interface ValueHolder4<out T> : TechDataFlow<T> {
    /**
     * The current value of this flow.
     */
    public val value: T
}
