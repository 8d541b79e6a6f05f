/*
 * Reads login state from a WebHostBridge service and the newcomer KYC flags from Users, for
 * NewerKycPageShowUtils.
 */
package com.alrivia.business.newer.support

import com.alrivia.business.user.Users
import unnamed.ServiceLocator5
import unnamed.WebHostBridge

object UserSupport {



    /**
     * Looked up lazily on the first isLogin call and kept afterwards.
     */
    private val service by lazy<WebHostBridge> {
        ServiceLocator5.getService(WebHostBridge::class.java)
    }

     fun isLogin(): Boolean {
        return service.isLogin()
    }

    fun isUserHasShownKycPage(): Boolean {
        return Users.hasShowedNewerKyc()
    }

    fun isUserIdCreatedToday(): Boolean {
        return Users.isTodayCreatedAccount()
    }

}
