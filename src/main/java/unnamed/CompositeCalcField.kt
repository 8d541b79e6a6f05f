/*
 * A data field computed from a list of sub-field parameters.
 */
package unnamed

public class CompositeCalcField(
    dataField: String,
    val subCalcFields: List<DataFieldParams>
) : DataFieldParams(dataField, "")
