/*
 * Result shape for fetchMessageList: a status code and message, plus typed data with an optional
 * message list.
 */
package com.welvevik.train.im.h5.protocols

import com.welvevik.train.im.manager.model.MessageResponse

data class FetchMessageResult(
    val status_code: Int,
    val status_msg: String,
    val data: ResultData,
) {
    data class ResultData(
        val type: Int = 1,
        val messages: List<MessageResponse>? = null
    )
}
