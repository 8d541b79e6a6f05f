/*
 * Hosts the screener page as a linear component container that passes foreground and background
 * events on to a fragment container it finds after inflation. The container reference stays null
 * until onFinishInflate runs, so each forwarding call before then does nothing. On foreground it
 * reports a page jump and posts a module context to a view model tied to the hosting activity.
 * Runtime parameters are read as a tab name and handed to the container's fragment.
 */
package com.alrivia.business.aiscreener

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.aiscreener.fragments.AIScreenerContainerFragment
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.pop.PopUtils
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.android.ui.framework.fragment.FragmentContainerComponent
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.Hexin
import com.ellevik.stockscreener.R
import unnamed.logger

class AIScreenerPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseLinearComponentContainer(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "AIScreenerPage"
    }

    private var containerFragmentContainer: FragmentContainerComponent? = null

    override fun onBackground() {
        super.onBackground()
        logger.d(TAG, "onBackground...")
        containerFragmentContainer?.onBackground()
    }

    override fun onComponentContainerBackground() {
        super.onComponentContainerBackground()
        // The status bar is shown again only while Hexin.resumed is true;
        // onComponentContainerForeground hides it again.
        if (Hexin.resumed) {
            MiddlewareProxy.showStatusBar()
        }
    }

    override fun onComponentContainerForeground() {
        super.onComponentContainerForeground()
        MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        logger.d(TAG, "onFinishInflate...")
        containerFragmentContainer =
            findViewById<FragmentContainerComponent>(R.id.aiscreener_container_fragment)
    }

    override fun onForeground() {
        super.onForeground()
        logger.d(TAG, "onForeground...")
        PopUtils.onPageJump("ScreenerHome")
        containerFragmentContainer?.onForeground()
        val activity = Contexts.asActivity(context)
        // The module context is posted only when the page's context resolves to a
        // FragmentActivity; otherwise the step is skipped.
        if (activity is FragmentActivity) {
            val aiMeContext = AiMeContext.builder()
                .module("ScreenerScreener")
                .build()
            AiMeViewModel.of(activity).post(aiMeContext)
        }
    }

    override fun parseRuntimeParam(param: EQParam?) {
        super.parseRuntimeParam(param)

        // A null param or a non-String value gives an empty tab name, and that empty name is still
        // passed on.
        val selectTab = param?.value as? String ?: ""
        logger.d(TAG, "parseRuntimeParam selectTab = $selectTab")
        // The tab choice is dropped if the container is not inflated yet or holds some other
        // fragment type.
        val fragment = containerFragmentContainer?.fragment as? AIScreenerContainerFragment
        fragment?.setSelectedTabName(selectTab)
    }

    override fun getBottomVisiable(): Boolean = true
}
