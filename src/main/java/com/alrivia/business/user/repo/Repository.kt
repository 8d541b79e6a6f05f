/*
 * Runs Google login in two stages. authByGoogleAsync asks a social-login dispatcher for a Google
 * ID token and completes a SettableFuture with either the token or an exception.
 * loginByGoogleAsync(token) sends that token, with the stored user id, to the account backend. The
 * no-argument overload chains the two stages and wraps the token and the response in
 * GoogleLoginResult.
 */
package com.alrivia.business.user.repo

import android.content.Context
import android.os.Bundle
import com.alrivia.business.account.bean.ThirdPartyLoginRequest
import com.alrivia.business.account.bean.ThirdPartyLoginResponse
import com.alrivia.business.account.model.AccountModel
import com.alrivia.business.common.lang.BusinessException
import com.alrivia.business.common.lang.asException
import com.alrivia.business.common.lifecycle.asFuture
import com.alrivia.business.common.lifecycle.asLiveOptional
import com.alrivia.business.user.Users
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.lifecycle.LiveFuture
import com.galvotro.alrivia.GalvoTroManager
import io.reactivex.Observable
import unnamed.AuthObject
import unnamed.CallbackAdapter
import retrofit2.Response as HttpResponse2
import unnamed.MessageDispatcher3
import unnamed.SettableFuture

class Repository private constructor(private val context: Context) {


    fun authByGoogleAsync(): LiveFuture<String> {
        val future: SettableFuture<String> = SettableFuture.newInstance()
        val loginRequest = MessageDispatcher3.createDispatcher(AuthObject())
        loginRequest.setSocial("google_auth")
        loginRequest.requestLogin(object : CallbackAdapter<Bundle>() {
            override fun onFailed(code: Int, message: String) {
                try {
                    // The exception is thrown and caught at once, so it is logged and then used to
                    // fail the future.
                    throw BusinessException("Fail to auth by Google cause by code=${code} message=${message}")
                } catch (e: Exception) {
                    Users.logger().w(TAG, e)
                    future.setException(e)
                }
            }

            override fun onSucceed(result: Bundle) {
                Users.logger().i(TAG, "Success to auth by Google, result: ${result}")
                // If the bundle has no google_id_token, !! throws; runCatching captures that, and
                // the future fails instead of the callback crashing.
                val o = kotlin.runCatching { result.getString("google_id_token")!! }
                o.onSuccess {
                    future.set(it)
                }
                o.exceptionOrNull()?.let {
                    Users.logger().w(TAG, it)
                    future.setException(it.asException())
                }
            }
        })
        return future.asFuture()
    }

    fun loginByGoogleAsync(): LiveFuture<GoogleLoginResult> {
        // The backend login starts only after the Google auth stage produces a token. The token is
        // kept so the caller gets it alongside the server response.
        return authByGoogleAsync().flatMap { googleIdToken ->
            loginByGoogleAsync(googleIdToken).map { GoogleLoginResult(googleIdToken, it) }
        }
    }

    fun loginByGoogleAsync(googleIdToken: String): LiveFuture<HttpResponse2<BaseModel<ThirdPartyLoginResponse>>> {
        val userId = GalvoTroManager.getInstance().userModel.userId

        // A missing user id is sent as an empty string, so the request always has a non-null user
        // id.
        val safeUserId = if (userId == null) "" else userId
        // The provider is sent as the fixed string "GOOGLE".
        val request = ThirdPartyLoginRequest(googleIdToken, safeUserId, "GOOGLE")
        val observable: Observable<HttpResponse2<BaseModel<ThirdPartyLoginResponse>>> =
            AccountModel().thirdPartyLogin(request)

        return observable.asLiveOptional().asFuture()
    }

    companion object {
        private const val TAG = "Repository"

        @JvmStatic
        fun of(context: Context): Repository {
            return Repository(context)
        }
    }

}
