package unnamed

abstract class SortableItem {
    abstract val sortKey: Consensus<*>?

    /** Returns true if this item's sort key orders before the one of [that]; false if either key is missing. */
    fun isBefore(that: SortableItem): Boolean {
        val thisKey: Consensus<*>? = sortKey
        if (thisKey == null) return false
        val thatKey: Consensus<*>? = that.sortKey
        if (thatKey == null) return false
        // Strict comparison: equal sequences give false in both directions.
        return thisKey.sequence < thatKey.sequence
    }

    /** Applies this item to [affected] and returns the outcome. */
    abstract fun apply(affected: Any?): Any?

    override fun toString(): String {
        // Identity-based, so two items with the same content print differently.
        return simpleClassName(this) + "@" + hexAddress(this)
    }
}
