/*
 * Global mutable holder for a status code, starting at -1, and BaseStruct entries keyed by string.
 */
package unnamed

object StatusRegistry {
    var status = -1
    var entries = hashMapOf<String, BaseStruct>()
}
