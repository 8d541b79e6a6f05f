/*
 * Hosts MarketExploreFragment as a child and places the child's view into a container created in
 * code. The container view is cached across view recreations and cleared only in onDestroy. The
 * child is looked up by tag before being created, so a single instance is kept.
 */
package com.alrivia.business.quote.marketexplore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.alrivia.business.common.fragment.Fragments
import unnamed.Logger18

internal class MarketExploreContainerFragment : Fragment() {

    companion object {
        const val TAG = "MarketExploreContainerFragment"
        const val TAG_EXPLORE_FRAGMENT = "MarketExploreFragment"

        private fun logger(): Logger18 = Logger18.ofDefault()
    }

    private var _view: View? = null

    /**
     * Returns the cached container when present, so a later onCreateView reuses the same view
     * instance.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = _view ?: run {
        val view = FragmentContainerView(requireContext()).apply {
            id = R.id.fragment_content
        }
        _view = view
        view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            var fragment = childFragmentManager.findFragmentByTag(TAG_EXPLORE_FRAGMENT)
            if (fragment == null) {
                fragment = Fragments.instantiate(
                    childFragmentManager.fragmentFactory,
                    MarketExploreFragment::class.java
                ).also {
                    // commitNow makes the child's view exist synchronously, which the requireView
                    // call below needs.
                    childFragmentManager.beginTransaction().add(it, TAG_EXPLORE_FRAGMENT)
                        .commitNow()
                }
            }

            val container = requireView() as ViewGroup
            // Cleared first because the cached container may still hold the child's view from an
            // earlier pass.
            container.removeAllViews()
            container.addView(fragment.requireView())

        } catch (e: Exception) {
            logger().wtf(TAG, e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _view = null
    }
}
