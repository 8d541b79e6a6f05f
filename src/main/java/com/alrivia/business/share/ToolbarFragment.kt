/*
 * Fills the share toolbar: the title follows the share type from the view model, and the cancel
 * button posts a cancellation to it.
 */
package com.alrivia.business.share

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.share.idea.Share
import com.alrivia.idea.Text

class ToolbarFragment : BaseFragment(R.layout.share_fragment_toolbar) {

    private val viewModel: ShareViewModel get() = ShareViewModel.of(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleTV: TextView = view.findViewById(R.id.tv_title)
        // Observed with the view's lifecycle so title updates stop once the view is destroyed; any
        // type not listed gets an empty title.
        viewModel.liveType.observe(viewLifecycleOwner) { type ->
            titleTV.text = when (type) {
                Share.Type.WEB_PAGE -> Text.ofResource(R.string.alrivia_Share_shareaslink)
                Share.Type.SNAPSHOT -> Text.ofResource(R.string.alrivia_Share_screenshot)
                Share.Type.IMAGE -> Text.ofResource(R.string.alrivia_Share_shareasImage)
                else -> Text.ofString("")
            }.resolve(requireContext())
        }
        val cancelView: ImageButton = view.findViewById(R.id.ib_cancel)
        cancelView.setOnClickListener { viewModel.postShareCanceled() }
    }
}
