/*
 * Shows the saved circle screenshot under a one-time guide animation and a tooltip bubble, then
 * moves on to the drawing screen. onViewCreated fills the image from
 * CircleScreenshotUtils.currentBitmap, queues the tooltip through showUserGuide and starts the PAG
 * animation. When the animation ends, the listener marks the guide as shown, closes the tooltip
 * and navigates. userGuide is the shared state between the posted tooltip block and that end
 * callback.
 */
package com.alrivia.business.aime.circle.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.navigation.fragment.findNavController
import com.alrivia.business.aime.AimeCircleService
import com.alrivia.business.aime.R
import com.alrivia.business.aime.circle.CircleScreenshotUtils
import com.alrivia.business.common.fragment.BaseFragment
import com.zenvivo.android.b2c.libandroid.PopGuide.PopGuide
import com.zenvivo.android.b2c.libandroid.UserGuide
import org.libpag.PAGView
import unnamed.DensityUtils
import unnamed.ScreenUtils7

class CircleGuideFragment : BaseFragment(R.layout.aime_circle_guide_fragment_layout) {

    companion object {
        private const val TAG = "CircleGuideFragment"
    }

    /**
     * Assigned only inside the block posted by showUserGuide, so it stays null until that runs and
     * the end callback's safe call then closes nothing.
     */
    private var userGuide: PopGuide? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val originScreenshotImageView: ImageView = view.findViewById(R.id.origin_screenshoot)

        // With no held bitmap the image view keeps whatever its layout gives it.
        val originBitmap = CircleScreenshotUtils.currentBitmap
        if (originBitmap != null) {
            originScreenshotImageView.setImageBitmap(originBitmap)
        }

        val container: RelativeLayout = view.findViewById(R.id.container)
        val guideHolderView: View = view.findViewById(R.id.guide_holder)

        showUserGuide(container, guideHolderView)


        val pagView = view.findViewById<PAGView>(R.id.pag_view)
        pagView.setPath("assets://pag/aime_circle_guide.pag")
        // 3: zoom scale mode
        pagView.setScaleMode(3)
        // One play only, so onAnimationEnd fires after a single run and leads straight to
        // navigation.
        pagView.setRepeatCount(1)
        pagView.play()
        pagView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView?) {
                defaultLogger.d(TAG, "onAnimationStart...")
            }

            override fun onAnimationEnd(view: PAGView?) {
                defaultLogger.d(TAG, "onAnimationEnd...")

                // Saved before navigating, because this fragment is left right after.
                AimeCircleService.saveCircleSelectGuideNeedShowed()

                userGuide?.close(false)

                jumpToCircle()
            }

            override fun onAnimationCancel(view: PAGView?) {
            }

            override fun onAnimationRepeat(view: PAGView?) {
            }

            override fun onAnimationUpdate(view: PAGView?) {
            }
        })

    }

    /**
     * The action id must be reachable from this fragment's current destination, or navigate
     * throws.
     */
    private fun jumpToCircle() {
        findNavController().navigate(R.id.nav_to_draw)
    }

    private fun showUserGuide(
        container: RelativeLayout,
        guideHolderView: View
    ) {

        // Posted so it runs after the container is laid out; the fragment may be detached by then,
        // hence the context check.
        container.post {
            val context = this.context ?: return@post
            // Example: a real screen height of 2400 px gives a 912 px top margin for the anchor
            // view.
            val distance = (ScreenUtils7.getScreenRealHeight() * 0.38f).toInt()
            // The cast requires guide_holder to sit directly in a RelativeLayout.
            val guideViewLayoutParams = guideHolderView.layoutParams as RelativeLayout.LayoutParams
            guideViewLayoutParams.topMargin = distance
            guideHolderView.layoutParams = guideViewLayoutParams

            // The bubble points at guideHolderView inside container, with a 10dp corner and a 4dp
            // by 4dp arrow.
            userGuide = UserGuide.popGuide(context)
                .text(context.getString(R.string.alrivia_circle_tip))
                .on(container)
                .corner(DensityUtils.dpToPxInt(context, 10f))
                .arrowHeight(DensityUtils.dpToPxInt(context, 4f))
                .arrowWidth(DensityUtils.dpToPxInt(context, 4f))
                .backgroundColor(context.getColor(R.color.color_165dff))
                .targetView(guideHolderView)
            userGuide?.show()
        }

    }


}
