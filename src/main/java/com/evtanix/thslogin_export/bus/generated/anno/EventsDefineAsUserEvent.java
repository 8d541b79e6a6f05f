/*
 * Declares the user-related LiveEventBus Observable channels. Each method exposes one channel, and
 * its type parameter fixes what may be posted and observed on it. Many payload types do not follow
 * the method names, so check the type parameter before posting or observing.
 */
package com.evtanix.thslogin_export.bus.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.jeremyliao.liveeventbus.core.Observable;
import com.landevex.entities.BaseUserAccount;

import unnamed.AvatarDownloadResult;
import unnamed.SessionAuthStatusChange;
import unnamed.GmsSessionStatusChange;
import unnamed.NameChangeEvent;
import unnamed.PhoneNumChange;
import unnamed.ShowWebViewLoading;
import unnamed.SidChange;
import unnamed.ThemeChangedEvent;
import unnamed.UidChange;
import unnamed.UserCapitalDataChanged;
import unnamed.ConfigEvent;

public interface EventsDefineAsUserEvent extends IEventsDefine {
    Observable<Integer> userLevel();

    /**
     * Carries UidChange despite the name, so observers receive the uid-change object.
     */
    Observable<UidChange> userProfile();

    Observable<Boolean> userEnabled();

    /**
     * Object-typed channels such as this one, userReset, userSync and userClear accept any value.
     * Observers cannot rely on a payload type.
     */
    Observable<Object> userRefresh();

    Observable<String> userName();

    Observable<ShowWebViewLoading> userSession();

    Observable<SidChange> userSettings();

    Observable<String> userPhone();

    Observable<String> userEmail();

    Observable<UserCapitalDataChanged> userStatus();

    Observable<ConfigEvent> userAccount();

    Observable<String> userNickname();

    Observable<NameChangeEvent> userRole();

    Observable<ThemeChangedEvent> userPreference();

    Observable<SessionAuthStatusChange> userDevice();

    Observable<Boolean> userFlag();

    Observable<Boolean> userVerified();

    Observable<PhoneNumChange> userPrivilege();

    Observable<Integer> userScore();

    Observable<Boolean> userSubscribed();

    Observable<Boolean> userNotify();

    Observable<Boolean> userOnline();

    Observable<Integer> userRank();

    Observable<Object> userReset();

    Observable<GmsSessionStatusChange> userAvatar();

    Observable<Boolean> userActive();

    Observable<Boolean> userTrusted();

    Observable<Object> userSync();

    /**
     * Carries a BaseUserAccount, not a token string.
     */
    Observable<BaseUserAccount> userToken();

    Observable<String> userId();

    Observable<String> userRegion();

    Observable<Boolean> userBlocked();

    Observable<Integer> userTier();

    Observable<String> userTitle();

    Observable<Boolean> userPaid();

    Observable<Object> userClear();

    Observable<Integer> userCredit();

    Observable<Boolean> userFlagged();

    Observable<AvatarDownloadResult> userBadge();

    Observable<Integer> userGroup();

    Observable<Boolean> userExpired();

    /**
     * Carries only a Boolean, with no position data attached.
     */
    Observable<Boolean> positionChange();

    /** A flash order asked for: true for paper trading, false for the real account. */
    Observable<Boolean> flashOrder();
}
