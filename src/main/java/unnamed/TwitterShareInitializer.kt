/*
 * Registers the Twitter share and login handlers with SocialRegistry under fixed keys, then
 * initializes the Twitter SDK from the app context. Logging and debug mode follow the app's
 * initialized flag, and activity results are forwarded to the login handler.
 */
package unnamed

import android.content.Intent
import android.text.TextUtils
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter

object TwitterShareInitializer : ActivityResultHandler {
    override fun init() {
        SocialRegistry.registerSocialAble("twitter_share", TwitterShare)
        SocialRegistry.registerSocialAble("twitter_auth", TwitterLoginHandler)
        val consumerKey = TwitterConfig.getTwitterKey()
        val consumerSecret = TwitterConfig.getTwitterSecret()
        val sPApplication = AppContext2
        val builder = TwitterConfig2.Builder(sPApplication.context)
            .setLogger(DefaultLogger(if (sPApplication.initialized) 3 else 7))
            .setDebugEnabled(sPApplication.initialized)
        // The auth config is set only when both key and secret are non-empty; otherwise the SDK
        // starts without one.
        if (!TextUtils.isEmpty(consumerKey) && !TextUtils.isEmpty(consumerSecret)) {
            builder.setAuthConfig(TwitterAuthConfig(consumerKey, consumerSecret))
        }
        Twitter.initialize(builder.build())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TwitterLoginHandler.onActivityResult(requestCode, resultCode, data)
    }
}
