/*
 * Copies a share's title and shortened link to the clipboard as plain text. Its name and icon are
 * set in `onCreate`. `performShareAsync` first adds a "link" tag to the web-page URL and posts an
 * event for that tagged target. It then asks for a short link asynchronously and runs `doCopy` on
 * the result. The success and failure callbacks each call the base handler and then show a toast.
 */
package com.alrivia.business.share.function

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import com.alrivia.business.common.widget.Toaster
import com.alrivia.business.share.R
import com.alrivia.business.share.Shares
import com.alrivia.business.share.idea.Channel
import com.alrivia.business.share.idea.Share
import com.alrivia.business.share.idea.ShareResult
import com.alrivia.business.share.idea.WebPageShare
import com.alrivia.idea.Text
import com.alrivia.lifecycle.LiveFuture

internal class CopyFragment : FunctionFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init share name
        val name = Text.of(R.string.alrivia_Share_copylink)
        this.name = name
        // init share icon
        val iconRes = R.drawable.share_ic_copy
        this.iconRes = iconRes
    }

    override fun performShareAsync(share: Share): LiveFuture<ShareResult> {
        val webpage = share.asWebPage()
        // The tagged target, not the original page, is the one that is shortened and then copied.
        val target = webpage.urlAttach("link")
        target.postCbasEvent()
        val future = target
            .asShortLinkShareAsync()
            .map { doCopy(it) }
        return future
    }

    private fun doCopy(target: WebPageShare): ShareResult {
        // build the content from title and link
        val url = target.url
        // The title is on the first line and the URL on the second; for example, title "Sale" and
        // URL "u" give "Sale\nu".
        val text = target.title.asString(requireContext()) + "\n" + url
        Shares.logger().d(TAG, "Copy content: $text")
        // copy to clipboard
        val context = requireContext()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The app's own display label is used as the clip description.
        val label = context.getString(context.applicationInfo.labelRes)
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        // create share result
        return ShareResult.of(target.asShare(), Channel.CLIPBOARD)
    }

    /**
     * The confirmation toast is shown only after the base success handling has run.
     */
    override fun onShareSuccess(result: ShareResult) {
        super.onShareSuccess(result)
        val context = requireContext()
        Toaster.show(context) {
            messageText = Text.of(R.string.alrivia_Share_copiedtoclipboard)
        }
    }

    /**
     * The failure toast follows the base failure handling for any exception from the short-link
     * step or the copy.
     */
    override fun onShareFailed(exception: Exception) {
        super.onShareFailed(exception)
        val context = requireContext()
        Toaster.show(context) {
            messageText = Text.of(R.string.alrivia_Share_copyfailed)
        }
    }

    companion object {
        private const val TAG = "CopyFragment"
    }
}
