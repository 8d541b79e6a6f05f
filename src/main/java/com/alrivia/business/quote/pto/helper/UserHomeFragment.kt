/*
 * Keeps a child navigation host showing the page that matches the opportunity state held by
 * HelperViewModel. onViewCreated reads the state once and opens the first page. It then observes
 * the live state, and navigate() moves only when the state differs from the last one recorded in
 * currentOpportunityState. The companion maps each state to a destination id and, for RELEASING,
 * to toast arguments. Context and the layout inflater both come from ContextOwner.
 */
package com.alrivia.business.quote.pto.helper

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alrivia.business.quote.pto.ContextOwner
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.enums.OpportunityState
import com.alrivia.idea.Text

/**
 * 根据交易状态切换子页面：
 * 准备中显示交易前页面，释放时显示提示页面，其余显示空页面
 */
internal class UserHomeFragment : Fragment(R.layout.pto_helper_fragment_user_home) {

    companion object {
        private const val TAG = "UserHomeFragment"
        @IdRes
        private fun asNavigationId(state: OpportunityState): Int {
            return when (state) {
                OpportunityState.PREPARING -> {
                    R.id.fragment_pre_trading
                }
                OpportunityState.RELEASING -> {
                    R.id.fragment_toast
                }
                else -> {
                    R.id.fragment_empty
                }
            }
        }

        /**
         * Only RELEASING gets arguments: a ToastFragment bundle carrying the message text and
         * navAction set to the empty destination. Every other state passes null.
         */
        private fun asArguments(state: OpportunityState) = when(state) {
            OpportunityState.RELEASING->ToastFragment.argumentsOf {
                message = Text.of(R.string.alrivia_magicdaytrading_cd_number)
                navAction = R.id.fragment_empty
            }
            else-> null
        }
    }

    /**
     * This holds the last state navigated for. It is null until onViewCreated and is compared in
     * navigate() to drop repeated states.
     */
    private var currentOpportunityState:OpportunityState?=null

    /**
     * requireContext() goes through this override, so the fragment and its inflater both use the
     * ContextOwner context.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        val requireContext = requireContext()
        // Cloning makes the views inflated for this fragment use that context instead of the host
        // activity's.
        return inflater.cloneInContext(requireContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentOpportunityState = viewModel.getOpportunityState()
        // Only PREPARING picks the pre-trading page here. Every other state, RELEASING included,
        // starts on the empty page with no arguments.
        val destId = if (currentOpportunityState==OpportunityState.PREPARING)R.id.fragment_pre_trading else R.id.fragment_empty
        navController.navigate(destId, null, Helpers.navOptions())

        val liveDataOpportunity = viewModel.getLiveOpportunityState()
        liveDataOpportunity.observe(viewLifecycleOwner) {
            navigate(it)
        }
    }

    /**
     * This is resolved afresh through HelperViewModel.of(this) on each access.
     */
    private val viewModel: HelperViewModel
        get() = HelperViewModel.of(this)

    private val navController: NavController
        get() {
            // The lookup runs on every access. The cast throws if fragment_nav_host does not hold
            // a NavHostFragment.
            val navHostFragment = childFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment
            return navHostFragment.navController
        }

    private fun navigate(state:OpportunityState){
        // This skips a state equal to the last one shown, so the LiveData replaying the value
        // read in onViewCreated to the new observer does not navigate a second time.
        if(currentOpportunityState==state){
            return
        }
        // The state is recorded before navigating, so a navigation failure still suppresses a
        // retry for the same state.
        currentOpportunityState = state
        Opportunities.logger().d(TAG,"navigate by TradeState=$state")
        val navOptions = Helpers.navOptions()
        navController.navigate(
            asNavigationId(state),
            asArguments(state),
            navOptions
        )
    }
}
