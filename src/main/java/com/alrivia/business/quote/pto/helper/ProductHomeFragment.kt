/*
 * Hosts a nested navigation host and moves it to the destination that matches the opportunity
 * state held by the shared HelperViewModel. Once the view exists, onViewCreated subscribes to
 * liveOpportunityState under the view lifecycle. Each emitted state is mapped by asNavigationId to
 * a destination id and navigated with Helpers.navOptions(). The fragment also reports the context
 * from ContextOwner and clones its inflater into that context, so its layout is inflated with it.
 */
package com.alrivia.business.quote.pto.helper

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.Navigation
import com.alrivia.business.quote.pto.ContextOwner
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.enums.OpportunityState

class ProductHomeFragment : Fragment(R.layout.pto_helper_fragment_product_home) {

    private val viewModel get() = HelperViewModel.of(this)

    /**
     * Resolved from the nested container on every access, so it needs the view to exist;
     * requireView throws otherwise.
     */
    private val navController get() = Navigation.findNavController(fragmentNavHost)

    private val fragmentNavHost: FragmentContainerView get() = requireView().findViewById(R.id.fragment_nav_host)

    private fun navigate(state: OpportunityState) {
        Opportunities.logger().d(TAG, "navigate by TradeState=$state")
        val navigationId = asNavigationId(state)
        navController.navigate(navigationId, null, Helpers.navOptions())
    }

    private fun onViewModelCreated(helperViewModel: HelperViewModel) {
        // Tied to the view lifecycle, so the subscription ends with the view, and each emitted
        // state triggers a navigation.
        helperViewModel.liveOpportunityState.observe(viewLifecycleOwner) {
            navigate(it)
        }
    }

    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // requireContext() returns the overridden getContext, so views are inflated with the
        // ContextOwner context rather than the host's.
        return inflater.cloneInContext(requireContext())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewModelCreated(viewModel)
    }

    companion object {
        private const val TAG = "ProductHomeFragment"

        @IdRes
        private fun asNavigationId(state: OpportunityState): Int {
            // Only PREPARING goes to the pre-trading screen; every other state, including any
            // added later, falls to fragment_default.
            return when (state) {
                OpportunityState.PREPARING -> R.id.fragment_pre_trading
                else -> R.id.fragment_default
            }
        }
    }
}
