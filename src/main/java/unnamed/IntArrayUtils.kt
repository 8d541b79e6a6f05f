package unnamed

object IntArrayUtils {

    /** The ids of [first] then those of [second] not already taken, each once; null counts as empty. */
    @JvmStatic
    fun merge(first: IntArray?, second: IntArray?): IntArray {
        val merged = LinkedHashSet<Int>()
        first?.forEach { merged.add(it) }
        second?.forEach { merged.add(it) }
        return merged.toIntArray()
    }
}
