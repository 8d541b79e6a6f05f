/*
 * Shares an event list through eventList; setEventList uses postValue, so it may be called from
 * any thread, and observers receive the value later on the main thread.
 */
package com.global.oem.curve.f10compoent.express.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.EventData

class EventCountVM : ViewModel() {
    private var _eventList = MutableLiveData<List<EventData>>()

    val eventList: LiveData<List<EventData>>
        get() = _eventList

    fun setEventList(data: List<EventData>) {
        _eventList.postValue(data)
    }
}
