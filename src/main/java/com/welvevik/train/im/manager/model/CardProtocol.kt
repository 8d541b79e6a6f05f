/*
 * Card message body of type 5 whose preview text and push text both come from coverUp.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

@Keep
data class CardProtocol(
    val cardId: Int,
    val cardType: Int,
    val cardInfo: String
) : MsgProtocolBody() {

    /**
     * Captures the push text once, during construction.
     */
    private var pushContent = pushContent()

    override fun content(): String = coverUp

    override fun pushContent(): String = content()

    override fun type(): Int = TYPE

    companion object {
        const val TYPE: Int = 5
    }
}
