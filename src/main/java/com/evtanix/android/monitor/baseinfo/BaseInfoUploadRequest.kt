/*
 * Uploads a base-info payload with hybrid encryption. A fresh random AES key encrypts the payload,
 * the RSA public key from the request parameters encrypts that key, and both travel in one JSON
 * body. sendBaseInfo runs the steps in order: key generation, RSA then AES encryption, bean
 * assembly, request building and asynchronous enqueueing. Any failing step logs an error and
 * abandons the upload without throwing. A network error leads to one more attempt with the same
 * request, while a server reply that is not a success is only logged.
 */
package com.evtanix.android.monitor.baseinfo

import com.evtanix.android.monitor.baseinfo.bean.BaseInfoRequestBean
import com.evtanix.android.monitor.baseinfo.bean.RequestParamBean
import com.evtanix.android.monitor.uploads.client.bean.BaseResponseBean
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import unnamed.AesUtils
import unnamed.ApmUrls
import unnamed.DateUtils2
import unnamed.GsonUtil3
import unnamed.MD5Util
import unnamed.HttpCallback2
import unnamed.LogWriter2
import unnamed.OkHttpProvider
import unnamed.RsaUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.security.SecureRandom

internal class BaseInfoUploadRequest(private val requestParam: RequestParamBean) {

    /**
     * The shared client is fetched once, on first use.
     */
    private val client by lazy {
        OkHttpProvider.getHttpClient()
    }

    private fun buildRequest(json: String): Request? {
        val apmConfig = ApmUrls.getInstance()
        // A configured URL that cannot be parsed yields null, which sendBaseInfo logs as a failed
        // request build.
        val baseHttpUrl = apmConfig.getBaseInfoUrl().toHttpUrlOrNull() ?: return null
        // The reqid query parameter carries the MD5 hash of the request's uuid.
        val baseInfoUrl = baseHttpUrl.newBuilder()
            .addQueryParameter("reqid", MD5Util.md5(requestParam.uuid.orEmpty()))
            .build()
        return Request.Builder()
            .url(baseInfoUrl)
            .post(RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), json))
            .build()
    }

    private fun createBaseInfoBean(baseInfo: String?): BaseInfoRequestBean {
        val baseInfoRequestBean = BaseInfoRequestBean()
        baseInfoRequestBean.setContent(baseInfo)
        baseInfoRequestBean.appId = requestParam.appId
        baseInfoRequestBean.uuid = requestParam.uuid
        baseInfoRequestBean.keyId = requestParam.keyId
        baseInfoRequestBean.baseMd5 = requestParam.md5
        return baseInfoRequestBean
    }

    /**
     * retry is true only for the first call. onError re-enqueues the same Request with retry
     * false, so a network failure causes at most two attempts.
     */
    private fun enqueueRequest(request: Request, retry: Boolean) {
        client.newCall(request)
            .enqueue(object : HttpCallback2<BaseResponseBean<Any?>?>() {
                override fun onSuccess(result: BaseResponseBean<Any?>?) {
                    if (result != null && result.isSuccess) {
                        LogWriter2.debug("Monitor.BaseInfo", "enqueue->onSuccess")
                    } else {
                        LogWriter2.error("Monitor.BaseInfo", "enqueue->fail, code:${result?.statusCode}, msg:${result?.statusMessage}")
                    }
                }

                override fun onError(e: Exception?) {
                    LogWriter2.error("Monitor.BaseInfo", "enqueue->e${e?.message}")
                    if (retry) {
                        enqueueRequest(request, false)
                    }
                }

            })
    }

    /**
     * The key is 16 hex characters drawn from a secure random source.
     */
    private fun getAesKey(): String {
        // Eight random bytes become lowercase hex, two characters per byte. For example, bytes
        // 0x0a and 0xff give "0aff". The hex text, not the raw bytes, is the key used below.
        val keyBytes = ByteArray(8)
        SecureRandom().nextBytes(keyBytes)
        return keyBytes.joinToString("") { "%02x".format(it) }

    }

    fun sendBaseInfo() {

        LogWriter2.debug("Monitor.BaseInfo", "start send base info")

        val residK: String = getAesKey()

        // RSA encrypts the UTF-8 bytes of the hex text, so the receiver recovers the same text key
        // that AesUtils is given next.
        val aesKeyEncrypt = RsaUtils.encrypt(residK.toByteArray(Charsets.UTF_8), requestParam.publicKey, "RSA/None/PKCS1Padding")

        if (aesKeyEncrypt == null) {
            LogWriter2.error("Monitor.BaseInfo", "request->aesKeyEncrypt == null")
            return
        }

        // baseInfo may be null here. Any null result from encryption stops the upload before a
        // request is built.
        val encrypt = AesUtils.encrypt(requestParam.baseInfo?.toByteArray(Charsets
            .UTF_8), residK, "AES/CBC/PKCS5Padding")
        if (encrypt == null) {
            LogWriter2.error("Monitor.BaseInfo", "request->aes encrypt error,base64 == null")
            return
        }
        // createBaseInfoBean copies only the identity fields and the content, so the encrypted key
        // and the log time must be set afterwards.
        val baseInfoRequestBean = createBaseInfoBean(encrypt)
        baseInfoRequestBean.aKey = aesKeyEncrypt
        baseInfoRequestBean.logTime = DateUtils2.formatCurrentTime()

        val content = GsonUtil3.toJson(baseInfoRequestBean)
        val buildRequest = buildRequest(content)
        if (buildRequest != null) {
            enqueueRequest(buildRequest, true)
        } else {
            LogWriter2.error("Monitor.BaseInfo", "request->create request == null")
        }
    }
}
