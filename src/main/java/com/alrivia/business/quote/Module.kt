/*
 * Lists the quote tabs as FragmentModule entries, each holding its localized tab label and
 * building its own page. Only STOCK creates a real page, a StockFragment made through the given
 * FragmentFactory. ETF and CRYPTO each return a new empty Fragment, and no entry reads the
 * firstPage flag.
 */
package com.alrivia.business.quote

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.common.module.FragmentModule
import com.alrivia.business.quote.stock.StockFragment
import com.alrivia.idea.Text

enum class Module(override val label: Text) : FragmentModule {
    STOCK(Text.of(R.string.alrivia_Market_tab_title1)) {
        override fun createFragment(factory: FragmentFactory, firstPage: Boolean): Fragment =
                Fragments.instantiate(factory, StockFragment::class.java)
    },
    ETF(Text.of(R.string.alrivia_Market_tab_title2)) {
        override fun createFragment(factory: FragmentFactory, firstPage: Boolean): Fragment =
                Fragment()
    },
    CRYPTO(Text.of(R.string.alrivia_Market_tab_title3)) {
        override fun createFragment(factory: FragmentFactory, firstPage: Boolean): Fragment =
                Fragment()
    }
}
