package unnamed

// Pair of a primitive int and an object value
data class IntAnyPair<B>(val first: Int, val second: B)
