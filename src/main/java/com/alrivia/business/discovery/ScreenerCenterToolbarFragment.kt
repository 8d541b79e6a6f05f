/*
 * Toolbar for the screener center with a search button and a robot button. The robot button starts
 * hidden. A role-avatar observer, registered with UserSession while the view exists, can update
 * that button's image. A night-mode change rebuilds the whole view through recreateView.
 */
package com.alrivia.business.discovery

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.fragment.recreateView
import com.alrivia.business.common.lifecycle.sinceObserved
import com.alrivia.business.setting.night.NightModeRepository
import com.bumptech.glide.Glide
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinImageView
import unnamed.ServiceLocator
import unnamed.UserSession

class ScreenerCenterToolbarFragment : BaseFragment(R.layout.discovery_screener_center_toolbar) {

    private var imgBtnRobot: ImageView? = null

    internal fun updateRoleAvatar(imgUrl: String?) {
        // Does nothing while the button is null or not visible. A null URL falls back to the
        // bundled robot drawable; otherwise Glide loads the URL into the button.
        imgBtnRobot?.takeIf { it.isVisible }?.let {
            imgUrl?.let { imgUrl -> Glide.with(it.context).load(imgUrl).into(it) }
                ?: it.setImageResource(R.drawable.discovery_toolbar_ic_robot)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters with the same bound reference used in onViewCreated, so the observer's life
        // matches the view's.
        ServiceLocator.getService(UserSession::class.java).removeRoleAvatarObserver(this::updateRoleAvatar)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SkinImageView>(com.alrivia.business.R.id.iv_search)
            .setOnClickListener { Router.handleNavigateToSearchFragment(this) }

        imgBtnRobot = view.findViewById<ImageView>(R.id.ib_robot).apply {
            // The button is hidden here, so avatar updates have no effect until something makes it
            // visible.
            visibility = View.GONE
            setOnClickListener { Router.handleNavigateToAIRobotFragment(this@ScreenerCenterToolbarFragment) }
        }

        ServiceLocator.getService(UserSession::class.java).addRoleAvatarObserver(this::updateRoleAvatar)

        NightModeRepository.of(requireContext()).liveNightMode.sinceObserved().observe(viewLifecycleOwner) {
            recreateView()
        }
    }
}
