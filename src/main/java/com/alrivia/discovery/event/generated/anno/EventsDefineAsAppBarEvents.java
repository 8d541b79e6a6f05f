package com.alrivia.discovery.event.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.evtanix.liveeventbus.LiveEventBus;

/**
 * Each call returns the channel carrying Boolean app-bar state.
 */
public interface EventsDefineAsAppBarEvents extends IEventsDefine {

    LiveEventBus.Observable<Boolean> appBarState();
}
