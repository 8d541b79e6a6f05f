/*
 * Answers user-info queries from GalvoTroManager's current user and from UserInfoAccessor's
 * temporary-user flag, reading them fresh on each call. The avatar, session id, QR code,
 * description and UserInfo object all come back null, group creation is reported as not allowed,
 * and login listeners are not stored.
 */
package com.alrivia.business.im

import com.galvotro.alrivia.GalvoTroManager
import com.sankuai.waimai.router.annotation.RouterService
import com.welvevik.services.IUserInfoService
import com.welvevik.services.LoginStatusChangedListener
import com.welvevik.services.UserInfo
import unnamed.UserInfoAccessor

@RouterService
class UserInfoService : IUserInfoService {

    override fun getNickname(): String? {
        // The safe call yields null when there is no userModel.
        return GalvoTroManager.getInstance().userModel?.getNickName()
    }

    override fun getUserId(): String {
        // Empty string when no user: the signed-in user of the app's account (as getUserIdOrLast and getNickname).
        return GalvoTroManager.getInstance().userId.orEmpty()
    }

    override fun getAvatarUrl(): String? {
        return null
    }

    override fun getSessionId(): String? {
        return null
    }

    override fun isUserInfoTemp(): Boolean {
        return UserInfoAccessor.isUserInfoTemp()
    }

    /**
     * Unlike getUserId, this passes a null userId through instead of mapping it to an empty
     * string.
     */
    override fun getUserIdOrLast(): String? {
        return GalvoTroManager.getInstance().userId
    }

    override fun getQRCodeUrl(): String? {
        return null
    }

    override fun getDescription(): String? {
        return null
    }

    /**
     * true可以创建群，false不行
     */
    override fun isCreateGroupAble(): Boolean {
        // Constant false, so every caller is told group creation is not possible.
        return false
    }

    override fun getUserInfo(): UserInfo? {
        return null
    }

    /**
     * Listeners passed here are neither stored nor called, so removal also has nothing to undo.
     */
    override fun addLoginStatusChangedListener(listener: LoginStatusChangedListener) {}

    override fun removeLoginStatusChangedListener(listener: LoginStatusChangedListener) {}
}
