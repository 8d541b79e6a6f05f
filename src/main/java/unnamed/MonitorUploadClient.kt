/*
 * Uploads a message string in three steps: it gzips the text, encrypts the result with a fresh
 * random AES key, and encrypts that key through RsaUtils with the session id. The subclass wraps
 * the ciphertext in a RequestBean, and send fills in the app, device and channel fields, the
 * caller's md5 and the encrypted key. The bean is then posted as JSON. Every outcome reaches the
 * caller through RequestCallback2, either onSuccess or onFailure.
 */
package unnamed

import com.evtanix.android.monitor.uploads.client.bean.BaseResponseBean
import com.evtanix.android.monitor.uploads.client.bean.RequestBean
import com.evtanix.android.monitor.utils.request.exception.EncryptErrorException
import com.evtanix.android.monitor.utils.request.exception.ServerErrorException
import com.zenvivo.android.b2c.libmonitor.utils.GzipUtils
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.security.SecureRandom
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull

internal abstract class MonitorUploadClient(private val config: AppInfoProvider2) : MessageSender {

    private var httpClient: OkHttpClient? = OkHttpProvider.getHttpClient()

    override fun send(str: String, md5: String?, requestCallback: RequestCallback2) {
        Logger.debug(TAG, "start upload message")
        //生成加密后的Aes键，并使用RSA进行加密
        val aesKey = generateAesKey()
        val base64AesKey = RsaUtils.encrypt(aesKey.toByteArray(), config.getSessionId(), "RSA/None/PKCS1Padding")
        if (base64AesKey == null) {
            requestCallback.onFailure(EncryptErrorException("post->aesKeyEncrypt == null"))
            return
        }
        val zipAesData = zipAndEncrypt(str, aesKey)
        if (zipAesData == null) {
            requestCallback.onFailure(EncryptErrorException("post->zipAndEncrypt fail"))
            return
        }
        val bean = createRequestBean(zipAesData!!)
        bean.appId = config.getAppId()
        bean.keyId = config.getDeviceId()
        bean.uuid = config.getChannel()
        bean.baseMd5 = md5
        bean.aKey = base64AesKey
        bean.logTime = DateUtils2.formatCurrentTime()
        val json = GsonUtil3.toJson(bean)
        val request = buildRequest(json)
        if (request == null) {
            Logger.error(TAG, "post -> request == null")
            requestCallback.onFailure(ServerErrorException("post request == null"))
            return
        }
        // The call runs asynchronously, and its outcome arrives later through
        // UploadResponseCallback.
        httpClient
                ?.newCall(request)
                ?.enqueue(UploadResponseCallback(requestCallback))
    }

    /**
     * 随机生成 16 位 AES 密钥
     */
    private fun generateAesKey(): String {
        // 16 / 2 gives 8 random bytes, and each byte becomes two hex characters (0x0a gives "0a").
        // The key is therefore 16 characters long.
        val bytes = ByteArray(STRING_FORMAT_16 / 2)
        secureRandom.nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    protected abstract fun createRequestBean(lStrArray: String): RequestBean

    private fun buildRequest(str: String): Request? {
        // A missing or malformed URL makes this return null, which send reports as a
        // ServerErrorException.
        val url = config.getUrl()?.toHttpUrlOrNull()
        return if (url != null) {
            // reqid is the MD5 of the channel, so every request from the same channel carries the
            // same value.
            val md5Random = MD5Util.md5(config.getChannel())
            val urlBuilder = url.newBuilder()
                    .addQueryParameter("reqid", md5Random)
                    .build()
            val create = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), str)
            Request.Builder()
                    .url(urlBuilder)
                    .post(create)
                    .build()
        } else null
    }

    private fun zipAndEncrypt(json: String, aesKey: String): String? {
        // A null or empty gzip result returns null, so send reports an EncryptErrorException and
        // uploads nothing.
        val array = GzipUtils.gzip(json.toByteArray())
        return if (array != null && array.isNotEmpty()) AesUtils.encrypt(array, aesKey, "AES/CBC/PKCS5Padding") else null
    }

    /**
     * Only a body whose isSuccess is true counts as success. A body that is not successful reports
     * its status code and message. A null body and transport errors both go to onFailure.
     */
    internal class UploadResponseCallback(private val callback: RequestCallback2) : HttpCallback2<BaseResponseBean<Any>>() {
        override fun onSuccess(responseBean: BaseResponseBean<Any>?) {
            when {
                responseBean?.isSuccess == true -> {
                    callback.onSuccess()
                }
                responseBean != null -> {
                    callback.onFailure(ServerErrorException("request failed, code:${responseBean.statusCode}" + ", message:${responseBean.statusMessage}"))
                }
                else -> callback.onFailure(ServerErrorException("response == null"))
            }
        }

        override fun onError(e: Exception) {
            callback.onFailure(e)
        }
    }

    companion object {
        private const val STRING_FORMAT_16 = 16
        private const val TAG = "Monitor.UploadClient"
        private val secureRandom = SecureRandom()
    }
}
