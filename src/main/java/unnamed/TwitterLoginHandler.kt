/*
 * Runs Twitter login and sign-out through the Twitter SDK and reports results to the inherited
 * callback as a Bundle or an error code. share either clears the active session, or builds a login
 * button for the current activity, attaches a fresh TwitterLoginCallback and clicks it. The SDK's
 * result only reaches that callback if the host activity forwards its onActivityResult here.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.identity.TwitterLoginButton

internal object TwitterLoginHandler : BaseChartModel<SocialLoginRequest>() {


    class TwitterLoginCallback : Callback<TwitterSession>() {
        override fun success(result: TwitterSession?) {
            SocialLogger.info("Twitter: success $result")
            val bundle = Bundle()
            // A null result leaves both token fields null.
            val token = result?.authToken
            bundle.putString("twitter_token", token?.token)
            bundle.putString("twitter_token_secret", token?.secret)
            bundle.putString("twitter_name", result?.userName)
            // A null result turns into the string "null" here, since toString on a null value
            // gives that text.
            bundle.putString("twitter_user_id", result?.userId.toString())
            TwitterLoginHandler.callback?.onSucceed(bundle)
        }

        override fun failure(exception: TwitterException?) {
            SocialLogger.error(exception, "Twitter: Auth Error")
            // Code 3 is used for auth errors and for a missing activity, 5 when the Twitter app is
            // not installed.
            TwitterLoginHandler.callback?.onFailed(3, exception.toString())
        }
    }

    private var loginButton: TwitterLoginButton? = null

    override fun isAvailable(callback: Callback2<Bundle>?): Boolean {
        if (!TwitterConfig.isTwitterInstalled()) {
            val twitterMissTip = AppContext2.context.resources.getString(R.string.twitter_app_miss_tip)
            SocialLogger.warn("Twitter: $twitterMissTip")
            callback?.onFailed(5, twitterMissTip)
            return false
        }
        return true
    }

    override fun share(data: SocialLoginRequest) {
        // A sign-out scope ends the session without needing an activity.
        if (data.auth is AuthObject && "sign_out" == data.auth.scope) {
            TwitterCore.getInstance().sessionManager.clearActiveSession()
            callback?.onSucceed(Bundle())
            return
        }

        val activity = AppContext2.currentActivity.get()
        if (activity == null) {
            callback?.onFailed(3, "current activity is null.")
            return
        }

        // The button is built for the current activity and reused by later logins from that activity.
        if (loginButton == null || loginButton?.context !== activity) {
            loginButton = TwitterLoginButton(activity)
        }

        // A new callback is set on every call before the click starts the login flow.
        loginButton?.callback = TwitterLoginCallback()
        loginButton?.performClick()
    }


    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        loginButton?.onActivityResult(requestCode, resultCode, data)
    }

}
