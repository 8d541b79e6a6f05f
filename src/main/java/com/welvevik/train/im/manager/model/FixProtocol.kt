/*
 * Text message that adds an image list; its text, mentions, topics and reply data pass up to
 * TextProtocol with a false flag.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

@Keep
data class FixProtocol (
    val img: MutableList<String>,
    private val content: String,
    override val atUser: List<At>?,
    override val topicNameList: MutableList<String>?,
    override val replyContent: String?,
    override val replyPid: Long?
): TextProtocol(content,atUser,topicNameList,replyContent,replyPid,false) {
    /**
     * Returns the constructor text unchanged.
     */
    override fun content(): String {
        return content
    }
}
