/*
 * Shares one process-wide LiveData flag; setAimeChanged writes it through setValue (default true),
 * so it must be called on the main thread.
 */
package com.alrivia.business.aime

import androidx.lifecycle.MutableLiveData

object AimeOwner {

    private val liveAimeChanged = MutableLiveData<Boolean>()

    fun setAimeChanged(changed: Boolean = true) {
        liveAimeChanged.value = changed
    }

    fun getAimeChanged(): MutableLiveData<Boolean> {
        return liveAimeChanged
    }
}
