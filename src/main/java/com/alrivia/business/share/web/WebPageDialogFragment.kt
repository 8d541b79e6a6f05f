/*
 * Shows a bottom sheet for sharing a web page. The sheet opens fully expanded and reports a cancel
 * to the view model. It inflates the preview only when the page enables it. It fills two child
 * menu fragments with functions: the primary menu gets the channel functions followed by the
 * system share entry. The secondary menu gets copy, plus the image or snapshot caster only when
 * some share of that type exists. Setup errors in onViewCreated are logged, not thrown.
 */
package com.alrivia.business.share.web

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import com.alrivia.business.common.fragment.BaseBottomSheetDialogFragment
import com.alrivia.business.share.R
import com.alrivia.business.share.ShareViewModel
import com.alrivia.business.share.Shares
import com.alrivia.business.share.function.CopyFragment
import com.alrivia.business.share.function.Function
import com.alrivia.business.share.function.ImageCasterFragment
import com.alrivia.business.share.function.MenuFragment
import com.alrivia.business.share.function.SnapshotCasterFragment
import com.alrivia.business.share.function.SystemFragment
import com.alrivia.business.share.idea.Share
import com.google.android.material.bottomsheet.BottomSheetBehavior

class WebPageDialogFragment : BaseBottomSheetDialogFragment(
    R.layout.share_web_dialog_fragment_web_page
) {

    /**
     * The channel functions keep their order from the view model, and the system entry is always
     * appended last.
     */
    private fun getPrimaryFunctions(): List<Function> {
        val functions = mutableListOf<Function>()
        functions.addAll(with(Shares) { getViewModel().channels.asFunctions() })
        functions.add(Function.of(SystemFragment::class.java))
        return functions
    }

    /**
     * The !! and the cast throw if the layout has no MenuFragment with this id. onViewCreated
     * catches that.
     */
    private fun getPrimaryMenuFragment(): MenuFragment =
        childFragmentManager.findFragmentById(R.id.fragment_primary_menu)!! as MenuFragment

    /**
     * takeIf turns a caster into null when no share of its type exists, and filterNotNull drops
     * it. For example, with only a SNAPSHOT share the result is copy then snapshot caster.
     */
    private fun getSecondaryFunctions(): List<Function> {
        val functions = arrayOf<Function?>(
            Function.of(CopyFragment::class.java),
            Function.of(ImageCasterFragment::class.java)
                .takeIf { getViewModel().shares.any { it.type == Share.Type.IMAGE } },
            Function.of(SnapshotCasterFragment::class.java)
                .takeIf { getViewModel().shares.any { it.type == Share.Type.SNAPSHOT } },
        )
        return functions.filterNotNull()
    }

    private fun getSecondaryMenuFragment(): MenuFragment =
        childFragmentManager.findFragmentById(R.id.fragment_secondary_menu)!! as MenuFragment

    private fun getViewModel() = ShareViewModel.of(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // skipCollapsed makes a downward drag hide the sheet instead of stopping at the collapsed
        // height.
        requireBottomSheetBehavior<View>().apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        requireDialog().setOnCancelListener { getViewModel().postShareCanceled() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val previewViewStub = view.findViewById<ViewStub>(R.id.stub_fragment_preview)
            // Without inflation the ViewStub stays in the layout with no visible content.
            if (getViewModel().share!!.asWebPage().isPreviewEnabled) {
                previewViewStub.inflate()
            }
            getPrimaryMenuFragment().functions = getPrimaryFunctions()
            getSecondaryMenuFragment().functions = getSecondaryFunctions()
        } catch (exception: Exception) {
            Shares.logger().w(TAG, exception)
        }
    }

    companion object {
        private const val TAG = "WebPageDialogFragment"
    }
}
