/*
 * Reads the current user's identity, profile and session from an IUserInfoService, and registers
 * login-status listeners with it. When the service is missing, the getters fall back to an empty
 * user id, null profile fields, no group creation and temporary user info.
 */
package com.welvevik.services

import unnamed.ServiceLocator3

object UserInfoProvider {
    private val service = ServiceLocator3.getService(IUserInfoService::class.java, "IUserInfoService")

    @JvmStatic
    fun getUserId(): String = service?.getUserId() ?: ""

    @JvmStatic
    fun getUserIdOrLast(): String? = service?.getUserIdOrLast()

    @JvmStatic
    fun getNickname(): String? = service?.getNickname()

    @JvmStatic
    fun getAvatarUrl(): String? = service?.getAvatarUrl()

    @JvmStatic
    fun getDescription(): String? = service?.getDescription()

    @JvmStatic
    fun isCreateGroupAble(): Boolean = service?.isCreateGroupAble() ?: false

    @JvmStatic
    fun getSessionId(): String? = service?.getSessionId()

    @JvmStatic
    fun getQRCodeUrl(): String? = service?.getQRCodeUrl()

    /**
     * Defaults to true, treating the info as temporary when no service exists.
     */
    @JvmStatic
    fun isUserInfoTemp(): Boolean = service?.isUserInfoTemp() ?: true

    @JvmStatic
    fun getUserInfo(): UserInfo? = service?.getUserInfo()

    @JvmStatic
    fun addLoginStatusChangedListener(listener: LoginStatusChangedListener) {
        service?.addLoginStatusChangedListener(listener)
    }

    @JvmStatic
    fun removeLoginStatusChangedListener(listener: LoginStatusChangedListener) {
        service?.removeLoginStatusChangedListener(listener)
    }
}
