package com.welvevik.train.im.common

/**
 * Bit flags packed in one Int (message errCode, conversation msg_type).
 */
object BitMaskHelper {

    @JvmStatic
    fun addFlag(value: Int, flag: Int): Int = value or flag

    @JvmStatic
    fun removeFlag(value: Int, flag: Int): Int = value and flag.inv()

    /**
     * True when every bit of flag is set.
     */
    @JvmStatic
    fun hasFlag(value: Int, flag: Int): Boolean = (value and flag) == flag

    @JvmStatic
    fun hasNotFlag(value: Int, flag: Int): Boolean = !hasFlag(value, flag)

    @JvmName("hasFlagOf")
    fun Int.hasFlag(flag: Int): Boolean = hasFlag(this, flag)
}
