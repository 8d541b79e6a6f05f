/*
 * Declares seven LiveEventBus Observable channels, each typed by its payload: error and success
 * objects, and plain Object, Boolean, Integer, String and Long values.
 */
package com.evtanix.thslogin_export.bus.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.jeremyliao.liveeventbus.core.Observable;

import unnamed.AuthError;
import unnamed.AuthSuccess;

public interface EventsDefineAsAuthEvents extends IEventsDefine {
    Observable<AuthError> authError();

    Observable<Object> authObject();

    Observable<AuthSuccess> authSuccess();

    Observable<Boolean> authFlag();

    Observable<Integer> authCode();

    Observable<String> authMessage();

    Observable<Long> authTimestamp();
}
