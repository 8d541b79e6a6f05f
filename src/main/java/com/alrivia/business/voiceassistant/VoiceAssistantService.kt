/*
 * Contract for a voice assistant service that exposes the dialog's state as LiveData.
 */
package com.alrivia.business.voiceassistant

import androidx.lifecycle.LiveData
import com.alrivia.business.voiceassistant.model.DialogState

/**
 * 语音助手服务基础接口类
 */
interface VoiceAssistantService {

    companion object {
        const val KEY = "VoiceAssistantService"
    }

    val dialogStateLiveData : LiveData<DialogState>
}
