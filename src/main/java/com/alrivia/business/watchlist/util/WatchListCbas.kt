/*
 * Posts one click analytics event when a watchlist group list is opened, tagging it with the group
 * type.
 */
package com.alrivia.business.watchlist.util

import com.alrivia.business.common.CbasPoster
import com.zenvivo.event_capture_api.event.Action

object WatchListCbas {
    fun sendExpendCbas(grouptype:String){
        CbasPoster.post {
            eventId("mob_watch_openList_click")
            action(Action.CLICK)
            val extras = HashMap<String, String>()
            extras["grouptype"] = grouptype
            this.extras(extras)
        }
    }
}
