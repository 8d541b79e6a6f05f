/*
 * Forwards IM calls to the IIMService returned by the locator, so callers need not check whether
 * the IM module is present. Without a service, calls that return nothing do nothing, isCalling
 * returns null, and the others return 0, an empty string, false, an empty array or the given host
 * unchanged. Java code reaches the methods that lack @JvmStatic through INSTANCE.
 */
package com.welvevik.services

import android.content.Context
import unnamed.ServiceLocator3

object IMProvider {

    /**
     * Resolved once, when IMProvider is first accessed, and never refreshed afterwards.
     */
    private val service: IIMService? =
        ServiceLocator3.getService(IIMService::class.java, IIMService.KEY)

    /**
     * 订阅会话,这个方法解耦了im组件对待承载Im的Activity的依赖
     */
    @JvmStatic
    fun subscribeConversation(context: Context, listener: ConversationSubscribeListener) =
        service?.subscribeConversation(context, listener)

    /**
     * 处理聊天列表跳转
     */
    @JvmStatic
    fun handleChatListJump(actionType: String, id: String) =
        service?.handleChatListJump(actionType, id)

    /**
     * 处理会话
     */
    @JvmStatic
    fun conversationAction(id: String, action: String) = service?.conversationAction(id, action)

    /**
     * 是否正在有通话
     */
    @JvmStatic
    fun isCalling() = service?.isCalling()

    /**
     * 释放资源
     */
    @JvmStatic
    fun disposeConversation() = service?.disposeConversation()

    /**
     * 设置通讯环境
     */
    fun setEnvironment(value: Int) {
        service?.setEnvironment(value)
    }


    /**
     * im通讯环境(生产或测试)
     */
    fun getEnvironment() = service?.getEnvironment() ?: 0

    /**
     * Token服务器地址
     */
    fun getAccessTokenUrl() = service?.accessTokenUrl ?: ""

    /**
     * 是否是生产环境
     */
    fun isCurrentHostProduction() = service?.isCurrentHostProduction() ?: false

    /**
     * 获取生产环境对应的域名地址列表
     */
    fun getHostsProduction() = service?.getHostsProduction() ?: arrayOf()

    /**
     * 生成测试环境对应的域名地址
     */
    fun hostTest(hostProduction: String) = service?.hostTest(hostProduction) ?: hostProduction
}
