/*
 * Parses a message's extended JSON into a new ExtCardInfo on each call, with no caching.
 */
@file:JvmName("IMChatSingleStockCardItemViewKt")

package com.welvevik.train.im.view

import com.welvevik.train.im.model.ExtCardInfo
import com.welvevik.train.im.model.IMMessage

fun IMMessage.extCardInfo(): ExtCardInfo {
    val cardInfo = ExtCardInfo()
    cardInfo.parse(extJsonObject)
    return cardInfo
}
