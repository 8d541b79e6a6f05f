/*
 * Listener for a share flow: a channel is picked, then shared or failed on that channel, or the
 * share is cancelled without a channel.
 */
package unnamed

import com.evtanix.android.component.share.ShareChannel

interface ShareCallback {
    fun onChannelSelected(shareChannel: ShareChannel)

    fun onChannelShared(shareChannel: ShareChannel)

    fun onShareFailed(shareChannel: ShareChannel)

    fun onShareCancel()
}
