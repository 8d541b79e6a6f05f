/*
 * Startup initializer that starts the DSL rendering SDK with the application, the shared web
 * engine, a local ability provider and a template page URL chosen by build channel, then registers
 * the generated component invoker map. AppAbilityProvider answers the SDK's questions about the
 * host: the theme follows day mode, the user id comes from Users, and the other hooks return fixed
 * values.
 */
package com.alrivia.android.init

import android.content.Context
import com.alrivia.business.user.Users
import com.alrivia.startup.BaseInitializer
import com.zenvivo.android.b2c.dslcompiler.register.`DSLRegister$$hxapp`
import com.zenvivo.android.b2c.dslrender.ComponentInvokerMap
import com.zenvivo.android.b2c.dslrender_api.api.IAppAbilityProvider
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider
import unnamed.AppContext
import unnamed.BuildChannel
import unnamed.ThemeResourceManager
import unnamed.WebEngineManager

class KamisInitializer : BaseInitializer<Any>() {
    override fun doInitialize(context: Context): Any {
        // getDslService may return null, in which case initSDK is skipped but the invoker map is
        // still registered below.
        DSLRenderProvider.getDslService()?.initSDK(
            AppContext.getApplication(),
            WebEngineManager.getInstance().engine,
            AppAbilityProvider(),
            true,
            dslPageUrl
        )
        ComponentInvokerMap.addRegister(`DSLRegister$$hxapp`.invokerMap)
        return this
    }

    //DSL 模版请求地址
    private val dslPageUrl =
        if (BuildChannel.isRelease()) {
            "https://h5.app.example/frontPage/regular/kamis-container/dslPage.html"
        } else {
            "https://test-h5.app.example/frontPage/regular/kamis-container/dslPage.html"

        }

    class AppAbilityProvider : IAppAbilityProvider {
        override fun getUserDslSortConfig(pageId: String): String? {
            // Null here means no per-user sort config is supplied for any page id.
            return null
        }

        override fun getTheme(): String {
            // Day mode maps to "light", anything else to "dark".
            return if (ThemeResourceManager.isDayMode()) "light" else "dark"
        }

        override fun getUserId(): String {
            return Users.getUserId()
        }

        override fun sendCBAS(trackId: String, actionType: String, map: Map<String, Any>?) {
            val openBusinessParams = mutableMapOf<String, Any?>();
            map?.let {
                openBusinessParams.putAll(it)
            }
        }

        override fun jump(targetUrl: String) {
        }

        override fun needInitYoga(): Boolean {
            return false
        }
    }
}
