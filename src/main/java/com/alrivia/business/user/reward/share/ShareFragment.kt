/*
 * Host page of the reward-share flow. It reads the URL to share from its arguments into
 * ShareViewModel. It then carries out the events the view model emits: either asking the system
 * for a permission or starting a web-page share through Shares. Permission answers are written
 * back to the view model as one state per permission.
 */
package com.alrivia.business.user.reward.share

import android.os.Bundle
import android.view.View
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.fragment.ToolbarFragment
import com.alrivia.business.share.Shares
import com.alrivia.business.share.idea.Channel
import com.alrivia.business.share.idea.WebPageShare
import com.alrivia.business.user.reward.R
import com.alrivia.business.user.reward.isGranted
import com.alrivia.business.user.reward.logger
import com.alrivia.idea.Text
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.event_capture_api.event.Action

@SupportPage(
        cbasId = "",
        frameId = ShareFragment.FRAME_ID,
        stackLevel = 30
)
internal class ShareFragment : BaseFragment(R.layout.user_reward_share_fragment_scaffold) {

    companion object {

        /**
         * Argument key for the URL to share; onCreate requires it to be present.
         */
        const val EXTRA_URL = "url"
        const val FRAME_ID = 10101
        /**
         * Only request code handled in onRequestPermissionsResult; any other code is logged and
         * ignored.
         */
        private const val REQUEST_CODE_PERMISSION = 100
        private const val TAG = "ShareFragment"
    }

    private val viewModel
        get() = ShareViewModel.of(this)

    /**
     * Matches each permission with the grant result at the same index.
     */
    private fun onPermissionResult(permissions: Array<out String>, grantResults: IntArray) {
        permissions.forEachIndexed { index, permission ->
            viewModel.setPermissionState(permission, isGranted(grantResults[index]))
        }
    }

    /**
     * Uses the fragment's own request so that the answer returns to onRequestPermissionsResult in
     * this class.
     */
    internal fun performRequestPermission(permission: String) {
        requestPermissions(arrayOf(permission), REQUEST_CODE_PERMISSION)
    }

    internal fun performShare(url: String) {
        logger().i(TAG, "Attempt to perform share with url=$url")
        // Posts the click event before the share starts.
        CbasPoster.post {
            eventId = "mob_newuserreward_newrewardsshare_share"
            action = Action.CLICK
        }
        Shares.with(this)
                .shareAsync {
                    share = WebPageShare.of { this.url = url }.asShare()
                    // Offers only these three channels.
                    channels = listOf(
                            Channel.FACEBOOK,
                            Channel.WHATS_APP,
                            Channel.TWITTER,
                    )
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // runCatching turns a missing bundle or URL into a warning instead of a crash; in that
        // case url keeps whatever value the view model already held.
        val thrown = viewModel.runCatching {
            url = requireArguments().getString(EXTRA_URL)!!
        }.exceptionOrNull()
        if (null != thrown) {
            logger().w(TAG, "Fail to parse arguments", thrown)
        }
        // Each handler passes its payload to the matching method, so the view model never touches
        // the fragment itself.
        viewModel.liveRequestPermissionEvent.observe(this) { handler -> handler.observe(::performRequestPermission) }
        viewModel.liveShareEvent.observe(this) { handler -> handler.observe(::performShare) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            when (requestCode) {
                REQUEST_CODE_PERMISSION -> onPermissionResult(permissions, grantResults)
                else -> throw IllegalArgumentException("Unknown requestCode=$requestCode")
            }
        } catch (e: Exception) {
            logger().w(TAG, "Fail to handle permission result", e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! and the cast fail at once if the child fragment in fragment_toolbar is missing or
        // is not a ToolbarFragment.
        val page = childFragmentManager.findFragmentById(R.id.fragment_toolbar)!! as ToolbarFragment
        page.title = Text.of(R.string.alrivia_Promotion_sharecont_texttitle)
    }
}
