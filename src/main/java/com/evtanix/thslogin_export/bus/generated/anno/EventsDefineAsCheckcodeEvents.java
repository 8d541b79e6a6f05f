/*
 * Declares one LiveEventBus Observable channel whose payload type is CheckcodeResult.
 */
package com.evtanix.thslogin_export.bus.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.jeremyliao.liveeventbus.core.Observable;

import unnamed.CheckcodeResult;

public interface EventsDefineAsCheckcodeEvents extends IEventsDefine {
    Observable<CheckcodeResult> onResult();
}
