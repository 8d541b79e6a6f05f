package com.welvevik.util

import android.content.Context
import com.welvevik.services.ApplicationProvider
import com.welvevik.services.UmsAgentProvide

/**
 * Sends a statistics event id through the host's IUmsAgent service.
 */
fun onUmsEvent(context: Context?, id: String) {
    UmsAgentProvide.onEvent(context, id)
}

fun onUmsEvent(id: String) = onUmsEvent(ApplicationProvider.provide(), id)

@JvmName("onUmsEventOf")
fun String.onUmsEvent() = onUmsEvent(this)

@JvmName("onUmsEventWith")
fun Context?.onUmsEvent(id: String) = onUmsEvent(this, id)
