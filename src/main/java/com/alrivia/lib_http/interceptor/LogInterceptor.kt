/*
 * An OkHttp interceptor that times each call, captures the request and response bodies, and
 * reports the outcome to ELKLogManager and to HttpRequestCache. intercept reads the request body
 * and builds a header dump, then proceeds with the chain. On success it sends an info entry and
 * returns the response with a rebuilt body. For each caught exception type it sends a warning or
 * error entry with its own message, records the failure and rethrows the exception. The three send
 * helpers share one pattern: read the BusinessModel and FormH5 request tags, print the closing
 * debug lines through httpEndLog, then build an ELKHttpTimeEntity and queue it.
 */
package com.alrivia.lib_http.interceptor

import android.text.TextUtils

import com.alrivia.lib_http.record.HttpRequestCache
import com.alrivia.lib_http.record.HttpRequestRecord
import com.alrivia.lib_http.work.BusinessException
import com.alrivia.lib_http.work.TokenIllegalException
import com.alrivia.lib_http.work.TokenOverDateException
import com.alrivia.lib_http.work.model.BusinessModel
import com.alrivia.lib_http.work.model.FormH5
import com.alrivia.lib_http.work.model.HeadInfo
import com.google.gson.JsonSyntaxException
import com.landevex.elk.ELKEnum
import com.landevex.elk.ELKLogManager
import com.landevex.elk.HTTPExtObj
import com.landevex.elk.newelk.entity.ELKHttpTimeEntity
import com.landevex.moduleapi.ApiManager

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.crypto.IllegalBlockSizeException

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

import retrofit2.HttpException

import unnamed.MmkvManager
import unnamed.LogUtil

class LogInterceptor : Interceptor {

    /**
     * Read once when the interceptor is built, defaulting to false, so changing the stored flag
     * only affects interceptors created later. It also decides whether the real udid and token
     * appear in the header dump.
     */
    private val logEnable: Boolean = MmkvManager.getInstance().getDefaultMmkv().getBoolean("http_log_enable", false)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val utf8 = Charset.forName("UTF-8")
        val request = chain.request()
        val requestHeaders = request.headers
        val start = System.currentTimeMillis()

        val requestBody = request.body
        var rBody = ""
        if (requestBody != null) {
            // The body is serialized into a separate Buffer only to obtain a loggable string.
            val buffer = Buffer().also { requestBody.writeTo(it) }
            rBody = buffer.readString(utf8)
            // URL-encoded form bodies become readable, for example "a=1%2C2" becomes "a=1,2". If
            // decoding throws, for instance on a stray '%' in JSON, getOrDefault keeps the raw
            // string.
            rBody = runCatching { URLDecoder.decode(rBody, "UTF-8") }.getOrDefault(rBody)
        }

        val url = request.url
        // May be null; it is passed to HTTPExtObj unchanged.
        val restraceId: String? = request.header("Ovse-Trace")
        val headerLog = httpHeadDebugLog(requestHeaders, request)
        if (logEnable) {
            LogUtil.debug("AM_HTTP", "ok-http-line=================start================")
            LogUtil.debug("AM_HTTP", "url:$url")
            LogUtil.debug("AM_HTTP", "headers:\n$headerLog")
            LogUtil.debug("AM_HTTP", "request-body:$rBody")
        }

        val record = HttpRequestRecord(request, requestHeaders)
        try {
            val response = chain.proceed(chain.request())
            val rt1 = System.currentTimeMillis()
            // Taken as soon as proceed returns and before the body is read below, so the body
            // download is not included in the time.
            val time = rt1 - start

            var responseBodyString: String? = null
            val contentType = response.body?.contentType()
            // string() consumes the body, so the content type is captured first and the response
            // is rebuilt at the return.
            responseBodyString = response.body?.string()
            // Keep at most 2048 chars of the request body for the logs
            if(rBody.length>2048){
                // Only reached after proceed succeeds, so a 3000-char body is cut to 2048 here.
                // When proceed throws, the catch branches send the full body.
                rBody=rBody.substring(0,2048)
            }
            // Non-2xx responses send no ELK entry but are still recorded and returned.
            if (response.isSuccessful) {
                val extObj = HTTPExtObj(url.toString(), rBody, restraceId, headerLog, response.code.toString(), response.headers.toString(), responseBodyString)
                sendHttpInfoELK(request, time, extObj)
            }
            record.time = time
            record.response = response
            record.responseStr = responseBodyString ?: ""
            // Every response that reaches this point is recorded, whether or not it succeeded.
            HttpRequestCache.addRecord(record)

            val body = responseBodyString
            // A null body becomes an empty body with a null content type, so callers downstream
            // can always read it.
            return response.newBuilder().body(ResponseBody.create(contentType, body.orEmpty())).build()
        } catch (e: SocketTimeoutException) {
            val rtime = System.currentTimeMillis() - start
            val errorMsg = "Timeout: " + e.toElkString()

            HttpRequestCache.addRecord(record, rtime, errorMsg)
            val extObj =
                HTTPExtObj(url.toString(), rBody, restraceId, headerLog)
            sendHttpWarningELK(request, rtime, errorMsg, extObj, -1000)
            throw e
        } catch (e: IOException) {
            val rtime = System.currentTimeMillis() - start
            val errorMsg = "IO 错误: " + e.toElkString()
            val extObj =
                HTTPExtObj(url.toString(), rBody, restraceId, headerLog)
            // OkHttp reports a cancelled call as an IOException with the message "Canceled". Such
            // calls are sent as warnings rather than errors.
            if ("Canceled" == e.message) {
                val errorMessage = "HTTP 请求 Cancel;$errorMsg"
                sendHttpWarningELK(request, rtime, errorMessage, extObj, null)
            } else {
                sendHttpErrorELK(request, rtime, errorMsg, extObj, null)
            }
            HttpRequestCache.addRecord(record, rtime, errorMsg)
            throw e
        } catch (e: TokenOverDateException) {
            val rtime = System.currentTimeMillis() - start
            val errorMsg = "Token 过期 " + e.toElkString()
            val extObj =
                HTTPExtObj(url.toString(), rBody, restraceId, headerLog)
            // The codes 10018 here and 10019 below are the only codes on the error path and tell
            // the two token failures apart.
            sendHttpErrorELK(request, rtime, errorMsg, extObj, 10018)
            HttpRequestCache.addRecord(record, rtime, errorMsg)
            throw e
        } catch (e: TokenIllegalException) {
            val rtime = System.currentTimeMillis() - start
            val errorMsg = "Token 异常 " + e.toElkString()
            val extObj =
                HTTPExtObj(url.toString(), rBody, restraceId, headerLog)
            sendHttpErrorELK(request, rtime, errorMsg, extObj, 10019)
            HttpRequestCache.addRecord(record, rtime, errorMsg)
            throw e
        } catch (e: BusinessException) {
            val rtime = System.currentTimeMillis() - start
            val errorMsg = "Http 业务错误 " + e.toElkString()
            val extObj =
                HTTPExtObj(url.toString(), rBody, restraceId, headerLog)
            sendHttpWarningELK(request, rtime, errorMsg, extObj, null)
            HttpRequestCache.addRecord(record, rtime, errorMsg)
            throw e
        } catch (e: HttpException) {
            val rtime = System.currentTimeMillis() - start
            val errorMsg = "Http 请求错误 " + e.toElkString()
            val extObj =
                HTTPExtObj(url.toString(), rBody, restraceId, headerLog)
            // The HTTP status from the exception is copied into the entry, because no Response
            // object exists on this path.
            extObj.httpStatusCode = e.code().toString()
            sendHttpErrorELK(request, rtime, errorMsg, extObj, null)
            HttpRequestCache.addRecord(record, rtime, errorMsg)
            throw e
        } catch (e: JsonSyntaxException) {
            val rtime = System.currentTimeMillis() - start
            val errorMsg = "Json解析异常 " + e.toElkString()
            val extObj =
                HTTPExtObj(url.toString(), rBody, restraceId, headerLog)
            sendHttpErrorELK(request, rtime, errorMsg, extObj, null)
            HttpRequestCache.addRecord(record, rtime, errorMsg)
            throw e
        } catch (e: IllegalBlockSizeException) {
            val rtime = System.currentTimeMillis() - start
            val errorMsg = "Http 解密异常 " + e.toElkString()
            val extObj =
                HTTPExtObj(url.toString(), rBody, restraceId, headerLog)
            sendHttpErrorELK(request, rtime, errorMsg, extObj, null)
            HttpRequestCache.addRecord(record, rtime, errorMsg)
            throw e
        } catch (e: Exception) {
            val rtime = System.currentTimeMillis() - start
            val errorMsg = "未知异常 " + e.toElkString()
            val extObj =
                HTTPExtObj(url.toString(), rBody, restraceId, headerLog)
            sendHttpErrorELK(request, rtime, errorMsg, extObj, null)
            HttpRequestCache.addRecord(record, rtime, errorMsg)
            throw e
        }
    }

    /**
     * Called by every send helper, so debug output for a call ends here with either the response
     * content or the error text.
     */
    private fun httpEndLog(response: String, requestTime: Long) {
        if (logEnable) {
            LogUtil.debug("AM_HTTP", "response:$response")
            LogUtil.debug("AM_HTTP", "request-time:$requestTime ms")
            LogUtil.debug("AM_HTTP", "ok-http-line=================end=================")
        }
    }

    /**
     * The real udid, token and a readable timestamp from the HeadInfo tag are added only to a copy
     * built for logging. With logEnable false, udid and token are blank but the timestamp is still
     * added. A null headers argument yields "".
     */
    private fun httpHeadDebugLog(headers: Headers?, request: Request): String {
        headers?.let {
            val headInfo: HeadInfo? = request.tag(HeadInfo::class.java)
            val newHeaders = it.newBuilder()
                .add("fingerprintReal", if (logEnable) headInfo?.udid.orEmpty() else "")
                .add("tokenReal", if (logEnable) headInfo?.token.orEmpty() else "")
                .add("timestampReal", transformTimeStr(headInfo?.timestamp))
                .build()
            return newHeaders.toString()
        }
        return ""
    }

    /**
     * The timestamp is read as epoch milliseconds and shown in New York time, for example "0"
     * gives "1969-12-31 19:00:00:000". A non-numeric value throws inside the try, is printed, and
     * yields "".
     */
    private fun transformTimeStr(timestamp: String?): String {
        if (TextUtils.isEmpty(timestamp)) return ""
        return try {
            val serialFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US)
            serialFormat.timeZone = TimeZone.getTimeZone("America/New_York")
            serialFormat.format(Date(timestamp!!.toLong()))
        } catch (e: Exception) {
            ApiManager.getAppApi()?.printStackTrace(e)
            ""
        }
    }

    /**
     * Kotlin picks this more specific extension when the static type is BusinessException, so that
     * branch logs toString() instead of only the message.
     */
    private fun BusinessException.toElkString(): String {
        return this::class.java.simpleName + ":" + this
    }

    private fun Exception.toElkString(): String {
        return this::class.java.simpleName + ":" + this.message
    }

    /**
     * An error entry. It differs from the warning helper only in the first constructor argument
     * and in log type E.
     */
    private fun sendHttpErrorELK(
        request: Request,
        requestTime: Long,
        errorMsg: String,
        extObj: HTTPExtObj?,
        code: Int?
    ) {
        val bizModel: BusinessModel? = request.tag(BusinessModel::class.java)
        // A missing BusinessModel tag gives the string "null", because toString() is called on a
        // nullable receiver.
        val businessType = bizModel?.bt.toString()
        httpEndLog("url:" + extObj?.url + ";   " + errorMsg, requestTime)
        val elkEntity = ELKHttpTimeEntity(
            112,
            requestTime,
            ELKEnum.ELKBusinessType.REQ_TIME
        )
        // A code is attached only when the caller passes one.
        code?.let {
            elkEntity.code(it)
        }
        // The entry is marked "h5" only when a FormH5 tag is present and its flag is true.
        request.tag(FormH5::class.java)?.boolean?.takeIf { it }?.let {
            elkEntity.from("h5")
        }
        elkEntity.logType(ELKEnum.ELKLogType.E)
        elkEntity.message(errorMsg)
        elkEntity.businessType(businessType)
        elkEntity.extObj(extObj)

        ELKLogManager.addELKLog(elkEntity)
    }

    /**
     * Used for timeouts, cancellations and business errors, which are treated as expected failures
     * and logged with type W.
     */
    private fun sendHttpWarningELK(
        request: Request,
        requestTime: Long,
        errorMsg: String,
        extObj: HTTPExtObj?,
        code: Int?
    ) {
        val bizModel: BusinessModel? = request.tag(BusinessModel::class.java)
        val businessType = bizModel?.bt.toString()
        httpEndLog("url:" + extObj?.url + ";   " + errorMsg, requestTime)

        val elkEntity = ELKHttpTimeEntity(
            113,
            requestTime,
            ELKEnum.ELKBusinessType.REQ_TIME
        )
        elkEntity.logType(ELKEnum.ELKLogType.W)
        code?.let {
            elkEntity.code(it)
        }
        request.tag(FormH5::class.java)?.boolean?.takeIf { it }?.let {
            elkEntity.from("h5")
        }
        elkEntity.message(errorMsg)
        elkEntity.businessType(businessType)
        elkEntity.extObj(extObj)

        ELKLogManager.addELKLog(elkEntity)
    }

    /**
     * The success entry has no code and a fixed message. Its extObj carries the response body,
     * which httpEndLog also prints.
     */
    private fun sendHttpInfoELK(
        request: Request,
        requestTime: Long,
        extObj: HTTPExtObj? = null
    ) {
        val bizModel: BusinessModel? = request.tag(BusinessModel::class.java)
        val businessType = bizModel?.bt.toString()
        httpEndLog("url:" + extObj?.url + "; content: " + extObj?.resBody, requestTime)

        val elkEntity = ELKHttpTimeEntity(
            111,
            requestTime,
            ELKEnum.ELKBusinessType.REQ_TIME
        )
        elkEntity.logType(ELKEnum.ELKLogType.I)
        request.tag(FormH5::class.java)?.boolean?.takeIf { it }?.let {
            elkEntity.from("h5")
        }
        elkEntity.message("HTTP 请求 成功")
        elkEntity.businessType(businessType)
        elkEntity.extObj(extObj)

        ELKLogManager.addELKLog(elkEntity)
    }

}
