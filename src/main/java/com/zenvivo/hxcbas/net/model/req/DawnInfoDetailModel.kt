package com.zenvivo.hxcbas.net.model.req

/**
 * A named event record: the event's name and its parameters.
 */
data class DawnInfoDetailModel(
    val endpoint: String,
    val payload: Map<String, Any>,
)
