/*
 * Share-card body with image URL, description, title and link. It reports type 8, and content and
 * push text both return the inherited coverUp.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

@Keep
data class ShareProtocol(
        val imgUrl: String,
        val desc: String,
        val title: String,
        val link: String
) : MsgProtocolBody() {

    override fun type(): Int {
        return TYPE
    }

    override fun content(): String {
        return coverUp
    }

    override fun pushContent(): String {
        return content()
    }

    /**
     * Set during construction after the base class has initialized coverUp, so it holds the same
     * text content() returns.
     */
    private var pushContent: String = pushContent()

    companion object {
        const val TYPE = 8
    }
}
