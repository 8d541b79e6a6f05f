/*
 * Holds the settings for one business data channel: app name, Android context, channel, business
 * name with an optional page suffix, user id, request mode, and the rule for requesting when no
 * data is present. It can be filled field by field or built with Builder, which requires a context
 * and an app name and turns other missing strings into empty ones. bizKey joins the business name
 * and the suffix into the key that separates the pages of one business.
 */
package com.zenvivo.android.ugc_api.model

import android.content.Context

class BusinessContext {


    var appName: String = ""

    var context: Context? = null

    /**
     * 渠道号
     */
    var channel: String = "sjcg"

    /**
     * 业务key ,区分选股结果，个性化结果等业务key
     */
    var bizName: String = ""

    /**
     * 区分同一个业务的多个分页的后缀
     */
    var suffix: String? = null

    /**
     * 用户ID
     */
    var userId: String = ""

    /**
     * 请求方式
     */
    var requestMode: RequestMode? = null

    /**
     * 空数据请求时机
     */
    var emptyDataRequestTime : EmptyDataRequestTime = EmptyDataRequestTime.EMPTY_VERSION

    /**
     * Example: bizName "picks" with suffix "p2" gives "picks_p2", while a null or empty suffix
     * gives just "picks".
     */
    val bizKey: String
        get() = if (suffix.isNullOrEmpty()) {
            bizName
        } else {
            "${bizName}_$suffix"
        }

    /**
     * Builder has no setter for suffix, so built instances keep a null suffix and their bizKey
     * equals bizName; channel is a public var that is set directly rather than through a
     * with-method.
     */
    class Builder {
        private var context: Context? = null
        private var appName: String? = null
        private var bizName: String? = null
        private var suffix: String? = null
        var channel: String? = null
        private var userId: String? = null
        private var requestMode: RequestMode? = null
        private var emptyDataRequestTime: EmptyDataRequestTime = EmptyDataRequestTime.EMPTY_VERSION

        fun withContext(context: Context): Builder {
            this.context = context
            return this
        }

        fun withAppName(appName: String): Builder {
            this.appName = appName
            return this
        }

        fun withBizName(bizName: String): Builder {
            this.bizName = bizName
            return this
        }

        fun withUserId(userId: String): Builder {
            this.userId = userId
            return this
        }

        fun withRequestMode(requestMode: RequestMode): Builder {
            this.requestMode = requestMode
            return this
        }

        fun withEmptyDataRequestTime(emptyDataRequestTime: EmptyDataRequestTime): Builder {
            this.emptyDataRequestTime = emptyDataRequestTime
            return this
        }


        /**
         * Throws IllegalArgumentException when the context or the app name was never set; this
         * check is what makes the later appName!! non-null.
         */
        fun build(): BusinessContext {
            if (context == null || appName == null) {
                throw IllegalArgumentException("miss necessary params")
            }
            return BusinessContext().apply {
                this.context = this@Builder.context
                this.bizName = this@Builder.bizName ?: ""
                this.suffix = this@Builder.suffix
                this.userId = this@Builder.userId ?: ""
                this.requestMode = this@Builder.requestMode
                this.appName = this@Builder.appName!!
                // An unset builder channel yields "" here, not the "sjcg" default that a directly
                // constructed instance starts with.
                this.channel = this@Builder.channel ?: ""
                this.emptyDataRequestTime = this@Builder.emptyDataRequestTime
            }
        }
    }


    /**
     * 请求方式
     */
    enum class RequestMode {
        /**
         * socket
         */
        SOCKET_COMPONENT,

        /**
         * 普通组件
         */
        HTTP_COMPONENT,

        /**
         * 自定义请求通道
         */
        CUSTOM_COMPONENT
    }

    /**
     * 数据请求逻辑：没有数据时何时发起请求
     */
    enum class EmptyDataRequestTime {
        /**
         * 无论是否有数据都请求
         */
        ALWAYS,

        /**
         * 有版本号没有数据的情况下才，请求
         */
        EMPTY_VERSION,

        /**
         * 永远不请求，必须依靠socket
         */
        NEVER
    }

}
