/*
 * Holds a nullable start flag and exposes it unchanged and read-only.
 */
package unnamed

internal class ManualStartFlag(private val isManualStart: Boolean?) {
    val manualStart: Boolean?
        get() = isManualStart
}
