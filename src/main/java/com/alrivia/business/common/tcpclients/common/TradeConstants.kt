package com.alrivia.business.common.tcpclients.common

/**
 * Holds two string keys, "1" and "2", as compile-time constants.
 */
class TradeConstants {

    companion object {
        const val KEY_KAI:String = "1"

        const val KEY_PING:String = "2"
    }
}
