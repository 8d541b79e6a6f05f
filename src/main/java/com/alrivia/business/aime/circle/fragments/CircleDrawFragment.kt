/*
 * Lets the user circle a region of the stored screenshot and returns the upload result to the
 * hosting activity. When the view is created, the shared screenshot is copied into the view model
 * and shown as the draw view's background. Touching down hides the controls and reports an event.
 * Lifting saves the drawing onto the view model's bitmap and starts uploadBitmap. A successful
 * upload with a nonempty URL sets result code 16 and finishes. A failed upload shows the retry
 * prompt, copies the screenshot again and resets the draw view.
 */
package com.alrivia.business.aime.circle.fragments

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrivia.business.aime.R
import com.alrivia.business.aime.circle.CircleScreenshotUtils
import com.alrivia.business.aime.circle.model.CircleResult
import com.alrivia.business.aime.circle.view.DrawAction
import com.alrivia.business.aime.circle.viewmodel.CircleViewModel
import com.alrivia.business.aime.databinding.AimeCircleDrawFragmentLayoutBinding
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.lifecycle.sinceObserved
import com.alrivia.business.voiceassistant.VoiceAssistantService
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class CircleDrawFragment : BaseFragment() {
    companion object {
        private const val TAG = "CircleDrawFragment"
    }

    private val viewModel: CircleViewModel by lazy { CircleViewModel.of(this) }
    private lateinit var viewBinding: AimeCircleDrawFragmentLayoutBinding
    private val voiceAssistantService: VoiceAssistantService by lazy {
        ServiceLocator.get(VoiceAssistantService::class.java)
    }
    private val service: WebHostBridge by lazy { ServiceLocator.get(WebHostBridge::class.java) }
    private var hasEnterAime = false

    private val logger: Logger18 = Logger18.ofDefault()

    private fun finish() {
        activity?.finish()
        // Passing 0 for both animations closes the activity without a transition.
        activity?.overridePendingTransition(0, 0)
    }

    private fun initDrawViewCallback() {
        viewBinding.circleDrawView.setActionCallback { action ->
            logger.d(TAG, "action: $action")
            when (action) {
                DrawAction.ACTION_UP -> {
                    // Relies on showDrawView having stored a copy in the view model; the !! throws
                    // if that copy is null.
                    viewBinding.circleDrawView.saveDrawing(viewModel.screenshotBitmap!!)
                    viewBinding.closeContainer.visibility = View.VISIBLE
                    viewBinding.recognizePagFragment.visibility = View.VISIBLE
                    viewBinding.analyzeContainer.visibility = View.VISIBLE
                    // The overlays become visible before the upload starts, so they show while
                    // uploadResult or uploadFailed is pending.
                    viewModel.uploadBitmap()
                }

                DrawAction.ACTION_DOWN -> {
                    viewBinding.bottomContainer.visibility = View.GONE
                    viewBinding.closeContainer.visibility = View.GONE
                    CbasReporter4.getInstance().uploadEvent(
                        "aime_aimemix_circle_startcircle",
                        Action.SLIDE,
                        emptyMap()
                    )
                }

                else -> {}
            }
        }
    }

    private fun initObservers() {
        viewModel.uploadResult.sinceObserved().observe(viewLifecycleOwner) { pair ->
            logger.d(TAG, "upload success! jump to aime. pair = $pair")
            // The pair destructures into the image key and its URL, and both go into the
            // CircleResult.
            val (imageKey, imageUrl) = pair
            if (imageUrl.isEmpty()) {
                logger.w(TAG, "upload success but url is null or empty")
                // An empty URL finishes the activity without calling setResult, so the caller gets
                // no circle result.
                finish()
                return@observe
            }
            hasEnterAime = true
            viewBinding.recognizePagFragment.visibility = View.GONE
            viewBinding.analyzeContainer.visibility = View.GONE
            val string = context!!.getString(R.string.alrivia_circle_query)
            val circleResult = CircleResult(string, imageKey, imageUrl)
            val intent = Intent()
            intent.putExtra("aimeCircleResultMap", circleResult)
            val activity = activity

            // The caller has to match both result code 16 and the "aimeCircleResultMap" extra key
            // to read the CircleResult.
            activity?.setResult(16, intent)
            finish()
        }

        viewModel.uploadFailed.observe(viewLifecycleOwner) { failed ->
            if (failed) {
                viewBinding.circleText.text =
                    context!!.getString(R.string.alrivia_circle_tryagain)
                viewBinding.bottomContainer.visibility = View.VISIBLE
                viewBinding.recognizePagFragment.visibility = View.GONE
                viewBinding.analyzeContainer.visibility = View.GONE
                // Replaces the view model's bitmap with a fresh copy of the stored screenshot, not
                // the one handed to saveDrawing, before retry resets the draw view.
                showDrawView()
                viewBinding.circleDrawView.retry()
            }
        }
    }

    private fun showDrawView() {
        val currentBitmap = CircleScreenshotUtils.currentBitmap
        // Copying with mutable set to true gives the view model its own drawable bitmap, so
        // drawing never touches the shared one.
        viewModel.screenshotBitmap = currentBitmap?.copy(currentBitmap.config, true)
        val screenshotBitmap = viewModel.screenshotBitmap
        screenshotBitmap?.let {
            val w = it.width
            val params = viewBinding.circleDrawView.layoutParams
            // Only the width is set, to the bitmap's pixel width; the height keeps its layout
            // value.
            params?.width = w
            viewBinding.circleDrawView.layoutParams = params
            viewBinding.circleDrawView.setBackground(BitmapDrawable(resources, it))
        } ?: kotlin.run {
            // Without a stored screenshot there is nothing to draw on, so the activity finishes
            // and the method returns early.
            logger.w(TAG, "screenshotBitmap is null")
            activity?.finish()
            return
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = AimeCircleDrawFragmentLayoutBinding.inflate(inflater, container, false)
        .also { viewBinding = it }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.closeContainer.setOnClickListener {
            CbasReporter4.getInstance().trackClick("aime_aimemix_circle_shut")
            // Empties the shared screenshot at once, before the activity's own onDestroy clears it
            // as well.
            CircleScreenshotUtils.clearBitmap()
            activity?.finish()
            activity?.overridePendingTransition(0, 0)
        }
        viewBinding.circleDrawView.ready()
        // Runs before the action callback is installed, so the view model's bitmap is set before
        // any ACTION_UP can use it.
        showDrawView()
        initDrawViewCallback()

        viewBinding.circleText.text = context!!.getString(R.string.alrivia_circle_tip)

        viewBinding.bottomContainer.visibility = View.VISIBLE
        viewBinding.closeContainer.visibility = View.VISIBLE
        // Observers are attached last, after the draw view and text are set up, with
        // viewLifecycleOwner so they stop when the view is destroyed.
        initObservers()
    }
}
