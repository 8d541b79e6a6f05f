/*
 * Reads a pid from the page's JSON and posts it as a ReadConversationRequestFromJsEvent on the
 * default EventBus. Nothing is sent back, because the base class only hands the message to
 * handleEvent.
 */
package com.welvevik.train.web.webjs

import com.google.gson.reflect.TypeToken
import com.welvevik.train.im.h5.ReadConversationRequestFromJsEvent
import com.welvevik.train.utils.net.GSON
import com.welvevik.util.Log
import org.greenrobot.eventbus.EventBus

class ImReadConversationJsInterface : NoCallbackJSInterfaceBase() {
    data class ParamData(
        val pid: Int
    )

    override fun handleEvent(message: String?) {
        Log.d("WQF", "ImReadConversationJsInterface message=$message")
        /**
         * A null message, or a parse that yields no ParamData, posts no event.
         */
        if (message == null) return
        val paramData: ParamData? =
            GSON.fromJson(message, object : TypeToken<ParamData>() {}.type)
        if (paramData != null) {
            EventBus.getDefault().post(ReadConversationRequestFromJsEvent(paramData))
        }
    }
}
