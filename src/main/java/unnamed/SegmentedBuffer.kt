package unnamed

/**
 *  Holds an optional header and an array of slots. Two buffers can be
 *  merged into a resized slot array.
 */
class SegmentedBuffer {
    var header: SearchFilter? = null
    var slots: Array<TechPoint> = arrayOf()

    /** The slots as nullable points, the form PlotDataToChartData's transforms take. */
    val values: Array<TechPoint?> get() = slots.copyOf(slots.size)

    fun mergeFrom(other: SegmentedBuffer,
                      newSize: Int,
                      firstIndexInNewData: Int,
                      secondIndexInNewData: Int): SegmentedBuffer {
        val currentHeader = header
        // When this buffer has no header it takes other's header instance itself, so later changes
        // through either buffer affect both.
        if (currentHeader == null) {
            header = other.header
        } else {
            currentHeader.copyFrom(other.header)
        }

        rebuildSlots(newSize, firstIndexInNewData, secondIndexInNewData, other)
        return  this
    }

    // Entries taken from [other] replace this buffer's entries at the same index.
    fun rebuildSlots(newSize: Int, firstIndexInNewData: Int, secondIndexInNewData: Int, other: SegmentedBuffer) {
        // Example: newSize 5, firstIndexInNewData 0, secondIndexInNewData 3 gives this.slots[0..2]
        // then other.slots[0..1]. Where both ranges cover an index, other wins. Indexes neither
        // covers get a new TechPoint. The lambda still reads the old this.slots because the field
        // is assigned only after the array is built.
        slots = Array(newSize) { i ->
            val firstIndex = i - firstIndexInNewData
            val secondIndex = i - secondIndexInNewData
            var result = TechPoint()
            if (firstIndex >= 0) this.slots.getOrNull(firstIndex)?.let { result = it }
            if (secondIndex >= 0) other.slots.getOrNull(secondIndex)?.let { result = it }
            result
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentedBuffer) return false
        if (header != other.header) return false
        if (!slots.contentEquals(other.slots)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + slots.contentHashCode()
        return result
    }
}
