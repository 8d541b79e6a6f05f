/*
 * Shows the IM root inside the container that IMBridgePage builds. When the arguments carry an
 * IMPageJumpParam, it loads a "group" root for that vid and target id; otherwise it loads the
 * default root. Back handling goes through the shared KeyEventManager, with one listener set and
 * removed through the two intercept hooks.
 */
package com.alrivia.business.im.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welvevik.android.content.NightModeRepository
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.im.fragment.AbsIMFragment
import unnamed.KeyEventManager
import unnamed.Logger18
import unnamed.TradeColors

/**
 * Loads the IM root page for the parameters passed in the arguments.
 */
class IMContainerFragment : AbsIMFragment() {

    private val logger = Logger18.ofDefault()

    override fun customRoot(): Class<out Fragment>? = null

    private fun getParams() = arguments?.getParcelable<IMPageJumpParam>(IMBridgePage.KEY_IM_PARAM)

    override fun cancelInterceptOnBackPressed() {
        KeyEventManager.getInstance().removeKeyDownListener()
    }

    override fun interceptOnBackPressed() {
        // Any key-down event, whatever its key code, is routed to onInterceptBack, and that result
        // is what the listener returns.
        KeyEventManager.getInstance().setKeyDownListener { keyCode, keyEvent ->
            this.onInterceptBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d(TAG, "onViewCreated ${UserInfoProvider.getUserIdOrLast()} ${getParams()}")
        NightModeRepository.get().currentAppearance = TradeColors.currentAppearance3
        // Appearance is applied before either loadRoot branch runs.
        getParams()?.run {
            loadRoot(
                "group",
                vid,
                targetId,
                null
            )
        } ?: loadRoot()
    }

    companion object {
        const val TAG = "IMContainerFragment"
        fun newInstance(params: IMPageJumpParam?): IMContainerFragment {
            val fragment = IMContainerFragment()
            // With null params no arguments Bundle is set, so getParams returns null and
            // onViewCreated falls back to loadRoot().
            if (params != null) {
                val args = Bundle()
                args.putParcelable(IMBridgePage.KEY_IM_PARAM, params)
                fragment.arguments = args
            }
            return fragment
        }
    }
}
