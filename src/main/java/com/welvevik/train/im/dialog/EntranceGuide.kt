/*
 * Opens the entrance guide web dialog once per user, remembered by a stored boolean whose key ends
 * with the user id.
 */
package com.welvevik.train.im.dialog

import com.welvevik.services.UserInfoProvider
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.utils.ChatUtils
import com.welvevik.train.utils.spBoolean

private const val SP_NAME_GUIDE_OF_ENTRANCE = "sp_name_guide_of_entrance"

private const val SP_KEY_GUIDE_OF_ENTRANCE = "sp_key_guide_of_entrance_"

class EntranceGuide : GuideBase {

    //首次进入会话界面
    private var firstInConversation: Boolean by spBoolean(
        SP_NAME_GUIDE_OF_ENTRANCE,
        SP_KEY_GUIDE_OF_ENTRANCE + UserInfoProvider.getUserId(),
        true
    )

    /**
     * Returns true if the guide was already shown; otherwise opens it, clears the flag and returns
     * false.
     */
    override fun guide(): Boolean {
        if (!firstInConversation) {
            return true
        }
        ChatUtils.jumpDialogWebContainer(ChatUrlManager.URL_GUIDE_OF_ENTRANCE)
        // The user id in the key is read when this object is created.
        firstInConversation = false
        return firstInConversation
    }
}
