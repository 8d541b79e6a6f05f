/*
 * Walks up the parent fragments to the first AimeChatFragment and returns its child manager,
 * otherwise the caller's own.
 */
package com.alrivia.business.aime.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object Chats {

    fun Fragment.getAiMeFragmentManager(): FragmentManager {
        return when (this) {
            is AimeChatFragment -> childFragmentManager
            else -> parentFragment?.getAiMeFragmentManager() ?: childFragmentManager
        }
    }
}
