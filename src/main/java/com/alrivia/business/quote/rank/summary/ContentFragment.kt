/*
 * Hosts a navigation graph that switches between an items page and an empty page for one
 * FragmentModule. The module comes from the arguments set by of(), is stored on the view model in
 * onCreate, and the view model is refreshed at once. Whether the item list is empty decides which
 * page is shown. During trading hours a timer refreshes the view model again while the fragment is
 * resumed.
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
import com.alrivia.business.common.module.FragmentModule
import com.alrivia.business.common.util.TimerLiveData
import com.alrivia.business.quote.rank.common.EmptyFragment
import com.alrivia.business.quote.rank.etf.isEtf
import com.alrivia.business.quote.rank.repo.RanksAccessionFactory
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text
import com.alrivia.idea.TradingTimeBucket
import java.time.Duration
import unnamed.LiveDataUtils
import unnamed.Logger18

internal class ContentFragment : BaseFragment(R.layout.rank_summary_fragment_content) {
    private val viewModel: ContentViewModel get() = ContentViewModel.of(this)

    private val navHostFragment: NavHostFragment
        get() = childFragmentManager.findFragmentById(R.id.fragment_nav_host)!! as NavHostFragment
    private val navController: NavController get() = navHostFragment.navController

    /**
     * Emits only when emptiness changes, so repeated refreshes with the same result do not
     * navigate again.
     */
    private val liveEmpty: LiveData<Boolean>
        get() = viewModel.liveItems.map { it.isEmpty() }.let { LiveDataUtils.onlyOnChanged(it) }
    /**
     * No timer runs outside trading hours. Otherwise the timer emits the view model every 15
     * seconds, and the observer below refreshes it. Made in onCreate: switchMap maps a bucket
     * already known at once, and the timer takes the view model, which a fragment not yet attached
     * cannot give.
     */
    private val liveRefresher by lazy {
        getLiveTradingTimeBucket().switchMap { bucket ->
            if (bucket === TradingTimeBucket.NON_TRADING)
                LiveDataUtils.absent()
            else TimerLiveData.builder<ContentViewModel>()
                    .apply {
                        period(Duration.ofSeconds(15))
                        supplier { viewModel }
                    }
                    .build()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the hosted navigation content the same minimum height as this fragment's view.
        navHostFragment.requireView().minimumHeight = this.requireView().minimumHeight
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the module argument that of() stores; a missing argument makes requireArguments or
        // the cast throw.
        val module = requireArguments().getParcelable<android.os.Parcelable>(EXTRA_MODULE) as FragmentModule
        viewModel.module = module
        liveEmpty.observe(this) {
            navigate(it)
        }
        // Loads the first data without waiting for the timer's first tick.
        viewModel.refresh()

        // Timer ticks reach refresh only while this fragment is at least resumed.
        liveRefresher.activeAtLeast(Lifecycle.State.RESUMED).observe(this) {
            it.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped when the fragment is not attached to a context.
        val context = context ?: return
        val module = viewModel.module
        if (module.isEtf()) {
            RanksAccessionFactory.of(context, module)
                    .newBuilder()
                    .build()
                    .asParamBean()
                    .toString()
        }

    }

    /**
     * True shows the empty page with its icon and no-data message; false shows the items page.
     */
    fun navigate(e: Boolean) {
        try {
            if (e) {
                val args = EmptyFragment.argumentsOf {
                    iconRes(R.drawable.rank_ic_empty)
                    message(Text.of(R.string.alrivia_feedback_common_noDataTip))
                }
                navController.navigate(R.id.nav_to_empty, args)
            } else {
                navController.navigate(R.id.nav_to_items)
            }
        } catch (ex: Exception) {
            Logger18.ofAndroid().w(TAG, ex)
        }
    }

    companion object {
        private const val TAG = "ContentFragment"

        private const val EXTRA_MODULE = "module"
        /**
         * Builds the fragment with the module in its arguments, which onCreate reads back.
         */
        fun of(module: FragmentModule): ContentFragment {
            val fragment = ContentFragment()
            fragment.arguments = bundleOf(
                    EXTRA_MODULE to module
            )
            return fragment
        }
    }
}
