/*
 * Holds logo settings parsed from a JSON config and a role-avatar URL that is persisted in
 * SharedPrefs and pushed to registered callbacks. initRoleAvatarObserver restores the stored URL
 * and subscribes to theme events, and each new value is saved, cached and passed to every
 * callback. addRoleAvatarObserver gives a new callback the cached non-blank URL right away.
 * resetRoleAvatarCache clears both the cache and SharedPrefs and sends null.
 */
package com.alrivia.business.common.managers

import android.text.TextUtils
import com.alrivia.business.voiceassistant.events.generated.anno.EventsDefineAsUserThemeConfigEvent
import com.evtanix.busannocore.BusAnno
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import org.json.JSONException
import org.json.JSONObject
import unnamed.LogUtil
import unnamed.SharedPrefs

object LogoWrapperConfigManager {

    private val roleAvatarObservers = HashMap<Int, (String?) -> Unit>()

    var avatarWrapper: String? = null
        private set

    var robotLogo: String? = null
        private set

    fun loadConfig(rawConfig: String?) {
        // Empty input keeps the values loaded earlier.
        if (TextUtils.isEmpty(rawConfig)) {
            return
        }
        // getString throws when a key is missing, so a config without robotLogo still updates
        // avatarWrapper before the error is logged and reported.
        try {
            val config = JSONObject(rawConfig)
            avatarWrapper = config.getString("avatarWrapper")
            robotLogo = config.getString("robotLogo")
        } catch (e: JSONException) {
            LogUtil.printStackTrace(e)
            ELKUtils.sendErrorElk(
                3000,
                "LogoWrapperConfigManager",
                ELKEnum.ELKBusinessType.LOGO
            )
        }
    }

    // 缓存的角色头像，来自userTheme的roleAvatar字段
    var cachedRoleAvatar: String? = null
        private set

    fun initRoleAvatarObserver() {
        cachedRoleAvatar = SharedPrefs.getString("sp_aime_config", "aime_role_avatar_url")
        BusAnno.get().by(EventsDefineAsUserThemeConfigEvent::class.java).onUserThemeRoleAvatarChanged()
            .observeForever {
                SharedPrefs.putString("sp_aime_config", "aime_role_avatar_url", it)
                cachedRoleAvatar = it
                roleAvatarObservers.values.forEach { observer -> observer.invoke(it) }
            }
    }

    fun addRoleAvatarObserver(observer: (String?) -> Unit): Int {
        cachedRoleAvatar?.let { if (it.isNotBlank()) it else null }?.apply {
            observer.invoke(this)
        }
        // Callbacks are keyed by hashCode, so adding the same lambda twice keeps one entry and
        // returns the same id.
        val observerId = observer.hashCode()
        if (roleAvatarObservers.containsKey(observerId)) {
            return observerId
        }
        roleAvatarObservers[observerId] = observer
        return observerId
    }

    fun removeRoleAvatarObserver(observer: (String?) -> Unit) {
        roleAvatarObservers.remove(observer.hashCode())
    }

    fun removeRoleAvatarObserver(observerId: Int) {
        roleAvatarObservers.remove(observerId)
    }

    fun resetRoleAvatarCache(){
        cachedRoleAvatar = null
        SharedPrefs.remove("sp_aime_config", "aime_role_avatar_url")
        roleAvatarObservers.values.forEach { observer -> observer.invoke(null) }
    }

}
