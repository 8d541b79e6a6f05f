/*
 * Inflates a trade home layout chosen by a layout id argument and forwards account, index and
 * lifecycle events to that root view. newInstance stores the id in arguments, onCreate reads it,
 * and onCreateView inflates it once into rootView, defaulting to R.layout.weituo_home_page when
 * the id is 0, then assigns the simulator account if the view is a BaseTradeHomePage. Resume,
 * pause and destroy are relayed to a ComponentContainerCallback root, and changeIndex reaches
 * either the view itself or a nested TradeHostFragment.
 */
package com.alrivia.business.pages.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import com.alrivia.business.trade.BaseTradeHomePage
import com.alrivia.business.trade.page.LhWeituoHomePage
import com.ellevik.stockscreener.R
import com.landevex.entities.BaseUserAccount
import com.zenvivo.b2c.android.futures.apt2.SupportPage

import unnamed.ComponentContainerCallback
import unnamed.Logger18
import unnamed.AccountManager

@SupportPage(frameId = TradeItemFragment.FRAME_ID, cbasId = "lhsa_sim_trade", stackLevel = 29)
class TradeItemFragment : Fragment() {
    companion object {
        fun newInstance(layoutId: Int): TradeItemFragment {
            val fragment = TradeItemFragment()
            val bundle = Bundle().apply {
                putInt(TYPE_LAYOUT_ID, layoutId)
            }
            fragment.arguments = bundle
            return fragment
        }

        private fun logger(): Logger18 = Logger18.ofDefault()
        const val TAG = "TradeItemFragment"
        const val TYPE_LAYOUT_ID = "layoutId"

        const val FRAME_ID = 12186
    }

    /**
     * Zero means no layout was given; onCreateView replaces it with the default.
     */
    var layoutId: Int = 0
    /**
     * Cached across view recreation: once inflated, later onCreateView calls return the same view
     * instead of inflating again.
     */
    var rootView: View? = null

    /**
     * Does nothing before onCreateView sets rootView; a root that is both container types receives
     * both calls.
     */
    fun changeIndex(index: Int) {
        val view = rootView
        if (view is IViewPageContainer) {
            view.changeIndex(index)
        }

        if (view is FragmentContainerView) {
            // Finds the child hosted in that container by its view id; any other fragment type
            // yields null and is ignored.
            val fragment = childFragmentManager.findFragmentById(view.id) as? TradeHostFragment
            try {
                fragment?.setSubIndex(index)
            } catch (t: Throwable) {
                logger().w(TAG, t)
            }
        }
    }

    /**
     * 获取模拟交易用户账户
     */
    fun getSimulatorAccount(): BaseUserAccount? {
        val manager = AccountManager
        // A matching simulator account wins, the default one is the fallback, and the result is
        // null when neither exists.
        return manager.findMatchingSimAccount() ?: manager.findDefaultSimAccount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 for a missing key, which leads to the default layout.
            layoutId = it.getInt(TYPE_LAYOUT_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutId == 0) {
            layoutId = R.layout.weituo_home_page
        }
        if (rootView == null) {
            rootView = inflater.inflate(layoutId, container, false)
        }
        // 为首页进行account赋值操作
        (rootView as? BaseTradeHomePage)?.let { homePage ->
            getSimulatorAccount()?.let {
                // Reassigned on every onCreateView, including when the cached view is reused.
                homePage.setAccountUser(it)
            }
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        if (rootView is ComponentContainerCallback) {
            (rootView as ComponentContainerCallback).onComponentContainerRemove()
        }
    }

    override fun onPause() {
        super.onPause()
        if (rootView is ComponentContainerCallback) {
            (rootView as ComponentContainerCallback).onComponentContainerBackground()
        }
    }

    override fun onResume() {
        super.onResume()
        if (rootView is ComponentContainerCallback) {
            (rootView as ComponentContainerCallback).onComponentContainerForeground()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (view is LhWeituoHomePage) {
            view.setFragment(this)
        }
    }

    /**
     * 内容页面需要的account信息
     */
    fun setSimulatorUser(userAccount: BaseUserAccount) {
        (rootView as? BaseTradeHomePage)?.let { homePage ->
            homePage.setAccountUser(userAccount)
        }
    }
}
