package com.alrivia.discovery.event.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.evtanix.liveeventbus.LiveEventBus;

public interface  EventsDefineAsOppotunityEvents extends IEventsDefine {
    /**
     * Payloads are plain Object, so receivers must check the type.
     */
    LiveEventBus.Observable<Object> opportunityEvents();
}
