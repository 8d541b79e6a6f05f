/*
 * Shows the trading-account landing page with open-account and sign-in buttons and a privacy link.
 * Each tap first reports an event code. The two buttons then share navigateToBrokerList, which
 * either shows the trade login or opens the broker list page with an action type of "open" or
 * "login". The context and layout inflater both come from ContextOwner, so the layout is inflated
 * with that context.
 */
package com.alrivia.business.trade.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alrivia.business_login_edittext.spannable.SpannableCommonTextView
import com.galvotro.alrivia.GalvoTroManager
import unnamed.CbasReporter3
import unnamed.ColorResources
import unnamed.ResourceIds4
import unnamed.StringResourceIds
import unnamed.TradeAccountServiceProxy
import unnamed.ViewIdConstants

internal class HomeFragment : Fragment(ResourceIds4.trade_account_fragment_home) {

    /**
     * Every getContext call, including calls made inside the base Fragment, returns the
     * ContextOwner context.
     */
    override fun getContext(): Context = ContextOwner.of(this).context

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // The base inflater is cloned into the context obtained from ContextOwner, so the views in
        // this layout are created with it.
        val currContext = ContextOwner.of(this).ensureContext(this)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(currContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CbasReporter3.reportCbas("mod_tradein")
        view.findViewById<View>(ViewIdConstants.btn_open).setOnClickListener {
            performNavigateToOpenAccount()
        }
        view.findViewById<View>(ViewIdConstants.btn_sign_in).setOnClickListener {
            performNavigateToLogin()
        }
        initPrivacyView()
    }

    fun navigateToBrokerList(type: String) {
        // Logged-out users get the login screen instead, and the type is not used.
        if (!GalvoTroManager.getInstance().isLogin()) {
            TradeAccountServiceProxy.showTradeLogin()
        } else {
            val bundle = Bundle()
            // The action type is nested in its own bundle under "extra:arguments", while the
            // target fragment id sits beside it at the top level. Both are passed to page 10092.
            bundle.putBundle(
                "extra:arguments",
                Bundle().apply { putString("actionType", type) }
            )
            bundle.putInt(
                "extra:fragmentId",
                ViewIdConstants.brokerageListFragment
            )
            TradeAccountServiceProxy.goHexinPage(10092, bundle)
        }
    }

    private fun performNavigateToPrivacy() {
        CbasReporter3.reportCbas("mod_tradein_doc")
        TradeAccountServiceProxy.showTradePrivacyPolicy(requireActivity())
    }

    private fun initPrivacyView() {
        // Called from onViewCreated, where requireView already returns the new view.
        requireView().findViewById<SpannableCommonTextView>(ViewIdConstants.tv_privacy).run {
            // The whole privacy string is one underlined blue span. Tapping it reports an event
            // and opens the policy.
            setSpannableValue(
                SpannableCommonTextView.SpannableBeanBuilder()
                    .text(this@HomeFragment.resources.getString(StringResourceIds.account_open_privacy))
                    .color(ColorResources.lh_blue_tv_165DFF)
                    .underline(true)
                    .clickListener { performNavigateToPrivacy() }
                    .build()
            )
        }
    }

    private fun performNavigateToOpenAccount() {
        CbasReporter3.reportCbas("mod_tradein_accOpen")
        navigateToBrokerList("open")
    }

    private fun performNavigateToLogin() {
        CbasReporter3.reportCbas("mod_tradein_signin")
        navigateToBrokerList("login")
    }
}
