/*
 * Holds header metadata as mutable fields: status code, trace id, timing values and type flags.
 */
package com.alrivia.sdk.gms.bean

import androidx.annotation.Keep

@Keep
data class GmsHead(
    var cache_time: Long,
    var context_id: Int,
    var format_type: String,
    var pack_type: Int,
    var response_flag: Int,
    var server_cost: Long,
    var service_type: Int,
    var status_code: Int,
    var trace_id: String
)
