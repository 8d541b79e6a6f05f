/*
 * Gson-mapped pair of a session config and a list of API strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiSessionConfig (
    @SerializedName("sessionConfig")
    val sessionConfig: SessionConfig,

    @SerializedName("apiList")
    val apiList: List<String>
)
