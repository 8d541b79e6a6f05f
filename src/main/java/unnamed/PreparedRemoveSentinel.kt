/*
 * Declares one shared Symbol marker, exposed to Java as a static field.
 */
@file:JvmName("PreparedRemoveSentinel")

package unnamed

@JvmField
internal val REMOVE_PREPARED: Any = Symbol("REMOVE_PREPARED")
