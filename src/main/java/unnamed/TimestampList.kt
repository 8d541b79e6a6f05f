/*
 * Wraps a timestamp list and gives it a cheap equality that compares only the size and the first
 * and last values. hashCode hashes the same three parts, so equal instances share a hash.
 */
package unnamed

class TimestampList(val timeList: List<Long>) {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is TimestampList -> {
                val otherTimestamps = other.timeList
                when {
                    // Two empty lists are equal, but an empty list never equals a non-empty one.
                    otherTimestamps.isEmpty() && timeList.isEmpty() -> true
                    otherTimestamps.isEmpty() -> false
                    // Inner values are not compared: [1, 2, 3] equals [1, 9, 3].
                    timeList.size == otherTimestamps.size &&
                            timeList.first() == otherTimestamps.first() &&
                            timeList.last() == otherTimestamps.last() -> true
                    else -> false
                }
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Empty lists hash to 0. Otherwise size, first and last are folded with 31, e.g. [1, 2, 3]
        // gives (31*3 + 1)*31 + 3.
        if (timeList.isEmpty()) return 0
        var result = timeList.size
        result = 31 * result + timeList.first().hashCode()
        result = 31 * result + timeList.last().hashCode()
        return result
    }
}
