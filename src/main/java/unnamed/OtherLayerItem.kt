package unnamed

/**
 * 叠加层数据点（信号类标记）
 *
 * One slot of an overlay layer: a signal value (null or 0.0 means no signal, -1 means no
 * permission), its direction ("up" / "down", as in ColorDirection), the shape that places it and a
 * text. Created from a slot's map like the other plot kinds.
 */
data class OtherLayerItem(
    val value: Double? = null,
    val direction: String? = null,
    val shape: String? = null,
    val text: String? = null,
    override val key: String = "other_layer"
) : TechPoint(), MapModelFactory<OtherLayerItem> {

    /**
     * Null data gives an all-null item with the default key. Fields are read with toString, so
     * non-string values keep their text form.
     */
    override fun create(data: Map<String, Any>?): OtherLayerItem {
        data ?: return OtherLayerItem()

        return OtherLayerItem(
            value = data["value"].toDoubleSafe(),
            direction = data["direction"]?.toString(),
            shape = data["shape"]?.toString(),
            text = data["text"]?.toString()
        )
    }
}
