/*
 * Declares the summary-page module contract: a wrapped, fragment-building module that exposes
 * child strategies and a detail-navigation action.
 */
package com.alrivia.business.quote.rank.summary

import androidx.fragment.app.Fragment

import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.ModuleWrapper

interface FragmentModule : ModuleWrapper, com.alrivia.business.common.module.FragmentModule {
    /**
     * Returns strategies as the modules' children.
     */
    val children: List<ChildModule>

    fun navigateToDetailFragment(origin: Fragment)
}
