/*
 * Supplies pager pages from the FragmentDesc list through the host's child fragment manager. Only
 * the current page is resumed.
 */
package com.alrivia.business.quote.pto

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

internal class PtoPagerAdapter(private val fragment: Fragment,private val pageList: List<PtoFragment.FragmentDesc>) : FragmentStatePagerAdapter(
    fragment.childFragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    override fun getCount(): Int {
        return pageList.size
    }

    override fun getItem(position: Int): Fragment {
        // Pages are created by class name through the fragment factory.
        val className = pageList[position].className
        return fragment.childFragmentManager.fragmentFactory
            .instantiate(fragment.requireContext().classLoader, className.name)
    }
}
