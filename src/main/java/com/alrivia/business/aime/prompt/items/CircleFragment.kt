/*
 * Shows the circle entry item in the prompt area. A tap reports a click, then starts the
 * screenshot-and-circle-select flow if the user is logged in, or the sign-in frame if not. The
 * fragment also observes focus on the shared prompt view model and animates the label and the
 * circle image on each change.
 */
package com.alrivia.business.aime.prompt.items

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alrivia.business.aime.AimeCircleService
import com.alrivia.business.aime.R
import com.alrivia.business.aime.prompt.viewmodel.AiMePromptViewModel
import com.alrivia.business.common.fragment.BaseFragment
import com.evtanix.middleware.MiddlewareProxy
import unnamed.CbasReporter4
import unnamed.GotoFrameAction
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class CircleFragment : BaseFragment(R.layout.aime_circle_fragment_layout) {

    /**
     * The view model is looked up on every access, not cached in a field.
     */
    private val viewModel get() = AiMePromptViewModel.of(this)

    private fun startSignInPage() {
        MiddlewareProxy.executorAction(
                // 跳转登录界面
                GotoFrameAction(1, 11916)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val circle = view.findViewById<FrameLayout>(R.id.circle_item)
        circle.setOnClickListener {
            CbasReporter4.getInstance().trackClick("aime_aimemix_circle_entry")
            // The login state is read at tap time, so signing in elsewhere takes effect on the
            // next tap without rebuilding the view.
            if (ServiceLocator.getService(WebHostBridge::class.java).isLogin()) {
                AimeCircleService.screenshotAndJumpToCircleSelect()
            } else {
                startSignInPage()
            }
        }
        val circleText = view.findViewById<TextView>(R.id.circle_text)
        val circleImage = view.findViewById<ImageView>(R.id.circle_image)

        // Snapshot of focus before observing. If it was false, the first false that LiveData
        // delivers is dropped, because the views already show the unfocused size. Clearing the
        // snapshot to null lets later false values animate. If the snapshot was true or null,
        // nothing is skipped.
        var focused: Boolean? = viewModel.isFocused
        viewModel.liveFocused.observe(viewLifecycleOwner) {
            // Skip the first unfocused emission when the initial state was already unfocused
            if (focused == false && it == false) {
                focused = null
                return@observe
            }
            circleText.onFocusedChanged(it)
            circleImage.onCircleWidthFocusedChanged(it)
        }
    }
}
