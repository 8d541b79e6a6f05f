/*
 * System message body of type 3 whose push text is its raw content, copied into a field at
 * construction; concatUser is carried along unchanged.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

@Keep
data class SystemProtocol(
      private val content: String,
      val concatUser: Boolean
) : MsgProtocolBody() {

    override fun type() = TYPE

    override fun content() = content

    override fun pushContent() = content()

    companion object {
        const val TYPE = 3
    }

    private var pushContent: String

    init {
        pushContent = pushContent()
    }
}
