package unnamed

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesUtils {
    /**
     * Encrypts data with the key's UTF-8 bytes, which also serve as the IV of a mode that needs
     * one, and gives the result in Base64 on one line; null when there is no data or the cipher
     * fails.
     */
    @JvmStatic
    fun encrypt(data: ByteArray?, key: String, transformation: String): String? {
        if (data == null) return null
        return try {
            val keyBytes = key.toByteArray(Charsets.UTF_8)
            val cipher = Cipher.getInstance(transformation)
            val keySpec = SecretKeySpec(keyBytes, "AES")
            if (transformation.contains("/ECB/") || !transformation.contains("/")) {
                cipher.init(Cipher.ENCRYPT_MODE, keySpec)
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(keyBytes))
            }
            Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP)
        } catch (e: Exception) {
            LogWriter2.error("AesUtils", "encrypt->${e.message}")
            null
        }
    }
}
