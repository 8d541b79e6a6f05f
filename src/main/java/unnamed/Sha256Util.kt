package unnamed

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * SHA-256 of a downloaded file, for checking it against the digest its server announced.
 */
object Sha256Util {

    /** Lowercase hex digest of the file's content; "" when the file cannot be read. */
    fun getFileSHA256(file: File?): String {
        if (file == null || !file.isFile) return ""
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            FileInputStream(file).use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    digest.update(buffer, 0, n)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            ""
        }
    }
}
