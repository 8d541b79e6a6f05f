/*
 * Request body for the message-box config update, sent whole as the POST body rather than as query
 * parameters.
 */
package com.alrivia.business.dialog.earnings.bean

import androidx.annotation.Keep

@Keep
data class UpdateConfigParams(
    val groupId: String,
    val itemId: String,
    val type: String,
    val choice: String,
){
    override fun toString(): String {
        return "UpdateConfigParams(groupId=$groupId, itemId=$itemId, type=$type, choice=$choice)"
    }
}
