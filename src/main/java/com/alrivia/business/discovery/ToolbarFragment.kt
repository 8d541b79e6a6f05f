/*
 * Builds a toolbar with a robot button that opens the AI assistant. The button shows the user's
 * role avatar, fed by a callback registered with UserSession when the view is created and removed
 * when it is destroyed. A night-mode change recreates the whole view.
 */
package com.alrivia.business.discovery

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.fragment.recreateView
import com.alrivia.business.common.lifecycle.sinceObserved
import com.alrivia.business.setting.night.NightModeRepository
import com.bumptech.glide.Glide
import com.ellevik.stockscreener.R
import unnamed.ServiceLocator
import unnamed.UserSession

class ToolbarFragment : BaseFragment(R.layout.discovery_fragment_toolbar) {
    private var imgBtnRobot: ImageButton? = null

    private fun updateRoleAvatar(url: String?) {
        if (imgBtnRobot == null) return
        // The avatar is drawn only while the button exists and is visible. onViewCreated sets the
        // button to GONE.
        if (imgBtnRobot?.visibility == View.VISIBLE) {
            val target = url?.let {
                Glide.with(imgBtnRobot?.context!!).load(url)
                    .into(imgBtnRobot!!)
            }
            // A null url leaves target null, so the built-in robot icon is used instead.
            if (target == null) imgBtnRobot?.setImageResource(R.drawable.discovery_toolbar_ic_robot)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This unregisters the avatar callback added in onViewCreated, so it stops touching a
        // destroyed view.
        ServiceLocator.getService(UserSession::class.java).removeRoleAvatarObserver(::updateRoleAvatar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val button = view.findViewById<ImageButton>(R.id.ib_robot)
        imgBtnRobot = button
        button.visibility = View.GONE
        //点击进入ai助手首页
        button.setOnClickListener {
            Router.handleNavigateToAIRobotFragment(this@ToolbarFragment)
        }
        ServiceLocator.getService(UserSession::class.java)
            .addRoleAvatarObserver(::updateRoleAvatar)
        // The recreate runs under the view lifecycle owner, so it stops when the view is
        // destroyed.
        NightModeRepository.of(requireContext()).liveNightMode.sinceObserved()
            .observe(viewLifecycleOwner) { recreateView() }
    }
}
