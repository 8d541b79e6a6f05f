/*
 * Shows a skill prompt as a bold, colored title followed by its text, and opens AiMe with that
 * text on click. Unlike PromptFragment, it reports a show on every onStart with no visibility
 * check or sent flag, and its focus observer only animates. The show report, click report and
 * consumed prompt all use asPrompt(). Long-press and focus state come from the shared
 * AiMePromptViewModel.
 */
package com.alrivia.business.aime.prompt.items

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.AiMes
import com.alrivia.business.aime.AimeCbas
import com.alrivia.business.aime.databinding.AimeFragmentSkillBinding
import com.alrivia.business.aime.idea.SkillPrompt
import com.alrivia.business.aime.prompt.viewmodel.AiMePromptViewModel
import com.alrivia.business.aime.support.Prompts
import com.alrivia.business.aime.support.Prompts.showAimeWithLoginCheck
import com.alrivia.business.common.fragment.BaseFragment
import unnamed.DensityUtils

class SkillFragment : BaseFragment() {

    private lateinit var binding: AimeFragmentSkillBinding
    private var prompt: SkillPrompt? = null

    private val aimeViewModel: AiMeViewModel
        get() = AiMeViewModel.of(this)

    private val viewModel: AiMePromptViewModel
        get() = AiMePromptViewModel.of(this)

    /**
     * Same end-of-touch test as the file-level isEnd; as a member extension it is the one that
     * calls in this class resolve to.
     */
    private fun MotionEvent.isEnd(): Boolean {
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
    }

    /**
     * Does nothing when the fragment is detached or has no prompt. Only the show call is inside
     * the try, so a throw from the click report is not caught here.
     */
    private fun onSkillPromptClick() {
        context?.let { ctx ->
            prompt?.let { prompt ->
                AimeCbas.click(ctx, viewModel.promptGroup, prompt.asPrompt())
                AiMes.logger().d(TAG, "perform show AiMe with $prompt and consume prompt")
                try {
                    showAimeWithLoginCheck(
                        prompt.text.resolve(ctx),
                        prompt.isHidePromptInAime
                    ) {
                        aimeViewModel.consumePrompt(prompt.asPrompt())
                    }
                } catch (e: Exception) {
                    AiMes.logger().e(TAG, "Fail to show AiMe! error = ${e.message}")
                }
            }
        }
    }

    /**
     * Joins the title, two spaces and the resolved text, then colors and bolds only the title
     * range. For title "Draw" and text "a cat" the string is "Draw  a cat", and both spans cover
     * indices 0 to 3.
     */
    private fun spannableString(promt: SkillPrompt): SpannableString {
        // context!! throws if the fragment is detached; it is only called from onViewCreated,
        // where a context is present.
        val strBuilder = promt.title + "  " + promt.text.resolve(context!!)
        val spannable = SpannableString(strBuilder)

        val color = Color.parseColor("#9c66ff")
        spannable.setSpan(
            ForegroundColorSpan(color),
            0,
            promt.title.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            promt.title.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannable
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
        binding = AimeFragmentSkillBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sends a show report each time the fragment starts, so returning to it reports again, and
     * passes null when there is no prompt.
     */
    override fun onStart() {
        super.onStart()
        context?.let { ctx ->
            AimeCbas.show(ctx, viewModel.promptGroup, prompt?.asPrompt())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvPrompt = binding.tvPrompt
        // Initial 263 dp cap; the focus animation changes the max width later.
        tvPrompt.maxWidth = DensityUtils.dpToPx(263F, view.context).toInt()

        prompt?.let { binding.tvPrompt.text = spannableString(it) }

        view.setOnLongClickListener {
            viewModel.isAnyLongPress = true
            true
        }

        // Returning false leaves the event to the click and long-click listeners; up or cancel
        // clears the shared long-press flag.
        view.setOnTouchListener { _, event ->
            if (event.isEnd()) {
                viewModel.isAnyLongPress = false
            }
            false
        }

        binding.root.setOnClickListener {
            onSkillPromptClick()
        }

        // An initial unfocused state is skipped once without animating
        var focused: Boolean? = viewModel.isFocused
        // Only animates the text; unlike PromptFragment, no exposure check follows a focus change.
        viewModel.liveFocused.observe(viewLifecycleOwner) {
            if (focused == false && it == false) {
                focused = null
                return@observe
            }
            binding.tvPrompt.onFocusedChanged(it)
        }
    }

    companion object {
        private const val TAG = "SkillFragment"
        const val EXTRA_PROMPT = "prompt"

        @JvmStatic
        fun of(prompt: SkillPrompt) = SkillFragment().also {
            it.arguments = bundleOf(EXTRA_PROMPT to prompt)
        }
    }
}
