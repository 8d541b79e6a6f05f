/*
 * Wraps an existing Module as a FragmentModule whose fragment is always a new blank Fragment,
 * whatever factory or force flag is passed.
 */
package com.alrivia.business.quote.rank.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.alrivia.business.common.module.FragmentModule
import com.alrivia.business.common.module.Module
import com.alrivia.business.common.module.ModuleWrapper

class SimpleFragmentModule(
    override val base: Module
) : ModuleWrapper, FragmentModule {

    override fun createFragment(fragmentFactory: FragmentFactory, force: Boolean): Fragment {
        return Fragment()
    }

}
