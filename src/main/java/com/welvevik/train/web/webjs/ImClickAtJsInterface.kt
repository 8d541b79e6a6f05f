/*
 * Reads a tapped user's id and name from the page's JSON and posts an AtEvent carrying an AtModel
 * on EventBus. The numeric userId is sent as a string.
 */
package com.welvevik.train.web.webjs

import com.google.gson.reflect.TypeToken
import com.welvevik.train.event.AtEvent
import com.welvevik.train.im.model.AtModel
import com.welvevik.train.utils.net.GSON
import com.welvevik.util.Log

import org.greenrobot.eventbus.EventBus

class ImClickAtJsInterface : NoCallbackJSInterfaceBase() {
    override fun handleEvent(message: String?) {
        val paramData = message?.let { GSON.fromJson(it, object : TypeToken<ParamData>() {}.type) as ParamData? }
        Log.d("WQF", "ImClickAtJsInterface message=$message paramData=$paramData")
        // A null message or a null parse result posts nothing.
        paramData ?: return
        EventBus.getDefault().post(AtEvent(AtModel(paramData.userId.toString(), paramData.userName)))
    }

    /**
     * Property names must match the page's JSON keys for Gson to fill them.
     */
    data class ParamData(val userId: Int, val userName: String)
}
