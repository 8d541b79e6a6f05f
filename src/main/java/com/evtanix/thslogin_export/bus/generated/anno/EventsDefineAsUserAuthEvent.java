package com.evtanix.thslogin_export.bus.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.evtanix.liveeventbus.LiveEventBus;
import com.landevex.entities.BaseUserAccount;

import unnamed.UserWtLoginStatus;

/**
 * Login, logout and bind all carry a BaseUserAccount, so only the method chosen tells these events
 * apart, never the payload.
 */
public interface EventsDefineAsUserAuthEvent extends IEventsDefine {
    LiveEventBus.Observable<String> userAuthToken();

    LiveEventBus.Observable<UserWtLoginStatus> userAuthInfo();

    LiveEventBus.Observable<BaseUserAccount> loginAccount();

    LiveEventBus.Observable<BaseUserAccount> logoutAccount();

    LiveEventBus.Observable<Integer> authErrorCode();

    LiveEventBus.Observable<BaseUserAccount> bindAccount();
}
