/*
 * Message body of type 4 holding img; its preview text and push text are one fixed label.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

@Keep
data class EmotionProtocol(
    val img: String
) : MsgProtocolBody() {

    private var pushContent = pushContent()

    override fun pushContent(): String = content()

    override fun content(): String = "[表情包]"

    override fun type(): Int = TYPE

    companion object {
        const val TYPE: Int = 4
    }
}
