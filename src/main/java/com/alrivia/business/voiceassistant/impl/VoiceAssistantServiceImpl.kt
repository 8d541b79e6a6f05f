/*
 * Exposes the dialog state stream through the router-registered service interface. It reads the
 * stream from the shared DialogStateManager instance on every access and keeps no state of its
 * own.
 */
package com.alrivia.business.voiceassistant.impl

import androidx.lifecycle.LiveData
import com.alrivia.business.voiceassistant.VoiceAssistantService
import com.alrivia.business.voiceassistant.model.DialogState
import com.alrivia.business.voiceassistant.util.DialogStateManager
import com.sankuai.waimai.router.annotation.RouterService

@RouterService
class VoiceAssistantServiceImpl : VoiceAssistantService {


    override val dialogStateLiveData: LiveData<DialogState>
        get() = DialogStateManager.instance.getDialogStateLiveData()
}
