/*
 * Declares the instant-messaging operations that other modules reach through IMProvider:
 * subscribing to conversations, chat list jumps, conversation actions, call state and teardown,
 * plus environment selection and the host lists for production and test.
 */
package com.welvevik.services

import android.content.Context

interface IIMService {
    /**
     * 订阅会话,这个方法解耦了im组件对待承载Im的Activity的依赖
     */
    fun subscribeConversation(context: Context, listener: ConversationSubscribeListener)

    /**
     * 处理聊天列表跳转
     * 跳转到用户IM
     * 跳转到群组IM
     * 跳转后聊天列表不刷新 || 刷新
     */
    fun handleChatListJump(actionType: String, id: String)

    /**
     * 处理会话
     * 撤销 || 发送成功
     */
    fun conversationAction(id: String, action: String)

    /**
     * 是否正在有通话
     */
    fun isCalling(): Boolean

    /**
     * 释放资源
     */
    fun disposeConversation()

    /**
     * 设置通讯环境
     */
    fun setEnvironment(value: Int)


    /**
     * im通讯环境(生产或测试)
     */
    fun getEnvironment(): Int

    /**
     * Token服务器地址
     */
    val accessTokenUrl: String

    /**
     * 是否是生产环境
     */
    fun isCurrentHostProduction(): Boolean

    /**
     * 获取生产环境对应的域名地址列表
     */
    fun getHostsProduction(): Array<String>

    /**
     * 生成测试环境对应的域名地址
     */
    fun hostTest(hostProduction: String): String

    companion object {
        /**
         * Key that IMProvider passes to the locator to fetch this service.
         */
        const val KEY = "IIMService"
    }
}
