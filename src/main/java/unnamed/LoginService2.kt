/*
 * Login operations: by account or mobile with password, by session id, quitting the account, and
 * refreshing the passport, where autoLogin defaults to false.
 */
package unnamed

import android.content.Context

public interface LoginService2 {
    fun loginByAccountOrMobile(
        context: Context,
        type: Int,
        account: String,
        password: String,
        extra: String?,
        autoLogin: Boolean = false
    )

    fun loginBySessionId(context: Context, type: Int, sessionId: String, userId: String)

    fun loginQuitAccount(context: Context)

    fun refreshPassport(context: Context)
}
