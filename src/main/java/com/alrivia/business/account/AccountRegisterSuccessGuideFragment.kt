/*
 * Shows the screen that follows a successful registration and routes both its done button and the
 * back key into one shared finish path. A static starter opens the page through a frame action
 * that replaces the current page and forces a new instance. The finish path reports a click and
 * removes a fixed set of register-flow pages. It then goes back one step and opens the KYC label
 * picker only when the helper says it should show. The fragment registers as a key listener in
 * onCreate and clears listeners in onDestroyView, so back-key handling lasts from creation until
 * its view is torn down.
 */
package com.alrivia.business.account

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.newer.NewerKycLabelChoosePage
import com.alrivia.business.newer.support.NewerKycPageShowUtils
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage

import unnamed.BackAction
import unnamed.CbasReporter4
import unnamed.DensityUtils4
import unnamed.GotoFrameAction
import unnamed.KeyEventManager

/**
 * 注册成功引导页
 *
 */
@SupportPage(cbasId = "", frameId = AccountRegisterSuccessGuideFragment.FRAME_ID, stackLevel = 55)
class AccountRegisterSuccessGuideFragment : BaseFragment(), KeyEventManager.LoginStatusListener {
    private var successGuideDone: TextView? = null;

    companion object {
        const val FRAME_ID: Int = 12115
        private const val TAG: String = "AccountRegisterSuccessGuideFragment"

        @JvmStatic
        fun startRegisterSuccessGuideFragment() {
            // Every call builds a fresh action, so repeated calls each execute independently with
            // the same three flags set.
            val action = GotoFrameAction(1, FRAME_ID)
            action.setReplaceOld(true)
            action.setAddToStackDirect(true)
            action.setForceCreateNewPage(true)
            MiddlewareProxy.executorAction(action)
        }
    }

    /**
     * 清除注册相关页面
     */
    private fun clearRegisterPages() {
        MiddlewareProxy.removePage(11916)
        MiddlewareProxy.removePage(12111)
        MiddlewareProxy.removePage(12114)
        MiddlewareProxy.removePage(12113)
        MiddlewareProxy.removePage(12112)
    }

    private fun dealDone() {
        CbasReporter4.getInstance().trackClick(
            "mob_onboard_Success_maybelater"
        )
        // The register pages are removed before the back action runs, so the one-step back is
        // taken on the already trimmed stack.
        clearRegisterPages()
        MiddlewareProxy.executorAction(BackAction(1))
        // The KYC page opens after the back action has been queued, so it is pushed on top of
        // whatever page the back step left.
        if (NewerKycPageShowUtils.isShowNewerKyc()) {
            NewerKycLabelChoosePage.startNewerKycLabelChoosePage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CbasReporter4.getInstance().trackShow(
            "mob_onboard_Success_show"
        )
        // Registration here is paired with clearListener in onDestroyView rather than onDestroy.
        KeyEventManager.getInstance().registerListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.account_register_success_guide_fragment,
            container,
            false
        )
        KeyboardUtils.hideSoftInput(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        KeyEventManager.getInstance().clearListener()
    }

    /**
     * Returning true marks the key as consumed, so the default back handling does not run on top
     * of the navigation that dealDone already performs.
     */
    override fun onKeyDownBack(keyCode: Int, event: KeyEvent?): Boolean {
        dealDone()
        return true;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        successGuideDone = view.findViewById<TextView?>(R.id.success_guide_done)
        // Both context!! calls require the fragment to be attached, and throw otherwise; the 40dp
        // corner value is converted to pixels before the drawable is built.
        successGuideDone?.background =
            DrawableUtils.buildDrawableCompat(
                context!!,
                DensityUtils4.dpToPx(
                    40f,
                    context!!
                ),
                com.alrivia.business.R.color.color_button_black_default
            )
        successGuideDone?.setOnClickListener {
            dealDone()
        }
    }


}
