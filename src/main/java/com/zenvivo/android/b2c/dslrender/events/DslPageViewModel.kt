/*
 * Holds page data as string LiveData keyed by name: setLiveData writes values, getLiveData hands
 * out the holders for observing or for template lookup, and onDestroy drops them all.
 */
package com.zenvivo.android.b2c.dslrender.events

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvivo.android.b2c.dslrender.Logger

class DslPageViewModel : ViewModel() {

    val datas = mutableMapOf<String, MutableLiveData<String>>()

    @MainThread
    fun setLiveData(key: String, value: String) {
        Logger.i(TAG, "setLiveData key=$key,value=$value")
        // Reusing an existing holder keeps observers already attached to it; only a new key gets a
        // fresh MutableLiveData.
        val liveData = if (datas.containsKey(key)) {
            datas[key]
        } else {
            MutableLiveData()
        }

        liveData?.apply {
            this.value = value
            datas[key] = this
        }
    }

    @MainThread
    fun getLiveData(key: String): MutableLiveData<String>? {
        return datas[key]
    }

    @MainThread
    fun onDestroy() {
        // After clearing, later writes create new holders that earlier getLiveData callers never
        // see.
        datas.clear()
    }

    companion object{
        const val TAG = "DslPageViewModel"
    }
}
