/*
 * Routes script calls to a DateFormatter by method name. dateFormatter converts its first argument
 * into DateFormatterParam. A JSON string is parsed, a Map is round-tripped through JSON, and
 * anything else is cast directly. Only stringFromTimestamp returns a value to the caller;
 * dateFormatter and unknown names return null.
 */
package com.zenvivo.android.b2c.falcon.api.time

import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.IInvoker
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil as JSONUtils

class `DateFormatter$$Invoker`: IInvoker<DateFormatter> {
    override fun onInvoke(
        context: FalconContext,
        component: DateFormatter,
        methodId: String,
        methodName: String,
        callback: FalconCallback?,
        params: Array<Any?>
    ): Any? {
        return when (methodName) {
            "dateFormatter" -> {
                component.dateFormatter(
                    (if (params.isNotEmpty()) params[0].run {
                        if (this is String && (JSONUtils.isJsonObject(this as String?) || JSONUtils.isJsonArray(
                                params[0] as String?
                            ))
                        ) {
                            JSONUtils.fromJson<DateFormatter.DateFormatterParam>(
                                params[0] as String?,
                                object : TypeToken<DateFormatter.DateFormatterParam?>() {}.type
                            )
                        } else if (this is Map<*, *>) {
                            // Serializing the Map back to JSON lets Gson match its dateFormat,
                            // timeZone and locale keys to the data class fields.
                            val json: String? = JSONUtils.toJson(this)
                            JSONUtils.fromJson<DateFormatter.DateFormatterParam>(
                                json,
                                object : TypeToken<DateFormatter.DateFormatterParam?>() {}.type
                            )
                        } else {
                            this
                        }
                    } else null)
                    as DateFormatter.DateFormatterParam?
                )
                // Configuring the formatter gives the script no result.
                null
            }
            "stringFromTimestamp" -> {
                // A missing or null argument is passed on as null, so the null check in
                // stringFromTimestamp handles it. Any Number is accepted, and a
                // Double is truncated by toLong.
                val timestamp: Long? =
                    if (params.isNullOrEmpty() || params[0] == null) null else (params[0] as Number).toLong()
                // Returns null when no formatter has been configured yet on this component
                // instance.
                component.stringFromTimestamp(timestamp)
            }
            else -> null
        }
    }

    /**
     * Each instance keeps its own formatter, so configuring and formatting have to reach the same
     * instance.
     */
    override fun createInstance(): DateFormatter {
        return DateFormatter()
    }

    override fun getName(): String {
        return "DateFormatter"
    }
}
