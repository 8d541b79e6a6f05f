/*
 * Startup initializer that runs after UserInitializer and observes the live user id forever. For
 * each emitted value it registers a sticky cookie-update callback with the named account service,
 * passing a block that calls AimeRequest().requestUserInfo().
 */
package com.alrivia.business.aime

import android.content.Context
import androidx.startup.Initializer
import com.alrivia.business.aime.repo.AimeRequest
import com.alrivia.business.user.UserInitializer
import com.alrivia.business.user.UserOwner
import unnamed.ServiceLocator
import unnamed.UserSession

class AimeInitializer : Initializer<Any> {

    /**
     * Null when no service is registered under this name, and then each emitted user id is
     * ignored.
     */
    private val accountService: UserSession? =
        ServiceLocator.getNamedService(UserSession::class.java, "AccountService")

    override fun create(context: Context): Any {
        UserOwner.getInstance().getLiveUserId().observeForever { userInfo ->
            accountService?.registerAimeCookieUpdateSticky(userInfo)
            {
                AimeRequest().requestUserInfo()
            }
        }
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            UserInitializer::class.java
        )
    }
}
