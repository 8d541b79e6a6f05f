/*
 * Supplies an optional title and subtitle, and either may be null.
 */
package unnamed

interface LabelProvider {

    /**
     * 标题
     */
    fun getTitle(): String?

    /**
     * 副标题
     */
    fun getSubtitle(): String?
}
