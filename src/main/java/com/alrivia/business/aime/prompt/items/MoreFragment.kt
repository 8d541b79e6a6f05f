/*
 * Shows a tappable "more" entry whose prompt text follows the shared focus state. A tap opens the
 * sign-in page or, for a signed-in user, the voice assistant dialog with a page-chat JSON payload.
 * The payload's comefrom value is picked from the running app type, and focus changes arrive
 * through the prompt view model's live data.
 */
package com.alrivia.business.aime.prompt.items

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alrivia.business.aime.AiMes
import com.alrivia.business.aime.R
import com.alrivia.business.aime.prompt.viewmodel.AiMePromptViewModel
import com.alrivia.business.aime.support.Prompts
import com.alrivia.business.aime.support.Prompts.startSignInPage
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment
import org.json.JSONObject
import unnamed.AppConfig4
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class MoreFragment : BaseFragment(R.layout.aime_prompt_fragment_more) {

    @Suppress("unused")
    companion object {
        private const val TAG = "MoreFragment"
    }

    /**
     * Maps an app name to the scene sent as comefrom; for example, STOCK_SIMULATOR gives
     * AndroidPaperTradingExplore.
     */
    private val comeFromScene by lazy {
        mapOf(
            "STOCK_SCREENER" to "AndroidScreenerExplore",
            "ALRIVIA" to "AndroidAlriviaExplore",
            "STOCK_SIMULATOR" to "AndroidPaperTradingExplore"
        )
    }
    /**
     * App types missing from the map fall back to the Alrivia explore scene.
     */
    private val comeFrom: String get() = comeFromScene[AppConfig4.appType.appName] ?: "AndroidAlriviaExplore"

    /**
     * Rebuilt on every read, giving {operation: pageChat, content: {type: updatePageInfo, data:
     * {headerTabIndex, comefrom}}}, with the tab index sent as the string "1".
     */
    private val promptSquareData: JSONObject
        get() = JSONObject().apply {
            put("operation", "pageChat")
            put("content",
                JSONObject().apply {
                    put("type", "updatePageInfo")
                    put("data",
                        JSONObject().apply {
                            // 切页签
                            put("headerTabIndex", "1")
                            put("comefrom", comeFrom)
                        }
                    )
                }
            )
        }

    private val viewModel get() = AiMePromptViewModel.of(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val promptTv = view.findViewById<TextView>(R.id.tv_prompt)
        // A false seed makes the observer drop the first false value that arrives while the seed
        // is still false, then clears it to null so every later value passes through.
        var oldFocused: Boolean? = viewModel.isFocused
        viewModel.liveFocused.observe(viewLifecycleOwner) { focused ->
            if (oldFocused == false && focused == false) {
                // 初始化时派发的机制，故而忽略
                oldFocused = null
                return@observe
            }
            promptTv.onFocusedChanged(focused)
        }
        view.setOnClickListener {
            // The payload is read once, so the logged JSON and the one handed to the dialog are
            // the same object.
            promptSquareData.let {
                AiMes.logger().d(TAG, "click more : $it")
                val webHostBridge = ServiceLocator.getService(WebHostBridge::class.java)
                // Without a sign-in the payload is discarded and only the sign-in page opens.
                if (!webHostBridge.isLogin()) {
                    startSignInPage()
                } else {
                    VoiceAssistantDialogFragment
                        .fromEveryWhere()
                        .setExtraJson(it.toString())
                        .show(childFragmentManager, "startKuahooHalf")
                }
            }
        }
    }

}
