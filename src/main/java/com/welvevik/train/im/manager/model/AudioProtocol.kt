/*
 * Voice message body whose preview text and push text are the same fixed label.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

@Keep
data class AudioProtocol(
    var fileUrl: String,
    var audioSecond: Int
) : BaseProtocol() {

    private var pushContent = pushContent()

    /**
     * Mutating these data-class properties changes the object's equals and hashCode afterwards.
     */
    fun newUrl(url: String, duration: Int) {
        this.fileUrl = url
        this.audioSecond = duration
    }

    override fun content(): String = "[语音消息]"

    override fun pushContent(): String = content()
}
