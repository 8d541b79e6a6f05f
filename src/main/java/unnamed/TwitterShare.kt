package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import java.net.MalformedURLException
import java.net.URL

internal object TwitterShare : CredentialCheckedRequest<SharePayload>() {
    fun buildBundle(content: SharePayload): Bundle? {
        val bundle = Bundle()
        when (content.shareType) {
            is TextObject -> {
                bundle.putString("text", (content.shareType as TextObject).text)
            }
            is ImageObject -> {
                bundle.putString("img", (content.shareType as ImageObject).imageResource.uri.toString())
            }
            is WebPageObject -> {
                bundle.putString("url", (content.shareType as WebPageObject).webPageUrl)
            }
            else -> {
                // Unsupported share types report failure code 3 and return null, so share stops
                // before any builder is created.
                SocialLogger.warn("Twitter: Messages that cannot be processed")
                callback?.onFailed(3, "Messages that cannot be processed")
                return null
            }
        }
        // The title is stored for every type but becomes the tweet text only when "text" is empty.
        bundle.putString("description", content.title)
        return bundle
    }

    override fun share(data: SharePayload) {
        val params = buildBundle(data) ?: return
        val builder = TwitterShareBuilder(AppContext2.currentActivity.get() as Context)
        try {
            if (!TextUtils.isEmpty(params.getString("url")))
                // An invalid "url" makes URL throw MalformedURLException; the catch reports code 3
                // and nothing is sent.
                builder.setUrl(URL(params.getString("url")))
            if (!TextUtils.isEmpty(params.getString("img")))
                builder.setImage(Uri.parse(params.getString("img")))
            if (!TextUtils.isEmpty(params.getString("text")))
                builder.setText(params.getString("text"))
            else if (!TextUtils.isEmpty(params.getString("description")))
                builder.setText(params.getString("description"))
            builder.send()
        } catch (ex: MalformedURLException) {
            SocialLogger.error(ex, "Twitter: Share Error")
            callback?.onFailed(3, ex.message ?: "exception: MalformedURLException")
        }
    }

}
