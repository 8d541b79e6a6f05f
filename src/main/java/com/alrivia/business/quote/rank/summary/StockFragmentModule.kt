/*
 * Enumerates the stock summary modules, each paired by name with a `StockModule` and listing its
 * child strategies. Each constant's `navigateToDetailFragment` reads the current selection from
 * the host's `ScaffoldViewModel`. It then opens the matching detail page and tracks a click
 * labelled with the selection's parent summary tag plus "_viewAll", or just "_viewAll" when
 * nothing is selected. Instances cross parcels as their ordinal.
 */
package com.alrivia.business.quote.rank.summary

import com.alrivia.business.quote.rank.ModuleCbasExt.getSummaryCbas
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.quote.rank.ModuleCbasExt
import com.alrivia.business.quote.rank.stock.GlobalStrategy
import com.alrivia.business.quote.rank.stock.MarketStrategy
import com.alrivia.business.quote.rank.stock.StockModule
import com.alrivia.business.quote.rank.stock.TrendingStrategy
import unnamed.CbasReporter4

internal enum class StockFragmentModule : FragmentModule, Parcelable {
    MARKET_MOVERS {
        override val children: List<ChildModule> = listOf(
            MarketStrategy.ACTIVE,
            MarketStrategy.GAINERS,
            MarketStrategy.LOSERS,
            MarketStrategy.MOVERS
        )

        override fun navigateToDetailFragment(origin: Fragment) {
            // `ScaffoldViewModel.of` throws if `origin` is not nested under a SummaryFragment.
            val selected = ScaffoldViewModel.of(origin).selectedChild?.`as`(MarketStrategy::class.java)
            origin.navigateToMoverDetailFragment(base, selected)
            (selected?.parent?.let { it.getSummaryCbas() } ?: "").let { CbasReporter4.getInstance().trackClick("${it}_viewAll") }
        }
    },
    TRENDING {
        override val children: List<ChildModule> = TrendingStrategy.values().toList()

        override fun navigateToDetailFragment(origin: Fragment) {
            val selected = ScaffoldViewModel.of(origin).selectedChild?.`as`(TrendingStrategy::class.java)
            // The 52-week-high trending item opens the market-mover detail page under
            // MARKET_MOVERS with the matching MarketStrategy instead of the trending page.
            if (selected == TrendingStrategy.NEW_HIGH_LAST_52_WEEKS) {
                origin.navigateToMoverDetailFragment(MARKET_MOVERS, MarketStrategy.NEW_HIGH_LAST_52_WEEKS)
            } else {
                origin.navigateToTrendingDetailFragment(base, selected)
            }
            (selected?.parent?.let { it.getSummaryCbas() } ?: "").let { CbasReporter4.getInstance().trackClick("${it}_viewAll") }
        }
    },
    GLOBAL_MOVERS {
        override val children: List<ChildModule> = GlobalStrategy.values().toList()

        override fun navigateToDetailFragment(origin: Fragment) {
            val selected = ScaffoldViewModel.of(origin).selectedChild?.`as`(GlobalStrategy::class.java)
            origin.navigateToMoverDetailFragment(base, selected)
            (selected?.parent?.let { it.getSummaryCbas() } ?: "").let { CbasReporter4.getInstance().trackClick("${it}_viewAll") }
        }
    };

    /**
     * Relies on identical constant names in both enums; `valueOf` throws IllegalArgumentException
     * if a name has no counterpart.
     */
    override val base: StockModule
        get() = StockModule.valueOf(name)

    /**
     * Every module's summary screen is a SummaryFragment built for that module.
     */
    override fun createFragment(factory: FragmentFactory, withList: Boolean): Fragment {
        return SummaryFragment.of(this)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the ordinal is written, so the constant order must be the same where the parcel is
        // read.
        parcel.writeInt(ordinal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockFragmentModule> = object : Parcelable.Creator<StockFragmentModule> {
            override fun createFromParcel(parcel: Parcel): StockFragmentModule {
                // Indexes `values()` by the stored ordinal; an out-of-range int throws
                // ArrayIndexOutOfBoundsException.
                return values()[parcel.readInt()]
            }

            override fun newArray(size: Int): Array<StockFragmentModule?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun of(module: StockModule): StockFragmentModule {
            // Reverse of `base`, with the same name-matching requirement.
            return valueOf(module.name)
        }
    }
}
