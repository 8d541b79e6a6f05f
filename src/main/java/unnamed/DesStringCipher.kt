/*
 * Wraps a DESCrypt supplied lazily by DesDelegate with string encryption and decryption, each
 * returning an empty string for null or empty input, or after printing the stack trace when the
 * call throws.
 */
package unnamed

import android.text.TextUtils
import com.landevex.utils.DESCrypt

open class DesStringCipher {
    private val des: DESCrypt? by DesDelegate()

    // des 的加密和解密
    fun encrypt2(content: String?): String{
        if (TextUtils.isEmpty(content)) return ""
        var result = ""
        try {
            // If the delegate yields null, !! throws inside the try, so the result stays empty.
            result = des!!.encryptString(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun decrypt2(content: String?): String{
        if (TextUtils.isEmpty(content)) return ""
        var result = ""
        try {
            result = des!!.decryptString(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
