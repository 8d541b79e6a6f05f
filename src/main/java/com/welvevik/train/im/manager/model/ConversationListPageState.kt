/*
 * Defines page-state codes for the conversation list and maps SDK connection statuses onto them;
 * branches are tried in order and the first match wins.
 */
package com.welvevik.train.im.manager.model

import com.evtanix.imsdk.msg.model.Status
import com.welvevik.train.im.manager.ChatManager
import com.welvevik.train.im.utils.troubleShoot.isFeatureTrobleShootOn
import com.welvevik.train.im.utils.troubleShoot.troubleShootShownToday

@Retention(AnnotationRetention.SOURCE)
annotation class ConversationListPageState {
    companion object {
        const val CONNECTED = 90016
        const val NETWORK_UNAVAILABLE = 90011
        const val LOGIN_EXPIRED = 90012
        const val REMOTE_LOGIN_DETECTED = 90013
        const val DATA_UPDATING = 90014
        const val IM_CONNECTING = 90015
        const val DISCONNECTED = 90017
        const val CONNECT_FAILED = 90018
        const val TROUBLESHOOT = 90019
        const val TROUBLESHOOTING = 90020

        //给IM连接返回的状态码在新的定义转化一下
        fun imStatusConvert(status: Status, dataUpdating: Boolean? = null): Int = when {
            status.isNetworkError -> IM_CONNECTING
            status.isSendFailed -> if (dataUpdating == true) DATA_UPDATING else CONNECTED
            // SDK status code 30003 is shown as disconnected
            status.code == 30003 -> DISCONNECTED
            // Codes 90011 to 90020 pass through, so 90013 stays as it is; 90018 is excluded and
            // falls to the checks below.
            status.code in (NETWORK_UNAVAILABLE..TROUBLESHOOTING) &&
                status.code != CONNECT_FAILED -> status.code
            // Offers TROUBLESHOOT only after an earlier connect error, if it has not been shown
            // today and the feature is on.
            ChatManager.mConnectErrorEver && !troubleShootShownToday() &&
                isFeatureTrobleShootOn -> TROUBLESHOOT
            else -> CONNECT_FAILED
        }
    }
}
