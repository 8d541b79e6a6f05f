/*
 * Shares a SharePayload to WhatsApp through an ACTION_SEND intent aimed at the WhatsApp package.
 * isAvailable checks installation first and reports code 5 with a localized tip when WhatsApp is
 * missing. createIntent maps text, web page and image payloads to intent extras and MIME types,
 * and for anything else reports code 3 and returns null. share starts the intent from the current
 * activity and turns ActivityNotFoundException into code 5.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle

class WhatsAppShare : AbstractSeriesModel<SharePayload>() {


    companion object {
        /**
         * One shared instance serves every caller.
         */
        val instance = WhatsAppShare()
    }

    override fun isAvailable(callback: Callback2<Bundle>?): Boolean {
        val available = WhatsAppChecker.isWhatsAppInstalled()
        if (!available) {
            val tip = AppContext2.context.resources.getString(R.string.whatsapp_miss_tip)
            SocialLogger.warn("WhatsApp: $tip")
            if (callback != null) {
                callback.onFailed(5, "$tip")
            }
        }
        return available
    }

    fun createIntent(data: SharePayload): Intent? {
        var intent = Intent()
        intent.setAction(Intent.ACTION_SEND)
        intent.setPackage("com.whatsapp")
        data.getShareType().let {
            when (it) {
                is TextObject -> {
                    intent.putExtra(Intent.EXTRA_TEXT, it.text)
                    intent.setType("text/plain")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                is WebPageObject -> {
                    intent.putExtra(Intent.EXTRA_TEXT, it.webPageUrl)
                    intent.setType("text/plain")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                is ImageObject -> {
                    // Images travel as a stream Uri with the title as caption text and MIME type
                    // image/jpeg.
                    intent.putExtra(
                        Intent.EXTRA_STREAM,
                        it.imageResource.uri
                    )
                    intent.putExtra(Intent.EXTRA_TEXT, data.getTitle())
                    intent.setType("image/jpeg")
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                }
                else -> {
                    SocialLogger.warn("WhatsApp: Messages that cannot be processed")
                    callback?.onFailed(3, "Messages that cannot be processed")
                    return null
                }
            }
        }
        return intent
    }

    override fun share(data: SharePayload) {
        try {
            // A null intent has already been reported through callback, so share just stops; with
            // no current activity, nothing starts and nothing is reported.
            val intent = createIntent(data) ?: return
            AppContext2.currentActivity.get()?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            SocialLogger.error(e, "WhatsApp: Share Error")
            callback?.onFailed(
                5,
                AppContext2.context.resources.getString(R.string.whatsapp_miss_tip)
            )
        }
    }

}
