/*
 * Passes each keyword from a swappable LiveData source into a mediator. The mediator is observed
 * forever from construction, and any value HxDebugTools recognizes as a command is handed to the
 * tools. Because the observer is never removed, it stays active as long as this object.
 */
package com.alrivia.business.stocksearch

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.evtanix.util.HxDebugTools
import unnamed.LiveDataUtils

class HxDebugToolStarter(mContext: Context) {

    private val mLiveKeyword = MediatorLiveData<String>()
    private var mLiveKeywordSource: LiveData<String> = LiveDataUtils.constantValue("")

    init {
        val tools = HxDebugTools(mContext)
        mLiveKeyword.observeForever { command ->
            if (HxDebugTools.isKnownCommand(command)) {
                tools.handleCommand(command)
            }
        }
    }

    fun setKeywordSource(source: LiveData<String>) {
        // The old source is removed first so that only the newest source feeds the mediator. The
        // initial constant source was never added, so the first removal does nothing.
        mLiveKeyword.removeSource(mLiveKeywordSource)
        mLiveKeyword.addSource(source) {
            mLiveKeyword.value = it
        }
        mLiveKeywordSource = source
    }
}
