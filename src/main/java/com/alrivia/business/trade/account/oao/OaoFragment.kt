/*
 * Shows a nested navigation host and moves it to the screen that matches the current application
 * form. The view model is refreshed on every resume. Each form it emits is mapped to a destination
 * id and navigated to. A failed navigation is logged as a warning rather than crashing the screen.
 */
package com.alrivia.business.trade.account.oao

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alrivia.business.trade.account.Accounts
import unnamed.LayoutIds
import unnamed.ViewIdConstants
import unnamed.ResourceIds4

/**
 * 开户证中的 Fragment，决定开户证处于什么阶段
 *
 */
class OaoFragment : Fragment(ResourceIds4.trade_account_oao_fragment_oao) {

    /**
     * This is looked up on every access, so it only works once the child nav host fragment exists
     * in the layout.
     */
    private val navController: NavController
        get() = (childFragmentManager.findFragmentById(
                ViewIdConstants.fragment_nav_host
        ) as NavHostFragment).navController

    private val viewModel: OaoViewModel get() = OaoViewModel.of(this)

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume reloads the state after the user returns from another screen.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewModel.liveForm.observe(viewLifecycleOwner) {
            try {
                // A null form or an AUDITED state maps to the brochure, DEFAULT maps to account
                // editing, and AUDITING or FAILED map to the schedule.
                navController.navigate(it.asDestination())
            } catch (t: Throwable) {
                Accounts.logger().w(TAG, t)
            }
        }
    }

    companion object {
        private const val TAG = "OaoFragment"
    }
}
