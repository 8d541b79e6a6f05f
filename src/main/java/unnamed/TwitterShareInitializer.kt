package unnamed

import android.content.Intent
import android.text.TextUtils
import com.twitter.sdk.android.core.TwitterAuthConfig

object TwitterShareInitializer : ActivityResultHandler {
    override fun init() {
        // The share and login handlers are registered under these two keys.
        SocialRegistry.registerSocialAble("twitter_share", TwitterShareHandler)
        SocialRegistry.registerSocialAble("twitter_auth", TwitterLoginHandler)
        val consumerKey = TwitterConfig.twitterKey
        val consumerSecret = TwitterConfig.twitterSecret
        val sPApplication = AppContext2
        // Both the log level and debug mode follow isInitialized.
        val builder = TwitterConfig2.Builder(sPApplication.context)
            .setLogger(TwitterLogger(if (sPApplication.isInitialized()) 3 else 7))
            .setDebugEnabled(sPApplication.isInitialized())
        // Auth config is set only when both key and secret are non-empty.
        if (!TextUtils.isEmpty(consumerKey) && !TextUtils.isEmpty(consumerSecret)) {
            builder.setAuthConfig(TwitterAuthConfig(consumerKey, consumerSecret))
        }
        Logger16.initialize(builder.build())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the login handler, whatever the request code.
        TwitterLoginHandler.onActivityResult(requestCode, resultCode, data)
    }
}
