/*
 * Holds one monitor message: a type code, a trace id and its JSON body.
 */
package com.zenvivo.b2c.android.monitor

import org.json.JSONObject

data class PerformMessage(
    val type: Int,
    val id: String,
    val msg: JSONObject
)
