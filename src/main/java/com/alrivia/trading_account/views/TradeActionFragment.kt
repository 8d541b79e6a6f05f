/*
 * Shows a footer with two rounded buttons: one opens the Live broker list for adding an account,
 * and the other opens the account management page through the proxy. Each click sends its tracking
 * event before it navigates.
 */
package com.alrivia.trading_account.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alrivia.business.trade.account.utils.DrawableUtils
import com.alrivia.trading_account.fragment.SecondaryBrokerListFragment
import com.alrivia.trading_account.model.TradeBrokerListType

import kotlin.jvm.JvmStatic

import unnamed.CbasReporter4
import unnamed.ColorResources
import unnamed.DensityUtils
import unnamed.ResourceIds4
import unnamed.TradeAccountServiceProxy
import unnamed.ViewIdConstants

class TradeActionFragment : TradeAccountItemBaseFragment() {
    private var addAccountLayout: View? = null
    private var manageAccountLayout: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            ResourceIds4.trade_account_foot_view,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAccountLayout = view.findViewById(ViewIdConstants.addAccountLL)// 添加账户
        manageAccountLayout = view.findViewById(ViewIdConstants.manageAccountLL)// 账户管理
        // Both buttons use the same 40 dp corner radius, converted to pixels for the current
        // screen density.
        val radius = DensityUtils.dpToPx(40f, requireContext())
        // If the fragment has no context, the background is set to null rather than being left
        // unchanged.
        addAccountLayout?.background = context?.let {
            DrawableUtils.buildDrawableCompat(it, radius, ColorResources.color_button_black_default)
        }
        manageAccountLayout?.background = context?.let {
            DrawableUtils.buildDrawableCompat(it, radius, ColorResources.color_button_grey_default)
        }
        addAccountLayout?.setOnClickListener {
            CbasReporter4.instance().trackClick("mob_tradeAcctList_list_add")
            SecondaryBrokerListFragment.openBrokerList(TradeBrokerListType.Live)
        }
        manageAccountLayout?.setOnClickListener {
            CbasReporter4.instance().trackClick("mob_tradeAcctList_list_manage")
            val bundle = Bundle()
            // The target page reads this key to choose which fragment to show; the page id and the
            // bundle are passed unchanged to goHexinPage.
            bundle.putInt("extra:fragmentId", ViewIdConstants.brokerageManagerFragment)
            TradeAccountServiceProxy.goHexinPage(10092, bundle)
        }
    }

    companion object {
        /**
         * Lets Java callers call TradeActionFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = TradeActionFragment()
    }
}
