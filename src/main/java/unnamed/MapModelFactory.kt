package unnamed

interface MapModelFactory<T : BaseModel2> {
    val key: String

    fun create(itemData: Map<String, Any>?): T
}
