package com.alrivia.business.quote.rank.summary

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.idea.Stock

/**
 * The stock of one summary item. The item fragment creates it; the quote and chart fragments
 * inside the item find it through their parents.
 */
class ItemViewModel : ViewModel() {
    companion object {
        /**
         * Held by the given item fragment, which must call this before its children read it.
         */
        fun create(fragment: Fragment, stock: Stock): ItemViewModel {
            return ViewModelProvider(fragment)[ItemViewModel::class.java].also { it.stock = stock }
        }

        /**
         * The view model of the nearest item fragment at or above the given fragment.
         *
         * @throws IllegalArgumentException when no item fragment holds the given one
         */
        fun of(fragment: Fragment): ItemViewModel {
            var owner: Fragment? = fragment
            while (owner != null) {
                if (owner is ItemFragment || owner is MoversItemFragment) {
                    return ViewModelProvider(owner)[ItemViewModel::class.java]
                }
                owner = owner.parentFragment
            }
            throw IllegalArgumentException("Cannot find host item fragment by $fragment")
        }
    }

    lateinit var stock: Stock
        private set
}
