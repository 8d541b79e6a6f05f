/*
 * Line style whose fields stay null until set; merge copies only another style's non-null fields,
 * so null input leaves this style unchanged.
 */
package unnamed

public class LineStyle2(
    var isVisible: Boolean? = null,
    var color: String? = null
) {

    fun merge(another: LineStyle2?) {
        if (another != null && another.isVisible != null) {
            this.isVisible = another.isVisible
        }

        if (another != null && another.color != null) {
            this.color = another.color
        }
    }
}
