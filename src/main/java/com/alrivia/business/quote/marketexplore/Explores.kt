/*
 * Market-explore helpers: the page fragment is the grandparent, or the fragment itself when it has
 * no parent, and a default logger.
 */
package com.alrivia.business.quote.marketexplore

import androidx.fragment.app.Fragment
import unnamed.Logger18

object Explores {

    internal fun requirePageFragment(fragment : Fragment) : Fragment {
        return fragment.parentFragment?.requireParentFragment()?:fragment
    }

    internal val logger : Logger18
        get() = Logger18.ofDefault()
}
