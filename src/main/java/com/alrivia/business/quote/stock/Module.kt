/*
 * Lists the sections of the stock page in the order they are declared, and each entry gives a
 * label and builds its fragment. An entry either overrides label and createFragment in its own
 * body, or passes an existing StockFragmentModule as base and forwards both calls to it.
 * StockFragment's adapter reads values(), so moving an entry changes where its section appears on
 * the page.
 */
package com.alrivia.business.quote.stock

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.common.module.FragmentModule
import com.alrivia.business.quote.R
import com.alrivia.business.quote.pto.magicgap.MagicGapFragment
import com.alrivia.business.quote.rank.summary.StockFragmentModule
import com.alrivia.idea.Text

enum class Module(base: FragmentModule? = null) : FragmentModule {
    HEADER {
        override val label: Text = Text.of("")

        override fun createFragment(factory: FragmentFactory, keepState: Boolean): Fragment =
            Fragments.instantiate(factory, HeaderFragment::class.java)
    },
    EXPLORE {
        override val label: Text = Text.of("Explore Market")

        override fun createFragment(factory: FragmentFactory, keepState: Boolean): Fragment =
            Fragments.instantiate(factory, ExploreFragment::class.java)
    },
    /**
     * Has no body, so its label and fragment both come from StockFragmentModule.MARKET_MOVERS
     * through the base forwarding below.
     */
    MARKET_MOVER(StockFragmentModule.MARKET_MOVERS),
    TRENDING(StockFragmentModule.TRENDING),

    RISE_FALL_DIST {
        override val label: Text = Text.of(R.string.alrivia_Market_advancers_title)

        override fun createFragment(factory: FragmentFactory, keepState: Boolean): Fragment =
            Fragments.instantiate(factory, RiseFallDistFragment::class.java)
    },
    INDUSTRY {
        override val label: Text = Text.of(R.string.alrivia_Market_industries_title)

        override fun createFragment(factory: FragmentFactory, keepState: Boolean): Fragment =
            Fragments.instantiate(factory, IndustryFragment::class.java)
    },
    THEME {
        override val label: Text = Text.of(R.string.alrivia_Market_themes_title)

        override fun createFragment(factory: FragmentFactory, keepState: Boolean): Fragment =
            Fragments.instantiate(factory, ThemeFragment::class.java)
    },
    GLOBAL_MOVER(StockFragmentModule.GLOBAL_MOVERS),
    PRE_TRADING_OPPORTUNITY {
        override val label: Text = Text.of(R.string.alrivia_Market_magicdaytrading)

        override fun createFragment(factory: FragmentFactory, keepState: Boolean): Fragment =
            Fragments.instantiate(factory, MagicGapFragment::class.java)
    };

    // Only set for entries that wrap another module
    private lateinit var base: FragmentModule

    /**
     * Stores the argument only when it is non-null. Entries with their own bodies leave the
     * lateinit field unset and never read it.
     */
    init {
        if (base != null) {
            this.base = base
        }
    }

    /**
     * Only entries without an override reach this getter. A new entry needs either a base or its
     * own overrides, because reading an unset lateinit field throws.
     */
    override val label: Text
        get() = base.label

    /**
     * Passes keepState unchanged to the wrapped module.
     */
    override fun createFragment(factory: FragmentFactory, keepState: Boolean): Fragment =
        base.createFragment(factory, keepState)
}
