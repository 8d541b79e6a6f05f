/*
 * A function that, when performed, makes the first snapshot share in the view model's list the
 * current share, replacing whatever was selected.
 */
package com.alrivia.business.share.function

import android.os.Bundle
import com.alrivia.business.share.R
import com.alrivia.business.share.idea.Share
import com.alrivia.idea.Text

class SnapshotCasterFragment : FunctionFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        name = Text.of(R.string.alrivia_Share_screenshot)
        iconRes = R.drawable.share_ic_screenshot
    }

    override fun performFunction() {
        val viewModel = this@SnapshotCasterFragment.viewModel
        val snapshot = viewModel.shares
            .firstOrNull { share -> share.type == Share.Type.SNAPSHOT }
        // Throws IllegalArgumentException when the list has no snapshot share, so the current
        // share is left unchanged.
        requireNotNull(snapshot) { "Cannot find snapshot share." }
        viewModel.share = snapshot
    }
}
