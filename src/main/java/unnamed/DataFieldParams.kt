/*
 * Open holder pairing a data field name with its input parameter string.
 */
package unnamed

open class DataFieldParams(
    val dataField: String,
    val inputParams: String
)
