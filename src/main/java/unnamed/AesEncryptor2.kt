/*
 * Encrypts a byte array with AES using the given raw bytes as the key. Nothing is kept between
 * calls, because each call builds a new key spec and cipher.
 */
package unnamed

import android.annotation.SuppressLint
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object AesEncryptor2 {
    @SuppressLint("GetInstance")
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encryptAes(content: ByteArray, key: ByteArray): ByteArray {
        // AES accepts only 16-, 24- or 32-byte keys. Any other length makes cipher.init throw
        // InvalidKeyException.
        val secretKeySpec = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
        return cipher.doFinal(content)
    }
}
