/*
 * Maps a PersonalInfoRequirement to one of five states. A field counts as editable only when its
 * edit flag is set and it is not under audit.
 */
package com.welvevik.train.im.dialog

import com.welvevik.train.im.data.PersonalInfoRequirement
import kotlin.jvm.JvmStatic

enum class InfoRequirement(val stateInt: Int, val permitted: Boolean) {
    UNKNOWN(-1, true),
    NONE(0, true),
    NICKNAME_ONLY(1, false),
    AVATAR_ONLY(2, false),
    BOTH(3, false);

    companion object {
        @JvmStatic
        fun fromRequirement(requirement: PersonalInfoRequirement?): InfoRequirement {
            if (requirement == null) {
                return UNKNOWN
            } else {
                // Example: editNick true, nickIsAuditing false, editAvatar true and
                // avatarIsAuditing true give NICKNAME_ONLY. A null requirement gives UNKNOWN,
                // whose permitted flag is true, like NONE.
                val nickPermitted =
                    requirement.editNick && !requirement.nickIsAuditing
                val avatarPermitted =
                    requirement.editAvatar && !requirement.avatarIsAuditing
                return when {
                    nickPermitted && !avatarPermitted -> NICKNAME_ONLY
                    !nickPermitted && avatarPermitted -> AVATAR_ONLY
                    nickPermitted && avatarPermitted -> BOTH
                    else -> NONE
                }
            }
        }
    }
}
