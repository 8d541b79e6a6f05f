/*
 * Hosts a nested navigation graph that shows either a default page or a prompts page, chosen from
 * the prompt group held by AiMePromptViewModel. The scene is read from layout attributes when the
 * fragment is inflated. onCreate then passes the scene and the avatar flag to the view model and
 * forwards AiMeViewModel's prompt group into it. onViewCreated watches that group to navigate and
 * to schedule a change notice, and rebuilds the view when the user id or night mode changes.
 * Navigation skips any target that is already the current destination.
 */
package com.alrivia.business.aime.prompt

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.AiMes
import com.alrivia.business.aime.AimeCircleService
import com.alrivia.business.aime.AimeOwner
import com.alrivia.business.aime.R
import com.alrivia.business.aime.chat.AimeAnyWhereHolder
import com.alrivia.business.aime.idea.Prompt
import com.alrivia.business.aime.idea.PromptGroup
import com.alrivia.business.aime.prompt.viewmodel.AiMePromptViewModel
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.fragment.recreateView
import com.alrivia.business.common.lifecycle.onlyChanged
import com.alrivia.business.common.lifecycle.sinceObserved
import com.alrivia.business.setting.night.NightModeRepository
import com.alrivia.business.user.Users
import com.alrivia.business.voiceassistant.model.VoiceAssistantScene
import com.alrivia.idea.Text
import com.evtanix.middleware.MiddlewareProxy
import unnamed.HandlerUtils
import unnamed.WebHostBridge
import unnamed.ServiceLocator5

class AiMePromptFragment : BaseFragment(R.layout.aime_prompt_fragment_aime_prompt) {

    /**
     * A getter, so AiMePromptViewModel.of(this) is called again on every access rather than cached
     * in a field.
     */
    private val promptViewModel get() = AiMePromptViewModel.of(this)

    /**
     * Needs the child fragment with id fragment_nav_host to exist and be a NavHostFragment,
     * otherwise the !! or the cast throws, so it is usable only once the view is inflated.
     */
    private val navController
        get() = childFragmentManager.findFragmentById(R.id.fragment_nav_host)!!
            .let { it as NavHostFragment }
            .navController

    /**
     * Set in onInflate, which runs before onCreate, so onCreate copies the final value into the
     * view model.
     */
    var scene: VoiceAssistantScene = VoiceAssistantScene.DEFAULT

    override fun onInflate(
        context: Context,
        attrs: AttributeSet,
        savedInstanceState: Bundle?
    ) {
        super.onInflate(context, attrs, savedInstanceState)
        context.obtainStyledAttributes(attrs, R.styleable.AimePromptFragment).run {
            try {
                // handle scene
                getString(R.styleable.AimePromptFragment_scene)
                    ?.let { sceneStr ->
                        val originScene = scene
                        // valueOf throws for a name with no matching constant, and runCatching
                        // then keeps the previous scene, so an attribute value "X" leaves DEFAULT
                        // in place.
                        scene = runCatching { VoiceAssistantScene.valueOf(sceneStr) }
                            .getOrDefault(originScene)
                    }
            } finally {
                // Recycled in finally so the styled attributes are released even if parsing
                // throws.
                recycle()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // prepare some parameter to viewmodel
            promptViewModel.also { promptViewModel ->
                promptViewModel.scene = scene
                // With null arguments or no stored key, the view model keeps its current
                // isAvatarPresent.
                promptViewModel.isAvatarPresent = arguments?.run {
                    getBoolean(EXTRA_AVATAR_PRESENT, promptViewModel.isAvatarPresent)
                } ?: promptViewModel.isAvatarPresent
            }

            // update prompt group when ai-me group changed
            val aiMeViewModel = AiMeViewModel.of(this)
            // Observed with the fragment's own lifecycle, not the view's, so it stays active
            // across recreateView calls.
            aiMeViewModel.livePromptGroup.observe(this) {
                promptViewModel.promptGroup = it
            }

            // 切换账号的时候recreateView来刷新数据
            Users.getLiveUserId().sinceObserved()
                .onlyChanged()
                .observe(this) {
                    // A changed user id rebuilds the view so its data is loaded again.
                    recreateView()
                }
        } catch (e: Exception) {
            AiMes.logger().wtf(TAG, e)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // page content and bottom tab take the aime page background color
        requireContext().let { ContextCompat.getColor(it, R.color.aime_background_page) }
            .let(::setTabWidgetColor)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When disabled, the view is hidden and no observers are registered, so navigation to
        // prompts never happens.
        if (AiMes.isEveryWhereEnabled.not()) {
            AiMes.logger().d(TAG, "Aime is not enabled!! $TAG onViewCreated return")
            view.visibility = View.GONE
            return
        }

        // local mock push: show a news prompt
        AiMeViewModel.of(this).pushMockData.observe(viewLifecycleOwner) {
            // Only this exact value builds a one-prompt NEWS group, assigned to the same view
            // model property that the AiMe group observer feeds.
            if (it == "TYPE_NEWS_PROMPT") {
                val promptList: MutableList<Prompt> = ArrayList<Prompt>();
                promptList.add(
                    Prompt.of {
                        this.id = "123456"
                        this.type = Prompt.Type.NEWS
                        this.text = Text.of("can i Help you and give me an overview of AAPL's  performace?")
                        this.recommendInfo = "ffffsdfsdfasfasdasfas gadsgag"
                        this.distribute = "ffffffsssfssfff"
                        this.isHideTextInAime = false
                        this.newsId = "fdffff"
                        this.url = "https://mock.example/mobile/v2/questionPWD.html"
                    }
                )
                this@AiMePromptFragment.promptViewModel.promptGroup = PromptGroup.of(promptList)
            }
        }

        // Failures are logged instead of thrown, so an error during navigation does not crash the
        // page.
        promptViewModel.livePromptGroup.observe(viewLifecycleOwner) {
            try {
                navigateToPrompt(it)
                notifyAimeChanged()
            } catch (throwable: Exception) {
                AiMes.logger().wtf(TAG, throwable)
            }
        }

        val context = requireContext()
        NightModeRepository.of(context)
            .liveNightMode
            .sinceObserved()
            .observe(viewLifecycleOwner) {
                recreateView()
            }
    }

    override fun onResume() {
        super.onResume()
        AiMes.logger().d(TAG, "$TAG onResume")
        // Only non-DEFAULT scenes hide the other entries; the default scene leaves them as they
        // are.
        if (scene != VoiceAssistantScene.DEFAULT) {
            // 出现了新的aime组件后,消除其他aime入口
            AimeAnyWhereHolder.hideAll()
        }
    }

    private fun navigateToPrompt(
        promptGroup: PromptGroup,
    ) {
        // While the selection guide must be shown, the default page is used whatever the group
        // contains.
        if (AimeCircleService.isPromptCircleSelectGuideNeedShow()) {
            // 需要提示选股的时候走默认
            navigate(R.id.nav_to_default)
        } else {
            // 走正常流程
            navController.popBackStack()
            navigate(promptGroup.asDestination())
        }
    }

    // mark aime as changed after a short delay
    private fun notifyAimeChanged() {
        // Fires once, 1000 ms after each prompt group update.
        HandlerUtils.postDelayed(
            Runnable {
                AimeOwner.setAimeChanged()
            }, 1000L
        )
    }

    @IdRes
    private fun PromptGroup.asDestination(): Int {
        return when {
            // An empty prompt list picks the default page; a group with even one prompt picks the
            // prompts page.
            prompts.isEmpty() -> R.id.nav_to_default
            else -> R.id.nav_to_prompts
        }
    }


    /**
     * set tab widget color
     *
     * @param color
     */
    private fun setTabWidgetColor(color: Int) {
        // If no bridge service is found, only the tab widget gets the colour.
        ServiceLocator5.getService(WebHostBridge::class.java)?.apply {
            pageContent?.setBackgroundColor(color)
        }
        MiddlewareProxy.getTabWidget()?.setBackgroundColor(color)
    }

    private fun isCurrentDestination(@IdRes id: Int): Boolean {
        // An action id resolves to that action's target; an id that is not an action in the graph
        // is compared as a destination id itself.
        val destinationId = navController.graph.getAction(id)?.destinationId
            ?: id
        return navController.currentDestination?.id == destinationId
    }

    private fun navigate(@IdRes id: Int) {
        // Skipping repeat targets avoids pushing a second copy of the screen already shown.
        if (isCurrentDestination(id)) return
        navController.navigate(id)
    }

    companion object {
        private const val TAG = "AiMePromptFragment"

        private const val EXTRA_AVATAR_PRESENT = "avatarPresent"

        /**
         * Stores the avatar flag in arguments, which onCreate reads into the view model.
         */
        fun of(
            avatarPresent: Boolean,
        ) = AiMePromptFragment().apply {
            arguments = bundleOf(
                EXTRA_AVATAR_PRESENT to avatarPresent,
            )
        }
    }
}
