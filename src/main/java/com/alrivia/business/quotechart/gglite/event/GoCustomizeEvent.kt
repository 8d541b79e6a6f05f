package com.alrivia.business.quotechart.gglite.event

import com.evtanix.busanno.IEventsDefine
import com.evtanix.liveeventbus.LiveEventBus

/**
 * Event definition whose goCustomize channel carries a Boolean payload.
 */
interface GoCustomizeEvent: IEventsDefine {
    fun goCustomize(): LiveEventBus.Observable<Boolean>
}
