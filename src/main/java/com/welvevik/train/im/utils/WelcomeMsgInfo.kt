/*
 * Holds the hide flag, welcome flag and display text from MsgParseUtil.
 */
package com.welvevik.train.im.utils

import androidx.annotation.Keep

@Keep
data class WelcomeMsgInfo(
    val isHideMsg: Boolean,

    val isWelcome: Boolean,
    val content: String
)
