package com.evtanix.thslogin_export.bus.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.evtanix.liveeventbus.LiveEventBus;

import unnamed.AuthError;
import unnamed.AuthSuccess;

/**
 * Each method returns the bus channel for one event. Subscribers receive values of that method's
 * declared payload type.
 */
public interface EventsDefineAsAuthEvents extends IEventsDefine {
    LiveEventBus.Observable<AuthError> authError();

    LiveEventBus.Observable<Object> authObject();

    LiveEventBus.Observable<AuthSuccess> authSuccess();

    LiveEventBus.Observable<Boolean> authFlag();

    LiveEventBus.Observable<Integer> authCode();

    LiveEventBus.Observable<String> authMessage();

    LiveEventBus.Observable<Long> authTimestamp();
}
