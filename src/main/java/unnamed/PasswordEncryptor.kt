package unnamed

import android.text.TextUtils
import android.util.Log
import androidx.core.util.PatternsCompat
import com.alrivia.lib_http.work.HttpEncryptManager

/**
 * Password and email rules of the account pages, and the encryption a password gets before it is
 * sent (AppApi.encryptPwd).
 */
object PasswordEncryptor {

    private const val MIN_PASSWORD_LENGTH = 8
    private const val MAX_PASSWORD_LENGTH = 20

    /**
     * RSA-encrypts the password with the HTTP public key (offline config, else the default).
     * An empty password, or one that fails to encrypt, gives "".
     */
    @JvmStatic
    fun encryptPwd(password: String?): String {
        if (password.isNullOrEmpty()) {
            return ""
        }
        return try {
            HttpEncryptManager.encryptRSA(password)
        } catch (e: Exception) {
            Log.e("PasswordEncryptor", "encryptPwd failed", e)
            ""
        }
    }

    /**
     * A password is 8 to 20 characters without spaces and holds at least one letter and one digit.
     */
    @JvmStatic
    fun isValidPassword(password: String?): Boolean {
        if (password == null || password.length !in MIN_PASSWORD_LENGTH..MAX_PASSWORD_LENGTH) {
            return false
        }
        if (password.any { Character.isWhitespace(it) }) {
            return false
        }
        return password.any { it.isLetter() } && password.any { it.isDigit() }
    }

    @JvmStatic
    fun isPasswordValid(password: String?): Boolean = isValidPassword(password)

    @JvmStatic
    fun isValidEmail(email: String?): Boolean {
        return !TextUtils.isEmpty(email) && PatternsCompat.EMAIL_ADDRESS.matcher(email!!.trim()).matches()
    }

    @JvmStatic
    fun isEmailValid(email: String?): Boolean = isValidEmail(email)
}
