/*
 * Shares a SharePayload through the Facebook share dialog and reports the outcome through the
 * callback inherited from BaseStore. isAvailable checks for the installed Facebook app first.
 * share converts the payload with toShareContent, which hands image and video items to
 * toShareMedia, then opens a ShareDialog on the current activity. ShareCallback receives the
 * dialog result and turns it into onFailed codes or an onSucceed bundle, and the callback manager
 * from FacebookInitializer has to exist before share runs.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMedia
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.facebook.share.widget.ShareDialog

object FacebookShareProvider : BaseStore<SharePayload>() {

    /**
     * Returns false and reports code 5 with the localized missing-app tip when the Facebook app is
     * not installed; with a null callback only the warning is logged.
     */
    override fun isAvailable(callback: Callback2<Bundle>?): Boolean {
        val result = FacebookAppInfo.isFacebookInstalled()
        if (!result) {
            val msg = AppContext.context.resources.getString(R.string.facebook_app_miss_tip)
            SocialLogger.warn("FaceBook: $msg")
            callback?.onFailed(5, msg)
        }
        return result
    }

    override fun share(data: SharePayload) {
        // A null content covers unsupported payload types and an empty MultiObject; both end with
        // code 3 and no dialog.
        val content = toShareContent(data)
        if (null == content) {
            SocialLogger.warn("FaceBook: makeReq Failed")
            callback?.onFailed(3, "makeReq Failed")
            return
        }
        // The activity comes from a reference that may be empty; with no current activity no
        // dialog opens and no callback result is sent.
        val activity: Activity? = AppContext2.currentActivity.get()
        activity?.let {
            ShareDialog(activity)
                .apply {
                    // The !! throws if FacebookInitializer has not created the callback manager;
                    // ShareCallback is registered before show so the result reaches callback.
                    registerCallback(
                        FacebookInitializer.callbackManager!!,
                        ShareCallback()
                    )
                }
                .show(content)
        }
    }

    fun toShareContent(data: SharePayload): ShareContent<*, *>? =

        when (val shareType = data.getShareType()) {
            is TextObject -> {
                // Plain text becomes a link share carrying only a quote, with no content URL.
                ShareLinkContent.Builder()
                    .setQuote(shareType.text)
                    .build()
            }

            is WebPageObject -> {
                // The page URL is the shared link and the payload title is shown as the quote.
                ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(shareType.webPageUrl))
                    .setQuote(data.getTitle())
                    .build()
            }

            is ImageObject -> {
                // The cast holds because toShareMedia builds a SharePhoto for every ImageObject;
                // the VideoItem branch relies on the same pairing with ShareVideo.
                val sharePhoto = toShareMedia(shareType) as SharePhoto
                SharePhotoContent.Builder()
                    .addPhoto(sharePhoto)
                    .build()
            }

            is VideoItem -> {
                val shareVideo = toShareMedia(shareType) as ShareVideo
                ShareVideoContent.Builder()
                    .setVideo(shareVideo)
                    .build()
            }

            is MultiObject -> {
                val items = shareType.list
                if (items.isEmpty()) {
                    null
                } else {
                    // Each item is converted by toShareMedia, which builds media only for images
                    // and videos.
                    ShareMediaContent.Builder()
                        .apply { items.forEach { addMedium(toShareMedia(it)) } }
                        .build()
                }
            }

            else -> {
                SocialLogger.warn("FaceBook: Messages that cannot be processed")
                null
            }
        }


    fun toShareMedia(shareType: Any?): ShareMedia? =
        when (shareType) {
            is ImageObject -> {
                // The image is referenced by the uri of its imageResource and flagged as user
                // generated.
                val builder = SharePhoto.Builder()
                    .setImageUrl(shareType.imageResource.uri)
                    .setUserGenerated(true)
                (builder as SharePhoto.Builder).build()
            }
            is VideoItem -> {
                val builder= ShareVideo.Builder()
               builder.apply {
                      // The item's video field is used as the local URL of the clip.
                      setLocalUrl(shareType.video)
                  }
               builder.build()
            }
            else -> null
        }


    /**
     * Cancel maps to code 2 and a FacebookException to code 3 with its text; success passes the
     * post ID under facebook_post_id.
     */
    class ShareCallback : FacebookCallback<Sharer.Result> {
        override fun onCancel() {
            SocialLogger.warn("FaceBook: Share Cancel")
            callback?.onFailed(2, "Share Cancel")
        }

        override fun onError(error: FacebookException) {
            SocialLogger.error(error, "FaceBook: Share Error")
            callback?.onFailed(3, error.toString())
        }

        override fun onSuccess(result: Sharer.Result) {
            SocialLogger.info("FaceBook: Share Success")
            val data = Bundle()
            data.putString("facebook_post_id", result.postId)
            callback?.onSucceed(data)
        }

    }
}
