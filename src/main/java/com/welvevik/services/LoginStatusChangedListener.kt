/*
 * Receives a login-or-logout flag and a nullable user id.
 */
package com.welvevik.services

/**
 * 登录状态监听
 */
interface LoginStatusChangedListener {

    fun onLoginStatusChanged(loginOrLogout: Boolean, userId: String?)
}
