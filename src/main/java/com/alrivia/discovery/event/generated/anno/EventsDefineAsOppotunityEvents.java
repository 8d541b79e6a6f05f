/*
 * Declares an event-bus channel, opportunityEvents, whose observable carries untyped Object
 * values.
 */
package com.alrivia.discovery.event.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.jeremyliao.liveeventbus.core.Observable;

public interface  EventsDefineAsOppotunityEvents extends IEventsDefine {
    Observable<Object> opportunityEvents();
}
