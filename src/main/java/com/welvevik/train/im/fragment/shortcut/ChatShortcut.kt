package com.welvevik.train.im.fragment.shortcut

/**
 * One entry of a chat's quick bar, as the shortcut list request answers it. A standard entry is
 * always shown; another one only while its status is 1. An entry with a status interface gets its
 * highlight, remind badge and name refreshed from that interface's answer.
 */
data class ChatShortcut(
    val id: Int = 0,
    val name: String? = null,
    val icon: String? = null,
    val link: String? = null,
    val action: Int = 0,
    val type: Int = 0,
    val status: Int = 0,
    val statusInterface: String? = null,
    val isStandard: Boolean = false,
    val isHighlight: Boolean = false,
    var isRemind: Boolean = false
) {
    fun refreshStatus(status: ChatShortcutStatus): ChatShortcut =
        copy(
            name = status.name ?: name,
            isHighlight = status.isHighlight,
            isRemind = status.isRemind
        )
}

/** The answer of a shortcut's status interface. */
data class ChatShortcutStatus(
    val name: String? = null,
    val isHighlight: Boolean = false,
    val isRemind: Boolean = false
)
