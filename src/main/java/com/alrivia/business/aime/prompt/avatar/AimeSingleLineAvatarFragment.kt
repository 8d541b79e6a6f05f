/*
 * Shows a single-line avatar prompt that animates its star and label when the prompt's focus
 * changes, and opens the voice assistant on click. onCreateView inflates the layout only when the
 * view model reports an avatar; returning null means onViewCreated never runs, so no observer or
 * listener is set. onViewCreated observes the focus LiveData for the view's lifecycle and wires
 * the click.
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

class AimeSingleLineAvatarFragment : BaseFragment() {

    /**
     * Looked up through AiMePromptViewModel.of on every access rather than cached in a field.
     */
    private val viewModel: AiMePromptViewModel get() = AiMePromptViewModel.of(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no container, a throwaway FrameLayout supplies layout params for inflation;
        // attachToRoot is false, so nothing is added to it.
        return if (viewModel.isAvatarPresent) inflater.inflate(
            R.layout.aime_fragment_avatar_prompt, container ?: FrameLayout(requireContext()), false
        ) else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val star = view.findViewById<ImageView>(R.id.avatar_star)
        val tv = view.findViewById<TextView>(R.id.avatar_tv)

        // Holds the starting focus. If it is false, the first false value LiveData delivers on
        // observe is dropped, so no shrink animation plays for the state the view already has, and
        // the flag becomes null so later unfocus events animate; a true start skips nothing.
        var skipFont: Boolean? = viewModel.isFocused

        viewModel.liveFocused.observe(viewLifecycleOwner) {
            // Skip the first unfocused update when the prompt started unfocused
            if (skipFont == false && it == false) {
                skipFont = null
                return@observe
            }
            val context = requireContext()
            if (it) {
                tv.onFocusedChanged(true)

                with(
                    AnimatorInflater.loadAnimator(
                        context, R.animator.aime_avatar_size_increase_bold
                    ) as ObjectAnimator
                ) {
                    // A fresh animator is inflated for each event and passed to
                    // LayoutSizeProperty.apply before it targets the star and starts.
                    LayoutSizeProperty.apply(this)
                    setTarget(star)
                    start()
                }
            } else {
                tv.onFocusedChanged(false)
                with(
                    AnimatorInflater.loadAnimator(
                        context, R.animator.aime_avatar_decoration_size_decrease
                    ) as ObjectAnimator
                ) {
                    LayoutSizeProperty.apply(this)
                    setTarget(star)
                    start()
                }
            }
        }
        view.setOnClickListener {
            // Logged-in users get the voice assistant dialog for the view model's scene; others
            // trigger a GotoFrameAction through MiddlewareProxy instead.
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

        @JvmStatic
        fun of(prompt: List<Prompt>): AimeSingleLineAvatarFragment {
            return AimeSingleLineAvatarFragment().apply {
                arguments = bundleOf(EXTRA_PROMPT to prompt)
            }
        }

    }

}
