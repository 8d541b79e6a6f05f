/*
 * Declares two event channels for user theme changes: one carries the whole updated theme config,
 * the other a changed role avatar string.
 */
package com.alrivia.business.voiceassistant.events.generated.anno;

import com.alrivia.business.voiceassistant.model.UserThemeConfig;
import com.evtanix.busanno.IEventsDefine;
import com.jeremyliao.liveeventbus.core.Observable;

public interface EventsDefineAsUserThemeConfigEvent extends IEventsDefine {

  Observable<UserThemeConfig> onUserThemeConfigUpdated();

        Observable<String> onUserThemeRoleAvatarChanged();
    }
