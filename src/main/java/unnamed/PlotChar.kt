/*
 * Holds one plot-character marker and builds it from a loosely typed map. create converts each key
 * on its own, so missing or unconvertible entries become null. A null map yields an instance with
 * every field null. key stays "plot_char" because create never passes it.
 */
package unnamed

data class PlotChar(
    /**
     * 标记数值
     */
    val value: Int? = null,

    val color: String? = null,

    /**
     * 字符
     */
    val char: Int? = null,

    /**
     * 文本
     */
    val text: String? = null,

    /**
     * 文本颜色
     */
    val textColor: String? = null,


    /**
     * 偏移
     */
    val offset: Int? = null,

    /**
     * 位置
     */
    val location: String? = null,

    /**
     * 位置
     */
    val position: Double? = null,

    override val key: String = "plot_char"
) : TechPoint(), MapModelFactory<PlotChar> {

    override fun create(data: Map<String, Any>?): PlotChar {

        data ?: return PlotChar()

        val value = data["value"].toDoubleSafe()?.toInt()
        val color = data["color"]?.toString()
        // Unlike value and offset, char is parsed from its string form, so "65" gives 65 but 65.0
        // or "65.0" gives null.
        val character = data["char"]?.toString()?.toIntOrNull()
        val text = data["text"]?.toString()
        val textColor = data["text_color"]?.toString()
        val offset = data["offset"]?.toDoubleSafe()?.toInt()
        val location = data["location"]?.toString()
        val position = data["position"].toDoubleSafe()
        return PlotChar(
            value,
            color,
            character,
            text,
            textColor,
            offset,
            location,
            position,
        )

    }

    companion object
}
