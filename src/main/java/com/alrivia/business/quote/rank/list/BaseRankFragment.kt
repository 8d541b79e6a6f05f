/*
 * Base fragment for rank screens: it builds a RankViewModel in onCreate and hands out a layout
 * inflater cloned into the fragment's context.
 */
package com.alrivia.business.quote.rank.list

import android.os.Bundle
import android.view.LayoutInflater

import com.alrivia.business.common.fragment.BaseFragment

import unnamed.Logger18

open class BaseRankFragment(layoutId: Int) : BaseFragment(layoutId) {

    /**
     * Null until onCreate runs, so subclasses must not read it earlier.
     */
    internal var viewModel: RankViewModel? = null

    val logger = Logger18.ofDefault()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = RankViewModel.of(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(context)
    }
}
