package com.evtanix.thslogin_export.bus.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.evtanix.liveeventbus.LiveEventBus;

/**
 * A single channel whose payload is an Integer state value.
 */
public interface EventsDefineAsTrustLoginEvents extends IEventsDefine {
    LiveEventBus.Observable<Integer> trustLoginState();
}
