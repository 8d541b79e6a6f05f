/*
 * Holds two string keys for user theme events; they are instance properties, so reading them needs
 * an instance.
 */
package com.alrivia.business.voiceassistant.events

class UserThemeConfigEvent {

    /**
     * 用户皮肤配置数据拉取成功
     */
    val onUserThemeConfigUpdated = "ON_USER_THEME_CONFIG_UPDATED"

    /**
     * 用户当前皮肤角色的头像已发生变化
     */
    val onUserThemeRoleAvatarChanged = "ON_USER_THEME_ROLE_AVATAR_CHANGED"

}
