package unnamed

import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.zenvivo.hxcbas.processor.HxCbasProcessor

internal object JsonUtils3 {

    val gson: Gson = GsonBuilder().create()


    @Synchronized
    fun toJson(value: Any, processor: HxCbasProcessor?): String? {
        try {
            return gson.toJson(value)
        } catch (e: JsonIOException) {
            if (processor != null) {
                val stackTraceString = Log.getStackTraceString(e)
                val code = processor.d()
                val contentMessage = ContentMessage(stackTraceString, code)
                processor.k(contentMessage)
            }
            Logger8.logInfo("Json serialization error: " + Log.getStackTraceString(e))
            return null
        }

    }

}
