/*
 * Holds a key with a nullable value; subclasses supply the label, and mode is the same for every
 * instance.
 */
package unnamed

abstract class KeyValueEntry(
    val key: String,
    val value: Any?
) {
    val mode: String = "default"
    abstract val label: String

    companion object
}
