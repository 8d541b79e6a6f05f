/*
 * Singleton log manager that sends JSON business logs under a fixed log type, a fixed business
 * type and an empty trace id. Every push goes through service?.push, so logs are silently dropped
 * until start has run or after quit. pushWhenHttpFailed and pushJsonElkLog build their JSON on the
 * background executor. pushWhenHttpFailed records the failed request's URL, its body as text, the
 * status code and the client channel. asString turns a request body into that text by its kind.
 */
package com.welvevik.train.utils.net.report

import com.zenvivo.android.b2c.tools.loggerupload.logmessage.BusinessLogMessage
import com.welvevik.services.AppUtilProvider
import com.welvevik.util.Log
import java.io.File
import kotlin.text.Charsets
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import unnamed.BackgroundExecutor

object ELKManager : AbstractELKManager() {
    override val appId: String = APP_ID
    override val logFilePath: String = LOG_FILE_PATH

    override fun pushContent(content: JSONObject) {
        pushBusinessLogMessage(LOG_TYPE, BUSINESS_TYPE, content)
    }

    override fun pushContent(content: String) {
        // A string that is not a JSON object makes JSONObject throw a JSONException here.
        pushBusinessLogMessage(LOG_TYPE, BUSINESS_TYPE, JSONObject(content))
    }

    fun pushJsonElkLog(logType: String?, bt: String?, paramsMap: Map<String, Any?>?) {
        // A null map sends nothing.
        paramsMap?.also {
            BackgroundExecutor.execute {
                pushBusinessLogMessage(logType, bt, JSONObject(it))
            }
        }
    }

    private fun pushBusinessLogMessage(logType: String?, bt: String?, jsonObj: JSONObject) {
        Log.d(TAG, "Push chat elk log: bt=$bt content=$jsonObj")

        service?.push(
            BusinessLogMessage.build(
                logType,
                bt,
                TRACE_ID_VALUE,
                jsonObj
            )
        )
    }

    fun pushWhenHttpFailed(request: Request, statusCode: Int) {
        BackgroundExecutor.execute {
            JSONObject().apply {
                put("request_url", request.url.toString())
                put("request_body", asString(request.body))
                put("err_code", statusCode)
                put("channel", AppUtilProvider.getClientType())
            }.also {
                pushContent(it)
            }
        }
    }

    private fun asString(body: RequestBody?): String {
        if (body == null) {
            return ""
        }

        if (body is FormBody) {
            val sb = StringBuilder()
            for (i in 0 until body.size) {
                // Form fields a=1 and b=2 give "a=1&b=2&", and the trailing "&" is removed below.
                sb.append("${body.name(i)}=${body.value(i)}&")
            }
            return sb.toString().removeSuffix("&")
        }

        if (body is MultipartBody) {
            val sb = StringBuilder()
            body.parts.forEach {
                sb.append(it.headers)
                it.body.contentType()?.also { type ->
                    sb.append("Content-Type: $type")
                    sb.appendLine()
                }
                sb.append("Content-Length: ${it.body.contentLength()}")
                sb.appendLine()
                sb.appendLine()
                // Each part's body goes back through asString, so nested form, multipart or file
                // bodies get the same handling.
                sb.append(asString(it.body))
                sb.appendLine()
            }
            return sb.toString()
        }

        // 文件类型的请求体只记录文件名，其余读出内容
        return runCatching {
            // This looks for the first field of type File declared on the body's concrete class.
            // If that field exists and holds a File, only the file name is logged. If the field
            // holds null, the let returns null and the code falls through to reading the body.
            body::class.java.let {
                val field = it.declaredFields.find { f ->
                    File::class.java == f.type
                }
                field?.let {
                    field.isAccessible = true
                    (field.get(body) as? File)?.name
                }
            } ?: body.let {
                // The whole body is written into a memory buffer and decoded as UTF-8, and any
                // exception makes the method return "".
                Buffer().use { buffer ->
                    it.writeTo(buffer)
                    String(buffer.readByteArray(), Charsets.UTF_8)
                }
            }
        }.getOrNull() ?: ""
    }

    override fun quit() {
        service?.quitSafely()
        // Resetting the field lets a later start build a new service.
        service = null
    }

    private const val LOG_TYPE = "IM"
    private const val BUSINESS_TYPE = "troubleshooting"
    private const val APP_ID = "sns-im-troubleshooting"
    private const val TRACE_ID_VALUE = ""
    private const val LOG_FILE_PATH = "/logs/chat/http"
    private const val TAG = "ELKManager"
}
