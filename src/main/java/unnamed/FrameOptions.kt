/*
 * Options read once from a Builder that needs only frameId; by default the label is empty, enabled
 * is true, timeout is 300, useCache is false and extraParams is null.
 */
package unnamed

class FrameOptions(builder: Builder) {

    val frameId = builder.frameId

    val label = builder.label

    val enabled = builder.enabled

    val timeout = builder.timeout

    val useCache = builder.useCache

    /**
     * Always true; the builder has no setting for it.
     */
    val ready = true

    val extraParams = builder.extraParams

    class Builder(val frameId: Int) {

        var label = ""

        var enabled = true

        var timeout = 300

        var useCache = false

        var extraParams: Map<String, RequestInfo2>? = null

        fun build() = FrameOptions(this)
    }
}
