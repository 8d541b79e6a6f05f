/*
 * Hosts the stock search screen: a toolbar child fragment receives the advertisement passed in
 * through Builder arguments, and a navigation host moves to the search destination while the
 * shared keyword is non-empty and back when it empties. The keyword comes from
 * StockSearchViewModel and is observed for the view's lifetime. A network listener, registered in
 * onViewCreated and removed in onDestroyView, cycles every nested child fragment's lifecycle when
 * connectivity returns. Destroying the fragment clears the global click listener kept by
 * StockSearches.
 */
package com.alrivia.business.stocksearch

import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.alrivia.business.stocksearch.input.ToolbarFragment
import com.evtanix.plat.ad.idea.Advertisement
import com.zenvivo.android.b2c.gms.net.NetworkDispatcher
import com.zenvivo.android.b2c.gms.net.OnNetworkListener
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(frameId = StockSearchFragment.FRAME_ID, cbasId = "lhsg_stocksearch", stackLevel = 25)
class StockSearchFragment : Fragment(R.layout.stock_search_main_fragment), ISearchFragment {
    // Once the network is back, child fragments are taken down to STARTED and up to RESUMED again
    private val netWorkListener = object : OnNetworkListener {
        override fun onNetworkConnected(info: NetworkInfo?) {
            // Capping at STARTED moves resumed children through onPause, and the second pass lets
            // them run onResume again.
            setMaxLifecycleRecursively(childFragmentManager, Lifecycle.State.STARTED)
            setMaxLifecycleRecursively(childFragmentManager, Lifecycle.State.RESUMED)
        }

        override fun onNetWorkDisConnected(message: String?) {

        }

        override fun onReceive(context: Context?, intent: Intent?) {

        }

    }

    private fun setMaxLifecycleRecursively(
        fm: FragmentManager,
        maxState: Lifecycle.State
    ) {
        // 解决SetMaxLifecycle无法给未走commit流程的fragment,及其子fragment设置lifecycle状态的问题
        fm.executePendingTransactions()
        fm.fragments.forEach {
            // Each fragment gets its own transaction, committed allowing state loss so that a
            // reconnect arriving after state is saved does not throw, and the recursion then
            // reaches every grandchild.
            fm.beginTransaction()
                .setMaxLifecycle(it, maxState)
                .commitAllowingStateLoss()
            setMaxLifecycleRecursively(it.childFragmentManager, maxState)
        }
    }

    class Builder {
        var advertisement: Advertisement? = null
        fun build(): StockSearchFragment = StockSearchFragment().apply { arguments = buildArguments() }
        /**
         * A null advertisement is stored as null, and onViewCreated reads it back under the same
         * key for the toolbar.
         */
        fun buildArguments(): Bundle = Bundle().apply { putParcelable(EXTRA_ADVERTISEMENT, advertisement) }
    }

    override fun getContext(): Context = ContextOwner.of(this).context

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener stored by goStockSearchFragment, so it is not kept past this screen.
        StockSearches.setStockSearchOnClickListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NetworkDispatcher.removeNetworkListener(netWorkListener)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // requireContext calls the overridden getContext, so views inflated here use that context
        // and not the host's.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }   
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbarFragment = childFragmentManager.findFragmentById(R.id.fragment_toolbar) as ToolbarFragment
        toolbarFragment.advertisement = arguments?.getParcelable<Advertisement>(EXTRA_ADVERTISEMENT)
        val navHost = childFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment
        val navController = navHost.findNavController()
        StockSearchViewModel.of(this).liveKeyword.observe(viewLifecycleOwner, Observer {
            val currentDestination = navController.currentDestination
            // An empty keyword pops the search destination if it is showing. A non-empty keyword
            // navigates there only when it is not already current, so each keystroke does not push
            // another copy.
            if (TextUtils.isEmpty(it)) {
                if (currentDestination?.id == R.id.searchFragment) {
                    navController.popBackStack()
                }
            } else {
                if (currentDestination?.id != R.id.searchFragment) {
                    navController.navigate(R.id.searchFragment)
                }
            }
        })
        // Paired with the removal in onDestroyView, so there is one registration per view.
        NetworkDispatcher.addNetworkListener(netWorkListener)
    }

    companion object {
        private const val TAG = "StockSearchFragment"
        private const val EXTRA_ADVERTISEMENT = "extra:advertisement"
        const val FRAME_ID = 3903

        fun builder(): Builder = Builder()
    }
}
