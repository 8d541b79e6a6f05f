/*
 * Pairs an old uid with the new uid replacing it.
 */
package unnamed

public data class UidChange(
    val oldUid: String,
    val newUid: String
)
