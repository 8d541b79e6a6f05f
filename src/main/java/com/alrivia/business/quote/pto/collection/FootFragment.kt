/*
 * Sets the bottom padding of the collection footer from two PtoViewModel inputs: the permission
 * and the opportunity state. The latest value of each is cached in a field, then applied once when
 * the view is created and again whenever either LiveData emits. Each update therefore combines the
 * new value with the last known value of the other input. If no PtoViewModel can be obtained,
 * nothing is observed and the padding stays as laid out.
 */
package com.alrivia.business.quote.pto.collection

import unnamed.CbasReporter4
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alrivia.business.product.permission.Permission
import com.alrivia.business.quote.pto.BaseFragment
import com.alrivia.business.quote.pto.PtoViewModel
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.enums.OpportunityState
import unnamed.CbasReporter
import unnamed.DensityUtil

class FootFragment : BaseFragment(R.layout.pto_collection_foot) {
    /**
     * The last values received are kept because each observer delivers only one of the two inputs
     * that adjustFootHeight needs.
     */
    private var currentPermission: Permission? = null
    private var currentState : OpportunityState?=null
    /**
     * Nothing changes until both inputs are known. For example, not granted with RELEASING gives
     * 86dp, not granted with PREPARING gives 200dp, granted with PREPARING gives 150dp, and
     * granted with DEFAULT falls through to 20dp.
     */
    private fun adjustFootHeight(view: TextView, permission: Permission?,currentState: OpportunityState?) {
        if (permission == null || currentState == null) return
        val showHeight = listOf(OpportunityState.DEFAULT, OpportunityState.RELEASING)
        val bottomPadding = when {
            !permission.isGranted()&&showHeight.contains(currentState) -> DensityUtil.dpToPx(86f)
            !permission.isGranted()&&currentState==OpportunityState.PREPARING -> DensityUtil.dpToPx(200f)
            permission.isGranted()&&currentState==OpportunityState.PREPARING -> DensityUtil.dpToPx(150f)
            else -> DensityUtil.dpToPx(20f)
        }
        // Only the bottom padding changes; the other three are passed back unchanged.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
        view.invalidate()
    }

    /**
     * Any exception from PtoViewModel.of becomes null, so the footer still shows when that model
     * cannot be reached.
     */
    private fun getProViewModel(): PtoViewModel? {
        return try {
            PtoViewModel.of(this)
        } catch (e: Exception) {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val footView: TextView = view.findViewById(R.id.foot_view)
        CbasReporter4.getInstance().trackShow("mob_magicdaytrading_stoList_listbuttom")
        val ptoViewModel = getProViewModel()
        ptoViewModel?.let {
            currentPermission=ptoViewModel.getLivePermission().value
            currentState=ptoViewModel.getLiveOpportunityState().value
            adjustFootHeight(footView, currentPermission,currentState)
            // Both observers are tied to viewLifecycleOwner, so they stop with the view and never
            // touch footView after it is destroyed.
            it.getLiveOpportunityState().observe(viewLifecycleOwner,Observer {state->
                currentState=state
                adjustFootHeight(footView, currentPermission,currentState)
            })

            it.getLivePermission().observe(viewLifecycleOwner, Observer { permission->
                currentPermission=permission
                adjustFootHeight(footView,currentPermission,currentState)
            })
        }
    }
}
