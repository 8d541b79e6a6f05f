/*
 * Shows the trading-account screens inside a child navigation host, starting at whichever
 * destination the caller names. newInstance packs the destination id and an optional argument
 * bundle into the fragment arguments, and onViewCreated reads them back to build the graph, so the
 * fragment must be created through newInstance.
 */
package com.alrivia.trading_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import unnamed.ResourceIds4
import unnamed.ViewIdConstants

/**
 * 交易账户主要Fragment
 */
class TradingAccountFragment : Fragment() {
    private var navController: NavController? = null

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ResourceIds4.activity_trading_account, container, false)
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // -1 marks a missing destination id; then no graph is set here.
        val fragmentId = requireArguments().getInt(EXTRA_FRAGMENT_ID, -1)
        val fragmentArguments = requireArguments().getBundle(EXTRA_FRAGMENT_ARGUMENTS)

        // Stops without navigation setup if the layout holds no fragment with the nav host id.
        val navHostFragment =
                childFragmentManager.findFragmentById(ViewIdConstants.nav_host_fragment_activity_trade_account) ?: return

        if (fragmentId != -1) {
            navController = NavHostFragment.findNavController(navHostFragment)
            val navGraph = navController?.navInflater?.inflate(com.ellevik.stockscreener.R.navigation.trade_account_nav_graph)
            // The start destination is replaced before setGraph, so the passed bundle goes to that
            // destination rather than the graph's default start.
            navGraph!!.setStartDestination(fragmentId)
            navController?.setGraph(navGraph, fragmentArguments)
        }

    }

    companion object {
        private const val EXTRA_FRAGMENT_ID = "extra:fragmentId"
        private const val EXTRA_FRAGMENT_ARGUMENTS = "extra:arguments"

        /**
         * fragmentId should be a destination in trade_account_nav_graph; arguments may be null and
         * is stored as given.
         */
        fun newInstance(@IdRes fragmentId: Int, arguments: Bundle?): TradingAccountFragment {
            val args = Bundle()
            args.putInt(EXTRA_FRAGMENT_ID, fragmentId)
            args.putBundle(EXTRA_FRAGMENT_ARGUMENTS, arguments)

            val tradingAccountFragment = TradingAccountFragment()
            tradingAccountFragment.arguments = args
            return tradingAccountFragment
        }
    }


}
