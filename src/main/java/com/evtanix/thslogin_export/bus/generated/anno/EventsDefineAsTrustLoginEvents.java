/*
 * Declares a single LiveEventBus Observable channel that carries Integer values.
 */
package com.evtanix.thslogin_export.bus.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.jeremyliao.liveeventbus.core.Observable;

public interface EventsDefineAsTrustLoginEvents extends IEventsDefine {
    Observable<Integer> trustLoginState();
}
