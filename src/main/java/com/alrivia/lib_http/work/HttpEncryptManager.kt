/*
 * Wraps AES and RSA calls for HTTP traffic. The AES helpers pass input through unchanged when the
 * key is empty, and return empty output when the value is empty. getEncryptKey and getOvseTraceId
 * build random 16-character values. The RSA methods read two mutable key fields, which
 * loadOfflineConfig can overwrite, so it must run before those calls for new keys to apply.
 */
package com.alrivia.lib_http.work

import android.text.TextUtils
import com.alrivia.lib_http.PrimaryServerInitializer
import com.alrivia.lib_http.work.util.AesEncryptor
import com.alrivia.lib_http.work.util.RsaUtil
import java.nio.charset.Charset
import org.json.JSONObject
import unnamed.StringUtils4

/**
 * @Description Http通信安全工具管理
 */
object HttpEncryptManager {

    /**
     * 接口返回数据AES解密工具
     */
    fun decryptAES(value: ByteArray?, key: String?): String {
        // Null or empty input gives an empty string before the key is checked.
        return if (value == null || value.isEmpty()) {
            ""
        } else if (TextUtils.isEmpty(key)) {
            // Without a key the bytes are decoded as UTF-8 text, with no decryption.
            String(value)
        } else {
            AesEncryptor(key).decrypt(value)
        }
    }

    /**
     * 接口返回数据AES解密工具
     */
    fun decryptAES(value: String?, key: String?): String {
        if (TextUtils.isEmpty(value)) {
            return ""
        } else if (TextUtils.isEmpty(key)) {
            return value ?: ""
        }
        // value is non-empty here, so the !! cannot throw; its UTF-8 bytes go to the byte
        // overload.
        return decryptAES(value!!.toByteArray(Charset.forName(ENCODE_TYPE_UTF8)), key)
    }

    /**
     * 接口Body加密
     */
    fun encryptAES(value: ByteArray?, key: String?): ByteArray {
        if (value == null || value.isEmpty()) {
            return byteArrayOf()
        } else if (TextUtils.isEmpty(key)) {
            // Without a key the same array is returned, so the body goes out unencrypted.
            return value
        }
        return AesEncryptor(key).encryptByte(value)
    }

    /**
     * 接口Body加密
     */
    fun encryptAES(value: String?, key: String?): String {
        if (TextUtils.isEmpty(value)) {
            return ""
        } else if (TextUtils.isEmpty(key)) {
            return value ?: ""
        }
        return AesEncryptor(key).encrypt(value!!.toByteArray(Charset.forName(ENCODE_TYPE_UTF8)))
    }

    /**
     * 生产AES的key值
     */
    fun getEncryptKey(): String = StringUtils4.getRandomStr(16)

    /**
     * 接口OVSE的traceId header值
     */
    fun getOvseTraceId(): String = "Android-" + StringUtils4.getRandomStr(16)

    /**
     * 接口RSA加密Body
     */
    fun encryptRSA(value: String): String {
        return RsaUtil.encrypt(value, DEFAULT_PUBLIC_KEY)
    }

    /**
     * 接口RSA签名
     * 返回值（时间戳+签名值）
     */
    fun encryptRSAPsw(value: String?): String {
        // The timestamp digits are joined straight to the signature with no separator; for
        // example, timestamp 12345 and signature "abc" give "12345abc".
        return PrimaryServerInitializer.serverTimestamp.toString() + RsaUtil.signature(
            value,
            DEFAULT_PRIVATE_KEY
        )
    }

    /**
     * 从离线配置中读取并设置加密相关信息
     */
    fun loadOfflineConfig(configJson: JSONObject) {
        if (!configJson.has(TAG)) {
            return
        }
        val jsonObject = configJson.getJSONObject(TAG) ?: return
        // Each key is replaced only when its field is present and non-empty, so a section holding
        // one field updates only that key.
        if (!TextUtils.isEmpty(jsonObject.optString(HTTP_ENCRYPT_PUBLIC_KEY))) {
            DEFAULT_PUBLIC_KEY = jsonObject.optString(HTTP_ENCRYPT_PUBLIC_KEY)
        }
        if (!TextUtils.isEmpty(jsonObject.optString(HTTP_SIGN_PRIVATE_KEY))) {
            DEFAULT_PRIVATE_KEY = jsonObject.optString(HTTP_SIGN_PRIVATE_KEY)
        }
    }

    const val TAG: String = "httpEncryptKey"
    const val HTTP_ENCRYPT_PUBLIC_KEY = "httpEncryptPublicKey"
    const val HTTP_SIGN_PRIVATE_KEY = "httpSignPrivateKey"
    const val ENCODE_TYPE_UTF8 = "UTF-8"

    /*
    RSA public key
    * */
    var DEFAULT_PUBLIC_KEY =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCWeUAhRxdz5TAK1vetTJpAr7lRhibVzne4l4f6w/" +
                "Txk0g54w+4h2luxLfmnceaBSgEs6pxJjSfF1Sq8iclVJCIoPtnIRRFGqHu/y107x9GJjeVvjQDXbVa9SNPnr6qRl+kED4nJWMr0Q2T5cyxhHHokLpfNwXkSRpTJLHPfoeoEwIDAQAB"

    /*
    RSA private key
    * */
    var DEFAULT_PRIVATE_KEY =
        "YOUR_RSA_PRIVATE_KEY"
}
