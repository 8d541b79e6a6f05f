/*
 * Key-value entry whose label is always "portrait", whatever key it gets.
 */
package unnamed

class PortraitOrientationParam(key: String, value: Any?) : KeyValueEntry(key, value) {
    override val label: String
        get() = "portrait"
}
