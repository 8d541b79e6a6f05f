/*
 * Encrypts outgoing request bodies with the AES key from the request's AwsModel tag. It then reads
 * the whole response, decrypts it when the server marks it as encrypted, and returns it with a
 * plain-text body. Before returning, it turns HTTP 466 responses and bodies with status_code 106
 * into thrown exceptions, so callers receive token and business errors as exceptions rather than
 * responses. The response buffer is read through a clone, and a fresh body is built from the final
 * string.
 */
package com.alrivia.lib_http.interceptor

import android.text.TextUtils

import com.alrivia.lib_http.constants.HttpConstants.HTTP_ENCRYPT_KEY
import com.alrivia.lib_http.work.BusinessException
import com.alrivia.lib_http.work.ErrorData
import com.alrivia.lib_http.work.HttpCode
import com.alrivia.lib_http.work.HttpEncryptManager
import com.alrivia.lib_http.work.TokenIllegalException
import com.alrivia.lib_http.work.TokenOverDateException
import com.alrivia.lib_http.work.model.AwsModel
import com.google.gson.JsonObject

import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

import org.json.JSONObject

import unnamed.GsonCache
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * 处理加解密的拦截器
 */
class EncryptInterceptor : Interceptor {
    private val UTF8 = Charset.forName("UTF-8")


    /**
     * Maps an error body to an exception: INVALID_TOKEN becomes TokenOverDateException, codes
     * HttpCode flags as illegal become TokenIllegalException, and all others become
     * BusinessException; a null parse result gives a plain Exception.
     */
    private fun buildBusinessException(bodyString: String, response: Response): Exception {
        val errorData = GsonCache.getGson().fromJson(bodyString, ErrorData::class.java)
            ?: return Exception("errorData == null")
        if ("INVALID_TOKEN" == errorData.errorCode) {
            return TokenOverDateException(errorData)
        } else if (HttpCode.isTokenIllegal(errorData.errorCode)) {
            return TokenIllegalException(errorData)
        }
        return BusinessException(errorData, response)
    }

    private fun encryptRequest(oldRequest: Request, key: String?): Request {
        val oldBody = oldRequest.body
            ?: return oldRequest
        val buffer = Buffer()
        oldBody.writeTo(buffer)
        // The body is written into a buffer so its bytes can be encrypted, then re-wrapped with
        // the original content type and method.
        val bytes = buffer.readByteArray()
        //开始加密
        val newBody: ByteArray = HttpEncryptManager.encryptAES(bytes, key)

        val newRequestBody = RequestBody.create(oldBody.contentType(), newBody!!)
        return oldRequest.newBuilder()
            .method(oldRequest.method, newRequestBody)
            .build()
    }

    /**
     * token 失效的判断
     */
    private fun isCookieInvalid(bodyString: String?): Exception? {
        if (TextUtils.isEmpty(bodyString)) return null
        kotlin.runCatching {
            val jsonObject = JSONObject(bodyString!!)
            // status_code 106 counts as an expired token and reuses the INVALID_TOKEN code; JSON
            // parse failures are swallowed by runCatching and give null.
            if (jsonObject.optString("status_code") == "106") {
                val status_msg = jsonObject.optString("status_msg")
                val errorData = ErrorData(bodyString, "INVALID_TOKEN", status_msg)
                return TokenOverDateException(errorData)
            }
        }
        return null
    }

    /**
     * 是否需要解密
     */
    private fun needDecrypt(oldResponse: Response): Boolean {
        // Only 200 and 466 responses that carry the HTTP_ENCRYPT_KEY header are decrypted; others
        // are read as sent.
        return (oldResponse.code == 200 || oldResponse.code == 466)
                && !TextUtils.isEmpty(oldResponse.header(HTTP_ENCRYPT_KEY))
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val encryptKey = oldRequest.tag(AwsModel::class.java)?.aesKey

        val newRequest = encryptRequest(oldRequest, encryptKey)

        val oldResponse = chain.proceed(newRequest)
        var oldBody = oldResponse.body
        val oldSource = oldBody?.source()
        // Requesting Long.MAX_VALUE buffers the whole body, so the clone below sees all of it.
        oldSource?.request(Long.MAX_VALUE)
        val oldBodyBuffer: Buffer? = oldSource?.buffer()

        val contentType = oldResponse.headers("Content-Type").firstOrNull()
        // The charset comes from Content-Type and falls back to UTF-8; for example,
        // "application/json; charset=ISO-8859-1" is read as Latin-1.
        val charset: Charset = contentType?.let { it.toMediaTypeOrNull()?.charset() } ?: UTF8

        var bodyString: String? = null
        oldBodyBuffer?.run {
            // Reading from a clone leaves the original buffer unconsumed.
            bodyString = clone().readString(charset)
        }
        if (needDecrypt(oldResponse)) {
            bodyString = HttpEncryptManager.decryptAES(bodyString, encryptKey)
        }

        if (TextUtils.isEmpty(bodyString)) {
            // A missing or empty body becomes "{}", so the checks and rebuilt body below always
            // have JSON text.
            bodyString = JsonObject().toString()
        }

        //在这里处理业务异常，http code 466
        if (oldResponse.code == 466) {
            // A 466 response carries a business error in its possibly decrypted body and is thrown
            // instead of returned.
            throw buildBusinessException(bodyString!!, oldResponse)
        }
        val cookieInvalid = isCookieInvalid(bodyString)
        if (cookieInvalid != null) {
            throw cookieInvalid
        }
        // Encoding with the same charset used for reading keeps buffer.size equal to the new
        // body's byte length.
        val bytes = bodyString!!.toByteArray(charset)
        val buffer = Buffer().apply {
            write(bytes)
        }
        val newResponseBody = ResponseBody.create(oldBody!!.contentType(), buffer.size, buffer)
        return oldResponse.newBuilder()
            .body(newResponseBody)
            .build()
    }
}
