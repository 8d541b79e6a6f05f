/*
 * Immutable value pairing a URL with an offline flag; equality uses both fields.
 */
package unnamed

data class WebInfo(val url: String,
                   val offline: Boolean)
