/*
 * Startup step that declares a dependency on ProductPermissionInitializer and, inside the returned
 * LiveFuture, registers option permission push handling and the option page interceptor. It then
 * re-registers the option update event whenever the user id changes.
 */
package com.alrivia.business.quotechart.option.init

import android.content.Context
import unnamed.Initializer2
import com.alrivia.android.init.ProductPermissionInitializer
import com.alrivia.business.quotechart.option.manager.OptionPermissionManager
import com.alrivia.business.user.UserOwner
import com.alrivia.lifecycle.LiveFuture

class OptionInitializer: Initializer2<Any> {

    override fun dependencies(): MutableList<Class<out Initializer2<*>>> {
        return mutableListOf(
            ProductPermissionInitializer::class.java
        )
    }

    override fun createAsync(context: Context): LiveFuture<Any> {
        return LiveFuture.of {
            OptionPermissionManager.registerOptionPermissionPushEvent()
            OptionPermissionManager.registerOptionPageInterceptor()
            // The observer is never removed here, so every user id value it receives calls
            // registerOptionUpdateEvent again.
            UserOwner.getInstance().liveUserId.observeForever {
                OptionPermissionManager.registerOptionUpdateEvent()
            }
        }
    }
}
