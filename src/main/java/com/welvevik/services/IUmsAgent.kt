package com.welvevik.services

import android.content.Context

/**
 * context is nullable, so implementations must cope with a null context.
 */
interface IUmsAgent {
/**
 * a context, handle the acitvity-style context
 *
 * @param id, the event id. For example, "1-10".
 */
fun onEvent(context: Context?, id: String)
    companion object {
        const val KEY = "IUmsAgent"
    }
}
