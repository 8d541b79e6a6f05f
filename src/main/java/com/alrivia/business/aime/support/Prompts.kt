/*
 * Opens the voice-assistant dialog from several entry points: a card-style chat, a breaking-news
 * detail, or a plain query. The Fragment extensions first ask WebHostBridge whether the user is
 * logged in. When logged in, they run onLoginState and show the dialog on the manager chosen by
 * getAiMeFragmentManager; otherwise they open the sign-in frame. The card variant passes its
 * arguments as JSON scene data named chatUrl and shows the dialog through its own show().
 */
package com.alrivia.business.aime.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alrivia.business.aime.prompt.AiMePromptFragment
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment
import com.evtanix.middleware.MiddlewareProxy
import org.json.JSONObject
import unnamed.GotoFrameAction
import unnamed.ServiceLocator5
import unnamed.WebHostBridge

object Prompts {

    /**
     * 根据传递的参数，布局名称，展示一个卡片的chat弹窗
     */
    fun showCircleAimeWithLoginCheck(query: String, fileName: String = "", url: String = "", type:String = "", circled: Int = 1) {
        VoiceAssistantDialogFragment.fromEveryWhere().setQuery(query)
            .setTargetSceneData("chatUrl", JSONObject().apply {
                putOpt("url", url)
                putOpt("type", type) //布局名称
                putOpt("name", fileName)
                putOpt("circled", circled)
            }).show()
    }

    /**
     * Recurses up through parentFragment, and the first AiMePromptFragment found, starting with
     * this one, supplies its childFragmentManager. The recursion returns null only when there is
     * no parent, so with no AiMePromptFragment in the chain, the topmost ancestor's
     * childFragmentManager is used. Example: C inside B inside root A, none of them prompt
     * fragments, gives A.childFragmentManager.
     */
    fun Fragment.getAiMeFragmentManager(): FragmentManager {
        return if (this is AiMePromptFragment) {
            this.childFragmentManager
        } else {
            var manger =
                parentFragment?.getAiMeFragmentManager()
            if (manger == null) {
                manger = this.childFragmentManager
            }
            manger
        }
    }

    /**
     * 根据新闻id，弹窗点开新闻详情
     */
    fun Fragment.showAimeBreakingNews(newsId: String, onLoginState: () -> Unit = {}) {
        if (ServiceLocator5.getService(WebHostBridge::class.java).isLogin()) {
            onLoginState()
            // onLoginState runs before the dialog is built, and the fixed scene data asks the
            // dialog for the breaking-news task with newsId.
            VoiceAssistantDialogFragment.fromEveryWhere()
                .setTargetSceneData(
                    "query" to "Alrivia Breaking News",
                    "show_question" to "0",
                    "show_searching" to false,
                    "task" to "breaking news",
                    "news_id" to newsId
                )
                .show(getAiMeFragmentManager(), "startKuahooHalf")
        } else {
            startSignInPage()
        }
    }


    /**
     * 自动判断是否登录，执行不同的方法
     *
     * @param query 发起提问，同 [VoiceAssistantDialogFragment.setQuery]
     * @param shouldDisplayAsQuestionMode 弹窗中是否显示问题样式
     */
    fun Fragment.showAimeWithLoginCheck(query: String? = null,
                                        shouldDisplayAsQuestionMode: Boolean = query.isNullOrBlank(),
                                        onLoginState: () -> Unit = {}) {
        if (ServiceLocator5.getService(WebHostBridge::class.java).isLogin()) {
            onLoginState()
            // fromScratch is the inverse of the display flag, which defaults from the query: "hi"
            // gives fromScratch true, while a null or blank query gives false.
            VoiceAssistantDialogFragment.fromEveryWhere()
                .setQuery(query, fromScratch = !shouldDisplayAsQuestionMode)
                .show(getAiMeFragmentManager(),"startKuahooHalf")
        } else {
            startSignInPage()
        }
    }

    fun Fragment.startSignInPage() {
        MiddlewareProxy.executorAction(GotoFrameAction(1, 11916))
    }

}
