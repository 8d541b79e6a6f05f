/*
 * Common base for message bodies of type 1; subclasses are told apart by contentType, which is
 * picked from the runtime class while the base constructor runs.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

@Keep
abstract class BaseProtocol : MsgProtocolBody() {

    companion object {
        const val TYPE: Int = 1

        const val CONTENT_TYPE_TXT: String = "txt"
        const val CONTENT_TYPE_IMG: String = "img"
        const val CONTENT_TYPE_FIX: String = "fix"
        const val CONTENT_TYPE_AUD: String = "aud"

        const val CONTENT_TYPE_TXT_UPPER: String = "TXT"
        const val CONTENT_TYPE_IMG_UPPER: String = "IMG"
        const val CONTENT_TYPE_FIX_UPPER: String = "FIX"
        const val CONTENT_TYPE_AUD_UPPER: String = "AUD"
    }

    /**
     * 消息的内容类型
     */
    val contentType: String = when (this::class) {
        // Matching is on the exact class, so a subclass of ImageProtocol would fall through to
        // else and get txt.
        TextProtocol::class -> CONTENT_TYPE_TXT
        ImageProtocol::class -> CONTENT_TYPE_IMG
        FixProtocol::class -> CONTENT_TYPE_FIX
        AudioProtocol::class -> CONTENT_TYPE_AUD
        else -> CONTENT_TYPE_TXT
    }

    /**
     * Final, so no subclass can report another type.
     */
    final override fun type() = TYPE
}
