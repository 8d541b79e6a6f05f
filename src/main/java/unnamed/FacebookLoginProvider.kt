/*
 * Handles Facebook sign-in and sign-out and reports each result through the shared callback as a
 * Bundle. A SIGN_OUT scope logs out and succeeds with an empty Bundle. An active current token
 * succeeds at once with its token, user id and the token object. Otherwise a login callback is
 * registered on FacebookInitializer.callbackManager and a read-permission login is started.
 */
package unnamed

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

object FacebookLoginProvider : BaseChartModel<SocialLoginRequest>() {

    override fun share(data: SocialLoginRequest) {

        val auth = data.auth
        // Only an AuthObject can request sign-out; any other auth value goes on to the login path.
        if (auth is AuthObject && "SIGN_OUT" == auth.scope) {
            // 登出
            LoginManager.getInstance().logOut()
            callback?.onSucceed(Bundle())
            return
        }

        if (AccessToken.isCurrentAccessTokenActive()) {
            // facebook 登录成功
            val bundle = Bundle()
            bundle.putString("facebook_token", AccessToken.getCurrentAccessToken()?.token)
            bundle.putString("facebook_user_id", AccessToken.getCurrentAccessToken()?.userId)
            bundle.putParcelable("facebook_access_token", AccessToken.getCurrentAccessToken())
            callback?.onSucceed(bundle)
            return
        }

        // Registered before logInWithReadPermissions so that results delivered through
        // callbackManager reach this object; every call that gets this far registers again.
        LoginManager.getInstance().registerCallback(
            FacebookInitializer.callbackManager,
            object : FacebookCallback<LoginResult> {

                override fun onSuccess(result: LoginResult) {
                    // 成功
                    val bundle = Bundle()
                    bundle.putString("facebook_token", result.accessToken.token)
                    bundle.putString("facebook_user_id", result.accessToken.userId)
                    bundle.putParcelable("facebook_access_token", result.accessToken)
                    callback?.onSucceed(bundle)
                }

                override fun onCancel() {
                    // 取消登录
                    val string: String = AppContext.context.resources.getString(R.string.facebook_login_cancel)
                    SocialLogger.warn("FaceBook: $string")
                    // A cancelled login reports code 2 with a localized message, and an error
                    // reports code 3.
                    callback?.onFailed(2, string)
                }

                override fun onError(error: FacebookException) {
                    // 出现错误
                    SocialLogger.error(error, "FaceBook: Auth error")
                    callback?.onFailed(3, error.toString())
                }
            }
        )

        // 发起登录
        AppContext2.currentActivity.get()?.let { activity ->
            LoginManager.getInstance().logInWithReadPermissions(
                activity, listOf(
                    "public_profile"
                )
            )
        }
    }

    override fun isAvailable(callback: Callback2<Bundle>?): Boolean {
        return true
    }
}
