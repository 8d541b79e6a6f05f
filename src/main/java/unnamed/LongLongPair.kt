/*
 * Immutable pair of Longs with generated equals, hashCode and copy.
 */
package unnamed

data class LongLongPair(val first: Long, val second: Long)
