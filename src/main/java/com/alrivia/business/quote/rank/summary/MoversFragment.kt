/*
 * Chooses what a nested navigation host shows: the items destination when the movers list has
 * entries, or an empty destination when it has none. Whether viewModel.liveItems is empty is
 * observed for the fragment's whole lifetime, and each value drives navigate(). The view model is
 * refreshed once at creation. In the non-second mode it is also refreshed by a 15-second timer
 * while the fragment is resumed. The mode comes from the EXTRA_MODE argument set by of() and is
 * copied into the view model before the first refresh.
 */
package com.alrivia.business.quote.rank.summary

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.lifecycle.activeAtLeast
import com.alrivia.business.common.lifecycle.map
import com.alrivia.business.common.lifecycle.switchMap
import com.alrivia.business.common.util.TimerLiveData
import com.alrivia.business.quote.rank.common.EmptyFragment
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text
import com.alrivia.idea.TradingTimeBucket
import java.time.Duration
import unnamed.LiveDataUtils
import unnamed.Logger18

class MoversFragment : BaseFragment(R.layout.rank_summary_fragment_movers) {
    // Emits the view model every 15 seconds, except outside trading hours.
    private val liveRefresher: LiveData<MoversViewModel> = getLiveTradingTimeBucket().switchMap { bucket ->
        when (bucket) {
            TradingTimeBucket.NON_TRADING ->
                LiveDataUtils.absent()

            else ->
                TimerLiveData.builder<MoversViewModel>().apply {
                    period(Duration.ofSeconds(15))
                    supplier { viewModel }
                }.build()
        }
    }

    /**
     * A getter, so each read builds a new LiveData chain; it is read only once, in onCreate.
     */
    private val liveEmpty: LiveData<Boolean>
        get() {
            return LiveDataUtils.distinctAsync(
                viewModel.liveItems.map { items ->
                    items.isEmpty()
                }
            )
        }

    private fun navigate(isEmpty: Boolean) {
        try {
            when (isEmpty) {
                true -> {
                    // The second mode uses its own empty destination and passes no icon or message
                    // arguments.
                    if (isSecond) {
                        navController.navigate(R.id.nav_to_empty_second)
                    } else {
                        val args = EmptyFragment.argumentsOf {
                            iconRes(R.drawable.rank_ic_empty)
                            message(Text.of(R.string.alrivia_feedback_common_noDataTip))
                        }
                        navController.navigate(R.id.nav_to_empty, args)
                    }
                }

                false -> {
                    navController.navigate(R.id.nav_to_items)
                }
            }
        } catch (e: Exception) {
            Logger18.ofAndroid().w(TAG, e)
        }
    }

    private val navHostFragment: NavHostFragment
        get() {
            // Throws if the layout holds no fragment with this id.
            return childFragmentManager.findFragmentById(R.id.fragment_nav_host)!! as NavHostFragment
        }

    private val navController: NavController
        get() {
            return navHostFragment.navController
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val view = navHostFragment.requireView()
        val parentView = this.requireView()
        // The host's view gets the same minimum height as this fragment's root view.
        view.minimumHeight = parentView.minimumHeight
    }

    private var isSecond = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments mean the first mode.
        isSecond = arguments?.getBoolean(EXTRA_MODE) ?: false
        viewModel.isSecond = isSecond

        liveEmpty.observe(this) {
            navigate(it)
        }
        // One immediate refresh happens in both modes; only the first mode keeps refreshing.
        viewModel.refresh(context)

        if (!isSecond) {
            liveRefresher.activeAtLeast(Lifecycle.State.RESUMED).observe(this) {
                // The emitted view model is ignored; each tick only triggers a refresh.
                viewModel.refresh(context)
            }
        }
    }

    private val viewModel: MoversViewModel
        get() = MoversViewModel.of(this)

    companion object {
        private const val EXTRA_MODE = "EXTRA_MODE"

        private const val TAG = "MoversFragment"

        // Sets EXTRA_MODE, which onCreate reads back into isSecond.
        fun of(isSecond: Boolean): MoversFragment = MoversFragment().apply {
            arguments = bundleOf(
                EXTRA_MODE to isSecond,
            )
        }
    }
}
