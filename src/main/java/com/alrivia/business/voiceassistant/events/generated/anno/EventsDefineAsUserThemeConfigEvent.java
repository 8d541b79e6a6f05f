package com.alrivia.business.voiceassistant.events.generated.anno;

import com.alrivia.business.voiceassistant.model.UserThemeConfig;
import com.evtanix.busanno.IEventsDefine;
import com.evtanix.liveeventbus.LiveEventBus;

/**
 * Observable channels for theme events; the type argument is the payload each event carries.
 */
public interface EventsDefineAsUserThemeConfigEvent extends IEventsDefine {

  LiveEventBus.Observable<UserThemeConfig> onUserThemeConfigUpdated();

        LiveEventBus.Observable<String> onUserThemeRoleAvatarChanged();
    }
