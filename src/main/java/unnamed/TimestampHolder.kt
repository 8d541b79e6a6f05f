/*
 * Wraps one Long timestamp in a class that compares by identity, since it is not a data class.
 */
package unnamed

class TimestampHolder(val timestamp: Long)
