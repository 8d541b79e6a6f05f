/*
 * Entry point and internal helpers for sharing. with() starts a SponsorFragment builder bound to
 * an activity or fragment host. The extensions turn channels into GeneralFragment functions,
 * round-trip JSON through URL encoding, and pick a Glide load model for each image type.
 */
package com.alrivia.business.share

import android.graphics.drawable.Drawable
import androidx.annotation.RestrictTo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alrivia.business.share.function.Function
import com.alrivia.business.share.function.GeneralFragment
import com.alrivia.business.share.idea.Channel
import com.alrivia.business.share.idea.Image
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import java.net.URLDecoder
import java.net.URLEncoder
import org.json.JSONObject
import unnamed.Logger18

/**
 * Share helper
 */
object Shares {
    private const val TAG = "Shares"

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    internal fun logger(): Logger18 = Logger18.ofDefault()

    @JvmStatic
    fun with(host: FragmentActivity): SponsorFragment.Builder {
        return SponsorFragment.builder().host(host)
    }

    /**
     * @see SponsorFragment.Companion.builder
     */
    @JvmStatic
    fun with(host: Fragment): SponsorFragment.Builder {
        return SponsorFragment.builder().host(host)
    }

    /**
     * Convert skin channels to [Function] list.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    internal fun List<Channel>.asFunctions(): List<Function> {
        // A channel whose name is not a GeneralFragment.Channel constant makes valueOf throw. The
        // error is logged and the channel is dropped, so three channels with one unknown name give
        // two functions.
        return mapNotNull {
            val skinChannel =
                runCatching { GeneralFragment.Channel.valueOf(it.name) }.onFailure {
                    logger().w(TAG, it)
                }.getOrNull()
            skinChannel
        }.map {
            Function.of(
                GeneralFragment::class.java,
                GeneralFragment.argumentsOf(it))
        }
    }

    /**
     * @return URL safe [JSONObject]
     */
    internal fun String.decodeToJsonObject(): JSONObject {
        // Undoes encodeToString. URLDecoder also turns '+' into a space.
        val decode = URLDecoder.decode(this, "UTF-8")
        return JSONObject(decode)
    }

    /**
     * @return URL safe JSON string
     */
    internal fun JSONObject.encodeToString(): String {
        val string = this.toString()
        // Form encoding in UTF-8, so spaces become '+' and the result can be placed in a URL.
        return URLEncoder.encode(string, "UTF-8")
    }

    /**
     * Load image safely; an empty model is loaded when [image] is null or of an unknown type.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    internal fun RequestManager.loadImage(image: Image?): RequestBuilder<Drawable> {
        return image.let {
            // A null image gives a null type, which falls through to the else branch.
            when (it?.type) {
                Image.Type.FILE -> load(it.asFile().asFile())
                Image.Type.ONLINE -> load(it.asOnline().asString())
                Image.Type.BIT -> load(it.asBit().asBitmap())
                else -> load("")
            }
        }
    }
}
