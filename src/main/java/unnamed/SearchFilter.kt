/*
 * Mutable holder of search options, compared by value across all four fields.
 */
package unnamed

/**
 * 搜索下载选项参数
 */
class SearchFilter {
    var code: String? = null
    var count: Int? = null
    var label: String? = null
    var extra: String? = null

    /** copy **/
    fun copyFrom(that: SearchFilter?): SearchFilter {
        // A null source leaves this unchanged; either way this is returned, so calls can chain.
        if (that == null) {
            return this
        }
        this.code = that.code
        this.count = that.count
        this.label = that.label
        this.extra = that.extra

        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFilter) return false
        if (this.code != other.code) return false
        if (this.count != other.count) return false
        if (this.label != other.label) return false
        if (this.extra != other.extra) return false

        return true
    }

    /**
     * Matches equals: null strings and a null count hash as 0, and count adds its own value.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (count ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }
}
