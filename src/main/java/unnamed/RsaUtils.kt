package unnamed

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaUtils {
    /**
     * Encrypts data with the Base64 (X.509) RSA public key and gives the result in Base64 on one
     * line; null when there is no key or the cipher fails.
     */
    @JvmStatic
    fun encrypt(data: ByteArray, publicKey: String?, transformation: String): String? {
        if (publicKey.isNullOrEmpty()) return null
        return try {
            val keySpec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
            val key = KeyFactory.getInstance("RSA").generatePublic(keySpec)
            val cipher = Cipher.getInstance(transformation)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP)
        } catch (e: Exception) {
            LogWriter2.error("RsaUtils", "encrypt->${e.message}")
            null
        }
    }
}
