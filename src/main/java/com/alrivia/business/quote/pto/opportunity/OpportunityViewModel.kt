/*
 * Builds the live opportunity stock list for the pre-market screen. A request bean is derived from
 * the condition screen's classify value and rebuilt whenever that value moves to a different
 * screener id. The bean is passed to the repository together with two permission-state streams
 * taken from the shared PtoViewModel. A classify value arriving after the call updates the same
 * request stream, and the repository reacts to it.
 */
package com.alrivia.business.quote.pto.opportunity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.PtoViewModel
import com.alrivia.business.quote.pto.condition.ConditionViewModel
import com.alrivia.business.quote.pto.repo.PtoRepository
import com.alrivia.business.quote.pto.repo.bean.OpportunityInfo
import com.alrivia.business.quote.pto.repo.bean.PtoRequestBeanNew

class OpportunityViewModel : ViewModel() {

    private val ptoRepository = PtoRepository()

    /**
     * Wraps the shared permission and opportunity-state streams so callers can pick a variant by
     * tranState.
     */
    fun getLivePermissionState(ptoViewModel: PtoViewModel, tranState: Boolean): LiveData<Boolean> {
        val livePermission = ptoViewModel.getLivePermission()
        val liveState = ptoViewModel.getLiveOpportunityState()
        return Opportunities.ofLivePermissionState(livePermission, liveState, tranState)
    }

    fun getLivePtoStockList(conditionViewModel: ConditionViewModel, ptoViewModel: PtoViewModel): LiveData<List<OpportunityInfo>> {
        val builder = PtoRequestBeanNew.Builder()
        val liveClassify = conditionViewModel.liveClassify
        // If classify has no value yet, the first request is built without a label.
        liveClassify.value?.let { builder.label(it) }
        val liveCondition = MediatorLiveData<PtoRequestBeanNew>()
        liveCondition.value = builder.build()
        liveCondition.addSource(liveClassify) {
            // If the request already targets this classify's newId, nothing is emitted, so a
            // re-delivered classify does not cause a duplicate request.
            if (liveCondition.value?.screener_id == it.newId) {
                return@addSource
            }
            Opportunities.logger().d("PtoRepository", "请求盘前机会列表  liveClassify Source=$it")
            // The new bean is built from the current one, so other fields carry over and only the
            // label changes.
            liveCondition.value = PtoRequestBeanNew.Builder(liveCondition.value)
                .label(it)
                .build()
        }

        // Both variants come from the same two sources and differ only in tranState, true here and
        // false on the next line.
        val livePermission = getLivePermissionState(ptoViewModel, true)
        val liveOpportunity = getLivePermissionState(ptoViewModel, false)

        Opportunities.logger().d("PtoRepository", "请求盘前机会列表  getLivePtoStockList")
        return ptoRepository.getLivePtoStockList(liveCondition, livePermission, liveOpportunity)
    }
}
