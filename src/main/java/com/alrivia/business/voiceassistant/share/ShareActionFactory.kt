/*
 * Maps a share type string to a ShareAction. "image" yields an ImageShareAction bound to the given
 * handler, and any other type returns null, which callers must handle.
 */
package com.alrivia.business.voiceassistant.share

class ShareActionFactory {
    companion object {
        /**
         * 图片分享
         */
        const val SHARE_TYPE_IMAGE = "image"
    }

    fun createShareAction(shareType: String, shareStateCallback: ShareAction.OnShareEventHandler): ShareAction? {
        return when (shareType) {
            SHARE_TYPE_IMAGE -> ImageShareAction(shareStateCallback)
            else -> null
        }
    }
}
