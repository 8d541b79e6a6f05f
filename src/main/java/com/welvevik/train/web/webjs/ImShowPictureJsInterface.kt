/*
 * Opens the app's picture viewer on the url that the page sends, through
 * STAppUtils.gotoViewPicture.
 */
package com.welvevik.train.web.webjs

import com.google.gson.reflect.TypeToken
import com.welvevik.train.utils.STAppUtils
import com.welvevik.train.utils.net.GSON
import com.welvevik.util.Log

class ImShowPictureJsInterface : NoCallbackJSInterfaceBase() {
    data class ParamData(val url: String, val urls: List<String>?)

    override fun handleEvent(message: String?) {
        /**
         * A null message gives null paramData, so no viewer opens; the message and the parsed
         * value are logged either way.
         */
        val paramData: ParamData? = message?.let {
            GSON.fromJson<ParamData>(it, object : TypeToken<ParamData>() {}.type)
        }
        Log.d("WQF", "ImShowPictureJsInterface message=$message paramData=$paramData")
        if (paramData != null) {
            STAppUtils.gotoViewPicture(paramData.url)
        }
    }
}
