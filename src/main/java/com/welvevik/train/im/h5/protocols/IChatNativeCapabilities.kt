package com.welvevik.train.im.h5.protocols

import com.welvevik.train.im.manager.model.MessageResponse

/**
 * 聊天平台相关
 */
interface IChatNativeCapabilities {
    /**
     * 前台通知
     */
    @Deprecated("前端不用了")
    fun foregroundSwitch(isForeground: Boolean)

    /**
     * 消息通告
     */
    fun receivedMessage(messages: List<MessageResponse>)

    /**
     * 同步用户信息
     */
    @Deprecated("前端不用了")
    fun syncUserInfo(response: String)

    /**
     * 同步群信息
     */
    @Deprecated("前端不用了")
    fun syncGroupInfo(response: String)

    /**
     * 同步会话信息
     */
    @Deprecated("改为前端主动获取", ReplaceWith(expression = "ImGetOneConversationJsInterface", "com.welvevik.train.web.webjs"))
    fun syncConversationInfo(response: String)

    /**
     * 通知键盘开合
     */
    fun keyboardToggle(isOpen: Boolean)

    /**
     * 发送消息结果
     */
    fun notifyMessageSendResult(originHttpResponse: String)

    /**
     * 后退
     */
    @Deprecated("前端不用了")
    fun pageGoBack()

    /**
     * 滚动列表到底部
     */
    fun scrollToBottom()

    /**
     * 列表拉取通知，将前端需要的具体消息数据返回
     */
    fun fetchMessageList(fetchMessageResult: FetchMessageResult)

    /**
     * 立即发送 mock 消息
     */
    fun sendMessageNow(message: MessageResponse)
}
