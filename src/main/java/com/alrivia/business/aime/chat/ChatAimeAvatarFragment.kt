/*
 * Shows the user's avatar and opens the voice assistant dialog when tapped. A tap anywhere on the
 * view checks login through the located bridge service. Logged-in users get the dialog, and others
 * trigger a frame-navigation action. The image follows the user's live data for the view's
 * lifetime and shows a robot placeholder until a picture loads.
 */
package com.alrivia.business.aime.chat

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alrivia.business.aime.AiMes
import com.alrivia.business.aime.R
import com.alrivia.business.aime.chat.Chats.getAiMeFragmentManager
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.user.UserOwner
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment
import com.bumptech.glide.Glide
import com.evtanix.middleware.MiddlewareProxy
import unnamed.GotoFrameAction
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class ChatAimeAvatarFragment : BaseFragment(R.layout.aime_fragment_avatar) {

    companion object {
        private const val TAG = "AvatarFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivAvatar: ImageView = view.findViewById(R.id.iv_avatar)
        view.setOnClickListener {
            val service = ServiceLocator.getService(WebHostBridge::class.java)
            if (service.isLogin()) {
                // getAiMeFragmentManager resolves to the child manager of the nearest enclosing
                // AimeChatFragment, so the dialog belongs to the chat screen rather than to this
                // fragment.
                VoiceAssistantDialogFragment.fromEveryWhere()
                    .show(getAiMeFragmentManager(), "startKuahooHalf")
            } else {
                MiddlewareProxy.executorAction(GotoFrameAction(1, 11916))
            }
        }
        // Runs again on every user update, and each run reloads the avatar into the same
        // ImageView.
        UserOwner.getInstance().liveUserAime.observe(viewLifecycleOwner) { userinfo ->
            AiMes.logger().d(TAG, "update avatar:" + userinfo.avatar)
            // Binding Glide to the fragment ties the request to that fragment's lifecycle.
            Glide.with(this@ChatAimeAvatarFragment)
                .load(userinfo.avatar)
                .placeholder(R.drawable.aime_ic_avatar_robot)
                .into(ivAvatar)
        }
    }
}
