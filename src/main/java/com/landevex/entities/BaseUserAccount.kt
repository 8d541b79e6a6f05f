package com.landevex.entities

import com.landevex.moduleapi.ApiManager
import java.io.Serializable

/**
 * 账号基类
 */
abstract class BaseUserAccount : Serializable {

    var account: String = ""
    var accountKey: String = ""
    var accountType: String = ""
    /**
     * onSignedIn runs on every assignment of true, even when already signed in; assigning false
     * runs nothing.
     */
    open var loggedIn: Boolean = false
        set(v) {
            field = v
            if (v) {
                onSignedIn()
            }
        }

    var sessionToken: String? = ""
    var secret: String? = ""
    var avatar: String? = ""
    var displayName: String? = ""

    abstract val userId: String
    abstract val userName: String
    abstract val nickName: String
    abstract val platform: String
    abstract val accessToken: String
    abstract val refreshToken: String
    abstract val isTradable: Boolean
    abstract val isVisitor: Boolean

    abstract fun assignFrom(other: BaseUserAccount)
    abstract fun onSignedIn()
    abstract fun copyAccount(): BaseUserAccount

    /**
     * Does nothing unless signed in, and the flag is cleared before tradeSignOut is called.
     */
    fun signOut() {
        if (loggedIn) {
            loggedIn = false
            ApiManager.getAppApi().tradeSignOut(this)
        }
    }

    // 只显示账号后4位
    open val maskedAccount: String?
        get() {
            var masked = account
            val cut = 4
            // "12345678" gives "****5678"; an account of four characters or fewer, including
            // empty, is returned unmasked.
            if (masked.length > cut) {
                masked = "****${masked.substring(masked.length - cut)}"
            }
            return masked
        }

    open val isDemo: Boolean
        get() {
            return false
        }

    open val brand: String
        get() {
            return ""
        }

    open fun updateTokens(sessionToken: String?, secret: String?) {
        this.sessionToken = sessionToken
        this.secret = secret
    }

    companion object {

    }
}
