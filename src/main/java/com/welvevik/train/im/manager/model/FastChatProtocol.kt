/*
 * Type 2 body that keeps raw content as its preview; push text is content with the HTML rendered
 * to plain text, or empty when content is empty.
 */
package com.welvevik.train.im.manager.model

import android.text.Html
import android.text.TextUtils

import androidx.annotation.Keep

@Keep
class FastChatProtocol(private val content: String) : MsgProtocolBody() {

    /**
     * content is already set here, because constructor properties initialize before body
     * properties.
     */
    private var pushContent = pushContent()

    override fun content(): String = content

    override fun pushContent(): String = if (!TextUtils.isEmpty(content())) {
        Html.fromHtml(content()).toString()
    } else {
        ""
    }

    override fun type(): Int = TYPE

    companion object {
        const val TYPE: Int = 2
    }
}
