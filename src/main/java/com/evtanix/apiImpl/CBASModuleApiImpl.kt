/*
 * Forwards each CBAS string unchanged to PageStatHelper's raw statistics log.
 */
package com.evtanix.apiImpl

import unnamed.CbasSender
import unnamed.PageStatHelper

class CBASModuleApiImpl : CbasSender {
    override fun sendCbas(cbasObj: String) {
        PageStatHelper.logRawStat(cbasObj)
    }
}
