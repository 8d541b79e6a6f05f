/*
 * Pairs real-time and delayed market permission levels with their string keys.
 */
package com.alrivia.sdk.gms.session

enum class MarketPermissionIdentifier(val key: String) {
    //美股实时
    REAL_TIME("level10"),
    //美股延时
    DELAYED("level0")
}
