/*
 * Swaps the content under the top title to match the module that the page view model reports as
 * the top one. Each non-null value of liveTopModuleBean is mapped to a navigation id and passed to
 * the child NavController held in fragment_nav_host.
 */
package com.alrivia.business.watchlist.group.title

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListPageViewModel
import com.alrivia.business.watchlist.enums.WatchListModule

class TopTitleFragment : BaseFragment(R.layout.watchlist_top_title_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is observed with viewLifecycleOwner, so updates stop when the view is
        // destroyed. A null value is ignored and leaves the current destination in place.
        WatchListPageViewModel.of(this).liveTopModuleBean.observe(viewLifecycleOwner) {
            it?.let { top ->
                navigate(top.module.asNavId())
            }
        }
    }

    /**
     * FOLLOWING_ITEM goes to the following fragment, and CRYPTO and PORTFOLIO share one action.
     * Every other module, STOCK included, falls through to the stock fragment.
     */
    private fun WatchListModule.asNavId(): Int {
        return when (this) {
            WatchListModule.FOLLOWING_ITEM -> {
                R.id.fragment_following
            }
            WatchListModule.CRYPTO, WatchListModule.PORTFOLIO -> {
                R.id.nav_to_crypto
            }
            else -> {
                R.id.fragment_stock
            }
        }
    }

    private fun navigate(@IdRes id: Int) {
        navController.navigate(id)
    }

    /**
     * The controller is looked up again on each access. The non-null assertion throws if
     * fragment_nav_host is not among this fragment's children when navigation runs.
     */
    private val navController: NavController
        get() = (childFragmentManager.findFragmentById(R.id.fragment_nav_host)!! as NavHostFragment).navController
}
