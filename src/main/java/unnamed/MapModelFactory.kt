/*
 * Builds a TechPoint subtype from a map of item fields, identified by key.
 */
package unnamed

interface MapModelFactory<T : TechPoint> {
    val key: String

    fun create(itemData: Map<String, Any>?): T
}
