/*
 * A key/value entry whose label is always the fixed string "lite".
 */
package unnamed

/**
 * 轻量配置项
 */
class LiteSetting(key: String, value: Any?) : KeyValueEntry(key, value) {

    override val label: String
        get() = "lite"
}
