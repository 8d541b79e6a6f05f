/*
 * Fills the floating window with child fragments, picked once in onViewCreated from type. In
 * combined mode it hosts a prompt fragment and a chat fragment, each in its own container, and for
 * any other type it hosts only a prompt fragment. type must be set before the fragment's view is
 * created, because it is read nowhere else.
 */
package com.alrivia.business.aime.chat

import android.os.Bundle
import android.view.View
import com.alrivia.business.aime.R
import com.alrivia.business.aime.prompt.AiMePromptFragment
import com.alrivia.business.common.fragment.BaseFragment
import unnamed.Logger18
import unnamed.ScreenUtils7

internal class AimeAnyWhereContainer : BaseFragment(R.layout.aime_fragment_combine) {
    companion object {
        private const val TAG = "AimeCombine"
    }

    internal var type: Type = Type.TYPE_COMBINE
    /**
     * Read once when the fragment is constructed and not refreshed on rotation.
     */
    private val screenWidth = ScreenUtils7.getScreenRealWidth()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window wraps its content, so this minimum stretches it to the full real screen
        // width.
        view.minimumWidth = screenWidth
        if (type == Type.TYPE_COMBINE) {
            val aiMePromptFragment: AiMePromptFragment = AiMePromptFragment.of(false)
            // commitAllowingStateLoss does not throw if the activity state is already saved, but
            // the change may then be lost on restore.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_prompt, aiMePromptFragment)
                .commitAllowingStateLoss()

            val aimeChatFragment: AimeChatFragment = AimeChatFragment.ofChatFragment(false)
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_chat, aimeChatFragment)
                .commitAllowingStateLoss()
        } else {
            Logger18.ofDefault().warn(TAG, "unknow type:$type")
            // Non-combined types pass true here, while combined mode passes false.
            val aiMePromptFragment: AiMePromptFragment = AiMePromptFragment.of(true)
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_prompt, aiMePromptFragment)
                .commitAllowingStateLoss()
        }

    }
}
