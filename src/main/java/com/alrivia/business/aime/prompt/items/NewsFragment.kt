/*
 * Renders one breaking-news prompt, passed in as a parcelable argument, as a styled line that
 * starts with a label. A tap records a click event, consumes the prompt in the shared AiMe view
 * model and opens the breaking-news view for its id. The touch, long-press and focus listeners
 * share state through the prompt view model. A long press raises a flag there, and the flag is
 * cleared when the finger lifts or the gesture is cancelled. Focus changes restyle the text, and a
 * show event is recorded every time the fragment starts.
 */
package com.alrivia.business.aime.prompt.items

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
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
import com.alrivia.business.aime.R
import com.alrivia.business.aime.databinding.AimePromptFragmentNewsBinding
import com.alrivia.business.aime.idea.NewsPrompt
import com.alrivia.business.aime.prompt.viewmodel.AiMePromptViewModel
import com.alrivia.business.aime.support.Prompts
import com.alrivia.business.aime.support.Prompts.showAimeBreakingNews
import com.alrivia.business.common.fragment.BaseFragment
import unnamed.DensityUtils

/**
 * @see     AiMePromptViewModel
 */
class NewsFragment : BaseFragment() {

    @Suppress("unused")
    companion object {
        private const val TAG = "PromptFragment"

        private const val EXTRA_PROMPT = "prompt"

        @JvmStatic
        fun of(prompt: NewsPrompt) = NewsFragment().also {
            it.arguments = bundleOf(
                EXTRA_PROMPT to prompt,
            )
        }

    }

    private val aimeViewModel get() = AiMeViewModel.of(this)
    private val viewModel get() = AiMePromptViewModel.of(this)

    private var prompt: NewsPrompt? = null

    lateinit var binding: AimePromptFragmentNewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when no prompt argument was supplied; the text is then left unset, and the
        // tap ends in the catch of performShowAiMe.
        prompt = arguments?.getParcelable(EXTRA_PROMPT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AimePromptFragmentNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val prompt = prompt
        if (prompt != null)
            prompt.text.asString(context!!)
                .let(::spannableString)
                .let(binding.tvPrompt::setText)

        // Caps the prompt at 263 dp converted to pixels for this device, so the text never grows
        // wider than that.
        binding.tvPrompt.maxWidth = DensityUtils.dpToPx(263f, view.context).toInt()

        view.setOnClickListener {
            AimeCbas.click(context!!, viewModel.promptGroup, prompt?.asPrompt())
            performShowAiMe()
        }
        // 1.触摸：setOnTouchListener事件是在触摸动作的每一刻就可以触发；
        // 2.长按：setOnLongClickListener是在持续按住一段时间后才会触发；
        view.setOnLongClickListener {
            viewModel.isAnyLongPress = true
            true
        }
        // Returning false lets every event continue to the click and long-click handling; this
        // listener only clears the flag on ACTION_UP or ACTION_CANCEL.
        view.setOnTouchListener { _, motionEvent ->
            // down long click up -> off
            if (isEnd(motionEvent)) viewModel.isAnyLongPress = false
            false
        }

        var oldFocused: Boolean? = viewModel.isFocused
        // The same one-time drop of a false value applies as in the seeded check: once skipped,
        // the seed is null and all later values restyle the text.
        viewModel.liveFocused.observe(viewLifecycleOwner) { focused ->
            if (oldFocused == false && focused == false) {
                // 初始化时派发的机制，故而忽略
                oldFocused = null
                return@observe
            }
            binding.tvPrompt.onFocusedChanged(focused)
        }
    }

    private fun isEnd(event: MotionEvent): Boolean = when (event.action) {
        MotionEvent.ACTION_UP -> true
        MotionEvent.ACTION_CANCEL -> true
        else -> false
    }

    private fun performShowAiMe() {
        try {
            AiMes.logger().d(TAG, "perform show AiMe with $prompt")
            // A null prompt throws here, and the catch below turns that into a logged error rather
            // than a crash.
            val prompt = prompt!!

            // 消费该 prompt
            aimeViewModel.consumePrompt(prompt.asPrompt())
            // 触发跳转，激活对应 prompt
            showAimeBreakingNews(prompt.id)
        } catch (e: Exception) {
            AiMes.logger().e(TAG, "Fail to show AiMe ", e)
        }
    }

    /**
     * For a label of length 5 and text "abc", the result is the label, two spaces, then "abc".
     * Both spans cover indices 0 to 5, so only the label is bold and colored.
     */
    private fun spannableString(text: String): SpannableString {
        val context = requireContext()
        val breakNews = context.resources.getString(R.string.alrivia_aime_breaknews)
        val combineString = "${breakNews}  $text"
        val spannable = SpannableString(combineString)
        breakNews
            .also {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF6600")),
                    0,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

        return spannable
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so coming back to the screen records the show again.
        AimeCbas.show(requireContext(), viewModel.promptGroup, prompt?.asPrompt())
    }

}
