/*
 * Gson model holding an open_all string flag and an optional list of PageApiModel, with value
 * equality over both fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PageConfig(
    @SerializedName("open_all")
    val openAll: String,

    @SerializedName("list")
    val pageList: List<PageApiModel>?
) {
    /**
     * Accepts exactly "1" or "0". Values such as "true", "01" or " 1" make the config invalid.
     */
    fun isValid(): Boolean {
        return "1" == openAll || "0" == openAll
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageConfig) return false
        val config = other
        if (openAll != config.openAll) return false
        if (pageList != config.pageList) return false
        return true
    }

    /**
     * A null pageList hashes as 0, which matches equals treating two null lists as equal.
     */
    override fun hashCode(): Int {
        var result = openAll.hashCode()
        result = 31 * result + (pageList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PageConfigApiModel(openAll=$openAll, pageList=$pageList)"
    }
}
