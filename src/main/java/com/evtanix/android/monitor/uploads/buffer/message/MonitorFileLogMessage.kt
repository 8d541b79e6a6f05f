/*
 * A log message whose payload is a JSONObject, with user, network, module and trace metadata kept
 * beside it. create stamps a new message with the current time, applyLogger fills the user fields,
 * and getLogMessageContent serialises a copy of the payload with the metadata merged in under
 * fixed keys. parse reverses this by reading those keys back out of a stored line. It keeps the
 * whole object as the payload, so a parsed message still contains the metadata keys, and
 * re-serialising simply overwrites them.
 */
package com.evtanix.android.monitor.uploads.buffer.message

import androidx.annotation.Keep
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage
import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig
import com.zenvivo.android.b2c.tools.loggerupload.time.TimeStampCreator
import org.json.JSONException
import org.json.JSONObject
import unnamed.DateUtils2
import unnamed.UserInfoConfig

@Keep
class MonitorFileLogMessage : LogMessage() {

    /**
     * JSON keys shared by getLogMessage, which writes them, and parse, which reads them. Renaming
     * one breaks reading of existing files.
     */
    companion object {
        private const val USER_ID = "userId"
        private const val NET = "net"
        private const val U_ID = "u_id"
        private const val LOG_TIME = "logtime"
        private const val MODULE = "module"
        private const val TRACE_ID = "trace_id"
        private const val UUID = "d_uuid"

        /**
         * User and network fields stay null until applyLogger runs. traceId is null unless it is
         * given.
         */
        fun create(message: JSONObject, module: String, traceId: String? = null): MonitorFileLogMessage {
            return MonitorFileLogMessage().also {
                it.message = message
                it.traceId = traceId
                it.module = module
                it.logTime = TimeStampCreator.instance().currentTimeMillis()
            }
        }

        /**
         * Returns null for a null or malformed line. optString yields "" for a missing key, so a
         * parsed message has empty strings where the written one had nulls.
         */
        fun parse(content: String?): MonitorFileLogMessage? {
            if (content == null) {
                return null
            }
            val jsonObject = try {
                JSONObject(content)
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            } ?: return null
            return MonitorFileLogMessage().apply {
                logTime = jsonObject.optString(LOG_TIME).let(DateUtils2::parseTimestamp)
                message = jsonObject
                traceId = jsonObject.optString(TRACE_ID)
                net = jsonObject.optString(NET)
                userId = jsonObject.optString(USER_ID)
                uid = jsonObject.optString(U_ID)
                module = jsonObject.optString(MODULE)
                uuid = jsonObject.optString(UUID)
            }
        }
    }

    private var userId: String? = null
    private var net: String? = null
    private var uid: String? = null
    private var logTime: Long = 0
    private var traceId: String? = null
    private var module: String? = null
    private var uuid: String? = null

    private var message = JSONObject()

    /**
     * Null values are stored as "" so every key is always present. A JSONException is printed and
     * the key is skipped.
     */
    private fun appendKeyValue(jsonObject: JSONObject, key: String, value: Any?) {
        try {
            jsonObject.put(key, value ?: "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Only a UserInfoConfig supplies values. Any other config, or null, leaves the fields
     * unchanged.
     */
    override fun applyLogger(appInfoConfig: AppInfoConfig?) {
        if (appInfoConfig is UserInfoConfig) {
            userId = appInfoConfig.userId
            net = appInfoConfig.net
            uid = appInfoConfig.uid
            uuid = appInfoConfig.uuid
        }
    }

    fun getLogMessage(): JSONObject {
        // Copies the payload through its string form so that appending the metadata never alters
        // the stored message. A payload key with the same name as a metadata key is overwritten.
        val jsonObject = message.let(JSONObject::toString).let(::JSONObject)
        appendKeyValue(jsonObject, LOG_TIME, DateUtils2.formatTimestamp(logTime))
        appendKeyValue(jsonObject, USER_ID, userId)
        appendKeyValue(jsonObject, U_ID, uid)
        appendKeyValue(jsonObject, TRACE_ID, traceId)
        appendKeyValue(jsonObject, NET, net)
        appendKeyValue(jsonObject, MODULE, module)
        appendKeyValue(jsonObject, UUID, uuid)
        return jsonObject
    }

    override fun getLogMessageContent(): String {
        return getLogMessage().toString()
    }
}
