/*
 * Kotlin helpers for Falcon handlers that read typed values from loosely typed maps and URI
 * queries and report missing values or coroutine failures as CallBackModel through a
 * FalconCallback. The NotNull readers come in two forms: one throws ErrorInfoException, the other
 * reports through the callback and still returns the value.
 */
@file:JvmName("ExtensionsKt")

package com.zenvivo.android.b2c.falcon

import android.net.Uri

import com.zenvivo.android.b2c.falcon.api.CallBackModel
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.ErrorInfoException
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.util.FalconLog

import java.util.HashMap

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <T> T?.assertNotNull(msg: String? = null): T =
    this ?: throw ErrorInfoException(ErrorInfo.JSAPI_INVALID_REQUEST_DATA, msg)

/**
 * Reports a null through the callback but returns the value unchanged, so the caller must still
 * stop on null itself.
 */
fun <T> T.checkNull(callback: FalconCallback, msg: String? = null): T {
    if (this == null)
        callback.call(CallBackModel(ErrorInfo.JSAPI_INVALID_REQUEST_DATA, msg))
    return this
}

/**
 * Function form of [checkNull] for a value that is passed in.
 */
@JvmName("checkNullOf")
fun <T> checkNull(value: T, callback: FalconCallback, msg: String? = null): T = value.checkNull(callback, msg)

/**
 * Any value type is read through toString; a missing key, a null map or unparsable text gives null
 * instead of throwing, e.g. "1.5" gives 1.5f and "abc" gives null.
 */
fun Map<String, Any?>?.getFloat(key: String): Float? {
    return runCatching { this?.get(key)?.toString()?.toFloat() }.getOrNull()
}

fun Map<String, Any?>?.getFloatNotNull(key: String): Float =
    getFloat(key).assertNotNull("$key is null.")

fun Map<String, Any?>?.getFloatNotNull(key: String, callback: FalconCallback): Float? =
    getFloat(key).checkNull(callback, "$key is null.")

/**
 * Because toInt rejects decimals, a stored 12.0 becomes "12.0" and so null, while "12" gives 12.
 */
fun Map<String, Any?>?.getInt(key: String): Int? {
    return runCatching { this?.get(key)?.toString()?.toInt() }.getOrNull()
}

fun Map<String, Any?>?.getIntNotNull(key: String): Int =
    getInt(key).assertNotNull("$key is null.")

fun Map<String, Any?>?.getIntNotNull(key: String, callback: FalconCallback): Int? =
    getInt(key).checkNull(callback, "$key is null.")

fun Uri.getParams(): Map<String, String>? {
    val names = queryParameterNames
    // Returns null, not an empty map, when the URI has no query.
    if (names.isNullOrEmpty()) return null

    val map = HashMap<String, String>()
    names.forEach { name ->
        getQueryParameter(name)?.let { value -> map[name] = value }
    }

    return map
}

// 忽略类型，但获取无异常
fun Map<String, Any?>?.getString(key: String): String? =
    this?.get(key)?.toString()

fun Map<String, Any?>?.getStringNotNull(key: String): String =
    getString(key).assertNotNull("$key is null.")

fun Map<String, Any?>?.getStringNotNull(key: String, callback: FalconCallback): String? =
    getString(key).checkNull(callback, "$key is null.")

// 启动协程执行 block，异常通过 callback 回调
fun CoroutineScope.launchWithCatching(
    block: suspend () -> Unit,
    callback: FalconCallback
) {
    // Keyed as CoroutineExceptionHandler so that launch installs it as the coroutine's exception
    // handler; the log label comes from CoroutineName when one is present.
    val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val coroutineLabel = context[CoroutineName.Key]?.name ?: "CoroutineScope"
            FalconLog.FALCON_API().e(coroutineLabel, "exception,e={}", exception)
            // An ErrorInfoException keeps its own error info; any other exception becomes
            // INTERNAL_ERROR carrying its toString text.
            callback.call(if (exception is ErrorInfoException) exception.toModel() else CallBackModel(
                ErrorInfo.INTERNAL_ERROR,
                exception.toString()
            ))
        }
    }

    this.launch(handler) {
        block()
    }
}

fun ErrorInfo.toModel(msg: String? = null): CallBackModel = CallBackModel(this, msg)

/**
 * Same result as toModel, in infix form for calls such as INTERNAL_ERROR withMsg text.
 */
infix fun ErrorInfo.withMsg(msg: String?): CallBackModel = CallBackModel(this, msg)
