/*
 * Send-result shape: status code, status message and a messageId.
 */
package com.welvevik.train.im.h5.protocols

data class SendMessageResult(
    val status_code: Int,
    val status_msg: String,
    val data: ResultData,
) {
    data class ResultData(
        val messageId: String
    )
}
