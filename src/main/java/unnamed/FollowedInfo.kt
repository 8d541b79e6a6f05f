/*
 * Immutable record of a followed item: its business key, meta id, badge and follower flags and
 * status, with value equality over all five fields.
 */
package unnamed

class FollowedInfo(
    val bizKey: RawKey,
    val metaId: String,
    val badge: Boolean,
    val hasFollowers: Boolean,
    val status: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowedInfo) return false

        if (bizKey != other.bizKey) return false
        if (metaId != other.metaId) return false
        if (badge != other.badge) return false
        if (hasFollowers != other.hasFollowers) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bizKey.hashCode()
        result = 31 * result + metaId.hashCode()
        // Booleans contribute 1 or 0, keeping the hash consistent with equals, which compares
        // every field.
        result = 31 * result + (if (badge) 1 else 0)
        result = 31 * result + (if (hasFollowers) 1 else 0)
        // status is already an Int, so it is added directly rather than hashed.
        result = 31 * result + status
        return result
    }

    override fun toString(): String {
        return "FollowedInfo(" +
                "bizKey=" + bizKey +
                ", metaId=" + metaId +
                ", badge=" + badge +
                ", hasFollowers=" + hasFollowers +
                ", status=" + status +
                ")"
    }
}
