/*
 * Shows a settings screen with one switch that turns AiMes.isEveryWhereEnabled on or off, plus
 * back and feedback entries. onViewCreated looks up the views and then calls initSwitchAimeToggle.
 * That method paints the stored state without animation and installs a listener. On each user
 * toggle, the listener reports a click, repaints through updateUI in its animated mode, and writes
 * the new value back to AiMes. onResume hides the status bar and onPause shows it again, so the
 * two calls stay paired while the page is visible.
 */
package com.alrivia.business.pages

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alrivia.business.aime.AiMes
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.utils.FeedbackUtils
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.alrivia.business.R as BusinessR
import com.kyleduo.switchbutton.SwitchButton
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.BackAction
import unnamed.CbasReporter4
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.ThreadUtils
import unnamed.setOnClick

@SupportPage(frameId = 11938, stackLevel = 55, cbasId = "")
class HideAimePage : BaseFragment(R.layout.setting_hide_aime) {
    /**
     * These view references stay null until onViewCreated assigns them, and every use goes through
     * ?., so calls made before that point do nothing.
     */
    private var statusTv: TextView? = null
    private var backImg: ImageView? = null

    private var switchAimeToggle: SwitchButton? = null
    private var switchAimeDesc: TextView? = null
    private var switchButtonCheckedImg: ImageView? = null

    private var feedbackLayout: View? = null

    private fun initSwitchAimeToggle() {
        // The first paint uses the default false mode, so the switch jumps straight to the stored
        // state and the checked image, if shown, is posted with a 0 ms delay.
        updateUI(AiMes.isEveryWhereEnabled)

        switchAimeToggle?.setOnCheckedChangeListener { _, isChecked ->
            CbasReporter4.getInstance().trackClick("aime_robotCenter_setting_everywhereswitch")
            logger().d(TAG, "HideAimePage switchAimeToggle onChanged: $isChecked")
            // Passing true makes updateUI use the isChecked setter and wait DELAY_TIME (260 ms)
            // before showing the checked image, instead of showing it at once.
            updateUI(isChecked, true)
            AiMes.isEveryWhereEnabled = isChecked
        }
    }

    /**
     * Sets the switch state, its colors and both texts from checked. The second flag picks the
     * path: true uses isChecked and delays the image by DELAY_TIME, while false uses
     * setCheckedImmediately with no delay. context!! throws when the fragment is not attached, so
     * this must only run while it is, as it does from onViewCreated and the listener.
     */
    private fun updateUI(checked: Boolean, needDelaySetCheckedImmediately: Boolean = false) {
        if (needDelaySetCheckedImmediately) {
            switchAimeToggle?.isChecked = checked
        } else {
            switchAimeToggle?.setCheckedImmediately(checked)
        }
        switchAimeToggle?.setThumbColorRes(R.color.aime_setting_toggle_color)
        if (checked) {
            statusTv?.text =
                context!!.getString(BusinessR.string.alrivia_Aimelnvestmentadvisor_recommend_show)
            switchAimeDesc?.text =
                context!!.getString(BusinessR.string.alrivia_AimeInvestmentadvisor_recommend_show)
            switchAimeToggle?.setBackColorRes(R.color.aime_setting_toggle_bg_color_checked)
            ThreadUtils.postDelayed(
                { switchButtonCheckedImg?.visibility = View.VISIBLE },
                if (needDelaySetCheckedImmediately) DELAY_TIME else 0L
            )
        } else {
            statusTv?.text =
                context!!.getString(BusinessR.string.alrivia_Aimelnvestmentadvisor_recommend_hide)
            switchAimeDesc?.text =
                context!!.getString(BusinessR.string.alrivia_AimeInvestmentadvisor_recommend_hide)
            // Hiding happens at once in both modes; only showing the image is posted.
            switchButtonCheckedImg?.visibility = View.GONE
            switchAimeToggle?.setBackColorRes(R.color.aime_setting_toggle_bg_color)
        }
    }

    internal fun logger(): Logger18 {
        return Logger18.ofDefault()
    }

    override fun onPause() {
        super.onPause()
        logger().d(TAG, "HideAimePage onPause...")
        MiddlewareProxy.showStatusBar()
    }

    override fun onResume() {
        super.onResume()
        logger().d(TAG, "HideAimePage onResume...")
        MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        switchAimeToggle = view.findViewById(R.id.switch_aime_toggle)
        switchButtonCheckedImg = view.findViewById(R.id.switch_aime_checked_img)
        backImg = view.findViewById(BusinessR.id.back)
        statusTv = view.findViewById(R.id.status_tv)
        switchAimeDesc = view.findViewById(R.id.switch_aime_desc)
        feedbackLayout = view.findViewById(R.id.feedback)
        initSwitchAimeToggle()
        backImg?.setOnClick {
            MiddlewareProxy.executorAction(BackAction(1))
        }
        feedbackLayout?.setOnClick {
            FeedbackUtils.goToFeedBackHome(
                "system_settings",
                "mob_userCen_funcList_helpFeed"
            )
        }
    }

    companion object {
        const val FRAME_ID = 11938

        private const val TAG = "HideAimePage"

        private const val DELAY_TIME = 260L

        @JvmStatic
        fun startHideAimePage() {
            val action = GotoFrameAction(1, FRAME_ID)
            action.setReplaceOld(true)
            action.setAddToStackDirect(true)
            action.setForceCreateNewPage(true)
            MiddlewareProxy.executorAction(action)
        }
    }
}
