package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * One shared Gson for plain conversions. A type argument that Gson cannot fill, or text that is
 * not valid JSON, throws Gson's exception to the caller; null or empty text gives null.
 */
object GsonUtils {

    private val gson = Gson()

    fun toJson(src: Any?): String = gson.toJson(src)

    fun toJson(src: Any?, type: Type): String = gson.toJson(src, type)

    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson(json, type)
}
