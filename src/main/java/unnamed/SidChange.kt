/*
 * Holds the old and new sid as an immutable value pair.
 */
package unnamed

data class SidChange(
    val oldSid: String,
    val newSid: String
)
