/*
 * Passes share requests, each a JSON string with an optional view, to two handlers: native sharing
 * goes through ThreadUtils.post, and share events are handled straight away.
 */
package com.alrivia.business.common.share

import android.view.View

import com.alrivia.business.webview.NativeShare
import com.alrivia.business.webview.ShareEvent
import com.sankuai.waimai.router.annotation.RouterService

import unnamed.ThreadUtils
import unnamed.ShareListener

@RouterService
class ShareServiceImpl : ShareListener {
    /**
     * The share JSON is handed to NativeShare inside the ThreadUtils.post block.
     */
    override fun nativeShare(shareJsonData: String, view: View?) {
        ThreadUtils.post {
            NativeShare().doShare(shareJsonData, view)
        }
    }

    /**
     * Runs on the caller's thread, with nothing posted.
     */
    override fun shareEvent(shareJsonData: String, view: View?) {
        ShareEvent().handleMessage(shareJsonData, view);
    }
}
