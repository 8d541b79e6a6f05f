/*
 * Reads and stores login usernames and login modes in shared preferences, with the username key
 * chosen per login type.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.evtanix.hxlogin.third.models.ThirdUserInfo

object LoginUserStore {

    fun getLoginType(): Int {
        val thirdUserInfo: ThirdUserInfo? = ThirdUserInfoManager.getLastThirdUserInfo()
        // Gives -1 when there is no last third-party user, and buildUsernameKey maps -1 to the
        // plain key.
        return thirdUserInfo?.type ?: -1
    }

    fun getLastUsername(context: Context?, loginType: Int): String? {
        return context?.let { SharedPrefs.getString(it, "_sp_last_username", buildUsernameKey(loginType)) }
    }

    fun buildUsernameKey(loginType: Int): String {
        return if (loginType == -1) {
            "login_username"
        } else {
            "login_username_$loginType"
        }
    }

    fun saveUsername(username: String?, context: Context?, loginType: Int) {
        // Only login types 1 and 4 are saved. Other types and null arguments are ignored.
        if (username == null || context == null || (loginType != 1 && loginType != 4)) {
            return
        }
        var lastUsername = getLastUsername(context, loginType)
        if (!TextUtils.isEmpty(lastUsername)) {
            // Prepends the new name with ';', so names pile up newest first and repeats are kept,
            // e.g. saving "b" over "a" stores "b;a".
            lastUsername = username + ";" + lastUsername
        } else {
            lastUsername = username
        }
        SharedPrefs.putString(context, "_sp_last_username", buildUsernameKey(loginType), lastUsername)
    }

    fun getLastLoginMode(): Int {
        return SharedPrefs.getInt("sp_name_newlogin", "sp_key_last_loginsuc_loginmode", -1)
    }
}
