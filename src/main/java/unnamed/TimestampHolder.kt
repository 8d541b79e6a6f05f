package unnamed

/**
 * Holds one Long timestamp as given, with no unit conversion applied.
 */
internal class TimestampHolder(val timestamp: Long)
