/*
 * Bottom-sheet dialog that previews the image of the view model's current share above a menu of
 * share actions. When its view is created, it fills the child menu fragment with a save action,
 * the view model's channels and a system share action, then hands the share's image to the child
 * image fragment. If that image is an in-memory bitmap, the bitmap is written to a file and the
 * view model's share is replaced by one pointing at that file. Cancelling the dialog reports the
 * cancel to the view model, and any exception during view setup is logged.
 */
package com.alrivia.business.share.image

import android.os.Bundle
import android.view.View
import com.alrivia.business.common.fragment.BaseBottomSheetDialogFragment
import com.alrivia.business.share.R
import com.alrivia.business.share.ShareViewModel
import com.alrivia.business.share.Shares
import com.alrivia.business.share.function.Function
import com.alrivia.business.share.function.MenuFragment
import com.alrivia.business.share.function.SaveFragment
import com.alrivia.business.share.function.SystemFragment
import com.alrivia.business.share.idea.Image
import com.alrivia.business.share.util.ShareImageProcessUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ImageDialogFragment: BaseBottomSheetDialogFragment(R.layout.share_image_dialog_fragment_image) {

    /**
     * The returned order is save first, then one entry per view model channel, then system share;
     * the menu shows them in that order.
     */
    private fun createFunctions(): List<Function> {
        val functions = mutableListOf<Function>()
        functions.add(Function.of(SaveFragment::class.java))
        functions.addAll(with(Shares) { viewModel.channels.asFunctions() })
        functions.add(Function.of(SystemFragment::class.java))
        return functions
    }

    /**
     * Looked up in the child fragment manager on every access; the cast throws if the layout has
     * no ImageFragment under that id, and onViewCreated's catch logs it.
     */
    private val imageFragment: ImageFragment
        get() = childFragmentManager
            .findFragmentById(R.id.fragment_image) as ImageFragment

    private val menuFragment: MenuFragment
        get() = childFragmentManager
            .findFragmentById(R.id.fragment_menu) as MenuFragment

    private val viewModel: ShareViewModel
        get() = ShareViewModel.of(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val behavior = requireBottomSheetBehavior<View>()
        // With skipCollapsed set, dragging the expanded sheet down hides it instead of stopping at
        // the collapsed height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        requireDialog().setOnCancelListener {
            viewModel.postShareCanceled()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            menuFragment.functions = createFunctions()

            // The !! throws when the view model holds no share; the catch below logs it and the
            // preview image is never set.
            var shareData = viewModel.share!!.asImage()
            imageFragment.image = shareData.image

            // Only BIT images are saved to a file; any other type leaves the share unchanged.
            val sharePic: Image? = if (shareData.image?.type == Image.Type.BIT) {
                shareData.image
            } else {
                null
            }
            sharePic?.let {
                val bitImage = it.asBit()
                // When asBit returns null, nothing is saved and the share stays as it was.
                bitImage?.apply {
                    val path = ShareImageProcessUtils.saveImage(requireContext(), bitImage.asBitmap())
                    // The preview keeps the in-memory image; only the share handed to the menu
                    // actions points to the saved file.
                    shareData = shareData.image(Image.ofFile(path))
                    viewModel.share = shareData.asShare()
                }
            }

        } catch (error: Exception) {
            Shares.logger().w(TAG, error)
        }
    }

    companion object {
        private const val TAG = "ImageDialogFragment"
    }
}
