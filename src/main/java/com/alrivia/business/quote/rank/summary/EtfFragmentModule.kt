/*
 * Maps each ETF ranking section to its summary fragment, its list of child strategies and its
 * view-all action. Each constant shares its name with an EtfModule constant, and `base` and `of`
 * use that name to convert in both directions. For sections with a detail view, the code reads the
 * selected child from ScaffoldViewModel and opens the mover detail fragment with `base` and that
 * strategy. It then reports a click named from the strategy parent's summary prefix plus
 * "_viewAll".
 */
package com.alrivia.business.quote.rank.summary

import com.alrivia.business.quote.rank.ModuleCbasExt.getSummaryCbas
import unnamed.CbasReporter4
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.alrivia.business.quote.rank.ModuleCbasExt
import com.alrivia.business.quote.rank.etf.ActiveManagementStrategy
import com.alrivia.business.quote.rank.etf.CategoryStrategy
import com.alrivia.business.quote.rank.etf.EtfModule
import com.alrivia.business.quote.rank.etf.HeatMapStrategy
import com.alrivia.business.quote.rank.etf.MarketStrategy
import com.alrivia.business.quote.rank.etf.RiseFallDistStrategy
import com.alrivia.business.quote.rank.etf.ThematicStrategy
import com.alrivia.business.quote.rank.etf.TrendingStrategy

import kotlinx.parcelize.Parcelize

import unnamed.EventTracker

@Parcelize
enum class EtfFragmentModule : FragmentModule, Parcelable {
    RISE_FALL_DISTRIBUTE {
        // This section has no detail view, so the view-all action does nothing.
        override fun navigateToDetailFragment(origin: Fragment) = Unit
        override val children: List<RiseFallDistStrategy> = listOf(
            RiseFallDistStrategy.OVER_ALL,
            RiseFallDistStrategy.ACTIVE_ETFS,
            RiseFallDistStrategy.PASSIVE_ETFS
        )
    },
    MARKET_MOVERS {
        override fun navigateToDetailFragment(origin: Fragment) {
            // The selected child is converted to this section's strategy type and may be null; it
            // is passed on to navigation unchanged.
            val strategy = ScaffoldViewModel.of(origin).selectedChild?.`as`(MarketStrategy::class.java)
            // Navigation runs before tracking, so the click is reported only if navigation returns
            // normally.
            origin.navigateToMoverDetailFragment(base, strategy)
            // If the strategy or its parent is null, the prefix is empty and the event name is
            // just "_viewAll".
            val cbasPrefix = strategy?.parent?.let { it.getSummaryCbas() } ?: ""
            CbasReporter4.getInstance().trackClick("${cbasPrefix}_viewAll")
        }

        override val children: List<MarketStrategy> = listOf(
            MarketStrategy.GAINERS,
            MarketStrategy.LOSERS,
            MarketStrategy.NEW_HIGH_LAST_52_WEEKS,
            MarketStrategy.NEW_LOW_LAST_52_WEEKS
        )
    },
    TRENDING {
        override fun navigateToDetailFragment(origin: Fragment) {
            // This follows the same navigate-then-track flow as MARKET_MOVERS, with the child read
            // as a TrendingStrategy.
            val strategy = ScaffoldViewModel.of(origin).selectedChild?.`as`(TrendingStrategy::class.java)
            origin.navigateToMoverDetailFragment(base, strategy)
            val cbasPrefix = strategy?.parent?.let { it.getSummaryCbas() } ?: ""
            CbasReporter4.getInstance().trackClick("${cbasPrefix}_viewAll")
        }

        override val children: List<TrendingStrategy> = listOf(
            TrendingStrategy.TODAY,
            TrendingStrategy.WEEKLY,
            TrendingStrategy.MONTHLY
        )
    },
    HEAT_MAP {
        // Like RISE_FALL_DISTRIBUTE, this section has no detail navigation.
        override fun navigateToDetailFragment(origin: Fragment) = Unit
        override val children: List<HeatMapStrategy> = listOf(
            HeatMapStrategy.TODAY,
            HeatMapStrategy.WEEKLY,
            HeatMapStrategy.MONTHLY
        )
    },
    ACTIVE_MANAGEMENT {
        override fun navigateToDetailFragment(origin: Fragment) {
            // This follows the same flow as MARKET_MOVERS, with the child read as an
            // ActiveManagementStrategy.
            val strategy = ScaffoldViewModel.of(origin).selectedChild?.`as`(ActiveManagementStrategy::class.java)
            origin.navigateToMoverDetailFragment(base, strategy)
            val cbasPrefix = strategy?.parent?.let { it.getSummaryCbas() } ?: ""
            CbasReporter4.getInstance().trackClick("${cbasPrefix}_viewAll")
        }

        override val children: List<ActiveManagementStrategy> = listOf(
            ActiveManagementStrategy.AUM,
            ActiveManagementStrategy.HIGH_DIVIDEND,
            ActiveManagementStrategy.YTD_PERFORMANCE
        )

    },
    THEMATIC {
        override fun navigateToDetailFragment(origin: Fragment) {
            // This follows the same flow as MARKET_MOVERS, with the child read as a
            // ThematicStrategy.
            val strategy = ScaffoldViewModel.of(origin).selectedChild?.`as`(ThematicStrategy::class.java)
            origin.navigateToMoverDetailFragment(base, strategy)
            val cbasPrefix = strategy?.parent?.let { it.getSummaryCbas() } ?: ""
            CbasReporter4.getInstance().trackClick("${cbasPrefix}_viewAll")
        }

        override val children: List<ThematicStrategy> = listOf(
            ThematicStrategy.ALL,
            ThematicStrategy.DIGITAL_ECONOMY,
            ThematicStrategy.ROBOTICS_AND_AI,
            ThematicStrategy.CANNABIS,
            ThematicStrategy.BLOCKCHAIN,
        )
    },
    CATEGORY {
        override fun navigateToDetailFragment(origin: Fragment) {
            // This follows the same flow as MARKET_MOVERS, with the child read as a
            // CategoryStrategy.
            val strategy = ScaffoldViewModel.of(origin).selectedChild?.`as`(CategoryStrategy::class.java)
            origin.navigateToMoverDetailFragment(base, strategy)
            val cbasPrefix = strategy?.parent?.let { it.getSummaryCbas() } ?: ""
            CbasReporter4.getInstance().trackClick("${cbasPrefix}_viewAll")
        }

        override val children: List<CategoryStrategy> = listOf(
            CategoryStrategy.PASSIVE,
            CategoryStrategy.LEVERAGE,
            CategoryStrategy.COMMODITY,
            CategoryStrategy.REITS,
        )
    };

    /**
     * The value is resolved by name on every read. EtfModule.valueOf throws
     * IllegalArgumentException if no EtfModule constant has this name, so the two enums must keep
     * matching names.
     */
    override val base: EtfModule
        get() = EtfModule.valueOf(name)

    /**
     * Both factory and flag are ignored, and every section gets a SummaryFragment built from this
     * constant.
     */
    override fun createFragment(factory: FragmentFactory, flag: Boolean): Fragment {
        return SummaryFragment.of(this)
    }

    companion object {
        @JvmStatic
        fun of(module: EtfModule): EtfFragmentModule {
            // This is the inverse of `base` and throws IllegalArgumentException for an EtfModule
            // whose name has no constant here.
            return valueOf(module.name)
        }
    }
}
