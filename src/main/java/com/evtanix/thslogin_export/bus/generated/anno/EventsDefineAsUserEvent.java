package com.evtanix.thslogin_export.bus.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.evtanix.liveeventbus.LiveEventBus;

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

/**
 * Payload types follow each method's generic type, not its name: userProfile carries UidChange and
 * userAvatar carries GmsSessionStatusChange. Many channels share Boolean, String, Integer or
 * Object payloads, so posting to the wrong method still compiles.
 */
public interface EventsDefineAsUserEvent extends IEventsDefine {
    LiveEventBus.Observable<Integer> userLevel();

    LiveEventBus.Observable<UidChange> userProfile();

    LiveEventBus.Observable<Boolean> userEnabled();

    LiveEventBus.Observable<Object> userRefresh();

    LiveEventBus.Observable<String> userName();

    LiveEventBus.Observable<ShowWebViewLoading> userSession();

    LiveEventBus.Observable<SidChange> userSettings();

    LiveEventBus.Observable<String> userPhone();

    LiveEventBus.Observable<String> userEmail();

    LiveEventBus.Observable<UserCapitalDataChanged> userStatus();

    LiveEventBus.Observable<ConfigEvent> userAccount();

    LiveEventBus.Observable<String> userNickname();

    LiveEventBus.Observable<NameChangeEvent> userRole();

    LiveEventBus.Observable<ThemeChangedEvent> userPreference();

    LiveEventBus.Observable<SessionAuthStatusChange> userDevice();

    LiveEventBus.Observable<Boolean> userFlag();

    LiveEventBus.Observable<Boolean> userVerified();

    LiveEventBus.Observable<PhoneNumChange> userPrivilege();

    LiveEventBus.Observable<Integer> userScore();

    LiveEventBus.Observable<Boolean> userSubscribed();

    LiveEventBus.Observable<Boolean> userNotify();

    LiveEventBus.Observable<Boolean> userOnline();

    LiveEventBus.Observable<Integer> userRank();

    LiveEventBus.Observable<Object> userReset();

    LiveEventBus.Observable<GmsSessionStatusChange> userAvatar();

    LiveEventBus.Observable<Boolean> userActive();

    LiveEventBus.Observable<Boolean> userTrusted();

    LiveEventBus.Observable<Object> userSync();

    LiveEventBus.Observable<String> userToken();

    LiveEventBus.Observable<String> userId();

    LiveEventBus.Observable<String> userRegion();

    LiveEventBus.Observable<Boolean> userBlocked();

    LiveEventBus.Observable<Integer> userTier();

    LiveEventBus.Observable<String> userTitle();

    LiveEventBus.Observable<Boolean> userPaid();

    LiveEventBus.Observable<Object> userClear();

    LiveEventBus.Observable<Integer> userCredit();

    LiveEventBus.Observable<Boolean> userFlagged();

    LiveEventBus.Observable<AvatarDownloadResult> userBadge();

    LiveEventBus.Observable<Integer> userGroup();

    LiveEventBus.Observable<Boolean> userExpired();
}
