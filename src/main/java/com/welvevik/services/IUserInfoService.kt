/*
 * Supplies the signed-in user's profile, identifiers and session id, and notifies registered
 * listeners of login changes. getUserId is documented as an empty string when signed out, while
 * getUserIdOrLast keeps the last user's id. Every getter except the two Boolean ones returns a
 * nullable value, so callers must handle null as well.
 */
package com.welvevik.services

/**
 * 用户信息提供方
 */
interface IUserInfoService {

    /**
     * 获取用户昵称
     */
    fun getNickname(): String?

    /**
     * 获取用户签名
     */
    fun getDescription(): String?

    /**
     * 获取用户头像
     */
    fun getAvatarUrl(): String?

    /**
     * 获取二维码
     */
    fun getQRCodeUrl(): String?

    /**
     * 登录后得到用户标识(通常是三端人身info service提供用户信息的唯一标识)
     * 未登录是空字符串
     */
    fun getUserId(): String?

    /**
     * 登录后得到用户标识(通常是三端人身info接口提供用户信息的唯一标识)
     * 未登录是上次登录的用户id。
     */
    fun getUserIdOrLast(): String?

    /**
     * 登录后得到的session id
     */
    fun getSessionId(): String?

    /**
     * 是否创建群组
     */
    fun isCreateGroupAble(): Boolean

    /**
     * 获取用户信息
     */
    fun getUserInfo(): UserInfo?


    /**
     * 是否租户用户信息
     */
    fun isUserInfoTemp() : Boolean

    /**
     * 添加登录状态更改监听
     */
    fun addLoginStatusChangedListener(listener: LoginStatusChangedListener)

    /**
     * 移除登录状态更改监听
     */
    fun removeLoginStatusChangedListener(listener: LoginStatusChangedListener)

    companion object {

        const val KEY = "IUserInfoService"
    }
}
