/*
 * Shows the default prompt text with trailing dots that cycle, plus a star icon. Tapping either
 * reports a click and opens AiMe behind a login check. The dot loop runs only while the fragment
 * is started: onStart posts dotRunnable, each appendDot adds a dot and reposts itself, and onStop
 * cancels. Focus changes from the shared view model animate the star's size and the text.
 */
package com.alrivia.business.aime.prompt.items

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alrivia.business.aime.AiMes
import com.alrivia.business.aime.AimeCbas
import com.alrivia.business.aime.R
import com.alrivia.business.aime.prompt.viewmodel.AiMePromptViewModel
import com.alrivia.business.aime.support.Prompts.showAimeWithLoginCheck
import com.alrivia.business.common.fragment.BaseFragment
import unnamed.ScreenUtils7

class DefaultLeftFragment : BaseFragment() {
    private var promptTV: TextView? = null
    /**
     * Uses the main looper, so dot updates touch the TextView on the UI thread.
     */
    private val dotHandler = Handler(Looper.getMainLooper())
    /**
     * Once the fragment is detached, the isAdded check ends the loop without touching the text or
     * reposting.
     */
    private val dotRunnable = Runnable { if (isAdded) appendDot() }

    private val viewModel get() = AiMePromptViewModel.of(this)

    companion object {
        private const val DOT_NUM = 3
        private const val DOT_DELAY_TIME = 600L
        private const val TAG = "DefaultLeftFragment"
    }

    private fun appendDot() {
        // If promptTV is null nothing is reposted, so the loop stops. Example cycle with a base of
        // "Hi": "Hi" → "Hi." → "Hi.." → "Hi..." → "Hi", one step every 600 ms.
        promptTV?.let {
            val text = if (it.text.toString().endsWith("...")) {
                defaultText
            } else {
                it.text.toString() + "."
            }
            it.text = text
            dotHandler.postDelayed(dotRunnable, DOT_DELAY_TIME)
        }
    }

    private val defaultText: String
        get() {
            // Returns an empty string when the fragment has no context.
            val context = context ?: return ""
            return context.getString(R.string.alrivia_aime_askanything).let {
                // The resource text has its trailing three dots removed, since the dots are
                // animated. Example: "Hi..." becomes "Hi". Text without them is kept as is.
                if (it.endsWith("..."))
                    it.substring(0, it.length - DOT_NUM)
                else it
            }
        }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        // A temporary FrameLayout stands in when container is null, so the root still gets layout
        // params. Nothing is attached because attachToRoot is false.
        return inflater.inflate(
                R.layout.aime_prompt_fragment_default_left_bold,
                container ?: FrameLayout(requireContext()),
                false
        )
    }

    override fun onStart() {
        super.onStart()
        // Removing first keeps repeated starts from running two loops at once.
        dotHandler.removeCallbacks(dotRunnable)
        dotHandler.postDelayed(dotRunnable, DOT_DELAY_TIME)
    }

    override fun onStop() {
        super.onStop()
        dotHandler.removeCallbacks(dotRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return
        promptTV = view.findViewById<TextView>(R.id.tv_prompt)
        val starIv = view.findViewById<ImageView>(R.id.iv_star)
        promptTV?.text = defaultText
        val maxTextRealWidth = ScreenUtils7.getScreenRealWidth()
        promptTV?.apply {
            // The width is fixed to 60% of the real screen width, for example 1080 px → 648.
            // Setting minimumWidth too keeps the view from resizing as dots come and go.
            val width = (maxTextRealWidth * 0.6f).toInt()
            this.width = width
            minimumWidth = width
        }
        view.setOnClickListener {
            AiMes.logger().d(TAG, "Click default.")
            AimeCbas.click(context, viewModel.promptGroup, null)
            showAimeWithLoginCheck()
        }
        // The text view handles its own taps, so it repeats the click action; only the root tap
        // writes the debug log.
        promptTV?.setOnClickListener {
            AimeCbas.click(context, viewModel.promptGroup, null)
            showAimeWithLoginCheck()
        }
        // Same skip as in the circle item: if focus was false at creation, the first false is
        // ignored and the snapshot is then cleared.
        var focused: Boolean? = viewModel.isFocused
        viewModel.liveFocused.observe(viewLifecycleOwner) { isFocused ->
            // Skip the first unfocused emission when the initial state was already unfocused
            if (focused == false && isFocused == false) {
                focused = null
                return@observe
            }
            starIv.onWidthFocusedChanged(isFocused)
            promptTV?.onFocusedChanged(isFocused)
        }
    }
}
