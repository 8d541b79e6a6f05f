/*
 * Adapts the base voice assistant initializer to this app. create runs the base setup, then starts
 * the role avatar observer. The config provider is a new VoiceAssistantImpl on each call. Each
 * cookie change re-reads the login state, passes it to the base class callback and clears the role
 * avatar cache on logout.
 */
package com.alrivia.android.init

import android.content.Context
import com.alrivia.android.refresh.CookieRefreshManager
import com.alrivia.business.common.managers.LogoWrapperConfigManager
import com.alrivia.business.voiceassistant.VAInitializer
import com.galvotro.alrivia.GalvoTroManager
import unnamed.AppSdkProvider
import unnamed.AppStartup
import unnamed.VoiceAssistantImpl
import com.alrivia.business.common.logger

class VoiceAssistantInitializer : VAInitializer() {
    override fun create(context: Context): Any {
        try {
            val result = super.create(context)
            LogoWrapperConfigManager.initRoleAvatarObserver()
            return result
        } finally {
            AppStartup.markInitialized(this)
        }
    }

    override fun getVoiceAssistantConfigs(): AppSdkProvider {
        return VoiceAssistantImpl()
    }

    override fun observeLoginState(onLoginStateChanged: (suid: Boolean) -> Unit) {
        // Login state comes from GalvoTroManager, not from the cookie value. The observer is never
        // removed.
        CookieRefreshManager.getCookies().observeForever {
            val isLogin = GalvoTroManager.getInstance().isLogin
            logger().i("VoiceAssistant", "cookie changed, current user isLogin: $isLogin")
            onLoginStateChanged(isLogin)
            if (!isLogin) {
                LogoWrapperConfigManager.resetRoleAvatarCache()
            }
        }
    }
}
