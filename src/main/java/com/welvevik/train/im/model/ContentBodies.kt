package com.welvevik.train.im.model

import androidx.annotation.Keep
import com.welvevik.train.im.manager.model.MsgProtocolBody

/**
 * Protocol bodies of a conversation's last message that carry only display text (protocolType 2
 * private, 3 recall, 4 delete, 5 and 6 tips, 8 mention); ConversationModel reads them from the message's
 * protocolBody map to show the conversation's summary line.
 */
@Keep
abstract class ContentOnlyBody(private val content: String?) : MsgProtocolBody() {
    override fun content() = content ?: ""
    override fun pushContent() = content()
}

@Keep
class PrivateProtocolBody(content: String?) : ContentOnlyBody(content) {
    override fun type() = 2
}

@Keep
class RecallContentBody(content: String?) : ContentOnlyBody(content) {
    override fun type() = 3
}

@Keep
class DeleteContentBody(content: String?) : ContentOnlyBody(content) {
    override fun type() = 4
}

@Keep
class TipsContentBody(content: String?) : ContentOnlyBody(content) {
    override fun type() = 5
}

@Keep
class AitContentBody(content: String?) : ContentOnlyBody(content) {
    override fun type() = 8
}
