/*
 * Hands the view model's current share to the system share sheet. performFunction builds a chooser
 * intent asynchronously for the share's type and starts it for a result with REQUEST_CODE_SHARE.
 * onActivityResult then posts a success with the SYSTEM channel when the result is RESULT_OK, and
 * a cancel for any other result. Failures in either step are logged and posted to the view model
 * as failed shares.
 */
package com.alrivia.business.share.function

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alrivia.business.share.R
import com.alrivia.business.share.Shares
import com.alrivia.business.share.idea.Channel
import com.alrivia.business.share.idea.ShareResult
import com.alrivia.business.share.idea.Share
import com.alrivia.business.common.lang.BusinessException
import com.alrivia.idea.Text
import com.alrivia.lifecycle.LiveFuture
import unnamed.ResultCallback5

class SystemFragment : FunctionFragment() {

    companion object {

        /**
         * Must match the code passed to startActivityForResult in performFunction, or the result
         * is treated as an unknown request.
         */
        private const val REQUEST_CODE_SHARE = 100

        private const val TAG = "SystemFragment"
    }

    private fun onShareResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            val viewModel = this@SystemFragment.viewModel
            // Requires that the view model still holds a current share when the activity result
            // returns. A null share throws, and the catch in onActivityResult posts that as a
            // failure.
            val share = viewModel.share!!
            viewModel.postShareResult(ShareResult.of(share, Channel.SYSTEM))
        } else {
            // Any non-OK result code, RESULT_CANCELED included, counts as a cancel and not as a
            // failure.
            this@SystemFragment.viewModel.postShareCanceled()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                REQUEST_CODE_SHARE -> onShareResult(resultCode)
                else -> throw IllegalArgumentException("Unknown request code: $requestCode")
            }
        } catch (e: Exception) {
            Shares.logger().w(TAG, e)
            // Both an unknown request code and an error inside onShareResult end up here as a
            // posted failure.
            this@SystemFragment.viewModel.postShareFailed(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        name = Text.of(R.string.alrivia_Share_more)
        iconRes = R.drawable.share_ic_more
    }

    override fun performFunction() {
        // Throws IllegalStateException at once, before any asynchronous work starts, when no share
        // is selected.
        val share = checkNotNull(this@SystemFragment.viewModel.share)
        val context = requireContext()
        val livefuture = when (share.type) {
            Share.Type.IMAGE -> {
                val imageShare = share.asImage()
                // The image is first turned into a file-backed image and set back on the share,
                // because asIntent reads the image as a file to build its stream URI.
                imageShare.image.asFileImageAsync()
                    .map { x -> imageShare.image(x.asImage()) }
                    .map { x -> x.asIntent(context) }
            }
            Share.Type.SNAPSHOT -> {
                LiveFuture.of {
                    val snapshotShare = share.asSnapshot()
                    snapshotShare.asIntent(context)
                }
            }
            Share.Type.WEB_PAGE -> {
                // The "more" attachment and the posted event happen before the short link is
                // requested, so they take place even if shortening later fails.
                share.asWebPage().urlAttach("more").also { s ->
                    s.postCbasEvent()
                }.run { asShortLinkShareAsync() }
                    .map { x -> x.asIntent(context) }
            }
        }
        // The observer is tied to this fragment's lifecycle, and the chooser is started only from
        // the result callback.
        livefuture.observe(this, object : ResultCallback5<Intent> {

            override fun onResult(result: Intent) {
                Shares.logger().d(TAG, "Attempt to share with intent=$result")
                startActivityForResult(result, REQUEST_CODE_SHARE)
            }

            override fun onException(exception: java.lang.Exception) {
                try {
                    // Throwing and then catching wraps the original exception in a
                    // BusinessException. onShareFailed and the view model therefore both receive
                    // the wrapper, not the raw exception.
                    throw BusinessException(exception)
                } catch (e: Exception) {
                    Shares.logger().w(TAG, "Fail to share.", e)
                    onShareFailed(e)
                    this@SystemFragment.viewModel.postShareFailed(e)
                }
            }
        })
    }
}
