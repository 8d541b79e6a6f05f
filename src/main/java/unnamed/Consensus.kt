/*
 * Holds one decision that the first successful compare-and-set fixes; later calls see that stored
 * value. apply computes a decision from prepare only while none exists, then passes it to
 * complete. Subclasses supply prepare and complete.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

public abstract class Consensus<T : Any> : SortableItem() {

    /**
     * Volatile, so readers see a value set by the updater; the noDecision marker means undecided.
     */
    @Volatile
    private var _consensus: Any = DecisionMarkers.noDecision

    override val key: Consensus<*>
        get() = this

    val isDecided: Boolean
        get() = _consensus !== DecisionMarkers.noDecision

    val decision: Any?
        get() = _consensus

    final override fun apply(affected: Any?): Any? {
        val decision = _consensus.let { state ->
            if (state === DecisionMarkers.noDecision) decide(prepare(affected as T)) else state
        }
        complete(affected as T, decision)
        return decision
    }

    open fun timeout(): Long = 0L

    abstract fun prepare(affected: T): Any?

    abstract fun complete(affected: T, failure: Any?)

    fun decide(decision: Any?): Any? {
        return _consensus.takeIf { it !== DecisionMarkers.noDecision } ?: run {
            // If another thread stored first, that thread's decision is returned instead of this
            // one.
            if (UPDATER.compareAndSet(this, DecisionMarkers.noDecision, decision)) decision
            else _consensus.takeIf { it !== DecisionMarkers.noDecision } ?: _consensus
        }
    }

    companion object {
        /**
         * Finds the field by the name "_consensus", so renaming the field breaks the updater.
         */
        @JvmField
        val UPDATER: AtomicReferenceFieldUpdater<Consensus<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                Consensus::class.java, Any::class.java, "_consensus"
            )
    }
}
