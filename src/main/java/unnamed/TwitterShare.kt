/*
 * Shares a SharePayload to Twitter through the TweetComposer builder. buildBundle maps the
 * payload's share type to one bundle key (text, img or url) and adds a description taken from the
 * title. share feeds that bundle into a builder on the current activity and shows it. Failures are
 * logged and reported through the inherited callback with code 3.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.twitter.sdk.android.tweetcomposer.TweetComposer
import java.net.MalformedURLException
import java.net.URL

internal object TwitterShare : CredentialCheckedRequest<SharePayload>() {
    fun buildBundle(content: SharePayload): Bundle? {
        val bundle = Bundle()
        // Only text, image and web-page types are handled. Any other type reports failure and
        // returns null, so share stops without a second callback.
        when (content.getShareType()) {
            is TextObject -> {
                bundle.putString("text", (content.getShareType() as TextObject).text)
            }
            is ImageObject -> {
                bundle.putString("img", (content.getShareType() as ImageObject).imageResource.uri.toString())
            }
            is WebPageObject -> {
                bundle.putString("url", (content.getShareType() as WebPageObject).webPageUrl)
            }
            else -> {
                SocialLogger.warn("Twitter: Messages that cannot be processed")
                callback?.onFailed(3, "Messages that cannot be processed")
                return null
            }
        }
        bundle.putString("description", content.getTitle())
        return bundle
    }

    override fun share(data: SharePayload) {
        val params = buildBundle(data) ?: return
        val activity = AppContext2.currentActivity.get()
        if (activity == null) {
            SocialLogger.warn("Twitter: No current activity")
            callback?.onFailed(3, "No current activity")
            return
        }
        val builder = TweetComposer.Builder(activity as Context)
        try {
            // Only one of url, img and text is ever put, so at most one of these fills the
            // builder. The description serves as text when no text was put.
            if (!TextUtils.isEmpty(params.getString("url")))
                // A malformed url throws MalformedURLException here, which skips show() and
                // reports failure.
                builder.url(URL(params.getString("url")))
            if (!TextUtils.isEmpty(params.getString("img")))
                builder.image(Uri.parse(params.getString("img")))
            if (!TextUtils.isEmpty(params.getString("text")))
                builder.text(params.getString("text"))
            else if (!TextUtils.isEmpty(params.getString("description")))
                builder.text(params.getString("description"))
            builder.show()
        } catch (ex: MalformedURLException) {
            SocialLogger.error(ex, "Twitter: Share Error")
            callback?.onFailed(3, ex.message ?: "exception: MalformedURLException")
        }
    }

}
