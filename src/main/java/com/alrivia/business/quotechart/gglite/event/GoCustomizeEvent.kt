/*
 * Declares an event bus channel whose observable carries a Boolean value.
 */
package com.alrivia.business.quotechart.gglite.event

import com.evtanix.busanno.IEventsDefine
import com.jeremyliao.liveeventbus.core.Observable

interface GoCustomizeEvent: IEventsDefine {
    fun goCustomize(): Observable<Boolean>
}
