package com.evtanix.android.monitor.uploads.buffer.message

import androidx.annotation.Keep
import com.evtanix.android.monitor.aggregator.AggregationParam
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage
import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig
import unnamed.MonitorGson

/**
 * Holds one AggregationParam, stored as a line of Gson JSON.
 */
@Keep
class MonitorMappedLogMessage : LogMessage() {

    var message: AggregationParam? = null

    companion object {
        fun create(message: AggregationParam?): MonitorMappedLogMessage {
            return MonitorMappedLogMessage().also {
                it.message = message
            }
        }

        /**
         * Returns null for a null line or when Gson yields no object.
         */
        fun parse(line: String?): MonitorMappedLogMessage? {
            if (line != null) {
                val param = MonitorGson.fromJson<AggregationParam>(line, AggregationParam::class.java)
                if (param != null) {
                    return MonitorMappedLogMessage().apply {
                        message = param
                    }
                }
            }

            return null
        }
    }

    override fun getLogMessageContent(): String? {
        // A message with no AggregationParam has null content.
        return message?.let(MonitorGson::toJson)
    }

    /**
     * No user or device fields are attached, unlike MonitorFileLogMessage.
     */
    override fun applyLogger(appInfoConfig: AppInfoConfig?) {
        // do nothing
    }
}
