/*
 * A key-value entry whose label is always "landscape".
 */
package unnamed

class LandscapeParam (key: String, value: Any?) : KeyValueEntry(key, value) {
    override val label: String
        get() = "landscape"
}
