/*
 * Holds the current dialog state in a process-wide lazily created singleton and exposes it
 * read-only as LiveData for observers.
 */
package com.alrivia.business.voiceassistant.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.voiceassistant.model.DialogState

class DialogStateManager {
    private val dialogState = MutableLiveData<DialogState>()

    fun getDialogStateLiveData(): LiveData<DialogState> {
        return dialogState
    }

    fun setDialogState(dialogState: DialogState) {
        // setValue throws when called off the main thread and delivers the new state to active
        // observers immediately.
        this.dialogState.setValue(dialogState)
    }

    companion object {
        val instance: DialogStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DialogStateManager()
        }
    }
}
