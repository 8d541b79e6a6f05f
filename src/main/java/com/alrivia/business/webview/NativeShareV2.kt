/*
 * Bridges a web page's share request to the native share flow. A ShareEventBean is turned into
 * candidate shares, a chosen share, target channels and options, which are handed to
 * Shares.shareAsync. The outcome is observed against the fragment that hosts the web view. Success
 * and failure each end in one onActionCallBack call that carries the JSON built by the
 * asJSONResult extensions, tagged with the event's source.
 */
package com.alrivia.business.webview

import android.view.View
import androidx.fragment.app.Fragment
import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.common.lang.BusinessException
import com.alrivia.business.common.lang.CancelException
import com.alrivia.business.common.lang.findCause
import com.alrivia.business.share.Shares
import com.alrivia.business.share.idea.Channel
import com.alrivia.business.share.idea.ShareResult
import com.alrivia.sdk.commondatas.share.ShareEventBean
import unnamed.Logger18
import unnamed.ResultCallback5

object NativeShareV2 {

    private fun logger(): Logger18 {
        return Logger18.ofDefault()
    }

    private const val TAG = "NativeShare"

    @JvmStatic
    fun NativeShare.doShareV2(webView: View, shareEvent: ShareEventBean) {
        // The fragment looked up from the web view starts the share and also owns the result
        // observation below.
        val fragment = Fragments.requireFragment<Fragment>(webView)
        Shares
            .with(fragment)
            .shareAsync {
                // shares is assigned first because parseShare reads it to pick the default share.
                shares = parseShares(shareEvent, webView)
                share = parseShare(shareEvent, shares)
                channels =
                    shareEvent.shareTargets
                        ?.mapNotNull { target ->
                            // Unknown targets are logged and skipped
                            runCatching { asChannel(target) }
                                .onFailure { e -> logger().w(TAG, e) }
                                .getOrNull()
                        }
                        .orEmpty()
                channel = if (shareEvent.shareParams?.systemShare != null) Channel.SYSTEM else null
                // Short links stay on unless the page sends notShortLink true; a missing flag
                // counts as false.
                isShortLinkEnabled = !(shareEvent.notShortLink ?: false)
            }
            .observe(fragment, object : ResultCallback5<ShareResult> {
                override fun onResult(result: ShareResult) {
                    logger().i(TAG, "Success to share , result is $result.")
                    onActionCallBack(result.asJSONResult(shareEvent.source))
                }

                override fun onException(exception: Exception) {
                    // The wrapped exception is the one that is logged and passed to asJSONResult,
                    // so cancel detection and the error message both come from it.
                    val e: Exception = BusinessException(exception)
                    if (e.findCause(CancelException::class.java) != null) {
                        logger().i(TAG, "Sharing is canceled.")
                    } else {
                        logger().w(TAG, "Fail to share $shareEvent.", e)
                    }
                    onActionCallBack(e.asJSONResult(shareEvent.source))
                }
            })
    }
}
