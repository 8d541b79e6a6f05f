/*
 * Share request data: type, platform, content, an optional title and link, and an optional image
 * given as a URL or a resource id. Equality compares all seven fields, and a null matches only
 * null.
 */
package unnamed

data class ShareBean(
    val type: String,
    val platform: String,
    val title: String?,
    val content: String,
    val url: String?,
    val bmpUrl: String?,
    val bmpRes: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareBean) return false

        if (type != other.type) return false
        if (platform != other.platform) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (url != other.url) return false
        if (bmpUrl != other.bmpUrl) return false
        if (bmpRes != other.bmpRes) return false

        return true
    }

    /**
     * Mixes the same seven fields with the usual multiplier of 31, each null adding 0, so equal
     * beans always hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + content.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (bmpUrl?.hashCode() ?: 0)
        result = 31 * result + (bmpRes?.hashCode() ?: 0)
        return result
    }
}
