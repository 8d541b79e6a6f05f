/*
 * Declares an event-bus definition with one refresh-click channel carrying untyped payloads.
 */
package com.alrivia.business.trade.event.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.jeremyliao.liveeventbus.core.Observable;

public interface EventsDefineAsToolsEvent extends IEventsDefine {
    Observable<Object> onClickRefreshTools();
}
