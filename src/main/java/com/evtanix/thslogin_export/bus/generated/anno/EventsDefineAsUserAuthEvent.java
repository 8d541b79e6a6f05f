/*
 * Declares six LiveEventBus Observable channels. Three carry BaseUserAccount, for login, logout
 * and bind. The rest carry a String token, a UserWtLoginStatus and an Integer error code.
 */
package com.evtanix.thslogin_export.bus.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.jeremyliao.liveeventbus.core.Observable;
import com.landevex.entities.BaseUserAccount;

import unnamed.UserWtLoginStatus;

public interface EventsDefineAsUserAuthEvent extends IEventsDefine {
    Observable<String> userAuthToken();

    Observable<UserWtLoginStatus> userAuthInfo();

    Observable<BaseUserAccount> loginAccount();

    Observable<BaseUserAccount> logoutAccount();

    Observable<Integer> authErrorCode();

    Observable<BaseUserAccount> bindAccount();
}
