/*
 * Shows the trade home page for one account, passed in as a serializable argument through
 * newInstance. The inflated LhWeituoHomeQueuePage is cached in _view and outlives view recreation.
 * onCreateView reuses it after detaching it from any old parent, onDestroyView only detaches it,
 * and onDestroy tears it down. Pause and resume are forwarded to the page as background and
 * foreground calls.
 */
package com.alrivia.business.pages.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alrivia.business.pages.LhWeituoHomeQueuePage
import com.alrivia.trading_account.manager.TradeRecommendCardManager
import com.alrivia.wtlogin.account.RealTradeAccount
import com.ellevik.stockscreener.R
import com.landevex.entities.BaseUserAccount

/**
 * 交易主页面 Fragment。
 * 布局根视图为 [LhWeituoHomeQueuePage]，创建后复用。
 */
class TradeHomeFragment : Fragment(R.layout.page_logined_weituo_home_queue) {

    /**
     * 由布局创建的页面根视图，在 [onDestroy] 前一直复用。
     */
    private var _view: LhWeituoHomeQueuePage? = null

    /**
     * Returning the cache lets onCreateView find the page from an earlier view cycle instead of
     * null.
     */
    override fun getView(): View? = _view

    companion object {
        private const val ARGS_ACCOUNT = "args_account_info"

        /**
         * The account is stored as a Serializable under ARGS_ACCOUNT and read back in onCreate.
         */
        fun newInstance(userAccount: BaseUserAccount): TradeHomeFragment {
            val fragment = TradeHomeFragment()

            val args = Bundle()
            args.putSerializable(ARGS_ACCOUNT, userAccount)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val serializable = arguments?.getSerializable(ARGS_ACCOUNT)
        if (serializable is RealTradeAccount) {
            // Only a RealTradeAccount starts server preheating. Other accounts skip it.
            TradeRecommendCardManager.notifyServerPreHeating(serializable)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = this.view
        if (null == view) {
            // On first creation the layout is inflated, and its root must be an
            // LhWeituoHomeQueuePage or the cast throws.
            view = super.onCreateView(inflater, container, savedInstanceState)
            _view = (view as LhWeituoHomeQueuePage).also { page ->
                page.layoutInflater = inflater
            }
        } else if (null != view.parent) {
            (view.parent as ViewGroup).removeView(view)
        }
        return view
    }

    /**
     * The page is removed and then its container is removed. Nulling the cache makes a new
     * instance inflate a fresh page.
     */
    override fun onDestroy() {
        super.onDestroy()
        _view?.onRemove()
        _view?.onComponentContainerRemove()
        _view = null
    }

    /**
     * A view can have only one parent, so the page is detached here for the next onCreateView to
     * reattach it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val view = _view
        if (null != view && null != view.parent) {
            (view.parent as ViewGroup).removeView(view)
        }
    }



    /**
     * On pause the page goes to the background before its container, the reverse of onResume.
     */
    override fun onPause() {
        super.onPause()
        _view?.onBackground()
        _view?.onComponentContainerBackground()
    }

    /**
     * On resume the container comes to the foreground before the page, mirroring onPause.
     */
    override fun onResume() {
        super.onResume()
        _view?.onComponentContainerForeground()
        _view?.onForeground()
    }
}
