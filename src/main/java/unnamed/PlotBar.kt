/*
 * A candlestick point carrying its numbers, color and wick color, which can also build new bars
 * from a loose key-value map. create ignores the receiver's own fields. Equality and hashing use
 * the array contents, color and wick color, but not key.
 */
package unnamed

/**
 * K线数据类
 */
class PlotBar(
    val value: Array<Double> = emptyArray(),
    var color: String? = null,
    val wickColor: String? = null,
    override val key: String = "plot_bar"
) : TechPoint(), MapModelFactory<PlotBar> {

    /**
     * 生产对象
     */
    override fun create(data: Map<String, Any>?): PlotBar {
        // A null map gives a bar with an empty value array and no colors.
        data ?: return PlotBar()

        // Values come from the "value" list, or an empty array if that is missing. Colors go
        // through toString, so a non-string entry still yields text. key keeps its default.
        return PlotBar(
            (data[KEY_VALUE_TAG] as? List<Double>)?.toTypedArray() ?: emptyArray(),
            data[KEY_COLOR_TAG]?.toString(),
            data[KEY_WICK_COLOR_TAG]?.toString()
        )
    }

    companion object {
        private const val KEY_VALUE_TAG = "value"
        private const val KEY_COLOR_TAG = "color"
        private const val KEY_WICK_COLOR_TAG = "wick_color"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlotBar) return false

        // Arrays are compared by content, so two bars built from equal lists are equal.
        return value.contentEquals(other.value) && color == other.color &&
                wickColor == other.wickColor
    }

    override fun hashCode(): Int {
        var result = value.contentHashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (wickColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PlotBar(value=" + value.contentToString() + ", color=" + color + ", wickColor=" + wickColor + ", key=" + key + ")"
}
