/*
 * Carries stock snapshots from the page's data listeners to observers through two LiveData
 * streams, one regular and one pre/post. It also offers two ways to get the instance: scoped to
 * one fragment, or shared up the fragment chain.
 */
package com.alrivia.business.quotechart.gglite

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alrivia.business.quotechart.gglite.dto.LiteSnapshotEntity

open class GGLitePageViewModel : ViewModel() {
    companion object{
        @JvmStatic
        fun shareFrom(fragment: Fragment):GGLitePageViewModel{
            return ViewModelProvider(fragment).get(GGLitePageViewModel::class.java)
        }
        @JvmStatic
        fun sharedOf(fragment: Fragment):GGLitePageViewModel{
            // Uses the fragment's own store, but on the first request the factory takes the
            // instance from parentFragment recursively, so a child shares its ancestor's instance.
            // The chain throws if it reaches a fragment with no parent and no stored instance.
            return ViewModelProvider(fragment.viewModelStore, object :ViewModelProvider.Factory{
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val parentFragment=fragment.parentFragment?:throw UnsupportedOperationException("Cannot find the value of type:$modelClass from fragment:$fragment")
                    return modelClass.cast(sharedOf(parentFragment))!!
                }
            }).get(GGLitePageViewModel::class.java)
        }
    }

    private val liveSnapshot = MutableLiveData<LiteSnapshotEntity>()
    private val livePrePostSnapshot = MutableLiveData<LiteSnapshotEntity>()

    val liveDataSnapshot:LiveData<LiteSnapshotEntity>
    get() = liveSnapshot

    fun getLivePrePostSnapshot():LiveData<LiteSnapshotEntity> {
        return livePrePostSnapshot
    }


    fun updatePrePostSnapshot(data:LiteSnapshotEntity){
        // postValue may be called off the main thread. Values posted before dispatch collapse into
        // the last one.
        livePrePostSnapshot.postValue(data)
    }

    fun updateSnapshot(data:LiteSnapshotEntity){
        liveSnapshot.postValue(data)
    }
}
