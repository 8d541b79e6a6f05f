package com.landevex.elk

/**
 * What the ELK logs take from the app: user, device, network, session addresses, language and
 * server time. The app hands its implementation to ELKLogManager.init.
 */
interface AppInfoInterface {
    fun thsUserId(): String
    fun userName(): String
    fun getServerTime(): Long
    fun channel(): String
    fun udid(): String

    /** Address of the quote/trade session, "host:port". */
    fun sip(): String

    /** Address of the GMS session, "host:port". */
    fun gip(): String
    fun uid(): String
    fun lhAccount(): String?
    fun isNetWorkAvaliable(): Boolean
    fun net(): String?
    fun lang(): String
    fun token(): String
}
