/*
 * Converts between objects and JSON with one shared Gson, locking on this object so calls run one
 * at a time. On failure it logs, returns null, and sends the stack trace to the processor as a
 * ContentMessage with the processor's type when one is given.
 */
package unnamed

import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import com.zenvivo.hxcbas.processor.HxCbasProcessor

internal object JsonUtils3 {

    val gson: Gson = GsonBuilder().create()


    @Synchronized
    fun toJson(value: Any, processor: HxCbasProcessor?): String? {
        // Only JsonIOException is caught here, so other exceptions from serializing reach the
        // caller.
        try {
            return gson.toJson(value)
        } catch (e: JsonIOException) {
            if (processor != null) {
                val stackTraceString = Log.getStackTraceString(e)
                val code = processor.type
                val contentMessage = ContentMessage(stackTraceString, code)
                processor.dispatchModel(contentMessage)
            }
            Logger8.logInfo("Json serialization error: " + Log.getStackTraceString(e))
            return null
        }

    }

    /**
     * Parses [json] into a [T]; a parse failure is sent to the processor as an error report and
     * answers null, as the controllers' own parsing does.
     */
    inline fun <reified T> jsonToObject(json: String?, processor: HxCbasProcessor?): T? = synchronized(this) {
        try {
            // The anonymous TypeToken keeps the reified type, so generic types such as lists parse
            // with their element types.
            gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            processor?.dispatchModel(ContentMessage(Log.getStackTraceString(e), processor.type))
            Logger8.logInfo("JSON parsing error: " + Log.getStackTraceString(e))
            null
        }
    }

}
