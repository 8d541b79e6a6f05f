package com.alrivia.business.account.message

import androidx.lifecycle.MutableLiveData

/**
 * Unread messages of the signed-in user. While there are some, the avatar pulses
 * ([liveAvaStatus] true) until the user taps it or the next fetch finds none.
 */
object MessageStatus {

    /** The last unread count fetched, 0 before the first fetch. */
    var unreadCount: Int = 0

    val liveAvaStatus: MutableLiveData<Boolean> = MutableLiveData(false)

    fun refresh() {
        MessageCountModel().request { count ->
            liveAvaStatus.value = count > 0
        }
    }

    fun doneClickAvatar() {
        liveAvaStatus.value = false
    }
}
