/*
 * Bottom-sheet dialog that shares a snapshot either of the visible screen (short tab) or of one
 * chosen view captured in full (long tab). Each snapshot is built the first time its tab is
 * selected: the bitmap gets rounded corners, padding, a logo and a header, is saved to a file that
 * becomes the view model's share, and a scaled copy is cached for the preview. Both snapshots
 * write the same share, so each keeps the closure that set its own share, and switching tabs
 * re-applies it for the snapshot shown. Cancelling the dialog or tapping the cancel view reports
 * cancellation to the view model.
 */
package com.alrivia.business.share.image

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alrivia.business.common.fragment.BaseBottomSheetDialogFragment
import com.alrivia.business.setting.night.NightModeRepository
import com.alrivia.business.share.R
import com.alrivia.business.share.ShareViewModel
import com.alrivia.business.share.Shares
import com.alrivia.business.share.function.Function
import com.alrivia.business.share.function.MenuFragment
import com.alrivia.business.share.function.SaveFragment
import com.alrivia.business.share.function.SystemFragment
import com.alrivia.business.share.idea.Image
import com.alrivia.business.share.idea.BitImage
import com.alrivia.business.share.idea.SnapshotShare
import com.alrivia.business.share.util.ScreenSnapshotUtils
import com.alrivia.business.share.util.ShareImageProcessUtils
import com.alrivia.business.share.util.ShareProcessUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import unnamed.Logger18

class SnapshotDialogFragment : BaseBottomSheetDialogFragment(R.layout.share_image_dialog_fragment_snapshot) {

    private val imageFragment: ImageFragment
        get() = childFragmentManager
            .findFragmentById(R.id.fragment_image) as ImageFragment

    private val menuFragment: MenuFragment
        get() = childFragmentManager
            .findFragmentById(R.id.fragment_menu) as MenuFragment

    private val viewModel: ShareViewModel
        get() = ShareViewModel.of(this)

    /**
     * Scaled preview bitmaps, built once and reused on later tab switches.
     */
    private var longSnapshot: Bitmap? = null
    private var shortSnapshot: Bitmap? = null
    /**
     * Closures that put each snapshot's saved file back into the view model's share, copied from
     * lastShareUpdate right after that snapshot is built.
     */
    private var longShareUpdate: (() -> Unit)? = null
    private var shortShareUpdate: (() -> Unit)? = null
    /**
     * Set by getSnapshotWithLogo to the share update of the snapshot just built, or null when no
     * context was available.
     */
    private var lastShareUpdate: (() -> Unit)? = null
    /**
     * Read once in onViewCreated; chooses the text color of unselected tabs.
     */
    private var isNightMode: Boolean = false

    /**
     * Read from the view model on each access, so it reflects any share already written by
     * getSnapshotWithLogo.
     */
    private val snapshotShare: SnapshotShare?
        get() = viewModel
            .share?.asSnapshot()

    private val logger: Logger18 = Logger18.ofDefault()

    /**
     * Builds the long snapshot once: it finds the controller named by the share's viewWho in the
     * activity, takes the view with viewWho.id from it and captures that view in full. Any
     * failure, including a missing share, viewWho or controller, is logged and leaves longSnapshot
     * null, so the next selection of the long tab retries.
     */
    private fun checkLongSnapshot() {
        try {
            if (longSnapshot == null) {
                logger.d(TAG, "createLongSnapshot $snapshotShare")
                val share = requireNotNull(snapshotShare)
                val who = requireNotNull(share.viewWho)

                val rootViewView: View = when (val controller = who.who.findIn(requireActivity())!!) {
                    is Fragment -> controller.requireView().findViewById(who.id)
                    is FragmentActivity -> controller.findViewById(who.id)
                    else -> throw IllegalStateException("Unknown controller = $controller")
                }
                val layoutParams = rootViewView.layoutParams
                // The saved layout params are put back after the capture, even when the capture
                // throws.
                val startShot: Bitmap = try {
                    ScreenSnapshotUtils.getBitmapFormWebview(rootViewView)
                } finally {
                    rootViewView.layoutParams = layoutParams
                }
                // Preview scale passed to scaleBitmap for both axes; the saved file stays full
                // size.
                val width = 0.714f
                longSnapshot = getSnapshotWithLogo(startShot, width)
                // Reached only after getSnapshotWithLogo returns; the copied update is null if
                // there was no context.
                longShareUpdate = lastShareUpdate
            }
        } catch (error: Exception) {
            logger.w(TAG, "Fail to create long snapshot.", error)
        }
    }

    /**
     * Builds the short snapshot from the current screen once; a null screen capture leaves
     * shortSnapshot null and shortShareUpdate unchanged, so the next selection of tab 0 tries
     * again.
     */
    private fun checkShortSnapshot() {
        try {
            if (shortSnapshot == null) {
                val screenSnapShot = ScreenSnapshotUtils.getScreenSnapShot()
                screenSnapShot?.also {
                    val width = 0.565f
                    shortSnapshot = getSnapshotWithLogo(screenSnapShot, width)
                    shortShareUpdate = lastShareUpdate
                }
            }
        } catch (error: Exception) {
            logger.w(TAG, "Fail to create short snapshot.", error)
        }
    }

    private fun checkWidth(view: TextView?) {
        view ?: return
        try {
            // Re-applying the same layout params forces the tab text to be measured again
            val params = view.layoutParams
            view.layoutParams = params
            view.invalidate()
        } catch (_: Exception) {
        }
    }

    /**
     * Side effect: the full-size framed bitmap is saved to a file and replaces the view model's
     * share. Only the returned preview is scaled. Since snapshots are cached, renderImg sets the
     * share again for the snapshot it shows.
     */
    private fun getSnapshotWithLogo(bitmap: Bitmap, width: Float): Bitmap {
        // Cleared first, so a missing context leaves no stale update from the other snapshot for
        // the caller to copy.
        lastShareUpdate = null
        val colorBackground = ShareProcessUtils.getShareColor()
        val logo = ShareProcessUtils.getShareLogo()
        val header = ShareProcessUtils.getShareHeader()
        // Corners are rounded with radius 30 over the share background color before padding is
        // added.
        val targetPic = ShareImageProcessUtils.addCorners(bitmap, 30f, colorBackground)
        val rawBmp = ShareImageProcessUtils.concatColorPadding(targetPic)

        // Both resources are required; the !! throws if either bitmap cannot be decoded, and the
        // caller's catch logs it.
        val logoBitmap = ShareImageProcessUtils.getBitmapFormRes(resources, logo)!!

        val logoBitmap2 = ShareImageProcessUtils.getBitmapFormRes(resources, header)!!

        // The logo is joined to the framed shot first, then the header is joined to that result.
        val compoundBmp = ShareImageProcessUtils.concatShareBmp(
            ShareImageProcessUtils.concatShareBmp(rawBmp, logoBitmap, true), logoBitmap2, false)
        // Without a context nothing is saved and lastShareUpdate stays null, but the preview is
        // still returned.
        context?.also {
            val path = ShareImageProcessUtils.saveImage(it, compoundBmp)
            val shareData = snapshotShare?.image(Image.ofFile(path))
            // shareData is computed now, so the closure restores this snapshot's file even after
            // the other tab has replaced the share.
            lastShareUpdate = { viewModel.share = shareData?.asShare() }
            lastShareUpdate?.invoke()
        }
        return ShareImageProcessUtils.scaleBitmap(compoundBmp, width, width)
    }

    /**
     * Position 0 shows the short snapshot and any other position the long one. Each branch builds
     * its snapshot if it is missing, re-applies that snapshot's share, then wraps the cached
     * bitmap for the image fragment; a failed build sets the image to null.
     */
    private fun renderImg(position: Int) {
        if (position == 0) {
            checkShortSnapshot()
            // Needed on a cached hit as well, because building or re-applying the other tab may
            // have replaced the share.
            shortShareUpdate?.invoke()
            val image = shortSnapshot?.let{
                BitImage.of(it)?.asImage()
            }
            imageFragment.image = image
        } else {
            checkLongSnapshot()
            longShareUpdate?.invoke()
            val image = longSnapshot?.let {
                BitImage.of(it)?.asImage()
            }
            imageFragment.image = image
        }
    }

    /**
     * Unselected tabs use white text in night mode and black otherwise, while onTabSelected always
     * sets black.
     */
    private fun setUnselectedColor(tab: TabLayout.Tab) {
        val textView = TabViewUtils.getTextViewFromTab(tab.view)
        checkWidth(textView)
        val color = if (isNightMode) {
            Color.parseColor("#ffffff")
        }else(
            Color.parseColor("#000000")
        )
        textView?.setTextColor(color)
    }

    private fun createFunctions(): List<Function> {
        val functions = mutableListOf<Function>()
        functions.add(Function.of(SaveFragment::class.java))
        functions.addAll(with(Shares) { viewModel.channels.asFunctions() })
        functions.add(Function.of(SystemFragment::class.java))
        return functions
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            val behavior = requireBottomSheetBehavior<View>()
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            requireDialog().apply {
                setOnCancelListener {
                    viewModel.postShareCanceled()
                }

                // Making the sheet container match its parent lets the expanded sheet fill the
                // whole height.
                val bottomSheet = findViewById<ViewGroup>(R.id.design_bottom_sheet)
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
            }
        } catch (error: Exception) {
            // Any failure here is logged; the steps that ran before it stay applied.
            logger.wtf(TAG, error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = NightModeRepository.of(requireContext())
        isNightMode = repository.isNightMode
        // A specific-view share shows the snapshot title bar in place of the toolbar.
        if (snapshotShare?.isSpecificView() == true) {
            view.findViewById<View>(R.id.rl_snapshot_title).visibility = View.VISIBLE
            view.findViewById<View>(R.id.fragment_toolbar).visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.rl_snapshot_title).visibility = View.GONE
            view.findViewById<View>(R.id.fragment_toolbar).visibility = View.VISIBLE
        }
        menuFragment.functions = createFunctions()
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                logger.d(TAG, "onTabReselected:" + tab.position)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                logger.d(TAG, "onTabSelected:" + tab.position)
                val textView = TabViewUtils.getTextViewFromTab(tab.view)
                checkWidth(textView)
                textView?.setTextColor(Color.parseColor("#000000"))
                renderImg(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                logger.d(TAG, "onTabUnselected:" + tab.position)
                setUnselectedColor(tab)
            }
        })
        view.findViewById<View>(R.id.iv_cancel).setOnClickListener {
            viewModel.postShareCanceled()
        }
        // Tab 1 is given the unselected color up front, since selecting tab 0 below fires no
        // unselect callback for it.
        tabLayout.getTabAt(1)?.let { setUnselectedColor(it) }
        // If tab 0 is already selected, selectTab only reports a reselect, so renderImg is called
        // directly; otherwise the second call reuses the cached snapshot and re-applies its share.
        tabLayout.selectTab(tabLayout.getTabAt(MODE_SHORT))
        renderImg(MODE_SHORT)
    }

    companion object {
        private const val TAG = "ShareSnapshot"
        /**
         * Tab positions; renderImg treats any position other than 0 as long.
         */
        const val MODE_SHORT = 0
        const val MODE_LONG = 1
    }
}
