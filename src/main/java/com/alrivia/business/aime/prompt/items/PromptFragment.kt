/*
 * Shows one prompt as a text item and reports its exposure and clicks through AimeCbas. onCreate
 * reads the prompt from the arguments set by of, and onViewCreated binds the text, focus observer
 * and touch listeners. onStart posts a delayed visibility check, and focus changes run the same
 * check. The sended flag limits the exposure report to one per fragment instance.
 */
package com.alrivia.business.aime.prompt.items

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.AiMes
import com.alrivia.business.aime.AimeCbas
import com.alrivia.business.aime.R
import com.alrivia.business.aime.debug.AimeLogger
import com.alrivia.business.aime.idea.Prompt
import com.alrivia.business.aime.prompt.viewmodel.AiMePromptViewModel
import com.alrivia.business.aime.support.Prompts
import com.alrivia.business.aime.support.Prompts.showAimeWithLoginCheck
import com.alrivia.business.common.fragment.BaseFragment
import unnamed.DensityUtils
import unnamed.Logger18
import unnamed.HandlerUtils
import unnamed.ScreenUtils7

class PromptFragment : BaseFragment() {
    lateinit var promptTV: TextView
    private var prompt: Prompt? = null

    /**
     * Set once the exposure report has been attempted and never reset, so later checks return at
     * once.
     */
    private var sended = false

    private val runnable = Runnable {
        checkNeedSendAimeCbas()
    }

    /**
     * Reports a show only when more than half of promptTV lies left of the screen's right edge,
     * where showed is the distance from the view's window x to that edge. With width 400, x 900
     * and screen 1080, showed is 180 and 360 is not above 400, so it is only logged. At x 800, 560
     * beats 400 and it reports.
     */
    internal fun checkNeedSendAimeCbas() {
        if (sended) {
            return
        }
        val tvLoc = IntArray(2)
        promptTV.getLocationInWindow(tvLoc)
        val x = tvLoc[0]
        val showed = ScreenUtils7.getScreenRealWidth() - x
        val totalWidth = promptTV.width
        if (showed * 2 > totalWidth) {
            try {
                AimeCbas.show(requireContext(), viewModel.promptGroup, prompt)
            } catch (e: Exception) {
                defaultLogger.w(TAG, e)
            }
            // Set after the catch, so a report that throws still counts as sent and is not
            // retried.
            sended = true
        } else {
            AimeLogger.log("因展示未到一半被过滤 $prompt\r\ntotalWidth:$totalWidth showed:$showed")
        }
        Logger18.ofDefault().d("THM_SHOW", "totalWidth:$totalWidth showed:$showed")
    }

    private val aimeViewModel: AiMeViewModel
        get() = AiMeViewModel.of(this)

    private val viewModel: AiMePromptViewModel
        get() = AiMePromptViewModel.of(this)

    private fun performShowAiMe() {
        try {
            // A missing prompt throws here and is logged by the catch below rather than crashing
            // the click.
            val prompt = checkNotNull(this.prompt)
            showAimeWithLoginCheck(
                prompt.text.resolve(requireContext()),
                prompt.isHidePromptInAime
            ) {
                aimeViewModel.consumePrompt(prompt)
            }
        } catch (e: Exception) {
            AiMes.logger().w(TAG, e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prompt = arguments?.getParcelable(EXTRA_PROMPT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing the container, or a throwaway FrameLayout when there is none, lets the root take
        // layout params from a parent without being attached to it.
        val root = inflater.inflate(
            R.layout.aime_prompt_fragment_prompt_type2,
            container ?: FrameLayout(requireContext()),
            false
        )
        return root
    }

    override fun onStart() {
        super.onStart()
        // promptTV is already set by onViewCreated here. The 20 ms delay runs the check after this
        // callback, when the view can have a position and width.
        HandlerUtils.postDelayed(runnable, 20)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promptTV = view.findViewById(R.id.tv_prompt)

        promptTV.maxWidth = DensityUtils.dpToPx(263F, view.context).toInt()

        prompt?.let {
            promptTV.text = it.text.resolve(promptTV.context)
        }

        // An initial unfocused state is skipped once without animating
        var focused: Boolean? = viewModel.isFocused
        // focused only moves from false to null, so the skipped event is the first false seen
        // while it is still false, even if true values came first. Each handled value animates and
        // rechecks the report.
        viewModel.liveFocused.observe(viewLifecycleOwner) {
            if (focused == false && it == false) {
                focused = null
                return@observe
            }
            promptTV.onFocusedChanged(it)
            checkNeedSendAimeCbas()
        }

        view.setOnLongClickListener {
            viewModel.isAnyLongPress = true
            true
        }

        // Returns false so the click and long-click listeners still get the event; up or cancel
        // clears the shared long-press flag.
        view.setOnTouchListener { _, event ->
            if (event.isEnd()) {
                viewModel.isAnyLongPress = false
            }
            false
        }

        view.setOnClickListener {
            AimeCbas.click(requireContext(), viewModel.promptGroup, prompt)
            performShowAiMe()
        }
    }

    companion object {
        private val TAG = "PromptFragment"
        private val EXTRA_PROMPT = "prompt"

        @JvmStatic
        fun of(prompt: Prompt) = PromptFragment().also {
            it.arguments = bundleOf(EXTRA_PROMPT to prompt)
        }
    }
}
