/*
 * Pairs a data field with its input parameters under Gson names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CalcField(
    @SerializedName("data_field") private var dataField: String,
    @SerializedName("input_params") private var inputParams: Any?
)
