/*
 * Abstract base for message protocol bodies. Subclasses give a numeric type, display content and
 * push text. Read receipts default to off.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

@Keep
abstract class MsgProtocolBody {
    val coverUp: String = ""

    /**
     * 版本号
     */
    var version: Int = 0
        private set

    /**
     * 兼容性
     */
    open val compatible: Int = 0
    abstract fun type(): Int
    abstract fun content(): String
    abstract fun pushContent(): String

    open fun needReadReceipt(): Boolean {
        return false
    }

}
