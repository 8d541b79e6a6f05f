/*
 * Each method hands its arguments unchanged to one of the two helpers and returns that helper's
 * answer, so the handling of defaults, min and max bounds, config1 and config2 lies entirely with
 * those helpers. Nothing is cached, checked or converted here, and getStringValue may return null.
 */
package unnamed

// 转发到 NumberUtils3 和 NumberUtilsExt
object ConfigBridge {
    fun getDefaultInt(): Int {
        return NumberUtils3.getDefaultInt()
    }

    fun getIntOrDefault(key: String, default: Int, min: Int, max: Int): Int {
        return NumberUtilsExt.getIntOrDefault(key, default, min, max)
    }

    fun getLongOrDefault(key: String, default: Long, min: Long, max: Long): Long {
        return NumberUtilsExt.getLongOrDefault(key, default, min, max)
    }

    fun getStringValue(key: String): String? {
        return NumberUtils3.getStringValue(key)
    }

    fun getBooleanOrDefault(key: String, default: Boolean): Boolean {
        return NumberUtilsExt.getBooleanOrDefault(key, default)
    }

    /**
     * config2 is passed on untyped and may be null; any check on it belongs to the helper.
     */
    fun getIntWithOptions(
        properties: String,
        default: Int,
        min: Int,
        max: Int,
        config1: Int,
        config2: Any?
    ): Int {
        return NumberUtilsExt.getIntWithOptions(properties, default, min, max, config1, config2)
    }

    fun getLongWithOptions(
        properties: String,
        default: Long,
        min: Long,
        max: Long,
        config1: Int,
        config2: Any?
    ): Long {
        return NumberUtilsExt.getLongWithOptions(properties, default, min, max, config1, config2)
    }
}
