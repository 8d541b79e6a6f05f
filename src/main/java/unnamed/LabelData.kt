/*
 * Mutable label record whose equality and hash both cover all five nullable fields, so equal
 * records give equal hashes.
 */
package unnamed

class LabelData(
    var weight:Double? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var count: Int? = null,
    var label: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelData) return false

        return weight == other.weight &&
                title == other.title &&
                subtitle == other.subtitle &&
                count == other.count &&
                label == other.label
    }

    /**
     * Nulls count as 0. For example, with only count = 2 set, the steps give 0, 0, 0, 2 and then
     * 31 * 2 = 62.
     */
    override fun hashCode(): Int {
        var result = weight?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (count ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }
}
