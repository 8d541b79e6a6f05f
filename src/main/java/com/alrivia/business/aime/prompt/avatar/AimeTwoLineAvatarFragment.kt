/*
 * Two-line variant of the avatar prompt: the same focus-driven star and label animations and the
 * same login-gated click, plus a localized label split across two TextViews. The view exists only
 * when the view model reports an avatar; otherwise onCreateView returns null and onViewCreated
 * never runs. The label is split once at creation, before the focus observer is attached, and both
 * lines then get the same focus styling.
 */
package com.alrivia.business.aime.prompt.avatar

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf

import com.alrivia.business.aime.R
import com.alrivia.business.aime.idea.Prompt
import com.alrivia.business.aime.prompt.items.onFocusedChanged
import com.alrivia.business.aime.prompt.viewmodel.AiMePromptViewModel
import com.alrivia.business.aime.support.Prompts
import com.alrivia.business.aime.support.Prompts.getAiMeFragmentManager
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment
import com.evtanix.middleware.MiddlewareProxy

import unnamed.GotoFrameAction
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class AimeTwoLineAvatarFragment : BaseFragment() {
    private val viewModel: AiMePromptViewModel get() = AiMePromptViewModel.of(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (viewModel.isAvatarPresent) inflater.inflate(
            R.layout.aime_fragment_avatar_push, container ?: FrameLayout(requireContext()), false
        ) else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tv1 = view.findViewById<TextView>(R.id.avatar_tv1)
        val tv2 = view.findViewById<TextView>(R.id.avatar_tv2)
        val star = view.findViewById<ImageView>(R.id.avatar_star)

        // If the prompt starts unfocused, the first false value LiveData delivers on observe is
        // skipped once and the flag cleared to null; starting focused skips nothing.
        var skipFont: Boolean? = viewModel.isFocused
        val context = this.context
        // getContext returns null when the fragment is detached; then tv1 keeps its layout text
        // and tv2 stays as inflated.
        if (context != null) {
            // Split the label at the first space into two lines
            val askAimeChars = context.getString(R.string.alrivia_askaime)
            var splitIndex = -1
            for (i in askAimeChars.indices) {
                if (askAimeChars[i] == ' ') {
                    splitIndex = i
                    break
                }
            }
            // A result of -1 (no space) or 0 (leading space) leaves tv1 untouched and hides tv2.
            // For example, "ab cd" gives splitIndex 2, so tv1 shows "ab" and tv2 shows "cd"; "a b
            // c" gives "a" and "b c", since only the first space counts.
            if (splitIndex <= 0) {
                tv2.visibility = View.GONE
            } else {
                val first = askAimeChars.substring(0, splitIndex)
                // splitIndex + 1 drops the space itself; a trailing space yields an empty second
                // line that is still shown.
                val second = askAimeChars.substring(splitIndex + 1)
                tv1.text = first
                tv2.visibility = View.VISIBLE
                tv2.text = second
            }
        }

        viewModel.liveFocused.observe(viewLifecycleOwner) {
            // Skip the first unfocused update when the prompt started unfocused
            if (skipFont == false && it == false) {
                skipFont = null
                return@observe
            }
            val context = requireContext()
            if (it) {
                tv1.onFocusedChanged(true)
                tv2.onFocusedChanged(true)
                // Both lines are restyled first, then a freshly inflated two-line animator is
                // passed to LayoutSizeProperty.apply and started on the star.
                with(
                    AnimatorInflater.loadAnimator(
                        context, R.animator.aime_two_line_avatar_size_increase_bold
                    ) as ObjectAnimator
                ) {
                    LayoutSizeProperty.apply(this)
                    setTarget(star)
                    start()
                }
            } else {
                tv1.onFocusedChanged(false)
                tv2.onFocusedChanged(false)
                with(
                    AnimatorInflater.loadAnimator(
                        context, R.animator.aime_two_line_avatar_size_decrease_bold
                    ) as ObjectAnimator
                ) {
                    LayoutSizeProperty.apply(this)
                    setTarget(star)
                    start()
                }
            }
        }
        view.setOnClickListener {
            // Only a logged-in user opens the voice assistant dialog for the view model's scene on
            // the AiMe fragment manager; otherwise a GotoFrameAction is executed through
            // MiddlewareProxy.
            if (ServiceLocator.getService(WebHostBridge::class.java).isLogin()) {

                VoiceAssistantDialogFragment.fromEveryWhere().setTargetScene(viewModel.scene)
                    .show(getAiMeFragmentManager(), "startKuahooHalf")

            } else {
                MiddlewareProxy.executorAction(GotoFrameAction(1, 11916))
            }
        }
    }

    companion object {
        private const val EXTRA_PROMPT = "EXTRA_PROMPT"
        private const val TAG = "AvatarFragment"

        @JvmStatic
        fun of(prompt: List<Prompt>): AimeTwoLineAvatarFragment {
            return AimeTwoLineAvatarFragment().apply {
                arguments = bundleOf(EXTRA_PROMPT to prompt)
            }
        }

    }

}
