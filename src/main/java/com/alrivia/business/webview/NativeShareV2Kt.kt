/*
 * Converts the web share payload into share-library objects, and converts share outcomes back into
 * JSON for the page. Keys from the page (share types, channel names, image strings) go through
 * when-expressions that throw IllegalArgumentException for anything unrecognized. Callers
 * therefore either catch per item or let the share build fail.
 */
@file:JvmName("NativeShareV2Kt")

package com.alrivia.business.webview

import android.view.View
import com.alrivia.business.common.lang.CancelException
import com.alrivia.business.common.lang.findCause
import com.alrivia.business.share.idea.BitImage
import com.alrivia.business.share.idea.Channel
import com.alrivia.business.share.idea.Image
import com.alrivia.business.share.idea.ImageShare
import com.alrivia.business.share.idea.Share
import com.alrivia.business.share.idea.ShareResult
import com.alrivia.business.share.idea.WebPageShare
import com.alrivia.business.share.util.ShareProcessUtils
import com.alrivia.idea.Text
import com.alrivia.sdk.commondatas.share.ShareEventBean
import com.alrivia.sdk.commondatas.share.ShareImgType
import com.alrivia.sdk.commondatas.share.ShareParams
import com.alrivia.sdk.commondatas.share.ShareUrlType
import com.alrivia.sdk.commondatas.share.SystemParams
import org.json.JSONObject
import java.net.URL

private fun asShare(params: SystemParams) = when (params.type) {
    "url" -> {
        WebPageShare.of {
            title = Text.of(params.title ?: "")
            // A url-type system share needs a url; a null one throws NullPointerException here.
            url = params.url!!
            image = params.img?.takeIf(String::isNotEmpty)?.asImage()
        }.asShare()
    }
    "image" -> ImageShare.of {
        image = params.img?.takeIf(String::isNotEmpty)?.asImage()
    }.asShare()
    else -> throw IllegalArgumentException("Unknown type: ${params.type}")
}

private fun asShareType(key: String): Share.Type {
    // Both screenshot keys select the same SNAPSHOT type, so the choice between short and long
    // matters only in parseSnapshotShare.
    return when (key) {
        "urlType" -> Share.Type.WEB_PAGE
        "imgType" -> Share.Type.IMAGE
        "shortScreenshot",
        "longScreenshot" -> Share.Type.SNAPSHOT
        else -> throw IllegalArgumentException("Unknown type: $key")
    }
}

fun ShareResult.asJSONResult(source: String?): JSONObject = JSONObject().apply {
    put("errorCode", 0)
    put("errorMsg", "success")
    put("data", JSONObject().apply {
        // A saved result reports "save" whatever the channel; otherwise, for example,
        // Channel.CLIPBOARD gives "copy".
        put("channel", if (this@asJSONResult.isSaved) "save" else asKey(this@asJSONResult.channel))
        put("source", source ?: "")
    })
}

private fun asKey(channel: Channel): String {
    return when (channel) {
        Channel.SYSTEM -> "more"
        Channel.CLIPBOARD -> "copy"
        Channel.FACEBOOK -> "facebook"
        Channel.WHATS_APP -> "whatsapp"
        Channel.TWITTER -> "twitter"
        else -> "unknown"
    }
}

internal fun parseShare(bean: ShareEventBean, shares: List<Share>): Share {
    // A system share overrides the list. Otherwise selectedType picks the first share of that
    // type, with the list's first entry as the fallback, which throws NoSuchElementException when
    // the list is empty. Example: selectedType "imgType" with shares [snapshot, web page] finds no
    // match and falls back to the snapshot.
    return bean.shareParams?.systemShare?.let(::asShare) ?: run {
        val type = bean.selectedType?.let(::asShareType)
        shares.firstOrNull { share -> share.type == type } ?: shares.first()
    }
}

/**
 * The order is image, snapshot, web page, with absent entries dropped; this order decides
 * parseShare's fallback.
 */
internal fun parseShares(bean: ShareEventBean, view: View) = listOfNotNull(
    bean.shareParams?.imgType?.let(::asImageShare)?.asShare(),
    bean.shareParams?.parseSnapshotShare(view),
    bean.shareParams?.urlType?.let(::asWebPageShare)?.asShare(),
)

private fun asWebPageShare(type: ShareUrlType) = WebPageShare.of {
    title = Text.of(type.title ?: "")
    description = Text.of(type.content ?: "")
    url = type.shareUrl
    image = type.img?.takeIf(String::isNotEmpty)?.asImage()
    isPreviewEnabled = type.isShowPreview
}

private fun asImageShare(type: ShareImgType) = ImageShare.of {
    image = type.img.asImage()
}

private fun ShareParams.parseSnapshotShare(view: View) = when {
    // The snapshot gets the web view only when a long screenshot is requested; a short one carries
    // a null view.
    shortScreenshot == null && longScreenshot == null -> null
    else -> Share.ofSnapshot {
        this.view = if (longScreenshot != null) view else null
    }
}

internal fun asChannel(key: String): Channel {
    // Only these three keys are accepted. Other values such as "more" or "copy" throw, and
    // doShareV2 logs and skips them.
    return when (key) {
        "twitter" -> Channel.TWITTER
        "whatsapp" -> Channel.WHATS_APP
        "facebook" -> Channel.FACEBOOK
        else -> throw IllegalArgumentException("Unknown channel: $key")
    }
}

private fun String.asImage(): Image {
    return when {
        // Any string starting with "http", "https" included, is parsed as a URL, and a malformed
        // one is rethrown as IllegalArgumentException. Everything else is treated as Base64 image
        // data, and a failed decode also throws.
        startsWith("http") -> try {
            Image.ofOnline(URL(this))
        } catch (e: Exception) {
            throw IllegalArgumentException("It's not a image url: $this", e)
        }
        else -> {
            val bytes = ShareProcessUtils.getByteArrayFromBase64(this)
                ?: throw IllegalArgumentException("Cannot parse data from $this")
            Image.of(BitImage.of(bytes))
        }
    }
}

fun Exception.asJSONResult(source: String?): JSONObject = JSONObject().apply {
    // When findCause finds a CancelException the result is errorCode -1 with "cancel"; other
    // failures give 1 with the exception's message.
    put("errorCode", if (this@asJSONResult.findCause(CancelException::class.java) != null) -1 else 1)
    put(
        "errorMsg",
        if (this@asJSONResult.findCause(CancelException::class.java) != null) "cancel" else this@asJSONResult.message
    )
    put("data", JSONObject().apply {
        put("channel", "")
        put("source", source ?: "")
    })
}
