/*
 * Calls methods on a JavaScript bridge object through reflection, and unpacks the arguments such
 * calls arrive with. invokeJsMethod and hasJsMethod look up a public method by name and exact
 * parameter types, and reject any method without the JavascriptInterface annotation. parseJsArgs
 * reads the JSON argument string, and splitCallMethod splits a dotted method name into class and
 * function. TypedParam carries each argument's declared class, so the lookup matches the signature
 * rather than the runtime type of the value.
 */
package unnamed

import android.webkit.JavascriptInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * JsBridgeUtils
 * 封装JsBridge底层反射方法
 */
object JsBridgeUtils {

    private const val KEY_DATA = "data"

    /**
     *  Key : 数据加密Key
     */
    private const val KEY_FIELD_ENCRYPT     = "_dscbstub"

    /**
     * A missing method, a missing annotation or an exception raised by the invoked method all come
     * back as a failed Result instead of being thrown.
     */
    fun  invokeJsMethod(jsObject: Any, methodName: String, vararg params: TypedParam<*>): Result<Any?> {
        return kotlin.runCatching {
            val paramTypes = params.map { it.getClassType() }.toTypedArray()
            val paramValues =  params.map { it.value }.toTypedArray()

            jsObject::class.java.getMethod(methodName, *paramTypes).let {
                if (it.getAnnotation(JavascriptInterface::class.java) == null) {
                    throw IllegalAccessException("the method {${methodName}}} isn't declared with JavascriptInterface annotation!")
                }
                it.isAccessible = true
                it.invoke(jsObject, *paramValues)
            }
        }
    }

    /**
     * Does the same lookup and annotation check as invokeJsMethod without calling anything, and
     * returns true only when both pass.
     */
    fun  hasJsMethod(jsObject: Any, methodName: String, vararg paramTypes:  Class<*>): Boolean {
        return kotlin.runCatching {
            jsObject::class.java.getMethod(methodName, *paramTypes).let {
                if (it.getAnnotation(JavascriptInterface::class.java) == null) {
                    throw IllegalAccessException("the method {${methodName}}} isn't declared with JavascriptInterface annotation!")
                }
            }
        }.isSuccess
    }

    /**
     * 解析Json参数，返回原始参数和解密秘钥
     */
     fun parseJsArgs(args: String): Pair<String, String?>? {
        return  try {
            val rootJson = JSONObject(args)
            // A missing "data" key throws JSONException, so the whole call returns null. A blank
            // key value becomes null, so {"data":"x","_dscbstub":" "} gives ("x", null).
            rootJson.getString(KEY_DATA) to if (rootJson.has(KEY_FIELD_ENCRYPT)) {
                rootJson.optString(KEY_FIELD_ENCRYPT).run {
                    takeIf { it.isNotBlank() }
                }
            } else {
                null
            }
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * 将合法调用的方法分割成类名和函数名
     * @return 返回Pair，类名为空string表示拦截的是当前类的方法
     */
    fun splitCallMethod(callMethod: String): Pair<String, String>? {
        if (callMethod.isBlank()) {
            return null
        }
        // Splits at the last dot, so "a.b.c" gives ("a.b", "c") and "run" gives ("", "run").
        return callMethod.lastIndexOf('.').let {
            if (it != -1) {
                callMethod.substring(0, it) to callMethod.substring(it + 1)
            } else {
                "" to callMethod
            }
        }
    }


    data class TypedParam<T>(private val classType: Class<T>, val value: T) {
        fun getClassType(): Class<T> = classType
    }
}
