/*
 * Declares two Symbol sentinels, exposed to Java as static fields.
 */
package unnamed

/**
 * 内部标记/哨兵对象
 */
@JvmField
internal val NO_DECISION: Any = Symbol("NO_DECISION")
@JvmField
internal val RETRY_ATOMIC: Any = Symbol("RETRY_ATOMIC")
