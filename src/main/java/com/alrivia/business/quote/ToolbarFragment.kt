/*
 * Shows the quote toolbar, whose robot button starts hidden; tapping it asks the message handler
 * to navigate to the AI robot and records a click event. The context and layout inflater come from
 * ContextOwner, so the toolbar layout inflates against that context rather than the host's. When
 * night mode changes, the fragment detaches and reattaches itself to rebuild its view. While the
 * view exists, UserSession pushes role avatars into updateRoleAvatar. That observer is added in
 * onViewCreated and removed in onDestroyView.
 */
package com.alrivia.business.quote

import unnamed.CbasReporter4
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.setting.night.NightModeRepository
import com.bumptech.glide.Glide
import unnamed.CbasReporter
import unnamed.ObserverUtils
import unnamed.ServiceLocator
import unnamed.UserSession

open class ToolbarFragment : BaseFragment() {

    private var imgBtnRobot : ImageButton ?= null

    /**
     * 重建当前 Fragment 的视图。用于在发生主题变更等情况时刷新当前 Fragment 的显示。
     */
    private  fun recreateView() {
        try {
            Quotes.logger().d(TAG,"Attempt to recreate view.")
            val fm = parentFragmentManager
            // Detaching destroys the view and attaching builds it again through onCreateView and
            // onViewCreated. Both commits are asynchronous. A failure, such as the fragment having
            // no fragment manager, is logged instead of thrown.
            fm.beginTransaction().detach(this).commit()
            fm.beginTransaction().attach(this).commit()
        } catch (e : Exception) {
            Quotes.logger().w(TAG,"Fail to recreate view.",e)
        }
    }

    /**
     * A non-null role is loaded into the button as an image URL through Glide, and null restores
     * the default robot icon. Before onViewCreated has stored the button, the call does nothing.
     */
    fun updateRoleAvatar(role : String?) {
        imgBtnRobot?.let {
            role?.let { url ->
                Glide.with(it.context)
                    .load(url)
                    .into(it)
            } ?: it.setImageResource(R.drawable.quote_toolbar_ic_robot)
        }
    }

    /**
     * requireContext in onViewCreated goes through this override, so the night-mode lookup also
     * uses ContextOwner's context.
     */
    override fun getContext(): Context {
        val contextOwner = ContextOwner.of(this)
        return contextOwner.context
    }

    override fun onCreateView(inflater : LayoutInflater , container : ViewGroup? , savedInstanceState : Bundle?) : View? {
        return inflater.inflate(R.layout.quote_fragment_toolbar, container, false)
    }

    /**
     * 当视图销毁时，移除角色头像的观察者。
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val userSession = ServiceLocator.getService(UserSession::class.java)
        userSession.removeRoleAvatarObserver(::updateRoleAvatar)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val contextOwner = ContextOwner. of(this)
        val context = contextOwner.ensureContext(this)
        val baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone carries the context from ensureContext, so onCreateView inflates with that
        // context's theme and resources.
        return baseLayoutInflater.cloneInContext(context)
    }

    override fun onViewCreated(view : View , savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val button = view.findViewById<ImageButton>(R.id.ib_robot)
        imgBtnRobot = button
        button.visibility = View.GONE // 设置为不可见
        button.setOnClickListener {
            Quotes.messageHandler().sendNavigateToAIRobot(this)
            // 埋点点击事件按钮robot
            CbasReporter4.getInstance().trackClick("mob_quotes_pageTop_robot")
        }
        val currentContext = requireContext()
        val nightModeRepository = NightModeRepository.of(currentContext)
        val nightMode = nightModeRepository.isNightMode
        // The mode read now is given as the starting value to ObserverUtils.observeChangesFrom,
        // which wraps the recreateView call. The observation is bound to viewLifecycleOwner, so it
        // ends with the view and each rebuilt view registers again.
        nightModeRepository.liveNightMode.observe(viewLifecycleOwner, ObserverUtils.observeChangesFrom(nightMode)
            { recreateView() })

        val userSessions = ServiceLocator.getService(UserSession::class.java)
        // This pairs with the removal in onDestroyView, so each detach and attach cycle adds the
        // observer once and removes it once.
        userSessions.addRoleAvatarObserver(::updateRoleAvatar)
    }

    companion object {
        private const val TAG = "ToolbarFragment"
    }
}
