/*
 * Hosts a RiskTipFragment by adding it as a child fragment without a container, then moving the
 * child's root view into this fragment's own FragmentContainerView. onCreateView builds that
 * container once and caches it in _view. onActivityCreated then finds the child by tag or creates
 * it, and attaches its view, so it relies on the container already existing. Any exception on that
 * path is logged and swallowed.
 */
package com.alrivia.business.firstpage.risk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.alrivia.business.aime.R
import com.alrivia.business.common.fragment.Fragments
import unnamed.Logger18

class RiskTipContainerFragment : Fragment() {
    /**
     * Kept until onDestroy rather than onDestroyView, so a later onCreateView returns the same
     * FragmentContainerView instance.
     */
    private var _view: View? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            var fragment = childFragmentManager.findFragmentByTag(TAG_TIP_FRAGMENT)
            if (fragment == null) {
                fragment = Fragments.instantiate(
                    childFragmentManager.fragmentFactory,
                    RiskTipFragment::class.java
                )
                // commitNow runs the add synchronously so fragment.requireView() can be read right
                // below; that view is then placed in this container after any previous children
                // are removed.
                childFragmentManager.beginTransaction()
                    .add(fragment, TAG_TIP_FRAGMENT).commitNow()
            }
            (requireView() as ViewGroup).removeAllViews()
            (requireView() as ViewGroup).addView(fragment.requireView())
        } catch (e: Exception) {
            // A missing child view makes requireView throw; it ends up here, and the container is
            // left empty.
            logger().wtf(TAG, e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _view ?: run { _view = FragmentContainerView(requireContext()).apply { id = R.id.fragment_content } }
        return _view
    }

    override fun onDestroy() {
        super.onDestroy()
        _view = null
    }

    companion object {
        const val TAG = "RiskTipContainerFragment"
        const val TAG_TIP_FRAGMENT = "RiskTipFragment"

        private fun logger(): Logger18 = Logger18.ofDefault()
    }
}
