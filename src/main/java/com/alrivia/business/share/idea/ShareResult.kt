/*
 * Records the outcome of sharing: the share, the channel used and whether the share was saved
 * instead.
 */
package com.alrivia.business.share.idea

data class ShareResult private constructor(
        val share: Share,
        val channel: Channel = Channel.SYSTEM,
        val isSaved: Boolean = false
) {

    companion object {

        @JvmStatic
        fun of(share: Share, channel: Channel): ShareResult {
            // isSaved stays false here.
            return ShareResult(share, channel)
        }

        fun ofSaved(share: Share): ShareResult {
            // The channel falls back to Channel.SYSTEM.
            return ShareResult(share, isSaved = true)
        }
    }
}
