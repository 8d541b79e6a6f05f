/*
 * Declares event reporting: a caller names the object with oid, picks one of the fixed Action
 * kinds and may attach extra fields.
 */
package com.welvevik.services

/**
 * CBAS 相关api
 */
interface ICBASService {

    companion object {
        const val KEY = "ICBASService"
    }


    enum class Action {
        /**
         * 点击
         */
        CLICK,

        /**
         * 拖动
         */
        SLIDE,

        /**
         * 展示
         */
        SHOW,

        /**
         * 悬浮
         */
        HOVER,

        /**
         * 停留
         */
        STAY,

        /**
         * 消失
         */
        DIS,

        /**
         * 拉取
         */
        PULL,

        /**
         * 双击
         */
        DCLICK,

        /**
         * 开始
         */
        START,

        /**
         * 长按
         */
        PRESS
    }

    /**
     * Both logMap and its values may be null, so an implementation must accept both.
     */
    fun doEvent(
        oid: String,
        action: Action,
        logMap: Map<String, Any?>?
    )


}
