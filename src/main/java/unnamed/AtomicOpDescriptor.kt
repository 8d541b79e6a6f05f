/*
 * Abstract base holding a late-set Consensus, with prepare and complete hooks.
 */
package unnamed

abstract class AtomicOpDescriptor {
    lateinit var atomicOp: Consensus<*>

    abstract fun prepare(op: Consensus<*>): Any?
    abstract fun complete(op: Consensus<*>, failure: Any?)
}
