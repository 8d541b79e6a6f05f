package unnamed

// Pair of a primitive long and an object value
data class LongObjectPair<B>(val first: Long, val second: B)
