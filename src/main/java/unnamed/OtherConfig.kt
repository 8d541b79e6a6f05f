/*
 * Holds three mutable string settings, each with a default value.
 */
package unnamed

data class OtherConfig(
    var realData: String = "true",
    var time2012: String = "1",
    var CA: String = "4"
)
