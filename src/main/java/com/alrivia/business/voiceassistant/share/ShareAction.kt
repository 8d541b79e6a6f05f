/*
 * Defines the contract for share flows and the events they emit. An implementation takes a JSON
 * payload in startShare and reports everything through one OnShareEventHandler, which receives an
 * action name and a lambda that fills a JSONObject of params. The default methods turn channel
 * clicks and outcomes into shareChannelClick and shareResult events. BaseShareAction maps success,
 * failure and cancel onto the result codes 1, 2 and 3.
 */
package com.alrivia.business.voiceassistant.share

import org.json.JSONObject

/**
 * 封装分享行为的接口，以便于分享行为扩展不同的分享狠完成方。
 * 如果需要扩展新的分享类型，实现：ShareAction即可。
 */
interface ShareAction {

    companion object {
        /**
         * 分享渠道未知的值
         */
        const val SHARE_CHANNEL_UNKNOWN = -1

        /**
         * 分享结果：成功
         */
        const val RESULT_CODE_SUCCESS = 1

        /**
         * 分享结果：失败
         */
        const val RESULT_CODE_FAILURE = 2

        /**
         * 分享结果：用户主动取消
         */
        const val RESULT_CODE_CANCEL = 3
    }

    /**
     * Every event sent by the default methods goes through this handler, so each implementation
     * must provide it.
     */
    val shareEventHandler: OnShareEventHandler

    /**
     * 传入分享参数，开始分享，如果传入的分享参数无效，返回false
     */
    fun startShare(shareData: JSONObject): Boolean

    /**
     * 用户选择分享渠道点击事件
     */
    @Suppress("FunctionName")
    fun onShareClicked(shareChannelType: Int) {
        shareEventHandler.onShareEvent("shareChannelClick") {
            putOpt("shareChannelType", shareChannelType)
        }
    }

    @Suppress("FunctionName")
    fun onShareResult(shareChannelType: Int, resultCode: Int) {
        shareEventHandler.onShareEvent("shareResult") {
            putOpt("shareChannelType", shareChannelType)
            putOpt("resultCode", resultCode)
        }
    }


    interface OnShareEventHandler {
        /**
         * The params lambda runs with a JSONObject as its receiver, so callers write putOpt calls
         * directly; the handler implementation supplies the object it is applied to.
         */
        fun onShareEvent(action: String, params: JSONObject.() -> Unit)
    }

    abstract class BaseShareAction : ShareAction {

        /**
         * 分享成功
         */
        @Suppress("FunctionName")
        fun onShareSuccess(shareChannelType: Int) {
            onShareResult(shareChannelType, RESULT_CODE_SUCCESS)
        }

        /**
         * 分享失败
         */
        @Suppress("FunctionName")
        fun onShareFailure(shareChannelType: Int) {
            onShareResult(shareChannelType, RESULT_CODE_FAILURE)
        }

        /**
         * 取消分享
         */
        @Suppress("FunctionName", "LocalVariableName")
        fun onShareCancel(shareChannelType: Int = SHARE_CHANNEL_UNKNOWN) {
            // The channel defaults to -1, so a cancel with no known channel can still be reported.
            onShareResult(shareChannelType, RESULT_CODE_CANCEL)
        }
    }

}
