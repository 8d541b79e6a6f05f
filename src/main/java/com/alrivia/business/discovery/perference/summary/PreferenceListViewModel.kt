/*
 * Holds the working list of preference labels shared by the list fragment and its item fragments;
 * it is fed from the repository and edited row by row. A repository emission replaces the working
 * list and is also re-sent on the change LiveData. Row edits and resets modify the list and send
 * it there as well, so observers of that stream see every state.
 */
package com.alrivia.business.discovery.perference.summary

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alrivia.business.discovery.perference.PreferenceBean
import com.alrivia.business.discovery.perference.PreferenceRepository

class PreferenceListViewModel:ViewModel() {

    private val preferenceRepository = PreferenceRepository()

    /**
     * 当前偏好标签，用户调整后随之更新
     */
     internal var preferenceLabels = mutableListOf<PreferenceBean>()

    companion object{
        const val TAG = "PreferenceSettingViewModel"
        // Walks up the parent chain to the nearest PreferenceListFragment, so every nested
        // fragment gets that fragment's instance; it throws if none is found.
        fun of(fragment: Fragment):PreferenceListViewModel{
            if (fragment is PreferenceListFragment){
                return ViewModelProvider(fragment).get(PreferenceListViewModel::class.java)
            }else{
                return fragment.parentFragment?.run {
                    of(this)
                }?:throw  IllegalArgumentException("Cannot find host PreferenceListFragment by $fragment")
            }
        }
    }

    private val livePreferenceLabelsChangeData = MutableLiveData<List<PreferenceBean>>()

    val livePreferenceLabelsChange:LiveData<List<PreferenceBean>>
       get() = livePreferenceLabelsChangeData

    fun getLivePreferenceLabels():LiveData<List<PreferenceBean>>{
        // Builds a new mediator on each call. The mediator's value is set before the change
        // LiveData, so the list fragment stores the new baseline before it compares, and a fresh
        // load reports no change.
        return MediatorLiveData<List<PreferenceBean>>().also {
            val liveData = preferenceRepository.livePreferenceLabels
            it.addSource(liveData){ beans ->
                it.value = beans
                preferenceLabels = beans.toMutableList()
                livePreferenceLabelsChangeData.value = beans
            }
        }

    }
    fun requestPreferenceLabels(){
        preferenceRepository.refresh()
    }

    fun restorePreferenceLabel(list:List<PreferenceBean>){
        val mutableList = list.toMutableList()
        preferenceLabels = mutableList
        livePreferenceLabelsChangeData.value = mutableList
    }

    fun updatePreferenceLabel(position:Int,preferenceBean: PreferenceBean){
        // Out-of-range positions, including the -1 default of an item fragment without arguments,
        // are ignored and emit nothing.
        if (position<preferenceLabels.size && position >=0){
            preferenceLabels[position] = preferenceBean
            // Emits the same mutable list object each time, so anyone holding it also sees later
            // edits.
            livePreferenceLabelsChangeData.value = preferenceLabels
        }
    }

    fun getCurrentLabels() = preferenceLabels


}
