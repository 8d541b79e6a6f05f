/*
 * Fetches the user's theme configuration and broadcasts it while a user is logged in, and tells
 * registered listeners when the login state changes. updateValidLoginState stores the flag first,
 * so the refreshConfig call right after it sees the new value. refreshConfig builds a request from
 * the session's user id and the WebView cookie for the config URL, and the result comes back on
 * the main thread. A successful result is published on the event bus only if the user is still
 * logged in. The login flag and the listener list are the state that all entry points share.
 */
package com.alrivia.business.voiceassistant.config

import android.webkit.CookieManager
import com.alrivia.business.voiceassistant.config.repository.UserThemeConfigRequest
import com.alrivia.business.voiceassistant.events.generated.anno.EventsDefineAsUserThemeConfigEvent
import com.alrivia.business.voiceassistant.model.UserThemeConfig
import com.evtanix.busannocore.BusAnno
import unnamed.ConfigSource
import unnamed.ServiceLocator
import unnamed.UserSession
import unnamed.VoiceAssistantLogger

object UserThemeConfigManager {

    private const val URL_AIME_USER_THEME_CONFIG = "aime_user_theme_config"

    fun interface OnUserLoginStateChangedListener {
        fun onLoginStateChanged(isLogin: Boolean)
    }

    private val userStateChangedListeners: MutableList<OnUserLoginStateChangedListener> = mutableListOf()

    /**
     * Resolved once, on first use, through the service locator; the same URL is both the request
     * endpoint and the key used to look up cookies.
     */
    private val configUrl: String by lazy {
        ServiceLocator.getService(ConfigSource::class.java).getUrl(URL_AIME_USER_THEME_CONFIG)
    }

    private var isLoginState: Boolean = false

    private fun requestUserThemeConfig(userId: String, cookie: String) {
        UserThemeConfigRequest.Builder(configUrl)
            .setUserId(userId)
            .setCookie(cookie)
            .build()
            .requestUserThemeConfigByMain {
                it.onSuccess { config ->
                    VoiceAssistantLogger.debug(msg = "UserThemeConfigManager request user theme config value = $config")
                    // The request is asynchronous, so the flag is checked again here; a logout
                    // that happens before the response arrives stops the config from being posted.
                    if (isLoginState) {
                        notifyUserThemeConfig(config)
                    }
                }
                it.onFailure { e ->
                    VoiceAssistantLogger.error(msg = "UserThemeConfigManager request user theme config failed", throwable = e)
                }
            }
    }

    private fun notifyUserThemeConfig(config: UserThemeConfig) {
        BusAnno.get().by(EventsDefineAsUserThemeConfigEvent::class.java).also { userThemeEvent ->
            userThemeEvent.onUserThemeConfigUpdated().post(config)
            // The config event is always posted, but a null or blank avatar produces no avatar
            // event.
            config.roleAvatar?.takeIf { it.isNotBlank() }?.let {
                // Protocol-relative avatar URLs get an explicit https scheme
                if (it.startsWith("//")) {
                    userThemeEvent.onUserThemeRoleAvatarChanged().post("https:${it}")
                } else {
                    userThemeEvent.onUserThemeRoleAvatarChanged().post(it)
                }
            }
        }
    }

    /**
     * Each guard below returns quietly, with only a debug log: when not logged in, when the user
     * id is missing or blank, or when no cookie is stored.
     */
    fun refreshConfig() {
        VoiceAssistantLogger.debug(msg = "UserThemeConfigManager refreshConfig current user state $isLoginState")
        if (!isLoginState) {
            VoiceAssistantLogger.debug(msg = "UserThemeConfigManager current user is not login")
            return
        }
        val userId = ServiceLocator.getNamedService(UserSession::class.java, "AccountService")?.getUserId()?.takeIf { it.isNotBlank() }
        if (userId == null) {
            VoiceAssistantLogger.debug(msg = "UserThemeConfigManager current userId is empty")
            return
        }
        // CookieManager returns the cookie header string stored for this URL, or null when there
        // is none.
        val cookie = CookieManager.getInstance().getCookie(configUrl)
        if (cookie == null) {
            VoiceAssistantLogger.debug(msg = "UserThemeConfigManager acquire cookie is null")
            return
        }
        requestUserThemeConfig(userId, cookie)
    }

    /**
     * Uses contains, so registering an equal listener twice has no effect and each listener is
     * notified once.
     */
    fun addOnUserLoginStateChangedListener(listener: OnUserLoginStateChangedListener) = with(userStateChangedListeners) {
        if (!contains(listener)) {
            add(listener)
        }
    }

    fun removeOnUserLoginStateChangedListener(listener: OnUserLoginStateChangedListener) {
        with(userStateChangedListeners) {
            remove(listener)
        }
    }

    /**
     * A logout also calls refreshConfig, which returns at its first guard. Listeners are told the
     * new state after the request has been started.
     */
    fun updateValidLoginState(isLoginState: Boolean) {
        VoiceAssistantLogger.debug(msg = "UserThemeConfigManager updateLoginState current user state $isLoginState")
        this.isLoginState = isLoginState
        refreshConfig()
        // Iterates over a snapshot, so a listener that removes itself during the callback does not
        // modify the list while it is being iterated.
        userStateChangedListeners.toList().forEach {
            it.onLoginStateChanged(isLoginState)
        }
    }
}
