/*
 * Lets the page ask for a system setting action. Only the type "notification" does anything, and
 * it calls IMGuideHelper.enableNotifications with the current activity.
 */
package com.welvevik.train.web.webjs

import com.google.gson.reflect.TypeToken
import com.welvevik.services.MiddlewareProvider
import com.welvevik.train.im.dialog.IMGuideHelper
import com.welvevik.train.utils.net.GSON

private const val TYPE_NOTIFICATION = "notification"

class SystemSettingJSInterface : NoCallbackJSInterfaceBase() {

    override fun handleEvent(message: String?) {
        // A null message, or a parse that yields null, returns before the when.
        val params: SystemSetting? =
            message?.let {
                GSON.fromJson<SystemSetting?>(it,object : TypeToken<SystemSetting?>(){}.type)
            } ?: return
        // Any type other than "notification", including null, is ignored.
        when(params?.type){
            TYPE_NOTIFICATION->{
                // If there is no current activity, the request is dropped.
                val activity = MiddlewareProvider.getCurrentActivity() ?: return
                IMGuideHelper.enableNotifications(activity)
            }
            else->{}
        }
    }
}
