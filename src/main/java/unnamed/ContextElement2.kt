package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A state context element that can be combined with another element and copied.
 */
public interface ContextElement2<S> : StateContextElement<S> {
    /**
     * Combines this element with [overwritingElement] into a new context.
     */
    public operator fun plus(
        overwritingElement: CoroutineContext.Element
    ): CoroutineContext

    /**
     * Returns a copy of this element.
     */
    public fun copy(): ContextElement2<S>
}
