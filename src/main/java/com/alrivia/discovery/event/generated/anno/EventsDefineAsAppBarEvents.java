/*
 * Declares an event-bus channel, appBarState, whose observable carries Boolean values.
 */
package com.alrivia.discovery.event.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.jeremyliao.liveeventbus.core.Observable;

public interface EventsDefineAsAppBarEvents extends IEventsDefine {

    Observable<Boolean> appBarState();
}
