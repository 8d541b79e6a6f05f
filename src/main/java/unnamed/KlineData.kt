/*
 * Merges K-line series. accept folds another series into this one by taking the sorted union of
 * both time lists. It then lines up each side's rows and trade dates by where that side's first
 * time falls in the union.
 */
package unnamed

class KlineData(
    var data: List<Map<String, Any?>>,
    var times: List<Long>,
    var timeZone: String,
    var tradeDates: List<Int>,
    var timePeriod: String
) : ValueCallback2<KlineData> {
    override fun accept(other: KlineData) {
        // When this holds no times, the other's times, data, zone, trade dates and period are taken over as
        // they are and nothing is merged.
        if (times.isEmpty()) {
            times = other.times
            data = other.data
            timeZone = other.timeZone
            tradeDates = other.tradeDates
            timePeriod = other.timePeriod
            return
        }

        val otherTimes = other.times
        if (otherTimes.isEmpty()) {
            return
        }

        // Both time lists are deduplicated and sorted ascending; for example, this [10,20,30] and
        // other [20,30,40] give [10,20,30,40].
        val total = (times.toSet() union otherTimes.toSet()).sorted()
        val baseThis = times[0]
        val baseOther = other.times[0]
        // These are the offsets of each side's first time in the union; in the example above,
        // indexThis is 0 and indexOther is 1.
        val indexThis = total.indexOf(baseThis)
        val indexOther = total.indexOf(baseOther)
        val size = total.size

        times = total
        // Entries from the other data replace this one's at the same time slot
        data = List(size) { i ->
            val indexInThis = i - indexThis
            val indexInOther = i - indexOther
            // Inside the builder, data still refers to the old list, because the assignment
            // happens only after List returns.
            val thisValues = if (indexInThis >= 0) {
                data.getOrNull(indexInThis) ?: emptyMap()
            } else {
                emptyMap()
            }
            val otherValues = if (indexInOther >= 0) {
                other.data.getOrNull(indexInOther)
            } else {
                null
            }
            // In the example, slot 2 maps to this index 2 and other index 1, so the other's row
            // wins. A slot beyond both lists falls back to an empty map.
            otherValues ?: thisValues
        }
        // Trade dates use the same alignment, with 0 where neither side has a value.
        tradeDates = List(size) { i ->
            val indexInThis = i - indexThis
            val indexInOther = i - indexOther
            val thisDate = if (indexInThis >= 0) {
                tradeDates.getOrNull(indexInThis) ?: 0
            } else {
                0
            }
            val otherDate = if (indexInOther >= 0) {
                other.tradeDates.getOrNull(indexInOther)
            } else {
                null
            }
            otherDate ?: thisDate
        }
    }

}
