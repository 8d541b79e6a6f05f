/*
 * Maps a GroupUnread to its pid as text, for use as a selector that returns a CharSequence.
 */
package com.welvevik.train.im.fragment

import com.welvevik.train.im.data.GroupUnread

internal object IMGroupChatUnreadPidSelector : (GroupUnread) -> CharSequence {
    override fun invoke(groupUnread: GroupUnread): CharSequence = groupUnread.pid.toString()
}
