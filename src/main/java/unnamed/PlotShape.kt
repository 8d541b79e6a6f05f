/*
 * Builds PlotShape values, with an optional nested TextBox, from loosely typed maps. Any instance
 * can act as the factory through create. Absent keys give null fields.
 */
package unnamed

data class PlotShape(
    val value: Double? = null,
    val color: String? = null,
    val shape: String? = null,
    val textBox: TextBox? = null,
    override val key: String = "plot_shape",
) : TechPoint(), MapModelFactory<PlotShape> {

    override fun create(data: Map<String, Any>?): PlotShape {
        // A null map gives a PlotShape with every default, including key "plot_shape".
        data ?: return PlotShape()

        // A text_box entry that is not a map becomes null through as?, so textBox stays null.
        return PlotShape(
            value = data["value"].toDoubleSafe(),
            color = data["color"]?.toString(),
            shape = data["shape"]?.toString(),
            textBox = parseTextBox(data["text_box"] as? Map<String, Any>)
        )
    }

    fun parseTextBox(data: Map<String, Any>?): TextBox? {
        if (data == null) return null
        return TextBox(
            text = data["text"]?.toString(),
            textColor = data["text_color"]?.toString(),
            bgColor = data["bg_color"]?.toString(),
            displayType = data["display_type"]?.toString()
        )
    }

    data class TextBox(
        val text: String? = null,
        val textColor: String? = null,
        val bgColor: String? = null,
        val displayType: String? = null
    )

    companion object
}
