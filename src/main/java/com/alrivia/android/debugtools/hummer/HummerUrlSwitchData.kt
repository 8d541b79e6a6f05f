package com.alrivia.android.debugtools.hummer

/**
 * Debug switch that loads one Hummer business page from another URL; stored as JSON.
 * Only an entry whose enable is true takes effect.
 */
data class HummerUrlSwitchData(
    var business: String? = null,
    var url: String? = null,
    var enable: Boolean? = null
)
